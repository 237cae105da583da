/*
 * Full-screen host for the login fragments: it hides the status bar and the app bar, turns off
 * both slide-back hooks, then adds the fragment routed at "/login/select" into the container view.
 */
package com.zlw.read.anime.ui.aty;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ActivityFmContainerBinding;

@Keep
public class LoginActivity extends BaseActivity<BaseViewModel, ActivityFmContainerBinding> {

    /**
     * Builds the ARouter postcard for the given path and adds the resulting Fragment into
     * R.id.container.
     */
    private void goLoginFm(String router) {
        Postcard postcard = ARouter.getInstance().build(router);
        FragmentUtils.add(getSupportFragmentManager(), (Fragment) postcard.navigation(), R.id.container);
    }

    private void initFragment() {
        goLoginFm("/login/select");
    }

    /**
     * Both slide-back hooks return false for this screen.
     */
    @Override
    public boolean supportSlideBack() {
        return false;
    }

    @Override
    public boolean canBeSlideBack() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fm_container);
        BarUtils.setStatusBarVisibility(this, false);
        // The transparent status bar is applied only on KitKat (API 19) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            BarUtils.transparentStatusBar(this);
        }
        binding.appbar.setVisibility(View.GONE);
        initFragment();
    }
}
