// Stand-in for the unserved MobSDK (base of the sign-in/share service): sign-in is not rebuilt, so start-up does nothing.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context, String appKey, String appSecret) {
    }
}
