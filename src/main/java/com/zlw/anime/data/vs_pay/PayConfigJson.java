/*
 * Maps the payment configuration with Gson: the user's gold, free and purchased gold counts,
 * description texts, a web_pay flag and the purchasable items. In PayItemJson the field is_pay
 * reads the JSON key isPay, the reverse of the other mappings.
 */
package com.zlw.anime.data.vs_pay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayConfigJson {
    public int user_gold;
    @SerializedName("gold_desc")
    public String goldDesc;
    @SerializedName("pay_desc")
    public String payDesc;
    public int free_gold;
    public int purchase_gold;
    public List<PayItemJson> items;

    public boolean web_pay;

    public class PayItemJson {
        public int gold;
        public int money;
        @SerializedName("extra_text")
        public String extraText;
        public String desc;
        @SerializedName("item_id")
        public String itemId;

        @SerializedName("gift_text")
        public String giftText;
        @SerializedName("isPay")
        public boolean is_pay;
    }
}
