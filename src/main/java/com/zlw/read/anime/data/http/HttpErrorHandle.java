/*
 * Turns a failed request's Throwable into user feedback. An HttpException whose message is
 * "token_error" starts a user refresh whose callback shows a tip, opens the login route and posts
 * a logout event. Connection, unknown-host, timeout and SSL handshake failures show the same
 * check-network toast, and any other error is ignored.
 */
package com.zlw.read.anime.data.http;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.thttp.core.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：网络请求错误统一管理
 */

public class HttpErrorHandle {

    /**
     * 网络请求错误统一处理
     */
    public static void handleError(Throwable e) {
        if (e instanceof HttpException) {
            // Only this exact message is acted on; any other HttpException ends here with no
            // toast.
            if (TextUtils.equals(e.getMessage(),"token_error")) {
                // The callback ignores its code and msg arguments, so the tip, login navigation
                // and logout event run whatever result the refresh reports.
                UserManager.getInstance().refreshUser((code, msg)->{
                    ToastUtils.showShort(R.string.token_error_tip);

                    ARouter.getInstance()
                            .build("/activity/login")
                            .navigation();

                    EventBus.getDefault().post(new Event.EventLogout());
                });
            }

        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) { // 此异常代表网络错误
            ToastUtils.showShort(R.string.check_network);
        } else if (e instanceof SocketTimeoutException // 请求超时
                ||e instanceof SSLHandshakeException) { // 也归为网络错误
            // This is the same string as the connect case, so users cannot tell a timeout from
            // having no network.
            ToastUtils.showShort(R.string.check_network);
        }
    }

}
