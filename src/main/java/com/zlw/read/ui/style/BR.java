package com.zlw.read.ui.style;

/**
 * These are compile-time constants that callers inline, so changing a value requires rebuilding
 * the callers.
 */
public class BR {
    public static final int bindingIdFour = 4;
    public static final int bindingIdFive = 5;
}
