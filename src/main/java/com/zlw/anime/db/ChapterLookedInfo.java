/*
 * Room entity for chapter_looked_info, one row per chapter_id. CdbHelper.chapterLooking fills it
 * with the comic id, a millisecond read time and the reader's position and offset. Rows are read
 * back per comic, newest first.
 */
package com.zlw.anime.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "chapter_looked_info")
public class ChapterLookedInfo {

    @PrimaryKey
    @ColumnInfo(name = "chapter_id")
    public int chapterId;

    @ColumnInfo(name = "comic_id")
    public int comicId;

    @ColumnInfo(name = "last_read_time")
    public long lastReadTime;

    @ColumnInfo(name = "last_chapter_read_position")
    public long lastChapterReadPosition;

    @ColumnInfo(name = "last_chapter_read_offset")
    public long lastChapterReadOffset;

    @ColumnInfo(name = "no_tips")
    public boolean noTips;
}
