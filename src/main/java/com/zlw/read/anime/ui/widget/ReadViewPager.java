/*
 * Watches touches on a ViewPager to report single taps without changing paging. On down it records
 * the start point and posts a check for 200 ms later. Move events track whether the finger has
 * gone past the touch slop, and up marks the lift and records whether this counts as a fast repeat
 * click. The delayed check calls onTap only if the finger has lifted, has not moved and the click
 * is not a double.
 */
package com.zlw.read.anime.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zlw.read.ui.utils.Click;

public class ReadViewPager extends ViewPager {
  public boolean isDoubleClick; // 为True表示当前点击是双击
  public boolean isMoving = false;
  public boolean isMove;
  public boolean isUp;
  public float mStartX;
  public float mStartY;

  public Handler mHandler = new Handler();

  public OnTouchListener touchListener;

  public ReadViewPager(@NonNull Context context) {
    super(context);
  }

  public ReadViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    final int action = ev.getActionMasked();
    // These locals are captured per event, so the delayed check reports the down position, not
    // where the finger ends up.
    float x = ev.getX();
    float y = ev.getY();

    switch (action) {
      case MotionEvent.ACTION_DOWN:
        mStartX = x;
        mStartY = y;

        isMove = false;
        isUp = false;
        // Report a single tap once 200 ms pass with the finger lifted, no movement and no second click
        mHandler.postDelayed(() -> {
          if (isUp) {
            if (!isMove && !isDoubleClick) {
              if (touchListener != null) {
                touchListener.onTap(x, y);
              }
            }
          }
        }, 200);

        break;
      case MotionEvent.ACTION_MOVE:
        int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // This is recomputed on every move, so a finger that returns within the slop clears it.
        // With a slop of 8, a start of x=100 and a current x of 109, 9 > 8 sets it true.
        isMove = Math.abs(mStartX - x) > touchSlop || Math.abs(mStartY - y) > touchSlop;
        break;
      case MotionEvent.ACTION_UP:
        // A press held longer than 200 ms finds isUp still false when the check runs, so no tap is
        // reported.
        isUp = true;

        // This is set at lift, before the delayed check runs, so the check reads this value.
        isDoubleClick = Click.isFastClickWithin(200);
        break;
    }

    // The event is always forwarded, so ViewPager swiping behaves as usual.
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return super.onTouchEvent(ev);
  }

  public void setTouchListener(OnTouchListener listener) {
    touchListener = listener;
  }

  /**
   * The coordinates are those of the down event, relative to this view.
   */
  public interface OnTouchListener {
    void onTap(float x, float y);
  }
}
