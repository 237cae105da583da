// Stand-in for the unserved SwipeBack library: keeps the stack of live activities that a swipe-back reveals.
package com.aitangba.swipeback;

import android.app.Activity;
import android.os.Bundle;

import java.util.Stack;

public class ActivityLifecycleHelper {
    private static final ActivityLifecycleHelper INSTANCE = new ActivityLifecycleHelper();

    private final Stack<Activity> activities = new Stack<>();

    public static ActivityLifecycleHelper getInstance() {
        return INSTANCE;
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
