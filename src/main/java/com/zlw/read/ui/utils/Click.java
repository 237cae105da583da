/*
 * Debounces taps against one static timestamp that both methods read and update, so a tap accepted
 * by either method opens the window for both.
 */
package com.zlw.read.ui.utils;

/**
 * 按钮防止重复触发
 */
public class Click {

    public static long lastClickTime;


    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A rejected tap keeps the old timestamp: taps 300 and then 600 ms after an accepted one
        // return true, then false.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * @param timeInterval 限制 几毫秒
     */
    public static boolean isFastClickWithin(long timeInterval) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < timeInterval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
