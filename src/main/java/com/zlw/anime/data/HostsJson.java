/*
 * Gson model of three string lists of hosts: gateway, logic, and cache, which is read from
 * cache_logic.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostsJson {

    public List<String> gateway;

    public List<String> logic;

    @SerializedName("cache_logic")
    public List<String> cache;

    @Override
    public String toString() {
        // Uses each list's own toString; a list missing from the JSON prints as null.
        return "HostsJson{" +
                "gateway=" + gateway +
                ", logic=" + logic +
                ", cache=" + cache +
                '}';
    }
}
