/*
 * Gson model for a page of items; the JSON key next_url maps to nextUrl, and the items keep their
 * raw generic type.
 */
package com.zlw.thttp.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Data {

    @SerializedName("next_url")
    public String nextUrl;
    public List<Item> list;
}
