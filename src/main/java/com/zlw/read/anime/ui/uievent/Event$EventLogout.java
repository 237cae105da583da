package com.zlw.read.anime.ui.uievent;

/**
 * Carries no data; the class itself is the event.
 */
public class Event$EventLogout {
}
