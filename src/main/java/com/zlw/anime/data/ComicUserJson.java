/*
 * Gson model of a user's state for one comic: a fav flag and the latest chapter read.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class ComicUserJson {

    @SerializedName("is_fav")
    public boolean isFav;

    @SerializedName("latest_chapter")
    public LatestChapterJson latestChapter;
}
