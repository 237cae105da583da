/*
 * Runtime exception for a server code other than 1. The code constructor passes the message
 * through resolveMessage, which also stores the code in the static lastCode, shared by all threads
 * and overwritten by every call.
 */
package com.zlw.thttp.core;

/**
 * 请求异常(专指服务器状态异常,而非网络异常)<br>
 * 服务器返回的code不为1时抛出这个异常,code为100时信息为token_error<br>
 */

public class HttpException extends RuntimeException {
    public static int lastCode;

    public HttpException(int code, String message) {
        this(resolveMessage(code, message));
    }

    /**
     * Only code 100 replaces the message, with "token_error"; code 0 and every other code keep the
     * server message, which may be null.
     */
    public static String resolveMessage(int code, String message) {
        lastCode = code;
        switch (code) {
            case 0:
                //使用默认错误
                break;
            case 100:
                message = "token_error";
                break;
            default:
                //使用默认错误
                break;
        }
        return message;
    }

    public HttpException(String message) {
        super(message);
    }
}
