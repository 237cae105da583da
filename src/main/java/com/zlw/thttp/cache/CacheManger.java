/*
 * Stores strings in a SharedPreferences file named sp_http_disk through SPUtils and reads them
 * back, optionally decoding JSON with GsonUtils. Keys are built by joining any number of key
 * parts. init must run before any other call, because every method uses the static spUtils that
 * init sets.
 */
package com.zlw.thttp.cache;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.zlw.thttp.GsonUtils;

import java.lang.reflect.Type;

public class CacheManger {
    public static SPUtils spUtils;

    public static void init() {
        spUtils = SPUtils.getInstance("sp_http_disk");
    }

    public static String getString(String... prefixes) {
        return spUtils.getString(joinKeys(prefixes), "");
    }

    /**
     * Parts are joined with no separator, so ("ab", "c") and ("a", "bc") both map to the key
     * "abc".
     */
    public static String joinKeys(String... prefixes) {
        StringBuilder sb = new StringBuilder();
        for (String s : prefixes) {
            sb.append(s);
        }
        return sb.toString();
    }

    public static void putString(String value, String... prefixes) {
        spUtils.put(joinKeys(prefixes), value);
    }

    public static void remove(String... prefixes) {
        // Writes an empty string instead of deleting the key, and getObject treats an empty value
        // the same as a missing one.
        spUtils.put(joinKeys(prefixes), "");
    }

    /**
     * 获取缓存对象，没有缓存或解析失败时返回null
     *
     * @param prefixKey 前缀集合
     */
    public static <T> T getObject(Type type, String... prefixKey) {
        String string = getString(prefixKey);
        if (TextUtils.isEmpty(string)) {
            return null;
        }

        try {
            return GsonUtils.getInstance().fromJsonType(string, type);
        } catch (Exception ign) {
            return null;
        }
    }
}
