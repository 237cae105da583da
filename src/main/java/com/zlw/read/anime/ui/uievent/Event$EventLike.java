package com.zlw.read.anime.ui.uievent;

/**
 * Pairs an item id with its new liked state.
 */
public class Event$EventLike {
    public int likedId;
    public boolean liked;

    public Event$EventLike(int likedId, boolean liked) {
        this.likedId = likedId;
        this.liked = liked;
    }
}
