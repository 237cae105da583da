/*
 * Supplies OkHttp interceptors and a disk cache for the HTTP client. commonParamsInterceptor
 * appends device and app fields to POST form and multipart bodies and sets user and token headers.
 * urlTypeInterceptor sends a request to another scheme, host and port, chosen by its url_type
 * header from the URL table. cacheInterceptor rewrites Cache-Control so responses can come from
 * the cache built by createCache, including when offline. The static token, userId and deviceId
 * are read on each request, so new values apply from the next request on.
 */
package com.zlw.thttp.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.zlw.thttp.HttpConst;
import com.zlw.thttp.HttpManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

public class HttpInterceptor {

    /**
     * Login state read on OkHttp threads; a null or empty value leaves out the matching header or
     * form field.
     */
    public static String token;
    public static String userId;
    public static String deviceId;

    /**
     * Works in three steps: rewrite the body of a POST, set the headers, then proceed once with
     * the result.
     */
    public static Interceptor commonParamsInterceptor = chain -> {
        Request request = chain.request();

        //POST请求追加公共参数
        if (request.method().equals("POST")) {
            // Only FormBody and MultipartBody bodies get the common fields; any other POST body,
            // and every request that is not a POST, passes through with headers only.
            if (request.body() instanceof FormBody) {
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();
                // The existing fields are copied first and in order, because FormBody cannot be
                // changed. The common fields follow, so a caller field with the same name is sent
                // twice instead of being replaced.
                for (int i = 0; i < formBody.size(); i++) {
                    bodyBuilder.add(formBody.name(i), formBody.value(i));
                }
                if (!TextUtils.isEmpty(deviceId)) {
                    bodyBuilder.add("device_id",deviceId);
                }
                bodyBuilder.add("ver", "1.6");
                bodyBuilder.add("phone_os", HttpConst.getPlatform());//操作系统
                bodyBuilder.add("phone_osver", HttpConst.getSdkVersion());//系统版本
                bodyBuilder.add("phone_version", HttpConst.getVersionName());//app版本
                bodyBuilder.add("phone_vercode", HttpConst.getVersionCode());
                bodyBuilder.add("phone_brand", HttpConst.getBrand());//手机的厂商
                bodyBuilder.add("phone_device", HttpConst.getModel());//手机型号
                bodyBuilder.add("phone_serial", HttpConst.getSerial()); //手机序号
                bodyBuilder.add("phone_network_state", HttpConst.getNetworkType());// 当前网络模式
                bodyBuilder.add("loc_type", "channel");
                bodyBuilder.add("loc_id", "1");
                bodyBuilder.add("lang", HttpConst.getLanguage().toLowerCase());
                // Taken fresh for each request, in milliseconds since the epoch.
                bodyBuilder.add("timestamp", String.valueOf(System.currentTimeMillis()));

                FormBody build = bodyBuilder.build();
                // post() keeps the URL and headers of the request and swaps only the body.
                request = request.newBuilder()
                        .post(build)
                        .build();
            }

            // Checked against the possibly rebuilt request; a FormBody is never a MultipartBody,
            // so at most one branch changes the body.
            if (request.body() instanceof MultipartBody) {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                // Forces multipart/form-data, whatever subtype the original body used.
                builder.setType(MultipartBody.FORM);
                MultipartBody multipartBody = (MultipartBody) request.body();
                for (int i = 0; i < multipartBody.size(); i++) {
                    // The existing parts are reused as they are, file parts included, with their
                    // part headers.
                    builder.addPart(multipartBody.part(i));
                }
                if (!TextUtils.isEmpty(deviceId)) {
                    builder.addFormDataPart("device_id",deviceId);
                }
                builder.addFormDataPart("ver", "1.6");
                builder.addFormDataPart("phone_os", HttpConst.getPlatform());//操作系统
                builder.addFormDataPart("phone_osver", HttpConst.getSdkVersion());//系统版本
                builder.addFormDataPart("phone_version", HttpConst.getVersionName());//app版本
                builder.addFormDataPart("phone_vercode", HttpConst.getVersionCode());
                builder.addFormDataPart("phone_brand", HttpConst.getBrand());//手机的厂商
                builder.addFormDataPart("phone_device", HttpConst.getModel());//手机型号
                builder.addFormDataPart("phone_serial", HttpConst.getSerial()); //手机序号
                builder.addFormDataPart("phone_network_state", HttpConst.getNetworkType());// 当前网络模式
                builder.addFormDataPart("loc_type", "channel");
                builder.addFormDataPart("loc_id", "1");
                builder.addFormDataPart("lang", HttpConst.getLanguage().toLowerCase());
                builder.addFormDataPart("timestamp", String.valueOf(System.currentTimeMillis()));
                MultipartBody build = builder.build();
                request = request.newBuilder()
                        .post(build)
                        .build();
            }
        }

        Request.Builder reBuilder = request.newBuilder();
        HttpUrl url = request.url();
        reBuilder.url(url);
        // header() replaces any user or token header the caller set instead of adding a second
        // one.
        if (!TextUtils.isEmpty(userId)) {
            reBuilder.header("user", String.valueOf(userId));
        }
        if (!TextUtils.isEmpty(token)) {
            reBuilder.header("token", String.valueOf(token));
        }
        // Logs the URL only, before the headers are added; the body is not logged.
        LogUtils.d(request.url().toString());

        return chain.proceed(reBuilder.build());
    };

