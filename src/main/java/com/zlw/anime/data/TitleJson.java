/*
 * Gson model of a section title: title text, an icon, a more label from more_title and its link
 * from app_url.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class TitleJson {

    public String title;

    public String icon;

    @SerializedName("more_title")
    public String more;

    @SerializedName("app_url")
    public UrlJson moreUrl;
}
