/*
 * Logs one event through StatManage, then checks in Robolectric's captured logs that both the
 * Facebook SDK and Adjust logged it by name.
 */
package com.zlw.base.ui.utils;

import static org.junit.Assert.*;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ScreenTest;

import org.junit.Test;

public class StatManageTest extends ScreenTest {
    @Test
    public void anEventReachesFacebookAndAdjust() {
        AppHost.start();
        // Debug mode plus the APP_EVENTS behaviour make the Facebook SDK write events to the log
        // that logged reads.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        StatManage.logEvent("probe_event");
        assertTrue(logged("FacebookSDK.AppEvents", "\"_eventName\":\"probe_event\""));
        assertTrue(logged("Adjust", "event probe_event"));
    }
}