    /**
     * 检测url_type请求头，切换baseUrl
     */
    public static Interceptor urlTypeInterceptor = chain -> {
        // Removes the url_type header and, when it names a type with a stored URL, points the
        // request at that URL's scheme, host and port.
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        Request.Builder builder = request.newBuilder();

        String key = "url_type";

        List<String> urlTypeList = request.headers(key);
        String type = null;
        // Only the first url_type value counts; request.headers gives an empty list when the
        // header is absent.
        if (urlTypeList != null && urlTypeList.size() > 0) {
            builder.removeHeader(key);
            type = urlTypeList.get(0);
        }

        if (type != null) {
            // Runs a synchronous database lookup on the OkHttp thread that handles this call.
            String urlByType = getUrlByType(type);
            if (!TextUtils.isEmpty(urlByType)) {
                HttpUrl newBaseUrl = HttpUrl.parse(urlByType);
                // Path, query and fragment are kept, and any path in the stored URL is ignored.
                // Example: a request for /x?q=1 on host A, with a stored https URL on host B and
                // port 8443, goes out over https to B:8443 with /x?q=1.
                HttpUrl.Builder revUrlBuilder = httpUrl.newBuilder();
                revUrlBuilder.scheme(newBaseUrl.scheme());
                revUrlBuilder.host(newBaseUrl.host());
                revUrlBuilder.port(newBaseUrl.port());
                builder.url(revUrlBuilder.build());

                request = builder.build();
                return chain.proceed(request);
            }
            // With no URL stored for the type, the original request goes out unchanged, still
            // carrying its url_type header.
            return chain.proceed(request);
        }
        return chain.proceed(request);
    };

    /**
     * Builds a 300 MiB (314,572,800 bytes) OkHttp cache under http_cache in the app cache
     * directory. It returns null if construction throws, so callers must cope with having no
     * cache.
     */
    public static Cache createCache(Context context) {
        Cache cache = null;
        try {
            cache = new Cache(new File(context.getCacheDir(), "http_cache"), 1024 * 1024 * 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cache;
    }

    public static String getUrlByType(String type) {
        // The first URL returned for the type is used; a null or empty result means no redirect.
        List<String> urls = HttpManager.getInstance().getUrlDao().syncGetUrls(type);
        if (urls == null || urls.isEmpty()) {
            return null;
        }
        return urls.get(0);
    }

    /**
     * Returns a new interceptor on each call, and connectivity is checked on every request rather
     * than once.
     */
    public static Interceptor cacheInterceptor() {
        return chain -> {
            Request request = chain.request();

            if (NetworkUtils.isConnected()) {
                /*有网络下, 缓存有效期为300秒*/
                int maxAge = 300; //s
                // When online, the request goes on unchanged and only the response headers are
                // rewritten.
                Response response = chain.proceed(request);
                Log.e("HttpCacheLog", "300s load cahe:" + request.url().toString());
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                /*无网络下, 设置超时为3天*/
                Log.e("HttpCacheLog", " no network load cahe");
                // 60 * 60 * 72 = 259200 seconds, which is three days.
                int maxStale = 60 * 60 * 72;
                Request.Builder builder = request.newBuilder();
                // only-if-cached forbids network use; if no cached copy is within three days past
                // expiry, OkHttp answers with a 504 instead of calling the server.
                builder.cacheControl(new CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(maxStale, TimeUnit.SECONDS)
                        .build());
                Response response = chain.proceed(builder.build());
                // The headers of the cached or 504 response are rewritten the same way before it
                // is returned.
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
        };
    }

}
