/*
 * Maps a chapter read response with Gson: the chapter id, its page images, a lock flag, and nested
 * purchase and tips blocks. SerializedName binds snake_case keys such as buy_data and is_lock to
 * camelCase fields.
 */
package com.zlw.anime.data.vs_pay;

import com.google.gson.annotations.SerializedName;
import com.zlw.anime.data.ChapterImageJson;

import java.util.List;

public class ChapterReadJson {
    public int id;
    public List<ChapterImageJson> images;
    @SerializedName("buy_data")
    public BuyDataJson buyData;
    public TipsJson tips;
    @SerializedName("is_lock")
    public boolean isLock;

    public class BuyDataJson {
        @SerializedName("buy_button_type")
        public String buyButtonType;
        @SerializedName("buy_button_text")
        public String buyButtonText;
        @SerializedName("chapter_gold_text")
        public String chapterGoldText;
        @SerializedName("origin_gold_text")
        public String originGoldText;
        /**
         * The only numeric value in the purchase block; the other buy fields arrive as ready-made
         * display text.
         */
        @SerializedName("user_gold")
        public int userGold;
    }

    public class TipsJson {
        public String title;
        public String desc;
        public String button;
    }
}
