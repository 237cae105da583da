/*
 * Carries a single url string and nothing else.
 */
package com.zlw.anime.data.vs1;

public class WebUrlJson {
    public String url;
}
