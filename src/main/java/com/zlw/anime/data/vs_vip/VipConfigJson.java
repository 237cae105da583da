/*
 * Maps the VIP center configuration with Gson, binding snake_case keys to camelCase fields except
 * web_pay, which keeps its JSON name. Alongside the display texts it carries discountDiffDays and
 * vipEndTime as longs, an int vipStatus and a list of VipItemJson purchase options.
 */
package com.zlw.anime.data.vs_vip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * VIP 中心 json
 */
public class VipConfigJson {
    public String name;
    @SerializedName("not_vip_text")
    public String notVipText;
    @SerializedName("surplus_day_text")
    public String surplusDayText;
    @SerializedName("discount_diff_days")
    public long discountDiffDays;
    @SerializedName("vip_end_time")
    public long vipEndTime;
    @SerializedName("deadline_text")
    public String deadlineText;
    @SerializedName("pay_desc")
    public String payDesc;
    public List<VipItemJson> items;
    public boolean web_pay;
    @SerializedName("vip_status")
    public int vipStatus;

    public class VipItemJson {
        /**
         * 充值月数
         */
        public int month;
        @SerializedName("item_id")
        public String itemId;
        @SerializedName("month_text")
        public String monthText;
        @SerializedName("original_money_text")
        public String originalMoneyText;
        @SerializedName("money_text")
        public String moneyText;
        /**
         * A plain string, kept apart from the formatted moneyText and originalMoneyText.
         */
        public String money;
        @SerializedName("extra_text")
        public String extraText;
    }
}
