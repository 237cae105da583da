/*
 * Holds two fixed integer constants, data and url, as public fields.
 */
package com.zlw.read.ui.style;

public class BR {
    public static final int data = 4;
    public static final int url = 5;
}
