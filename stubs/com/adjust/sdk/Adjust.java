// Stand-in for the unserved Adjust analytics SDK: analytics are not rebuilt, so nothing is sent; events and push tokens are only logged.
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

public class Adjust {
    public static void onCreate(AdjustConfig config) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d("Adjust", "event " + event.eventToken);
    }

    public static void setPushToken(String token, Context context) {
        Log.d("Adjust", "push token " + token);
    }
}
