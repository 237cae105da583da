package com.zlw.base.ui.utils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.blankj.utilcode.util.NetworkUtils;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;

/**
 * 上报管理
 */

public class StatManage {
    public static AppEventsLogger facebookLogger;

    /**
     * 记录事件
     *
     * @param eventName 事件标识
     */
    public static void logEvent(String eventName) {
        // Events are dropped, not queued, when NetworkUtils.isConnected() is false. The Facebook
        // logger is built from the top activity on the first event and then reused.
        if (NetworkUtils.isConnected()) {
            FlurryAgent.logEvent(eventName);
            if (facebookLogger == null) {
                facebookLogger = AppEventsLogger.newLogger(LifecycleCallbacks.getTopActivity());
            }
            facebookLogger.logEvent(eventName);
            Adjust.trackEvent(new AdjustEvent(eventName));
        }
    }
}
