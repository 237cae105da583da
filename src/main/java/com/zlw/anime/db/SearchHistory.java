/*
 * Holds one search_history row per keyword (the primary key), with a time used for newest-first
 * ordering and an int comic id.
 */
package com.zlw.anime.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "search_history")
public class SearchHistory {
    @PrimaryKey
    @NonNull
    public String keyword;

    public long time;

    @ColumnInfo(name = "comic_id")
    public int comicId;
}
