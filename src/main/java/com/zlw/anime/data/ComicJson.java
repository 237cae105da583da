/*
 * Gson model of a comic with its metadata, last chapter, tags, share block and a read_mode bit
 * mask. The READ_MODE_ constants are the single bits 1, 2 and 4. The isSupport methods AND
 * readMode with a mask and compare the result to that mask.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComicJson {

    /**
     * Combined with OR in readMode; for example, a readMode of 5 (4|1) supports scroll and normal
     * mode but not page mode.
     */
    public static final int READ_MODE_SCROLL = 1;
    public static final int READ_MODE_PAGE = 2;
    public static final int READ_MODE_NORMAL = 4;

    public int id ;
    public String name;
    public String author;


    @SerializedName("last_chapter")
    public ChapterJson lastChapter;

    public String status;

    public List<String> tags;

    public String uploader;

    @SerializedName("updated_at")
    public String updatedAt;

    @SerializedName("chapter_count")
    public int chapterCount;

    @SerializedName("logo_path")
    public String logoPath;

    @SerializedName("fav_count")
    public int favCount;

    @SerializedName("image_path")
    public String imagePath;

    /**
     * If the key is missing, Gson leaves 0, which supports no single mode.
     */
    @SerializedName("read_mode")
    public int readMode;

    public String des;

    public List<String> type;

    public ShareJson share;

    @SerializedName("rank_index")
    public int rankIndex;

    @SerializedName("heat_count")
    public int heatCount;

    @SerializedName("human_updated_at")
    public String humanUpdatedAt;

    public boolean isSupportScrollMode() {
        return (readMode & READ_MODE_SCROLL) == READ_MODE_SCROLL;
    }

    public boolean isSupportPageMode() {
        return (readMode & READ_MODE_PAGE) == READ_MODE_PAGE;
    }

    public boolean isSupportNormalMode() {
        return (readMode & READ_MODE_NORMAL) == READ_MODE_NORMAL;
    }

    /**
     * True only if every bit of mode is set in readMode: mode 3 needs both scroll and page, and
     * mode 0 always gives true.
     */
    public boolean isSupportReadMode(int mode) {
        return (readMode & mode) == mode;
    }

    /**
     * Inner class holding share text and a cover image read from cover_image.
     */
    public class ShareJson {

        public String title;

        public String url;

        public String desc;

        @SerializedName("cover_image")
        public String coverImage;
    }
}
