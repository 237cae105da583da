/*
 * Gson model of three tab entries, each a TabInfo with a title, an icon URL and a redirect URL.
 * gold is read from the JSON key coin.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class IndexTabJson {

    @SerializedName("coin")
    public TabInfo gold;

    public TabInfo rank;

    public TabInfo vip;


    public class TabInfo {
        public String title;

        @SerializedName("icon_url")
        public String image;

        @SerializedName("redirect_url")
        public String redirectUrl;
    }
}
