/*
 * Static helpers that gather request metadata. The base URL comes from a system property, and
 * device brand, model, SDK level and serial come from Build. App version values are read by
 * reflection from a BuildConfig class, the language code comes from a saved setting, and the
 * platform is a fixed string.
 */
package com.zlw.thttp;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Field;
import java.util.Locale;

public class HttpConst {

    public static String getBaseUrl(String apiName){
        // Reads the "server.url" system property and uses a built-in default when it is not set.
        String reg = System.getProperty("server.url", "https://sdk.example/");
        if(TextUtils.equals("gatewayapi",apiName)){

        }
        if(TextUtils.equals("logicapi",apiName)) {

        }
        return reg;
    }

    /**
     * For a static field the object passed to get is ignored. Any lookup failure is printed and
     * null is returned, so getVersionCode and getVersionName can return null. A field whose value
     * is null becomes the text "null".
     */
    public static String getBuildConfigField(String field) {
        try {
            Class BuildConfigClass = Class.forName("com.zlw.read.anime.BuildConfig");
            Field codeField = BuildConfigClass.getDeclaredField(field);
            Object codeObject = codeField.get(BuildConfigClass);
            return String.valueOf(codeObject);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getBrand() {
        // String.valueOf turns a null Build field into "null" instead of returning null.
        return String.valueOf(Build.BRAND);
    }

    public static String getModel() {
        return String.valueOf(Build.MODEL);
    }

    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getSerial() {
        return String.valueOf(Build.SERIAL);
    }

    public static String getVersionCode() {
        return getBuildConfigField("VERSION_CODE");
    }

    public static String getVersionName() {
        return getBuildConfigField("VERSION_NAME");
    }

    public static String getLanguage() {
        // Only a stored 1 selects China. A value of 0, any other value or a missing entry falls to
        // English.
        int lan = SPUtils.getInstance("setting").getInt("language");
        Locale locale;
        if (lan == 0) {
            locale = Locale.ENGLISH;
        } else if (lan == 1) {
            locale = Locale.CHINA;
        } else {
            locale = Locale.ENGLISH;
        }
        // Reference comparison works here because locale is always one of the Locale constants
        // above, so a stored 1 gives "cn" and anything else gives "en".
        if (locale == Locale.CHINESE
                || locale == Locale.CHINA
                || locale == Locale.SIMPLIFIED_CHINESE
                || locale == Locale.TRADITIONAL_CHINESE)
            return "cn";
        else
            return "en";
    }

    public static String getPlatform() {
        return "android";
    }

    public static String getNetworkType() {
        if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_2G
                && NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_3G
                && NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_4G) {
            NetworkUtils.getNetworkType();
        }
        return "none";
    }
}
