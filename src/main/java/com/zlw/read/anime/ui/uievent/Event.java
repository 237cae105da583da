/*
 * Groups the UI event types as static nested classes with no behaviour. Seven carry no fields, so
 * their type alone is the message. Three carry one or two public fields, each set once by its
 * constructor.
 */
package com.zlw.read.anime.ui.uievent;

public class Event {

    public static class EventEditOk {
    }

    public static class EventFav {
    }

    /**
     * Carries an item id and a liked flag; both fields are public and can still be changed after
     * construction.
     */
    public static class EventLike {
        public int likedId;
        public boolean liked;

        public EventLike(int likedId, boolean liked) {
            this.likedId = likedId;
            this.liked = liked;
        }
    }

    /**
     * 登陆成功
     */
    public static class EventLoginOk {
    }

    public static class EventLogout {
    }

    public static class EventRefCheckIns {
    }

    public static class EventRefFeed {
    }

    public static class EventRefGold {
    }

    /**
     * 更新lastreadId
     */
    public static class EventUpdateLastRead {
        public int lastReadId;

        public EventUpdateLastRead(int lastReadId) {
            this.lastReadId = lastReadId;
        }
    }

    public static class UnlockEvent {
        public int chapterId;

        public UnlockEvent(int chapterId) {
            this.chapterId = chapterId;
        }
    }
}
