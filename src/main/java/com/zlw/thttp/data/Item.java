/*
 * Gson model for one entry whose data field decodes to the type parameter DATA; rank_num maps to
 * rankNum and the other fields match by name.
 */
package com.zlw.thttp.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Item<DATA> {

    public String eventId;
    public int style;
    public DATA data;

    @SerializedName("rank_num")
    public int rankNum;
    public int weight;
    public String value;
    public String kv;
}
