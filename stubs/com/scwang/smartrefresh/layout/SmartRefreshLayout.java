// Stand-in for the unserved SmartRefreshLayout 1.x library: pull the content down past the header's height to refresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SmartRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout refreshLayout);
    }

    private final ProgressBar header;
    private final int headerHeight;
    private final int touchSlop;
    private OnRefreshListener listener;
    private boolean enableRefresh = true;
    private boolean refreshing;
    private float downY;
    private float offset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, headerHeight, Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    /**
     * Unlike the library's autoRefresh, which does nothing while refresh is disabled or already
     * running, this one always runs. It ignores enableRefresh and refreshing, and throws
     * NullPointerException if no listener was set.
     */
    public void autoRefresh() {
        refreshing = true;
        setOffset(headerHeight);
        listener.onRefresh(this);
    }

    public void finishRefresh() {
        refreshing = false;
        setOffset(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && enableRefresh && !refreshing
                && event.getY() - downY > touchSlop && !canScrollUp(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return enableRefresh && !refreshing;
            case MotionEvent.ACTION_MOVE:
                setOffset(Math.max(0, (event.getY() - downY) / 2));
                return true;
            case MotionEvent.ACTION_UP:
                if (offset >= headerHeight) {
                    autoRefresh();
                    return true;
                }
                // a pull too short to refresh springs back
            default:
                setOffset(0);
                return true;
        }
    }

    private static boolean canScrollUp(View view) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (canScrollUp(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    // The header (child 0) shows while the content below it is pulled down.
    private void setOffset(float offset) {
        this.offset = offset;
        header.setVisibility(offset > 0 ? VISIBLE : GONE);
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }
}
