/*
 * Holds one Retrofit-built service for a given base URL and service interface, and offers static
 * helpers that unpack the server's code/msg/data envelope. createService must run before service
 * is read, and it keeps the existing instance until the URL or the interface changes. The unwrap
 * helpers return data when code is 1 and throw HttpException otherwise. unwrapCached also saves
 * each successful response through CacheManger and compares hashes, so callers can tell whether
 * data changed.
 */
package com.zlw.thttp.core;

import android.text.TextUtils;

import com.zlw.thttp.GsonUtils;
import com.zlw.thttp.IHttpSetting;
import com.zlw.thttp.cache.CacheManger;
import com.zlw.thttp.data.Response;

import java.lang.reflect.Type;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 持有由Retrofit创建的网络服务实例
 */

public class Http<T> {
    public T service;
    public String baseUrl;
    public Class serviceClass;

    /**
     * 在更换baseUrl或者需要切换服务时使用该方法
     *
     * @param serviceClass 服务类,必传
     * @param setting      网络配置,必传
     * @param baseUrl      基础Url,必传
     */
    public void createService(Class serviceClass, IHttpSetting setting, String baseUrl) {
        // A null setting leaves any earlier service in place, since there is no OkHttp client to
        // build with.
        if (setting == null) return;
        // Rebuilds when baseUrl or serviceClass changes.
        if (!TextUtils.equals(this.baseUrl, baseUrl) || this.serviceClass != serviceClass) {
            this.serviceClass = serviceClass;
            this.baseUrl = baseUrl;
            // Each rebuild uses the client from setting, the RxJava2 call adapter and the Gson
            // converter, so interface methods can return Rx types with JSON bodies mapped to
            // fields.
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.client(setting.getOkHttpClient());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());
            this.service = (T) builder.build().create(serviceClass);
        }
    }



    /**
     * 解包,服务器返回的数据结构一般是这样子的
     * {"code":1,"data":{"...":"..."}}  ,变成{"...":"...",...}
     * code不为1时抛出HttpException
     */
    public static <R> R unwrap(Response<R> wrapped) {
        // Only code 1 counts as success; the data returned may still be null.
        if (wrapped.code == 1) {
            return wrapped.data;
        }
        throw new HttpException(wrapped.code, wrapped.msg);
    }

    /**
     * 带缓存的解包,服务器返回的数据结构一般是这样子的
     * {"code":1,"data":{"...":"..."}}  ,变成{"...":"...",...}
     * <p>
     * 检查当前hash与缓存hash是否一致,一致时返回空的Object而不是data
     */
    public static Object unwrapCached(Type type, Object object, String... cacheKey) {
        // Anything that is not a Response, including null, yields a new empty Object instead of
        // data.
        if (object instanceof Response) {
            Response wrapped = (Response) object;
            if (wrapped.code == 1) {
                Response dataCache = null;
                try {
                    // The cached entry must decode as type; a missing or unparsable entry gives
                    // null and so counts as changed.
                    dataCache = CacheManger.getObject(type, cacheKey);
                } catch (Exception ign) {
                    ign.printStackTrace();
                }

                // The new response is saved before the comparison, so the next call always
                // compares against this one, whatever the outcome.
                CacheManger.putString(GsonUtils.getInstance().toJson(object), cacheKey);

                // Example: cached hash "a1" and new hash "a1" return the empty Object, while a new
                // hash "b2" or no cache returns wrapped.data; two null hashes also count as equal.
                if (dataCache == null || !TextUtils.equals(dataCache.hash, wrapped.hash)) {
                    return wrapped.data;
                }
                return new Object();
            }
            throw new HttpException(wrapped.code, wrapped.msg);
        }
        return new Object();
    }

    /**
     * Works like unwrapCached without the cache; input that is not a Response yields an empty
     * Object.
     */
    public static Object unwrapResponse(Object object) {
        if (object instanceof Response) {
            Response wrapped = (Response) object;
            if (wrapped.code == 1) {
                return wrapped.data;
            }
            throw new HttpException(wrapped.code, wrapped.msg);
        }
        return new Object();
    }

}
