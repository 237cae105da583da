/*
 * Login entry screen that offers email login or sign-in through Google, Facebook or Twitter via
 * ShareSDK. A tap on a social button logs an analytics event, then authorize() shows a loading
 * dialog, clears any stored authorization and starts the SDK flow. On completion the platform's
 * exported account data is handed, on the UI thread, to authorizeLogin, which turns the platform
 * name into a short source tag and signs up through UserManager. A result code of 1 posts a login
 * event on EventBus, sets RESULT_OK and finishes the host activity. The email button swaps this
 * fragment for the routed email login screen and keeps it on the back stack.
 */
package com.zlw.read.anime.ui.fragment.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.twitter.Twitter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.base.BR;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.FragmentLoginBinding;
import com.zlw.read.anime.ui.uievent.Event;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SelectFm extends BaseFragment<BaseViewModel, FragmentLoginBinding> {

    /**
     * Gates the view model binding and listener setup in onViewCreated; it starts true.
     */
    public boolean isFirst = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_login);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes false here, while the email screens pass true.
        BarUtils.setStatusBarLightMode(getActivity(), false);
        if (isFirst) {
            binding.setVariable(BR.viewModel, new BaseViewModel());
            initView();
        }
    }

    private void initView() {
        binding.btnClose.setOnClickListener(v -> getActivity().onBackPressed());

        binding.btnEmail.setOnClickListener(v -> {
            StatManage.logEvent("email_login");
            // The route must resolve to a Fragment or this cast throws; the true flag keeps this
            // screen on the back stack so Back returns to it.
            FragmentUtils.replace(SelectFm.this, (Fragment) ARouter.getInstance().build("/login/email/login").navigation(), true);
        });

        binding.btnGoogle.setOnClickListener(this::googleLogin);
        binding.btnFacebook.setOnClickListener(this::facebookLogin);
        binding.btnTwitter.setOnClickListener(this::twitterLogin);
    }

    /**
     * Shared by the three social buttons; platformName must be a name ShareSDK knows, since
     * getPlatform's result is used without a check.
     */
    public void authorize(String platformName) {
        LoadingProgress.showLoading(getContext(), true);
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.SSOSetting(true);
        platform.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The dialog is closed here and reopened at once by authorizeLogin, which runs on
                // the UI thread because the SDK callback may arrive on another thread.
                LoadingProgress.dismissDialog();
                // The platform's stored account data, exported as a string, is what gets sent to
                // the server as the open id.
                getActivity().runOnUiThread(() -> authorizeLogin(platformName, platform.getDb().exportData()));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Error and cancel only close the dialog, so the user gets no message for either.
                throwable.printStackTrace();
                getActivity().runOnUiThread(LoadingProgress::dismissDialog);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                getActivity().runOnUiThread(LoadingProgress::dismissDialog);
            }
        });

        // Drop any cached authorization so the user is asked again
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.authorize();
    }

    /**
     * Maps the SDK platform name to the source tag the server gets, for example GooglePlus.NAME
     * becomes "google"; any other name is passed through unchanged.
     */
    private void authorizeLogin(String platformName, String openId) {
        LoadingProgress.showLoading(getContext(), true);
        String from;
        if (TextUtils.equals(platformName, GooglePlus.NAME)) {
            from = "google";
        } else if (TextUtils.equals(platformName, Facebook.NAME)) {
            from = "facebook";
        } else if (TextUtils.equals(platformName, Twitter.NAME)) {
            from = "twitter";
        } else {
            from = platformName;
        }
        // The callback receives a numeric code and a message; the message is always shown as a
        // toast.
        UserManager.getInstance().signUp(from, openId, (code, msg) -> {
            LogUtils.d(msg);
            LoadingProgress.dismissDialog();
            ToastUtils.showShort(msg);
            // Only code 1 counts as success and closes the login activity; any other code leaves
            // the user on this screen.
            if (code == 1) {
                EventBus.getDefault().post(new Event.EventLoginOk());
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
            LoadingProgress.dismissDialog();
        });
    }

    /**
     * The three handlers differ only in the analytics event name and the platform passed to
     * authorize.
     */
    public void googleLogin(View view) {
        StatManage.logEvent("google_login");
        authorize(GooglePlus.NAME);
    }

    public void facebookLogin(View view) {
        StatManage.logEvent("facebook_login");
        authorize(Facebook.NAME);
    }

    public void twitterLogin(View view) {
        StatManage.logEvent("twitter_login");
        authorize(Twitter.NAME);
    }

}
