/*
 * Keeps a single Picasso that downloads through a given OkHttpClient. It is built on the first
 * call and stored statically, so later calls ignore their client and context.
 */
package com.zlw.thttp.core;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;

/**
 * 使用指定OkHttpClient加载图片的Picasso单例
 */

public class HttpsPicasso {

    public static class PicassoHolder {

        public static Picasso instance = null;

        public static Picasso getInstance(OkHttpClient httpClient, Context context) {
            if (instance == null) {
                OkHttp3Downloader downloader = new OkHttp3Downloader(httpClient);
                Picasso.Builder builder = new Picasso.Builder(context);
                builder.downloader(downloader);
                instance = builder.build();
                // Picasso accepts a global singleton only once per process and throws if one
                // already exists.
                Picasso.setSingletonInstance(instance);
            }

            return instance;
        }
    }
}
