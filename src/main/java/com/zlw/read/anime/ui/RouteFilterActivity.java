/*
 * Takes the data URI of the launching intent, hands it to ARouter to open the matching route, and
 * then closes, showing no screen of its own.
 */
package com.zlw.read.anime.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Desciption 接收外部调起 APP 的 URL，交给 ARouter 路由
 */
@Keep
public class RouteFilterActivity extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri uri = getIntent().getData();
        ARouter.getInstance().build(uri).navigation();
        // Finishing right after navigation keeps this pass-through activity off the back stack.
        finish();
    }
}
