/*
 * Data-binding adapters that load a URL into an ImageView through the Picasso RequestCreator from
 * HttpManager. Layouts use imageUrl with an error drawable, or loadImageNoPlaceholder for a bare
 * load.
 */
package com.zlw.read.ui.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.squareup.picasso.RequestCreator;
import com.zlw.thttp.HttpManager;

/**
 * 数据绑定设置工具类
 */

public class BindingUtils {
    @BindingAdapter(requireAll = false, value = {"imageUrl", "error"})
    public static void loadImage(ImageView img, String url, Drawable error) {
        // An empty or null URL returns at once and leaves the view's current image in place.
        if (TextUtils.isEmpty(url))
            return;
        // Because requireAll is false, error may arrive null; then nothing loads. When given, it
        // serves as both placeholder and error image.
        if (error == null) return;
        img.getHeight();

        RequestCreator load = HttpManager.getInstance().loadImage(url);
        load.placeholder(error);
        load.error(error);

        load.into(img);
    }

    @BindingAdapter(value = "loadImageNoPlaceholder")
    public static void loadImageNoPlaceholder(ImageView img, String url) {
        if (TextUtils.isEmpty(url))
            return;
        HttpManager.getInstance().loadImage(url).into(img);
    }


}
