/*
 * Draws its children scaled about the last pinch focus and maps each touch back through the
 * inverse scale, so a finger hits the child drawn under it. Pinch gestures are read only while
 * scaling is enabled. Single taps are always detected and passed to the listener with unscaled
 * view coordinates, since the tap detector sees the event before it is mapped. The scale and focus
 * fields are shared by drawing and touch mapping and change only in onScale.
 */
package com.zlw.read.anime.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that pinch-zooms its content when enabled and reports single taps like ReadViewPager.
 */
public class ZoomRecyclerView extends RecyclerView {
  private boolean enableScale;
  /**
   * Kept between 1 and 3; 1 draws and maps touches with no zoom.
   */
  private float scale = 1f;
  private float focusX;
  private float focusY;
  private ReadViewPager.OnTouchListener touchListener;
  private final ScaleGestureDetector scaleDetector;
  private final GestureDetector tapDetector;

  public ZoomRecyclerView(@NonNull Context context) {
    this(context, null);
  }

  public ZoomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        // Multiplies the running scale by this step's factor and clamps it. For example, 2.5 × 1.4
        // = 3.5 becomes 3, and 1 × 0.8 becomes 1.
        scale = Math.max(1f, Math.min(3f, scale * detector.getScaleFactor()));
        focusX = detector.getFocusX();
        focusY = detector.getFocusY();
        invalidate();
        return true;
      }
    });
    tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        if (touchListener != null) touchListener.onTap(e.getX(), e.getY());
        return true;
      }
    });
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (enableScale) scaleDetector.onTouchEvent(ev);
    tapDetector.onTouchEvent(ev);
    // A copy is transformed so the caller's event keeps its coordinates, and the copy is recycled
    // after dispatch. With scale 2 and focus (100,100), a touch at (300,300) maps to 100 + 200/2 =
    // 200, giving (200,200).
    MotionEvent mapped = MotionEvent.obtain(ev);
    Matrix inverse = new Matrix();
    inverse.setScale(1f / scale, 1f / scale, focusX, focusY);
    mapped.transform(inverse);
    boolean handled = super.dispatchTouchEvent(mapped);
    mapped.recycle();
    return handled;
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    canvas.save();
    // Uses the same scale and focus as the touch mapping, so drawn positions and hit positions
    // stay in step.
    canvas.scale(scale, scale, focusX, focusY);
    super.dispatchDraw(canvas);
    canvas.restore();
  }

  public void setEnableScale(boolean enableScale) {
    this.enableScale = enableScale;
  }

  public void setTouchListener(ReadViewPager.OnTouchListener listener) {
    touchListener = listener;
  }
}
