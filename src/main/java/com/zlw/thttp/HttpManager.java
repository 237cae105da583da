/*
 * A singleton that wires HTTP services to host lists stored in a Room database. init sets the
 * context, the cache and an IHttpSetting that builds the OkHttpClient, opens the database and then
 * pings each service type's first host. getHttp caches one Http per service class in httpMap,
 * keyed by lowercased simple class name, and rebuilds its service with the current first host on
 * every call. saveHostLists replaces the stored lists. checkHosts and pingTypeHosts record
 * failures through markTypeError and analytics events. init must run before getHttp and the image
 * helpers, since the DAOs and setting are null until then.
 */
package com.zlw.thttp;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.Room;

import com.blankj.utilcode.util.NetworkUtils;
import com.flurry.android.FlurryAgent;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zlw.thttp.cache.CacheManger;
import com.zlw.thttp.core.Http;
import com.zlw.thttp.core.HttpInterceptor;
import com.zlw.thttp.core.HttpsPicasso;
import com.zlw.thttp.core.HttpsUtils;
import com.zlw.thttp.core.RxUtils;
import com.zlw.thttp.db.MoreUrl;
import com.zlw.thttp.db.TDatabase;
import com.zlw.thttp.db.TypeInfo;
import com.zlw.thttp.db.TypeInfoDao;
import com.zlw.thttp.db.UrlDao;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import okio.Buffer;

public class HttpManager {
    /**
     * Set in init; until then getPicasso returns null.
     */
    public IHttpSetting setting;
    public static HttpManager instance;
    /**
     * Static and shared by every caller. It is keyed by lowercased simple class name and is a
     * plain HashMap.
     */
    public static HashMap<String, Http> httpMap;
    public Context context;
    public TypeInfoDao typeInfoDao;
    public UrlDao urlDao;

    public TDatabase database;

    // Pings the host part of the url and stores whether it answered
    public static UrlInfo checkHost(UrlInfo info) throws Exception {
        info.reachable = NetworkUtils.isAvailableByPing(info.url.split("//")[1].split("/")[0]);
        return info;
    }

    public void init(Context context) {
        this.context = context;
        CacheManger.init();
        // Every getOkHttpClient call builds a fresh client through createOkHttpClient.
        this.setting = () -> createOkHttpClient(context, null, null);
        // The database is opened only when a DAO is missing, so repeated init calls reuse the
        // existing one.
        if (urlDao == null || typeInfoDao == null) {
            database = Room.databaseBuilder(context.getApplicationContext(),
                    TDatabase.class, "http_db").build();
            typeInfoDao = database.getTypeInfoDao();
            urlDao = database.getUrlDdao();
        }
        checkHosts();
    }

    public UrlDao getUrlDao() {
        return urlDao;
    }

    @SuppressLint("CheckResult")
    public void checkHosts() {
        // For each stored type, pings its first url. Types with an empty url list are filtered
        // out. The ping runs on the IO thread and the result is handled on the main thread.
        getTypeInfoDao()
                .getAllUrls()
                .toObservable()
                .flatMap((Function<List<TypeInfo>, Observable<TypeInfo>>) Observable::fromIterable)
                .flatMap(info -> getUrlDao()
                        .asyncGetUrls(info.typeName)
                        .toObservable()
                        .filter(hosts -> !hosts.isEmpty())
                        .map(hosts -> new UrlInfo(info, hosts.get(0))))
                .map(HttpManager::checkHost)
                .compose(RxUtils.observableIoToMain())
                .subscribe(result -> {
                    if (!result.reachable) {
                        reportPingError(result.url);
                        // tempIndex starts at 1 as the counter that pingTypeHosts compares with
                        // the type's size.
                        result.typeInfo.tempIndex = 1;
                        pingTypeHosts(result.typeInfo);
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("HOST_URL",result.url);
                        FlurryAgent.logEvent("HOST_PING_SUCCESS",map);
                    }
                }, Throwable::printStackTrace);
    }

