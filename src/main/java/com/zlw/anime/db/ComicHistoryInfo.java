/*
 * Holds one comic_history_info row per comic, keyed by comicId, with its last-read chapter, a
 * no_tips flag stored as 1/0 and two integer modes.
 */
package com.zlw.anime.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "comic_history_info")
public class ComicHistoryInfo {
    @PrimaryKey
    @ColumnInfo(name = "comic_id")
    public int comicId;

    @ColumnInfo(name = "last_read_chapter_id")
    public int lastReadChapterId;

    @ColumnInfo(name = "no_tips")
    public boolean noTips;

    @ColumnInfo(name = "last_read_mode")
    public int lastReadMode;

    @ColumnInfo(name = "screen_mode")
    public int screenMode;


}
