package com.zlw.read.anime.data.http;

import androidx.annotation.Keep;

import com.zlw.anime.data.UserJson;
import com.zlw.anime.data.vs1.ListComic;
import com.zlw.anime.data.vs_pay.OrderJson;
import com.zlw.anime.data.vs_pay.PayConfigJson;
import com.zlw.anime.data.vs_pay.PaymentInfo;
import com.zlw.anime.data.vs_vip.CheckInsJson;
import com.zlw.anime.data.vs_vip.VipConfigJson;
import com.zlw.thttp.data.Code;
import com.zlw.thttp.data.Data;
import com.zlw.thttp.data.Response;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 描述：logic 所有接口都可在这里定义
 */
@Keep
public interface LogicApi {



    /**
     * 注册游客
     *  /auth/reg_guest.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/auth/reg_guest.api")
    Observable<Response<UserJson>> regGuest(@Field("device_id")String device_id);

    /**
     * 游客登录
     *  /auth/ref_login.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/auth/ref_login.api")
    Observable<Response<UserJson>> refLogin(@Field("device_id")String device_id);

    /**
     * 游客激活
     *  /auth/ref_active.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/auth/ref_active.api")
    Observable<Response<String>> refActive(@Field("device_id")String device_id);

    /**
     * 游客转正
     *  /auth/reg_email.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/auth/reg_email.api")
    Observable<Response<UserJson>> regEmail(@Field("device_id") String device_id,
                                            @Field("email") String email,
                                            @Field("password") String password);

    /**
     * 注册激活
     *  /auth/reg_active.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/auth/reg_active.api")
    Observable<Response<String>> regActive(@Field("json")String json);
    /**
     * 邮箱登录
     *  /auth/login_email.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/auth/login_email.api")
    Observable<Response<UserJson>> emailLogin(@Field("device_id")String device_id,
                                              @Field("email")String email,
                                              @Field("password")String password);

    /**
     * 第三方登录
     *  /auth/socialite_login.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/auth/socialite_login.api")
    Observable<Response<UserJson>> socialiteLogin(@Field("driver")String driver,
                                                  @Field("info")String info);

    /**
     * 注销
     *  /auth/logout.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/auth/logout.api")
    Observable<Response<UserJson>> logout(@Field("device_id")String device_id);

    /**
     * 修改密码发送验证码
     *  /passwd/send_code.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/passwd/send_code.api")
    Observable<Code> passwdSendCode(@Field("email")String email);

    /**
     * 修改密码验证验证码
     *  /passwd/check_code.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/passwd/check_code.api")
    Observable<Code> passwdCheckCode(@Field("email")String email, @Field("code")String code);

    /**
     * 修改密码
     *  /passwd/edit.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/passwd/edit.api")
    Observable<Code> passwdEdit(@Field("email")String email,@Field("code")String code,@Field("password")String password);

    /**
     * 推荐动漫
     * POST /comic_recommend.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/comic_recommend.api")
    Observable<Response<ListComic>> comicRecommend(@Field("comic_id")int comic_id, @Field("count")int count);

    /**
     * 收藏漫画
     * POST /user_comic/fav.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/user_comic/fav.api")
    Observable<Code> userComicFav(@Field("comic_id") String comic_id);

    /**
     * 取消收藏
     * POST /user_comic/un_fav.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/user_comic/un_fav.api")
    Observable<Code> userComicUnFav(@Field("comic_id")String comic_id);


    /**
     * 喜欢的记录
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/user_comic/fav_list.api")
    Observable<Response<Data>> userFavList( @Field("json")String json, @Field("user_id")String user_id);

    /**
     * 浏览记录
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/user_comic/history_list.api")
    Observable<Response<Data>> userHistoryList( @Field("json")String json, @Field("user_id")String user_id);

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/user/info.api")
    Observable<Response<UserJson>> userEditInfo(@Field("nick")String nick, @Field("sex")String sex, @Field("birthday")String birthday);



    /**
     * 修改用户头像 头像文件form key = avatar
     */
    @Multipart
    @Headers("url_type:logicapi")
    @POST("/user/avatar.api")
    Observable<Response<UserJson>> userEditAvatar(@Part("avatar\"; filename=\"avatar.jpg") RequestBody avatar);

    /**
     * 用户签到信息
     * @param user_id 用户ID
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/user_daily_check_in.api")
    Observable<Response<CheckInsJson>> userDailyCheckIn(@Field("user_id") String user_id);

    /**
     * 每日签到
     * @param user_id 用户ID
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/daily_check_in.api")
    Observable<Code> dailyCheckIn(@Field("user_id") String user_id);

    /**
     * 提交反馈
     * @param content 反馈内容
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/user/feedback.api")
    Observable<Code> userFeed(@Field("content")String content);

    /**
     * 购买
     * @param chapter_id 章节ID
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/chapter_buy.api")
    Observable<Code> chapterBuy(@Field("chapter_id") int chapter_id);


    /**
     *  /vip_config.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/vip_config.api")
    Observable<Response<VipConfigJson>> vipConfig(@Field("user_id") String user_id);

    /**
     * /web_pay_type_list.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/web_pay_type_list.api")
    Observable<Response<PaymentInfo>> webPayTypeList(@Field("user_id") String user_id);

    /**
     *  /web_per_pay.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/web_per_pay.api")
    Observable<Response<OrderJson>> webPrePay( @Field("item_id")String item_id,
                                               @Field("mch_type") int mch_type,
                                               @Field("pay_type") String pay_type,
                                               @Field("source") String source);

    /**
     *  /pay_config.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/pay_config.api")
    Observable<Response<PayConfigJson>> payConfig(@Field("user_id") String user_id);


    /**
     *  per_pay.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/per_pay.api")
    Observable<Response<OrderJson>> prePay( @Field("item_id")String item_id,
                                               @Field("money") int money,
                                               @Field("pay_type") int pay_type,
                                               @Field("receipt") String receipt,
                                               @Field("source") String source);

    /**
     * 充值成功
     *  /pay_callback.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/pay_callback.api")
    Observable<Code> payCallback( @Field("order_id")String order_id,
                                         @Field("receipt") String receipt);

    /**
     * 上传用户日志
     *  /log/sync_history.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/log/sync_history.api")
    Observable<Code> userSyncHistory( @Field("logs")String logs);


    /**
     * 分享下载回传
     * /share_download_active.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/share_download_active.api")
    Observable<Code> shareDownloadActive( @Field("dl_referrer")String dl_referrer,
                                          @Field("sign") String sign,
                                          @Field("idfa") String idfa);

    /**
     * 同步用户配置
     * POST /log/sync_user_setting.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/log/sync_user_setting.api")
    Observable<Code> userSyncSetting(@Field("setting")String setting);

    /**
     * 上报动漫阅读进度
     * POST /log/user_comic.api
     */
    @FormUrlEncoded
    @Headers("url_type:logicapi")
    @POST("/log/user_comic.api")
    Observable<Code> reportLogs( @Field("logs")String logs);
}
