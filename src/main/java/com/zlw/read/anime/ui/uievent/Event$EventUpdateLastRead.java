package com.zlw.read.anime.ui.uievent;

/**
 * 更新lastreadId
 */
public class Event$EventUpdateLastRead {
    public int lastReadId;

    /**
     * Carries the id to store as the last read one.
     */
    public Event$EventUpdateLastRead(int lastReadId) {
        this.lastReadId = lastReadId;
    }
}
