package com.zlw.read.anime.data.http;

import androidx.annotation.Keep;

/**
 * 描述：缓存网络请求
 */
@Keep
public interface CacheApi {

}