    public final void reportPingError(String url){
        // Nothing is reported while the device is offline. Any failure in the analytics call is
        // swallowed.
        if(!NetworkUtils.isConnected()){
            return;
        }
        try {
            Map<String, String> map = new HashMap<>();
            map.put("HOST_URL",url);
            FlurryAgent.logEvent("HOST_PING_ERROR",map);
        }catch (Throwable e){

        }
    }

    public static HttpsUtils.SSLParams createSslParams() {
        String CER_4 = "-----BEGIN CERTIFICATE-----\n" +
                "MIIDYjCCAkoCCQCkYHsjqp9zYDANBgkqhkiG9w0BAQsFADBzMQswCQYDVQQGEwJq\n" +
                "cDEOMAwGA1UECAwFdG9reW8xDjAMBgNVBAcMBXRva3lvMQwwCgYDVQQKDANkZXYx\n" +
                "DDAKBgNVBAsMA2RldjEKMAgGA1UEAwwBKjEcMBoGCSqGSIb3DQEJARYNZGV2QGNv\n" +
                "bWljLmNvbTAeFw0xODA4MjkxMDQwMDhaFw0yODA4MjYxMDQwMDhaMHMxCzAJBgNV\n" +
                "BAYTAmpwMQ4wDAYDVQQIDAV0b2t5bzEOMAwGA1UEBwwFdG9reW8xDDAKBgNVBAoM\n" +
                "A2RldjEMMAoGA1UECwwDZGV2MQowCAYDVQQDDAEqMRwwGgYJKoZIhvcNAQkBFg1k\n" +
                "ZXZAY29taWMuY29tMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwEM2\n" +
                "BCkXJo/g/QQBOztK6aAcRqKa6apZrrPe4LfPdYJkykR/fD7RGQZMnijssQp162b+\n" +
                "4TiKXps7+PMzKA/KeqcXNhRJlJBU0j7U0esjNLuATTqwFPsoDeistR50xkBjSizC\n" +
                "pwLqE6w4mPOHixL9xhsxv2jImrkKn4ynIO3XTCSAH93MymFFI2hGkzv0zLBP0af7\n" +
                "1K3BRCFm4iJbjIDBUkESHpL08eDbilWnUE8ods7VU0xaR03OvkmJxa934QJGT8Ek\n" +
                "/ZPgIEbLXi2+Zwz5y2BcjjUCg79fQOKwkOb0UMARrD3ZcfsjMdsXVkXoKYhp/zpC\n" +
                "8hgSeHRXCGBVzJ+aawIDAQABMA0GCSqGSIb3DQEBCwUAA4IBAQAHTnFbQmrx/BML\n" +
                "POS27aD9LFWjMmyiBHJOoQdCQRKKwm2963aYMVWaMMiVcmQ7mLreU3YR9pQJK79/\n" +
                "DRgAtO3cFJDJ+kTPEfQAbhKI++2LtvQQKV24vIIMMKY6jFHEhEn9hzNAlCsOZ9QJ\n" +
                "w0SLfXYiAau9vktBg0J3KGInImwBBgvfaBXMZEN8JCr0vUQR7t0ffZ8F5jgTXAgd\n" +
                "Lv0iC3TBckrBY1NxB5rfrNgr3ILhyatZX7pcAS/GD8w+F3uAFrFsxC7WhG9e70Ow\n" +
                "bqcnOpo9vxSJrcLaJFxmsPZ/fC6RWscSsvf74OcYrUJXwM66UWrynLGXtTehxkFy\n" +
                "h5ikpxED\n" +
                "-----END CERTIFICATE-----\n";
        // The embedded PEM text is written into an okio Buffer so it can be handed over as the
        // single certificate InputStream.
        Buffer buffer = new Buffer();
        buffer.writeUtf8(CER_4);
        InputStream[] certificates = new InputStream[]{buffer.inputStream()};
        return HttpsUtils.getSslSocketFactory(certificates, null, null);
    }

