/*
 * Gson model of an app update record: numeric version code, display version name, publish time, an
 * int force value, download URL and update text. Each field except force is read from a snake_case
 * JSON key.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class AppUpdateJson {

    @SerializedName("version_code")
    public int versionCode;

    @SerializedName("version_name")
    public String versionName;

    @SerializedName("publish_time")
    public String publishTime;

    /**
     * An int, not a boolean, so any meaning of its values is left to the code that reads it.
     */
    public int force;

    @SerializedName("download_url")
    public String downloadUrl;

    @SerializedName("update_content")
    public String updateContent;

}
