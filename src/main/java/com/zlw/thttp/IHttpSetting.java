/*
 * Supplies the OkHttpClient that HttpManager uses to build services and the Picasso instance.
 */
package com.zlw.thttp;

import okhttp3.OkHttpClient;

public interface IHttpSetting {

    OkHttpClient getOkHttpClient();
}