    public TypeInfoDao getTypeInfoDao() {
        return typeInfoDao;
    }

    public static HttpManager getInstance() {
        // Lazily created without synchronization. httpMap is created at the same moment.
        if (instance == null) {
            instance = new HttpManager();
            httpMap = new HashMap<>();
        }
        return instance;
    }

    public Picasso getPicasso() {
        // Returns null before init, when no setting exists.
        if(setting == null){
            return null;
        }
        return HttpsPicasso.PicassoHolder.getInstance(setting.getOkHttpClient(),context);
    }

    public RequestCreator loadImage(String imgUrl){
        // Calls getPicasso without a null check, so init must have run. When offline,
        // NetworkPolicy.OFFLINE makes Picasso serve only stored images.
        if(NetworkUtils.isConnected()) {
            return getPicasso().load(imgUrl);
        }else{
            RequestCreator requestCreator = getPicasso().load(imgUrl);
            requestCreator.networkPolicy(NetworkPolicy.OFFLINE);
            return requestCreator;
        }
    }

    public <T> Observable<Http<T>> getHttp(Class<T> tClass, final IHttpSetting setting) {
        if (httpMap == null) {
            httpMap = new HashMap<>();
        }

        // The key is the lowercased simple class name, for example "gatewayapi" for GatewayApi,
        // which is also the type name in the url table. An existing Http is reused, but
        // createService runs again with the latest url and setting, so the service follows the
        // current first host.
        return getHostUrl(tClass.getSimpleName().toLowerCase()).map(url -> {
            if (httpMap.containsKey(tClass.getSimpleName().toLowerCase())) {
                Http http = httpMap.get(tClass.getSimpleName().toLowerCase());
                http.createService(tClass, setting, url);
                return httpMap.get(tClass.getSimpleName().toLowerCase());
            }
            Http<T> thisHttp = new Http<>();
            thisHttp.createService(tClass, setting, url);
            httpMap.put(tClass.getSimpleName().toLowerCase(), thisHttp);
            return thisHttp;
        });
    }

    public <T> Observable<Http<T>> getHttpByClass(Class<T> tClass) {
        return getHttp(tClass, setting);
    }

    /**
     * Emits an error with an empty message before init, when there is no DAO. Otherwise it emits
     * the first stored url, or the HttpConst base URL when the type has none.
     */
    public static Observable<String> getHostUrl(String type) {
        if (HttpManager.getInstance().getUrlDao() == null) {
            return Observable.error(new Throwable(""));
        }
        return HttpManager.getInstance()
                .getUrlDao()
                .asyncGetUrls(type)
                .toObservable()
                .map(list -> {
                    if (list == null || list.size() == 0) {
                        return HttpConst.getBaseUrl(type);
                    } else {
                        return list.get(0);
                    }
                });
    }


    @SuppressLint("CheckResult")
    public void pingTypeHosts(TypeInfo typeInfo) {
        // Re-reads the type's url list and pings its first entry. An empty list makes hosts.get(0)
        // throw, which ends in the error handler. Each failure raises tempIndex, marks the type
        // and recurses. With size 3 and a start of 1, failures raise tempIndex to 2, 3 and 4, and
        // the ping made at 4 is ignored because 4 > 3.
        getUrlDao()
                .asyncGetUrls(typeInfo.typeName)
                .map(hosts -> new UrlInfo(typeInfo, hosts.get(0)))
                .toObservable()
                .map(HttpManager::recheckHost)
                .compose(RxUtils.observableIoToMain())
                .subscribe(urlInfo -> {
                    int size = urlInfo.typeInfo.size;
                    if (urlInfo.typeInfo.tempIndex > size) {
                        return;
                    }
                    if (!urlInfo.reachable) {
                        reportPingError(urlInfo.url);
                        urlInfo.typeInfo.tempIndex = urlInfo.typeInfo.tempIndex+1;
                        markTypeError(urlInfo.typeInfo.typeName);
                        pingTypeHosts(urlInfo.typeInfo);
                    }
                }, Throwable::printStackTrace);
    }

