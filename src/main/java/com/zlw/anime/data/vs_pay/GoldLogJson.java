/*
 * Three display strings, with created_at kept as text rather than parsed into a time.
 */
package com.zlw.anime.data.vs_pay;

/**
 * 金币使用记录
 */
public class GoldLogJson {
    public String title;
    public String gold_desc;
    public String created_at;
}
