/*
 * Gson model of a latest-read record: an int chapter id, the longs offset, position and time, and
 * the full ChapterJson.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class LatestChapterJson {

    @SerializedName("chapter_id")
    public int chapterId;

    public long offset;

    public long position;

    public long time;

    public ChapterJson chapter;
}
