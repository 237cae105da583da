/*
 * Resolves a color resource id to its color int through the context's Resources, with no theme
 * applied.
 */
package com.zlw.base.ui.utils;

import android.content.Context;

import androidx.annotation.ColorRes;

public class ColorUtil {

    public static int getColor2(Context context, @ColorRes int id) {
        return context.getResources().getColor(id);
    }
}
