package com.zlw.read.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ShapedImageView that is always cut to a circle.
 */
public class CircleImageView extends ShapedImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShapeMode = SHAPE_MODE_CIRCLE;
    }
}
