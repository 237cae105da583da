/*
 * Gson model of the app configuration tree. The root holds four blocks. def has categories, hot
 * keywords and a splash image; update has a verify redirect; page lists bottom menu entries;
 * system has site, service and privacy URLs and an online step. Nested blocks reuse UrlJson for
 * their links.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigJson {

    /**
     * Static nested, unlike the other nested types here, so it can be created without a ConfigJson
     * instance. isChecked has no SerializedName and stays false unless the JSON has an isChecked
     * key.
     */
    public static class Category {
        public String val;
        public int key;
        public boolean isChecked;
    }

    public Def def;

    public UpdateJson update;

    public PageJson page;

    /**
     * Inside ConfigJson the simple name System means this nested type and hides java.lang.System.
     */
    public System system;

    public class Def {
        public List<Category> type;

        @SerializedName("hot_keywords")
        public List<HotJson> hotKeywords;

        public Splash splash;
    }

    public class HotJson {
        public String name;

        @SerializedName("app_url")
        public UrlJson appUrl;
    }

    public class Splash {
        public String image;

        @SerializedName("app_url")
        public UrlJson appUrl;
    }

    public class UpdateJson {

        public VerifyJson verify;
    }

    public class VerifyJson {

        @SerializedName("redirect_type")
        public String redirectType;

        @SerializedName("redirect_url")
        public String redirectUrl;

        /**
         * Maps redirect_text, which is an object holding title, content and two button labels, not
         * a plain string.
         */
        @SerializedName("redirect_text")
        public RedirectTextJson redirect;

        @SerializedName("force_redirect")
        public boolean forceRedirect;
    }

    public class RedirectTextJson {

        @SerializedName("button_cancel")
        public String buttonCancel;

        @SerializedName("button_confirm")
        public String buttonConfirm;

        public String content;

        public String title;

    }

    public class PageJson {
        @SerializedName("bottom_menu")
        public List<BottomMenuJson> bottomMenu;
    }

    public class BottomMenuJson {
        public String icon;

        @SerializedName("icon_active")
        public String iconActive;

        public String page;

        public String name;

        /**
         * An int read from the JSON; nothing in this class sorts the menu list by it.
         */
        public int index;
    }

    public class System {
        /**
         * Read from the official_url key, so the field name and the JSON key differ.
         */
        @SerializedName("official_url")
        public String webSite;

        @SerializedName("service_url")
        public String serviceUrl;

        @SerializedName("privacy_url")
        public String privacyUrl;

        @SerializedName("online_step")
        public int onlineStep;
    }
}
