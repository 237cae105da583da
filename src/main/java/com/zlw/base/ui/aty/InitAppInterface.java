package com.zlw.base.ui.aty;

/**
 * Implemented by the Application that runs the app's startup sequence.
 */
public interface InitAppInterface {
    void init();

    boolean isInited();
}
