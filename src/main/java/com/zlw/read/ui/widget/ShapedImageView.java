/*
 * Clips an image view to a rounded outline by drawing a RoundRectShape over the image with a
 * DST_IN paint, keeping image pixels only where the shape is opaque. init reads shape_mode and
 * round_radius; onLayout builds the shape once and resizes it on each size change; onDraw paints
 * the image, then the mask.
 */
package com.zlw.read.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zlw.read.ui.style.R;

import java.util.Arrays;

public class ShapedImageView extends AppCompatImageView {


    public static final int SHAPE_MODE_ROUND_RECT = 1;

    public static final int SHAPE_MODE_CIRCLE = 2;

    public Paint mPaint;

    public Shape mShape;

    /**
     * 0 means no mask. Modes 1 and 2 round all corners; 3 and 4 round only the top or the bottom
     * pair. onDraw masks only modes 1 and 2.
     */
    public int mShapeMode = 0;

    /**
     * Radius in pixels from round_radius; circle mode replaces it with half the smaller side.
     */
    public float mRadius = 0;

    public ShapedImageView(Context context) {
        super(context);
        init(null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The view gets its own layer, so DST_IN acts on this view's pixels.
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        if (attrs != null) {
            final TypedArray styled = getContext().obtainStyledAttributes(attrs, R.styleable.ShapedImageView);
            mShapeMode = styled.getInt(R.styleable.ShapedImageView_shape_mode, 0);
            mRadius = styled.getDimension(R.styleable.ShapedImageView_round_radius, 0);
            styled.recycle();
        }
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        // With DST_IN only alpha counts. Opaque black keeps pixels under the shape fully visible
        // and clears those outside.
        mPaint.setColor(0xff000000);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int saveCount = canvas.getSaveCount();
        // Restoring to the count taken before save also undoes any save that super.onDraw leaves
        // open if it throws.
        canvas.save();
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            //当前图片已被销毁
            System.out.println("ShapedImageView  -> onDraw() Canvas: trying to use a recycled bitmap");
        }
        if ((mShapeMode == SHAPE_MODE_ROUND_RECT || mShapeMode == SHAPE_MODE_CIRCLE) && mShape != null) {
            mShape.draw(canvas, mPaint);
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Only circle mode recomputes the radius: a 100×100 view gets 50, a true circle; a
            // 120×80 view gets 40, a pill shape.
            if (mShapeMode != SHAPE_MODE_ROUND_RECT && mShapeMode == SHAPE_MODE_CIRCLE) {
                mRadius = Math.min(getWidth(), getHeight()) / 2.0f;
            }
            // Radii are fixed at the first layout; later changes to mRadius or mShapeMode do not
            // rebuild the shape.
            if (mShape == null) {
                // Pairs of x and y radii for the top-left, top-right, bottom-right and bottom-left
                // corners; other modes keep zeros, a plain rectangle.
                float[] radii = new float[8];
                if (mShapeMode == SHAPE_MODE_ROUND_RECT || mShapeMode == SHAPE_MODE_CIRCLE) {
                    Arrays.fill(radii, mRadius);
                } else if (mShapeMode == 3) {
                    radii = new float[8];
                    radii[0] = mRadius;
                    radii[1] = mRadius;
                    radii[2] = mRadius;
                    radii[3] = mRadius;
                    radii[4] = 0;
                    radii[5] = 0;
                    radii[6] = 0;
                    radii[7] = 0;
                } else if (mShapeMode == 4) {
                    radii = new float[8];
                    radii[0] = 0;
                    radii[1] = 0;
                    radii[2] = 0;
                    radii[3] = 0;
                    radii[4] = mRadius;
                    radii[5] = mRadius;
                    radii[6] = mRadius;
                    radii[7] = mRadius;
                }
                mShape = new RoundRectShape(radii, null, null);
            }
            mShape.resize(getWidth(), getHeight());
        }
    }

}
