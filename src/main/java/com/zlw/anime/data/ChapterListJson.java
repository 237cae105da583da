/*
 * Gson model pairing a list of ChapterJson items with a nextUrl string, read from the JSON key
 * nextUrl as written.
 */
package com.zlw.anime.data;

import java.util.List;

public class ChapterListJson {

    public String nextUrl;

    public List<ChapterJson> items;

}