    // Pings the host part of the url and stores whether it answered
    public static UrlInfo recheckHost(UrlInfo info) throws Exception {
        // Same extraction and ping as checkHost.
        info.reachable = NetworkUtils.isAvailableByPing(info.url.split("//")[1].split("/")[0]);
        return info;
    }

    @SuppressLint("CheckResult")
    public void markTypeError(String typeName){
        // Loads the type, applies outError and writes the result back with insertArray. The insert
        // result is discarded.
        getTypeInfoDao().findByTypeName(typeName)
                .map(TypeInfo::outError)
                .map(typeInfo -> getInstance().getTypeInfoDao().insertArray(typeInfo))
                .compose(RxUtils.singleIoToMain())
                .subscribe(ls -> {

                }, Throwable::printStackTrace);
    }

    /**
     * Caller interceptors are added first, then the URL-type, common-parameter and cache
     * interceptors. The cache interceptor is also registered as a network interceptor. readTimeout
     * is set twice, and the later 60-second value is the one kept. NO_PROXY bypasses any system
     * proxy.
     */
    public OkHttpClient createOkHttpClient(Context context, Interceptor mInterceptor, Interceptor[] interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        if (mInterceptor != null) {
            builder.addNetworkInterceptor(mInterceptor);
        }
        builder.addInterceptor(HttpInterceptor.urlTypeInterceptor);
        builder.addInterceptor(HttpInterceptor.commonParamsInterceptor);
        builder.addInterceptor(HttpInterceptor.cacheInterceptor());
        builder.addNetworkInterceptor(HttpInterceptor.cacheInterceptor());
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.cache(HttpInterceptor.createCache(context));
        builder.proxy(Proxy.NO_PROXY);
        builder.hostnameVerifier((s, sslSession) -> true);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        HttpsUtils.SSLParams sslParams = createSslParams();
        builder.sslSocketFactory(sslParams.sslSocketFactory, sslParams.trustManager);
        return builder.build();
    }

    @SuppressLint("CheckResult")
    public void saveHostLists(Consumer<? super Long[]> consumer, Class[] clazs, List<String>... lsts) {
        List<TypeInfo> list = new ArrayList<>();
        for (int i = 0; i < clazs.length; i++) {
            TypeInfo typeInfo = new TypeInfo();
            typeInfo.typeName = clazs[i].getSimpleName().toLowerCase();
            typeInfo.size = lsts[i].size();
            typeInfo.error = 0;
            typeInfo.current = 0;
            list.add(typeInfo);
        }
        List<MoreUrl> moreUrls = new ArrayList<>();
        for (int i = 0; i < clazs.length; i++) {
            String type = clazs[i].getSimpleName().toLowerCase();
            for (int j = 0; j < lsts[i].size(); j++) {
                MoreUrl moreUrl = new MoreUrl();
                String url = lsts[i].get(j);
                if(!url.startsWith("https") && !url.startsWith("http")){
                    url = "https://" + url;
                }
                moreUrl.name = url;
                moreUrl.position = j;
                moreUrl.type = type;
                moreUrls.add(moreUrl);
            }
        }
        Single.fromCallable(() -> {
            // clearAllTables wipes every table first, so each call replaces all stored host lists
            // rather than merging with them. The work runs on the IO thread, and the consumer
            // receives the ids of the inserted url rows on the main thread.
            database.clearAllTables();
            return getInstance().getTypeInfoDao().insertAll(list);
        })
                .map(longs -> {
                    return getInstance().getUrlDao().insertUrlInfo(moreUrls);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer::accept, Throwable::printStackTrace);
    }

    /**
     * An inner, non-static class tied to the manager instance. reachable stays false until a ping
     * sets it.
     */
    public class UrlInfo {
        public TypeInfo typeInfo;
        public String url;
        public boolean reachable;

        public UrlInfo(TypeInfo typeInfo, String url) {
            this.typeInfo = typeInfo;
            this.url = url;
        }
    }
}
