/*
 * Holds the status fields shared by server replies: code, message and data hash.
 */
package com.zlw.thttp.data;

import androidx.annotation.Keep;

/**
 * 服务端返回的状态码、信息和数据hash
 */
@Keep
public class Code {
    public int code;
    public String msg;
    public String hash;

}
