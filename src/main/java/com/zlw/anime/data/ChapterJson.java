/*
 * Gson model of one chapter: ids, name, number, image count, update time, lock flag, logo, and
 * optional tip and open-url blocks. It also carries two flags that belong to the client.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class ChapterJson {

    public int id;

    public String name;

    public int number;

    @SerializedName("image_count")
    public int imageCount;

    @SerializedName("updated_at")
    public String updatedAt;

    public TipJson tips;

    @SerializedName("is_lock")
    public boolean isLock;

    @SerializedName("open_url")
    public OpenUrlJson openUrl;

    @SerializedName("logo_path")
    public String logoPath;

    @SerializedName("comic_id")
    public int comicId;

    // extra
    public boolean isRecord;

    public boolean isSelect;


    /**
     * Inner, non-static classes: each instance is tied to an enclosing ChapterJson.
     */
    public class TipJson {
        public String title;
        public String desc;
        public String button;
    }

    public class OpenUrlJson {
        public String text;
        public String url;
    }
}
