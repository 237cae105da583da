/*
 * Gson model of a link used by adverts, titles and config entries: page, id and title strings.
 */
package com.zlw.anime.data;

public class UrlJson {

    public String page;

    public String id;

    public String title;
}
