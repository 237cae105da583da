/*
 * Holds one shared Gson set up to write nulls, serialize complex map keys, format dates with a
 * fixed millisecond pattern and leave HTML characters unescaped. getInstance creates that single
 * instance lazily without locking.
 */
package com.zlw.thttp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicReference;

public class GsonUtils{
    public static final AtomicReference<GsonUtils> instance = new AtomicReference<>();
    /**
     * The field is public and not final, so replacing it changes serialization for every caller of
     * the shared instance.
     */
    public Gson gson;

    public GsonUtils(){
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        gsonBuilder.enableComplexMapKeySerialization();
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        gsonBuilder.disableHtmlEscaping();
        gson = gsonBuilder.create();
    }

    public static GsonUtils getInstance() {
        // When two threads race, both may build a GsonUtils, but only the first compareAndSet
        // succeeds. The loser loops, reads the stored winner and returns it, so every caller ends
        // up with the same object.
        for ( ; ; ) {
            GsonUtils current = instance.get();
            if (current != null) {
                return current;
            }
            GsonUtils created = new GsonUtils();
            if (instance.compareAndSet(null, created)) {
                return created;
            }
        }
    }

    public <T> T fromJson(String json, Class<T> classOfT) throws JsonSyntaxException {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJsonType(String json, Type type) throws JsonSyntaxException {
        return gson.fromJson(json,type);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

}
