/*
 * Walks a view tree looking for image views whose background is a BitmapDrawable and passes each
 * bitmap to recycleBitmap, which only writes a log entry for a bitmap not yet recycled.
 * getInstance gives a lazily created shared instance. recycleEnabled, false from construction,
 * decides whether a second pass over the same background runs.
 */
package com.zlw.base.ui.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 回收layout中的所用view的背景bitmap
 */

public class RecycleBitmapInLayout {
    /**
     * Created on the first getInstance call; the public constructor can also make separate
     * instances.
     */
    public static RecycleBitmapInLayout instance;

    //该变量保存系统此时是否提供回收Bitmap
    public boolean recycleEnabled = false;

    public RecycleBitmapInLayout() {
        recycleEnabled = false;

    }

    public static RecycleBitmapInLayout getInstance() {
        if (instance == null) {

            instance = new RecycleBitmapInLayout();

        }

        return instance;
    }

    public final void recycleViewBitmap(ImageView imageView) {

        // 释放BackGround资源
        if (null != imageView) {

            Drawable background = imageView.getBackground();

            if (null != background && background instanceof BitmapDrawable) {

                BitmapDrawable bitmapDrawable = (BitmapDrawable) background;

                this.recycleDrawable(bitmapDrawable);

            }
        }
    }

    /**
     * Depth first: each nested ViewGroup is fully descended before its later siblings, and views
     * that are neither groups nor ImageViews are skipped. Only backgrounds are examined, never the
     * drawable set as the image.
     */
    public void recycleBitmapsInLayout(ViewGroup layout) {

        int childNum = layout.getChildCount();

        for (int i = 0; i < childNum; ++i) {
            View child = layout.getChildAt(i);
            if (child instanceof ViewGroup) {
                recycleBitmapsInLayout((ViewGroup) child);
            } else if (child instanceof ImageView) {
                ImageView imageView = (ImageView) child;
                recycleViewBitmap(imageView);
                if (recycleEnabled) {
                    recycleImageViewBitmap(imageView);
                }


            }
        }
    }

    public final void recycleImageViewBitmap(ImageView imageView) {

        if (imageView != null) {

            Drawable bgDrawable = imageView.getBackground();
            if (bgDrawable != null && bgDrawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getBackground();
                this.recycleDrawable(bitmapDrawable);

            }

        }
    }

    public final void recycleDrawable(BitmapDrawable drawable) {

        if (drawable == null) return;

        Bitmap bitmap = drawable.getBitmap();
        this.recycleBitmap(bitmap);
    }

    public final void recycleBitmap(Bitmap bitmap) {

        // Only logs; the bitmap itself is left unchanged.
        if (bitmap != null && !bitmap.isRecycled()) {
            Log.e("RecycleBitmapInLayout", "rceycleBitmap");

        }

    }
}
