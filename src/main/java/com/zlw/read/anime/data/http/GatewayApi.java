package com.zlw.read.anime.data.http;

import androidx.annotation.Keep;

import com.zlw.anime.data.AppUpdateJson;
import com.zlw.anime.data.ChapterImageJson;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ChapterListJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.ComicUserJson;
import com.zlw.anime.data.ConfigJson;
import com.zlw.anime.data.HostsJson;
import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.thttp.data.Data;
import com.zlw.thttp.data.Response;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 描述：gateway 所有接口都可在这里定义
 */
@Keep
public interface GatewayApi {

    /**
     * 获取域名列表
     */
    @GET("/domain.api")
    @Headers("url_type:gatewayapi")
    Observable<Response<HostsJson>> getHostList();

    /**
     * 检查APP更新
     */
    @FormUrlEncoded
    @POST("/app_update.api")
    Observable<Response<AppUpdateJson>> appUpdate(@Field("json") String json);

    /**
     * 获取APP动漫配置
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/config.api")
    Observable<Response<ConfigJson>> appConfig(@Field("json") String json);

    /**
     * 首页（已登录）
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/sv/index_login.api")
    Observable<Response<Data>> indexLogin(@Field("json") String json);

    /**
     * 首页（未登录）
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/sv/index_no_login.api")
    Observable<Response<Data>> indexNoLogin(@Field("json") String json);

    /**
     * 排行榜
     * @param rank_type 排行类型
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/rank_page.api")
    Observable<Response<Data>> appRank(@Field("rank_type") String rank_type, @Field("json") String json);

    /**
     * 分类
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/sv/type.api")
    Observable<Response<Data>> svType(@Field("bit_type") String bit_type, @Field("json") String json);

    /**
     * 更多
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/sv/more.api")
    Observable<Response<Data>> svMore(@Field("id")String id, @Field("json")String json);

    /**
     * 下个页面
     * @param url 下一页地址
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST
    Observable<Response<Data>> nextUrl(@Url String url, @Field("json") String json);

    /**
     * 章节列表下一页
     * @param url 下一页地址
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST
    Observable<Response<ChapterListJson>> chaptersListNext(@Url String url, @Field("json") String json);

    /**
     * 章节
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/chapter_list.api")
    Observable<Response<ChapterListJson>> chaptersList(@Field("comic_id")String comic_id, @Field("json") String json);

    /**
     * 已购漫画列表
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/user_comic/buy_list.api")
    Observable<Response<Data>> buyList( @Field("json")String json);

    /**
     * 漫画内容页
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/chapter_images.api")
    Observable<Response<List<ChapterImageJson>>> chaptersImages(@Field("comic_id") String comic_id, @Field("chapter_id") String chapter_id, @Field("json") String json);

    /**
     * 动漫详情
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/app_user.api")
    Observable<Response<ComicUserJson>> appUser(@Field("comic_id") String comic_id, @Field("uid") String uid);

    /**
     * 搜索
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/search.api")
    Observable<Response<Data>> search(@Field("keyword") String keyword, @Field("json") String json);

    /**
     * 阅读章节（可自动购买）
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/chapter_read.api")
    Observable<Response<ChapterReadJson>> chapterRead(@Field("comic_id") String comic_id, @Field("chapter_id") String chapter_id, @Field("auto_buy")String auto_buy);


    /**
     * 反馈记录
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/feedback_list.api")
    Observable<Response<Data>> feedbackList(@Field("json")String json);

    /**
     * 金币记录
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/gold_log_list.api")
    Observable<Response<Data>> goldLogList(@Field("json")String json);

    /**
     * 充值记录
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/pay_order_list.api")
    Observable<Response<Data>> payOrderList(@Field("json")String json);

    /**
     * POST /chapter_ids.api
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/chapter_ids.api")
    Observable<Response<List<ChapterJson>>> chaptersIds(@Field("ids")String ids, @Field("json") String json);

    /**
     * POST /comic_ids.api
     */
    @FormUrlEncoded
    @Headers("url_type:gatewayapi")
    @POST("/comic_ids.api")
    Observable<Response<List<ComicJson>>> comicIds(@Field("ids") String ids, @Field("json") String json);
}
