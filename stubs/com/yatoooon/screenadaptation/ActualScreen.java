// Stand-in for the unserved screen-adaptation library: the real screen's measures.
package com.yatoooon.screenadaptation;

import android.content.Context;
import android.util.DisplayMetrics;

public class ActualScreen {
    /** Width and height in pixels, density, density dpi. */
    public static float[] screenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new float[]{metrics.widthPixels, metrics.heightPixels, metrics.density, metrics.densityDpi};
    }
}
