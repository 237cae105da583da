/*
 * Holds one feed message: user_id, to_user_id, its content and a created_at string.
 */
package com.zlw.anime.data.vs_pay;

public class FeedJson {
    public int to_user_id;
    public int user_id;
    public String content;
    public String created_at;
}
