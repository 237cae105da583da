/*
 * Process-wide entry point for chapter downloads: a lazily created singleton that forwards calls
 * to one DlHelper. It also declares the Retrofit service for image streams and chapter-read
 * requests. init must be called before any forwarding method, since dlHelper is created only
 * there.
 */
package com.zlw.dl;

import android.content.Context;

import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.thttp.HttpManager;
import com.zlw.thttp.data.Response;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class DlManage {
    public DlHelper dlHelper;
    public static DlManage instance;

    public static DlManage getInstance() {
        // Created on first call, with no locking.
        if (instance == null) {
            instance = new DlManage();
        }
        return instance;
    }

    public int getState(int cid) {
        return dlHelper.getState(cid);
    }

    public void pause(int id) {
        dlHelper.pause(id);
    }

    public void removeListener(ILoaderListener listener) {
        dlHelper.removeListener(listener);
    }

    public void init(Context context) {
        dlHelper = new DlHelper();
        // The load result is ignored; the maps fill asynchronously after this returns.
        dlHelper.init(context, aBoolean -> {
        });
    }

    /**
     * Retrofit interface that HttpManager resolves through getHttpByClass for both image downloads
     * and chapter-read calls.
     */
    public interface DlService {
        /**
         * Streaming keeps the body unbuffered so images are read from the stream, and the full URL
         * comes from the call.
         */
        @GET()
        @Streaming
        Observable<ResponseBody> downloadStream(
                @retrofit2.http.Header("RANGE") String start,
                @Url String url);

        /**
         * Form POST carrying comic_id, chapter_id and auto_buy along with the url_type header
         * shown.
         */
        @Headers({"url_type:gatewayapi"})
        @FormUrlEncoded
        @POST("/chapter_read.api")
        Observable<Response<ChapterReadJson>> fetchChapterRead(
                @Field("comic_id") String comic_id,
                @Field("chapter_id") String chapter_id,
                @Field("auto_buy") Boolean auto_buy);
    }

    /**
     * 开始下载文件
     *
     * @param start RANGE 请求头
     * @param url   链接
     * @return 响应体
     */
    public Observable<ResponseBody> downloadFile(String start, String url) {
        // Resolves the service instance first, then issues the ranged streaming request.
        return HttpManager.getInstance()
                .getHttpByClass(DlService.class)
                .flatMap(http -> ((DlService) http.service).downloadStream(start, url));
    }

    public void addListener(ILoaderListener listener) {
        dlHelper.addListener(listener);
    }

    public void download(ComicJson comic, ChapterJson chapter, List<String> urls, Callback callback) {
        dlHelper.download(comic, chapter, urls, callback);
    }

    public void cancel(int id) {
        dlHelper.cancel(id);
    }


}
