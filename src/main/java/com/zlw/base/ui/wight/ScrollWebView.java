/*
 * WebView that acts as a nested-scrolling child, so an enclosing scrolling parent can take
 * vertical drags before and after the page does. Every NestedScrollingChild method is forwarded to
 * one NestedScrollingChildHelper created in init. onTouchEvent offers each move to the parent
 * first and tracks how far the view has shifted in the window. While the parent is consuming, it
 * cancels the WebView's own gesture, and it restarts that gesture with a synthetic down once the
 * parent stops.
 */
package com.zlw.base.ui.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class ScrollWebView extends WebView implements NestedScrollingChild {
    public static final String TAG="ScrollWebView";
    /**
     * Raw Y of the previous event, adjusted by window shifts so the next delta is measured in
     * stable coordinates.
     */
    public int mLastMotionY;
    /**
     * Reused output arrays for the helper's dispatch calls; index 1 holds the Y value read below.
     */
    public final int[] mScrollOffset = new int[2];
    public final int[] mScrollConsumed = new int[2];
    /**
     * Sum of window shifts reported by the parent during the current gesture; reset on each down.
     */
    public int mNestedYOffset;
    public NestedScrollingChildHelper mChildHelper;
    /**
     * True while the parent is taking the drag and the WebView's own gesture has been cancelled.
     */
    public boolean mChange;
    public float downx;
    public float downy;
    public MotionEvent downEvent;

    public ScrollWebView(Context context) {
        super(context);
        init();
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Must run in every constructor, since all nested-scrolling overrides dereference
     * mChildHelper.
     */
    private void init() {
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return mChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Copy used for the WebView's own handling; it is shifted per move and recycled before
        // returning.
        MotionEvent vtev = MotionEvent.obtain(event);

        final int actionMasked = MotionEventCompat.getActionMasked(event);
        if (actionMasked == MotionEvent.ACTION_DOWN) {// 初始化
            mNestedYOffset = 0;
        }

        // Y is read before the shift below, so deltas use the event's original coordinate.
        int y = (int) event.getY();
        event.offsetLocation(0, mNestedYOffset);
        boolean bool = false;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                startNestedScroll(SCROLL_AXIS_VERTICAL);// 启动嵌套滚动

                bool = super.onTouchEvent(event);
                mChange = false;
                downx = event.getX();
                downy = event.getY();
                downEvent = MotionEvent.obtain(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: with a last Y of 520 and a current Y of 500
                // the delta is 20, and if the parent consumes 15 the page is offered 5.
                int deltaY = mLastMotionY - y;
                if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {// 先交给父布局预滚动
                    deltaY -= mScrollConsumed[1];// 减去父布局已消耗的距离
                    vtev.offsetLocation(0, mScrollOffset[1]);// 偏移事件
                    mNestedYOffset += mScrollOffset[1];// 累计偏移值
                }
                final int oldY = getScrollY();
                // Subtracting this move's window shift keeps the next delta from counting the
                // view's own movement as finger movement.
                mLastMotionY = y - mScrollOffset[1];// 实时更新MotionY
                // For example, oldY 3 and deltaY -10 give newScrollY 0, dyConsumed -3 and
                // dyUnconsumed -7, which is passed on to the parent.
                final int newScrollY = Math.max(0, oldY + deltaY);// 不滚动到负值
                final int dyConsumed = newScrollY - oldY;
                final int dyUnconsumed = deltaY - dyConsumed;
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed,
                        mScrollOffset)) {
                    mLastMotionY -= mScrollOffset[1];
                    vtev.offsetLocation(0, mScrollOffset[1]);
                    mNestedYOffset += mScrollOffset[1];
                }
                // A non-zero Y in either reused array means the parent took part in this move.
                if (mScrollConsumed[1] != 0 || mScrollOffset[1] != 0) {
                    if (!mChange) {
                        // The cancel is sent once per switch, so the WebView drops its gesture
                        // while the parent scrolls.
                        mChange = true;
                        //向自身发送取消事件
                        MotionEvent cancelEvent = MotionEvent.obtain(0,0, MotionEvent.ACTION_CANCEL,0,0,0);
                        super.onTouchEvent(cancelEvent);
                    }
                } else {
                    if (mChange) {
                        mChange = false;
                            // When the parent stops, the current move is replayed as a down so the
                            // WebView starts a fresh gesture from here; this move returns false.
                            vtev.setAction(MotionEvent.ACTION_DOWN);
                            super.onTouchEvent(vtev);
                    } else {
                        bool = super.onTouchEvent(vtev);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            // A second finger also ends the nested scroll.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();// 停止嵌套滚动
                bool = super.onTouchEvent(event);
                break;
            default:
                break;
        }
        vtev.recycle();
        return bool;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return mChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        mChildHelper.stopNestedScroll();
    }

}
