/*
 * Room entity for one stat_info row, also named for Gson with the same JSON keys as the column
 * names.
 */
package com.zlw.anime.stat;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "stat_info")
public class StatInfo {
    /**
     * An id of 0 is bound as NULL on insert, so the database assigns the next one.
     */
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    public long id;
    @ColumnInfo
    @SerializedName("time")
    public long time;
    @ColumnInfo(name = "comic_id")
    @SerializedName("comic_id")
    public String comicId;
    @ColumnInfo(name = "chapter_id")
    @SerializedName("chapter_id")
    public String chapterId;
    @ColumnInfo
    @SerializedName("event")
    public int event;
}
