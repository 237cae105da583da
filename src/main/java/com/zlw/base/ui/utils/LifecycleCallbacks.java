/*
 * Keeps a static stack of live activities and forwards lifecycle events to analytics and
 * swipe-back helpers. The callbacks from createActivityLifecycleCallbacks push each created
 * activity and remove it when it is destroyed, setting the stack to null once it empties.
 * finishActivity, finishActivityByClass and getTopActivity read that same stack, so it only
 * reflects activities after the callbacks are registered with the Application.
 */
package com.zlw.base.ui.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.aitangba.swipeback.ActivityLifecycleHelper;
import com.flurry.android.FlurryAgent;

import io.reactivex.functions.BiConsumer;

import java.util.Stack;

public class LifecycleCallbacks {
    public static Stack getActivityStack() {
        return activityStack;
    }

    /**
     * Ordered by creation, so the last element is the newest activity; it becomes null after the
     * last tracked activity is destroyed.
     */
    public static Stack<Activity> activityStack = new Stack<>();

    public static Stack setActivityStack(Stack activityStack) {
        LifecycleCallbacks.activityStack = activityStack;
        return activityStack;
    }

    public static Application.ActivityLifecycleCallbacks createActivityLifecycleCallbacks(final BiConsumer<Activity, Bundle> callback) {

        return new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                try {
                    // Failures in the caller's hook are printed and swallowed so the activity is
                    // still tracked below.
                    callback.accept(activity, savedInstanceState);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //获取全局栈
                if (getActivityStack() == null) {
                    setActivityStack(new Stack<Activity>());
                }
                //添加新创建的activity
                getActivityStack().add(activity);

                //屏幕侧滑返回
                ActivityLifecycleHelper.getInstance().onActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Flurry sessions span each activity's started-to-stopped period, while Adjust
                // follows resume and pause.
                FlurryAgent.onStartSession(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Adjust.onResume();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Adjust.onPause();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                FlurryAgent.onEndSession(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

                ActivityLifecycleHelper.getInstance().onActivityDestroyed(activity);

                //返回全局试图栈
                if (getActivityStack() != null) {
                    //销毁activity,从保存试图总栈中移除当前activity
                    getActivityStack().remove(activity);
                }

                //若堆栈数为0则清除静态引用
                if (getActivityStack() != null && getActivityStack().size() == 0) {
                    setActivityStack(null);
                }
            }

        };
    }

    /**
     * Skips activities already finishing, so a second call for the same activity does nothing.
     */
    public static void finishActivity(Activity activity) {

        if (activity != null && !activity.isFinishing()) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public static void finishActivityByClass(Class<?> cls) {

        for (Activity activity : activityStack) {

            if (activity.getClass().equals(cls)) {

                finishActivity(activity);
                // Stops after the first match, because finishActivity removes it from the stack
                // being iterated and continuing the loop would hit a concurrent modification.
                break;
            }
        }
    }

    /**
     * Returns the most recently created activity still tracked, or null when none is.
     */
    public static Activity getTopActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        } else {
            return activityStack.lastElement();
        }
    }
}
