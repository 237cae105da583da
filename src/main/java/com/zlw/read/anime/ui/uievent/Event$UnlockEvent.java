package com.zlw.read.anime.ui.uievent;

public class Event$UnlockEvent {
    public int chapterId;

    /**
     * Posted by LockDialog after buyChapter returns code 1.
     */
    public Event$UnlockEvent(int chapterId) {
        this.chapterId = chapterId;
    }
}
