package com.zlw.thttp;

import com.google.gson.reflect.TypeToken;

/**
 * One service method: response type, service class, method name and parameter types, retry count
 * and whether the response is cached.
 */
public class Api<T, R> {
    public TypeToken<R> typeToken;
    public Class<T> serviceClass;
    public String methodName;
    public Class[] paramTypes;
    public int retryCount;
    public boolean useCache;

    public Api(TypeToken<R> typeToken, Class<T> serviceClass, String methodName, Class[] paramTypes, int retryCount, boolean useCache) {
        this.typeToken = typeToken;
        this.serviceClass = serviceClass;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
        this.retryCount = retryCount;
        this.useCache = useCache;
    }
}
