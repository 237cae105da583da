// Stand-in for the unserved RollViewPager library: an advert carousel, a ViewPager that turns its pages on a timer under a row of hint dots.
package com.jude.rollviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

public class RollPagerView extends FrameLayout {
    private final ViewPager pager;
    private ColorPointHintView hintView;
    private int playDelay;
    private boolean paused;
    private boolean playing;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            postDelayed(this, playDelay);
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        // XML attributes such as the library's play-delay and hint settings are not read here.
        // Autoplay stays off until setPlayDelay gives a positive delay, and no hint dots show
        // until setHintView is called.
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    hintView.setCurrent(position % ((LoopPagerAdapter) pager.getAdapter()).getRealCount());
                }
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
    }

    public void setPlayDelay(int playDelay) {
        this.playDelay = playDelay;
        play();
    }

    public void setHintView(ColorPointHintView hintView) {
        removeView(this.hintView);
        this.hintView = hintView;
        addView(hintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void pause() {
        paused = true;
        play();
    }

    public void resume() {
        paused = false;
        play();
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Called by the adapter when its pages change: starts from the first page in the middle of the loop. */
    public void onDataChanged(int realCount) {
        int middle = Integer.MAX_VALUE / 2;
        pager.setCurrentItem(realCount > 1 ? middle - middle % realCount : 0, false);
        if (hintView != null) {
            hintView.initView(realCount);
        }
        play();
    }

    private void play() {
        removeCallbacks(turnPage);
        playing = !paused && isAttachedToWindow() && playDelay > 0 && pager.getAdapter() != null && pager.getAdapter().getCount() > 1;
        if (playing) {
            postDelayed(turnPage, playDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        playing = false;
        super.onDetachedFromWindow();
    }
}
