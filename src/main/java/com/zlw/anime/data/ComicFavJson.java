/*
 * Gson model of a saved comic record for a user: comic and user ids, a fav flag, offset and
 * position ints, an update time, the last read chapter with its id, a new-chapter flag and the
 * comic.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class ComicFavJson {

    @SerializedName("comic_id")
    public int comicId;

    @SerializedName("user_id")
    public int userId;

    @SerializedName("is_fav")
    public boolean isFav;

    public int offset;

    /**
     * Parsed as a long here, while ComicJson and ChapterJson read updated_at as a String.
     */
    @SerializedName("updated_at")
    public long updatedAt;

    /**
     * Filled from the key chapter. chapterId comes separately from chapter_id, so this class does
     * not keep the two in step.
     */
    @SerializedName("chapter")
    public ChapterJson lastReadChapter;

    @SerializedName("chapter_id")
    public int chapterId;

    public int position;

    @SerializedName("has_new_chapter")
    public boolean hasNewChapter;

    public ComicJson comic;

}
