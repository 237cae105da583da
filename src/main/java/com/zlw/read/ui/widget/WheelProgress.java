/*
 * Draws a circular download progress ring with a continue or paused icon in its centre. initPaints
 * reads colours and stroke widths from attributes and builds the three paints. setProgress,
 * suspend and resume store state and call postInvalidate, which may be used from any thread.
 * setTotalProgress stores a non-zero total without redrawing.
 */
package com.zlw.read.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zlw.read.ui.style.R;

/**
 * 下载进度条控件
 */
public class WheelProgress extends View {

    public Paint circlePaint;

    public int circleColor;
    public float circleWidth;

    public Paint arcPaint;

    public int arcColor;
    public float arcWidth;

    public float rectWidth;

    /**
     * Until set, 100 of 360 draws a 100-degree arc. Progress is not clamped, so values at or above
     * the total draw a full ring.
     */
    public long progress = 100;
    public long totalProgress = 360;
    /**
     * Chooses only the centre icon; the ring is drawn the same either way.
     */
    public boolean suspended=false;


    public Paint bitmapPaint;

    public WheelProgress(Context context) {
        super(context);
        initPaints(context, null);
    }

    public final void initPaints(Context context, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray styled = getContext().obtainStyledAttributes(attrs, R.styleable.WheelProgress);
            // Colours are read with getInt, so they must be colour values. Missing attributes
            // leave 0, a transparent colour and hairline strokes; the one-argument constructor
            // always gets these zeros.
            arcColor = styled.getInt(R.styleable.WheelProgress_arc_color, 0);
            arcWidth = styled.getDimension(R.styleable.WheelProgress_arc_width, 0);
            circleColor = styled.getInt(R.styleable.WheelProgress_circle_color, 0);
            circleWidth = styled.getDimension(R.styleable.WheelProgress_circle_width, 0);
            rectWidth = styled.getDimension(R.styleable.WheelProgress_rect_width, 0);
            styled.recycle();
        }
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
        circlePaint.setStrokeCap(Paint.Cap.SQUARE);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(circleWidth);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(arcColor);
        arcPaint.setStrokeCap(Paint.Cap.SQUARE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);

    }

    public WheelProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs);
    }

    public WheelProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs);
    }

    @TargetApi(21)
    public WheelProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints(context, attrs);
    }

    public void resume(){
        suspended=false;
        postInvalidate();
    }

    public void suspend(){
        suspended=true;
        postInvalidate();
    }

    /**
     * The largest padding serves as one uniform inset, so uneven padding cannot squash the ring.
     */
    public int getMaxPadding() {
        int bottom = getPaddingBottom(), top = getPaddingTop(), left = getPaddingLeft(), right = getPaddingRight();
        int max = bottom;
        if (max < top)
            max = top;
        if (max < left)
            max = left;
        if (max < right)
            max = right;
        return max;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int maxPadding = getMaxPadding();
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // Radius uses width alone, less half the arc stroke, less the padding: width 100, arcWidth
        // 10, padding 5 gives (100-10)/2-5 = 40.
        int radius = (int) ((getWidth() - arcWidth) / 2 - maxPadding);
        canvas.drawCircle(centerX, centerY, radius, circlePaint);

        if (progress > 0) {
            RectF oval = new RectF();
            oval.left = (centerX - radius);
            oval.top = (centerY - radius);
            oval.right = centerX + radius;
            oval.bottom = centerY + radius;
            // The float cast prevents integer division. The arc starts at -90 degrees, the top,
            // and sweeps clockwise: 50 of 200 gives 90 degrees.
            float sweep = (float) progress / totalProgress * 360;
            canvas.drawArc(oval, -90, sweep, false, arcPaint);
        }

        // The icon square spans two thirds of the width, inset by arcWidth per side: width 90,
        // arcWidth 5 gives newRadius 30, edges 20 to 70, a 50-pixel square.
        int newRadius = getWidth() / 3;
        Rect rect = new Rect((int) (centerX - newRadius + arcWidth),
                (int) (centerY - newRadius + arcWidth),
                (int) (centerX + newRadius - arcWidth),
                (int) (centerY + newRadius - arcWidth));
        if(!suspended){
            // Each draw casts the drawable to BitmapDrawable, so both icons must be bitmap
            // resources.
            canvas.drawBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.download_continue)).getBitmap(), null, rect, bitmapPaint);
        }else{
            canvas.drawBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.download_suspended)).getBitmap(), null, rect, bitmapPaint);
        }
    }

    public void setProgress(long progress) {
        this.progress = progress;
        postInvalidate();
    }

    public void setTotalProgress(long totalProgress) {
        // A zero total is ignored, keeping the earlier one so the sweep never divides by zero;
        // since no redraw follows, set it before setProgress.
        if (totalProgress != 0)
            this.totalProgress = totalProgress;
    }
}
