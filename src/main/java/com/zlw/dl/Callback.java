/*
 * Single-method callback reporting whether an asynchronous step succeeded.
 */
package com.zlw.dl;

public interface Callback {
    void onResult(boolean b);
}
