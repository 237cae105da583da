/*
 * Room row of url_table: one named URL for each (type, position) pair, so one type can hold
 * several URLs told apart by position.
 */
package com.zlw.thttp.db;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;

@Keep
@Entity(tableName = "url_table", primaryKeys = {"type", "position"})
public class MoreUrl {
    public String name;
    @NonNull
    public String type;
    @NonNull
    public int position;

}
