/*
 * Measures screen-related sizes: the status bar height, read once through reflection and cached in
 * static fields, and the scaled width a text needs including margins.
 */
package com.zlw.base.ui.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;

import com.yatoooon.screenadaptation.ActualScreen;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.lang.reflect.Field;

public class ViewUtils {

    public static boolean statusBarHeightCached;

    public static int statusBarHeight;

    public static int getStatusBarHeight(Context context){
        if(statusBarHeightCached){
            return statusBarHeight;
        } else {
            // The 25 dp fallback, for example 75 px at density 3, is returned when the lookup
            // below throws; the cache flag then stays false, so the next call tries again.
            statusBarHeight = (int)(25*context.getResources().getDisplayMetrics().density);
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Field field = c.getField("status_bar_height");
                field.setAccessible(true);
                Object obj = c.newInstance();
                statusBarHeight = context.getResources().getDimensionPixelSize( field.getInt(obj) );
                statusBarHeightCached = true;
            } catch (Exception e){
                e.printStackTrace();
                statusBarHeightCached = false;
            }
            return statusBarHeight;
        }
    }

    /**
     * Returns the text's bound width plus margin and ActualScreen.screenInfo(context)[2] on both
     * sides, passed through ScreenAdapterTools.getInstance().getScaledSize.
     */
    public static float getTextWidth(Context context, String text, Paint paint, int margin) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // For a bounds width of 100, margin 8 and screenInfo[2] of 4, the value before scaling is
        // 100 + (8 + 4) × 2 = 124; the padding sum is truncated to int first.
        return ScreenAdapterTools.getInstance().getScaledSize(bounds.width()+ (int) ((margin + ActualScreen.screenInfo(context)[2]) * 2.0F));
    }
}
