/*
 * Single-method callback carrying an integer result code and a message string.
 */
package com.zlw.read.anime.data.pay;

public interface PayCallback {
    void onResult(int code, String msg);
}
