/*
 * Wraps a list of ComicJson entries under the field name comics.
 */
package com.zlw.anime.data.vs1;

import com.zlw.anime.data.ComicJson;

import java.util.List;

public class ListComic {

    public List<ComicJson> comics;
}
