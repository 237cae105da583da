/*
 * Gson model pairing a list of AdvertJson entries with an int step.
 */
package com.zlw.anime.data;

import java.util.List;

public class AdvertsJson {

    /**
     * Stays 3 when the JSON has no step key, since Gson keeps field initializers when it builds
     * the object through the no-arg constructor.
     */
    public int step = 3;

    public List<AdvertJson> images;

}
