/*
 * Shows a full-screen splash, sets a default language on first launch, starts app initialization
 * if it has not run yet, and then opens the main screen. A once-per-second ticker polls the
 * application's isInited flag. The main route opens only after initialization finishes and at
 * least three seconds have passed.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.read.anime.Anime;
import com.zlw.read.anime.R;
import com.zlw.thttp.core.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Keep
public class SplashActivity extends Activity {

    public Disposable disposable;

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //首次安装，设置默认语言
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                !SPUtils.getInstance(getPackageName()).getBoolean("FIRST_LANGUAGE")) {
            SPUtils.getInstance("setting", 0).put("language", 2);
            SPUtils.getInstance(getPackageName()).put("FIRST_LANGUAGE", true);
        }

        BarUtils.setStatusBarVisibility(this, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            BarUtils.transparentStatusBar(this);
        }
        BarUtils.setNotificationBarVisibility(false);

        setContentView(R.layout.activity_splash);
        ScreenAdapterTools.getInstance().loadView(findViewById(R.id.rl_splash));
        disposable = Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .compose(RxUtils.observableIoToMain())
                .subscribe(aLong -> {
                    // Ticks arrive at 1, 2 and 3 seconds with values 0, 1 and 2. Example: if init
                    // is ready at 1.5 s, the tick at 3 s navigates; if it is ready at 5 s, the
                    // tick at 6 s does.
                    if (Anime.isInited && aLong >= 2) {
                        ARouter.getInstance().build("/activity/main").navigation();
                        disposable.dispose();
                        finish();
                    }
                }, anError -> {
                });
        if (!Anime.isInited) {
            LogUtils.d("onHostsOk");
            ((Anime) getApplication()).init();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker if the splash is closed before navigation happens.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
