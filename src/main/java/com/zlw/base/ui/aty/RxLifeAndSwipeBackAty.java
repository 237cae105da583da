package com.zlw.base.ui.aty;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Activity with an Rx lifecycle and the slide-back hooks. Anime calls appInitSuccess on the top
 * activity once startup has finished.
 */
public abstract class RxLifeAndSwipeBackAty extends RxAppCompatActivity {

    public void appInitSuccess() {
    }

    public boolean supportSlideBack() {
        return true;
    }

    public boolean canBeSlideBack() {
        return true;
    }
}
