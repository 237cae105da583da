/*
 * First step of the email password reset. It reads the email, asks UserManager to send a reset
 * code, and when the server answers with code 1 it replaces itself with the second step, passing
 * the email as the route argument "email". The request is tied to this fragment's lifecycle, and a
 * loading dialog covers it until either the reply or an error arrives.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.base.BR;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.read.anime.databinding.FragmentEmailForgotPwdBinding;

public class EmailForgotPwdOneFm extends BaseFragment<BaseViewModel, FragmentEmailForgotPwdBinding> {

    /**
     * Gates the view model binding and listener setup in onViewCreated; it starts true.
     */
    public boolean isFirst = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_email_forgot_pwd);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BarUtils.setStatusBarLightMode(getActivity(), true);
        if (isFirst) {
            binding.setVariable(BR.viewModel, new BaseViewModel());
            initView();
        }
    }

    private void initView() {
        binding.btnClose.setOnClickListener(v -> getActivity().onBackPressed());

        binding.btnNext.setOnClickListener(v -> {
            // Surrounding spaces are trimmed, so an input of only spaces counts as empty and is
            // rejected.
            String email = binding.editEmail.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showShort(R.string.email_null);
                return;
            }
            LoadingProgress.showLoading(getContext(), true);
            // The observable is bound to this fragment's lifecycle through RxUtils, so a reply
            // that arrives after the fragment is gone is dropped.
            UserManager.getInstance().sendPasswdCode(email)
                    .compose(RxUtils.observableWithLifecycle(bindToLifecycle()))
                    .subscribe(code -> {
                        LoadingProgress.dismissDialog();
                        // The server's message is shown for every reply, success or not.
                        ToastUtils.showShort(code.msg);
                        if (code.code == 1) {
                            Postcard postcard = ARouter.getInstance().build("/login/email/forgot_pwd_2");
                            // This key must match the one the second step's injector reads into
                            // its email field.
                            postcard.withString("email", email);
                            FragmentUtils.replace(EmailForgotPwdOneFm.this, (Fragment) postcard.navigation(), true);
                        }
                    }, e -> {
                        // The dialog is closed before the error is handed to HttpErrorHandle so it
                        // does not stay on screen.
                        LoadingProgress.dismissDialog();
                        HttpErrorHandle.handleError(e);
                    });
        });
    }
}
