/*
 * Gson model of one advert entry: an image string, a target_url string and a nested UrlJson link.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class AdvertJson {

    public String image;

    @SerializedName("target_url")
    public String targetUrl;

    public UrlJson url;

}
