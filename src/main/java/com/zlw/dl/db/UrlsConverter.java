/*
 * Converts the URL list to and from a JSON array string, such as ["a","b"], so Room can store it
 * in one TEXT column.
 */
package com.zlw.dl.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class UrlsConverter {

    @TypeConverter
    public static ArrayList<String> parseUrls(String json) {
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        ArrayList<String> urls;
        // A null column value gives a null list.
        urls = new Gson().fromJson(json, type);
        return urls;
    }

    @TypeConverter
    public static String serializeUrls(ArrayList<String> urls) {
        return new Gson().toJson(urls);
    }

}
