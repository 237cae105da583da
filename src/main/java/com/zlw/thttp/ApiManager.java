/*
 * Turns a service method, given by its name and parameter types, into an RxJava observable.
 * HttpManager supplies the per-class Http, the method is looked up on its service object by
 * reflection and invoked, and the returned observable is unwrapped. With caching on, a read from
 * CacheManger is concatenated ahead of the network call, so subscribers get stored data, or a
 * placeholder, first and the fresh result second. Both the read and the write in unwrapCached use
 * buildCacheKey, so the same skipIndex and arguments must reach both.
 */
package com.zlw.thttp;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.zlw.thttp.cache.CacheManger;
import com.zlw.thttp.core.Http;
import com.zlw.thttp.core.RxUtils;
import com.zlw.thttp.data.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class ApiManager {

    /**
     * Passes skipIndex 0, and positions in buildCacheKey start at 1, so every argument goes into
     * the cache key. No error callback is attached.
     */
    public static <T, R> Observable<?> request(Api<T, R> api, Object... params) {
        if (api.useCache) {
            return fetchWithCache(0, api.typeToken, api.serviceClass, api.retryCount, api.methodName, api.paramTypes, null, params);
        } else {
            return invokeApi(api.serviceClass, api.retryCount, api.methodName, api.paramTypes, params);
        }
    }

    /**
     * Like request, but the callback is handed to fetchWithCache's error handler.
     */
    public static <T, R> Observable<?> requestWithCallback(Api<T, R> api, ErrorCallback callback,Object... params) {
        if (api.useCache) {
            return fetchWithCache(0, api.typeToken, api.serviceClass, api.retryCount, api.methodName, api.paramTypes, callback,params);
        } else {
            return invokeApi(api.serviceClass, api.retryCount, api.methodName, api.paramTypes, params);
        }
    }

    /**
     * skipIndex is the 1-based position of the one argument left out of the cache key. For
     * example, skipIndex 2 with arguments ("a", 7, "b") gives the key methodName + "ab".
     */
    public static <T, R> Observable<?> requestWithIndex(int skipIndex,Api<T, R> api, ErrorCallback callback,Object... params) {
        if (api.useCache) {
            return fetchWithCache(skipIndex, api.typeToken, api.serviceClass, api.retryCount, api.methodName, api.paramTypes, callback,params);
        } else {
            return invokeApi(api.serviceClass, api.retryCount, api.methodName, api.paramTypes, params);
        }
    }

    /**
     * Observable.concat subscribes to the cache source first and to the network source only after
     * it completes, so the emission order is fixed: cached item, then network item.
     */
    public static <T, R> Observable<?> fetchWithCache(int skipIndex, TypeToken<R> type, Class<T> tClass, int retryCount, String methodName, Class[] classType, ErrorCallback callback, Object... arg) {
        return Observable.concat(Observable
                .create((ObservableOnSubscribe<Object>) e -> {
                    Response response = (Response) CacheManger.getObject(type.getType(), buildCacheKey(skipIndex, methodName, arg));
                    if(response == null){
                        // An empty cache still emits exactly one item, a bare Object, so
                        // subscribers must tell this placeholder apart from real data before using
                        // it.
                        e.onNext(new Object());
                        e.onComplete();
                        return;
                    }
                    e.onNext(response.data);
                    e.onComplete();
                }).compose(RxUtils.observableIoToMain()),
                Observable.timer(20, TimeUnit.MILLISECONDS).flatMap(aLong -> HttpManager.getInstance().getHttpByClass(tClass).flatMap(thisHttp -> {
                    Observable<?> observable1;
                    try {
                        // getDeclaredMethod searches the runtime class of the service object and
                        // needs classType to match the declared parameter types exactly. Lookup
                        // and invocation failures become an error item instead of a thrown
                        // exception.
                        Method method = thisHttp.service.getClass().getDeclaredMethod(methodName, classType);
                        // A null or empty argument array calls the method with no arguments.
                        if (arg == null || arg.length == 0) {
                            observable1 = (Observable) method.invoke(thisHttp.service);
                        } else {
                            observable1 = (Observable) method.invoke(thisHttp.service, arg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Observable.error(e);
                    }
                    return observable1;
                }).retry(retryCount)
                    .map(t -> Http.unwrapCached(type.getType(), t, buildCacheKey(skipIndex, methodName, arg)))
                    .doOnError(e -> {
                        // The callback runs before logging. doOnError does not consume the error,
                        // so it still reaches the subscriber.
                        if (callback != null) {
                            callback.onError(e);
                        }
                        // Nothing is logged for a null error or an empty message.
                        if (e == null || TextUtils.isEmpty(e.getMessage())) {
                            return;
                        }
                        LogUtils.e(e.getMessage());
                    }).compose(RxUtils.observableIoToMain())));
    }

    /**
     * Has no cache step; each emitted value goes through Http.unwrapResponse. Only a null arg
     * selects the no-argument call, and an empty array is passed to invoke as it is.
     */
    public static <T, R> Observable<?> invokeApi(Class<T> tClass, int retryCount, String methodName, Class[] classType, Object[] arg) {
        return HttpManager.getInstance().getHttpByClass(tClass).flatMap(thisHttp -> {
            Observable observable;
            try {
                Method method = thisHttp.service.getClass().getDeclaredMethod(methodName, classType);
                if (arg == null) {
                    observable = (Observable) method.invoke(thisHttp.service);
                } else {
                    observable = (Observable) method.invoke(thisHttp.service, arg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
            return observable;
        }).retry(retryCount)
                .map(t -> Http.unwrapResponse(t));
    }

    /**
     * Removes the entry keyed by the bare method name. That equals a buildCacheKey key only when
     * no argument was appended.
     */
    public static <T,R> void clearCache(String methodName){
        CacheManger.remove(methodName);
    }

    public interface ErrorCallback {
        void onError(Throwable e);
    }


    // Appends every argument to the method name, except the one at the 1-based skipIndex
    public static String buildCacheKey(int skipIndex, String methodName, Object... arg) {
        // A null argument array gives the bare method name as the key.
        if (arg == null) {
            return methodName;
        }

        int position = 0;
        for (Object param : arg) {
            // position is incremented before the comparison, so counting starts at 1, and
            // skipIndex 0 or a value past the last argument skips nothing. Each argument is
            // appended through string concatenation, so a null argument adds "null". For example,
            // skipIndex 1 with method "list" and arguments (5, "x") gives "listx".
            position++;
            if (position == skipIndex) {
                continue;
            }
            methodName += param;
        }

        return methodName;
    }
}
