/*
 * Gson model of a user account: ids, profile fields, a login count, an API token, four social
 * login fields, three device ids, a state and a VIP status. Fields with SerializedName map
 * snake_case keys; the others use their own names as the keys. The int fields stay 0 when their
 * key is missing.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class UserJson {

    /**
     * Static nested, so Gson can build it without a UserJson instance. Its lang is an int, while
     * UserJson.lang is a String.
     */
    public static class Setting {

        public int lang;

        @SerializedName("is_reminder")
        public boolean isReminder;
    }

    public String id;

    public String account;


    public String nick;

    public int sex;

    public String data;

    public String lang;

    public String avatar;

    public String birthday;

    public String email;

    public String phone;

    @SerializedName("login_count")
    public int loginCount;

    @SerializedName("api_token")
    public String apiToken;

    @SerializedName("network_state")
    public String networkState;

    @SerializedName("google_login")
    public String googleLogin;

    @SerializedName("facebook_login")
    public String facebookLogin;

    @SerializedName("twitter_login")
    public String twitterLogin;

    @SerializedName("weixin_login")
    public String weixinLogin;

    @SerializedName("last_login_device_id")
    public String lastLoginDeviceId;

    /**
     * Read from cur_login_device_id. It sits beside lastLoginDeviceId and regDeviceId as a
     * separate device id string.
     */
    @SerializedName("cur_login_device_id")
    public String curLoginDevicIid;

    @SerializedName("reg_device_id")
    public String regDeviceId;

    public int state;

    /**
     * An int; missing keys leave 0, and this class gives no meaning to any value.
     */
    @SerializedName("vip_status")
    public int vipStatus;


}
