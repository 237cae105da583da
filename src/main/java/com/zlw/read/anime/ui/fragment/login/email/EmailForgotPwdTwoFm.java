/*
 * Second step of the email password reset. The email injected from the arguments is shown in the
 * prompt, and the code the user types is checked by calling LogicApi.passwdCheckCode through
 * HttpManager. A reply with code 1 replaces this fragment with step three, passing both the code
 * and the email; any other reply only shows the server message. The request is dropped once the
 * fragment reaches DESTROY.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import android.annotation.SuppressLint;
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
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zlw.base.BR;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.read.anime.data.http.LogicApi;
import com.zlw.read.anime.databinding.FragmentEmailForgotVerificationBinding;
import com.zlw.thttp.HttpManager;

public class EmailForgotPwdTwoFm extends BaseFragment<BaseViewModel, FragmentEmailForgotVerificationBinding> {

    /**
     * Set by ARouter injection from the "email" argument in onCreate, before initView reads it.
     */
    public String email;

    public boolean isFirst = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.fragment_email_forgot_verification);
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

    /**
     * The Disposable returned by subscribe is not kept, which this annotation accepts.
     */
    @SuppressLint("CheckResult")
    private void initView() {
        binding.btnClose.setOnClickListener(v -> getActivity().onBackPressed());
        // The injected email is formatted into the prompt text.
        binding.txtTipLogin.setText(getString(R.string.to_verify_the_mail_code, email));

        binding.btnNext.setOnClickListener(v -> {
            // Surrounding spaces are trimmed, so a blank entry is rejected.
            String code = binding.editCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort(R.string.input_code);
                return;
            }
            // Unlike steps one and three, no loading dialog is shown, and errors go to
            // HttpErrorHandle. The reply is dropped once this step is destroyed.
            HttpManager.getInstance().getHttpByClass(LogicApi.class)
                    .flatMap(h -> ((LogicApi) h.service).passwdCheckCode(email, code))
                    .compose(RxUtils.observableWithLifecycle(bindUntilEvent(FragmentEvent.DESTROY)))
                    .subscribe(c -> {
                        // Only code 1 moves on; the message is shown only when the check fails.
                        if (c.code == 1) {
                            Postcard postcard = ARouter.getInstance().build("/login/email/forgot_pwd_3");
                            // These keys must match the ones step three's injector reads.
                            postcard.withString("code", code);
                            postcard.withString("email", email);
                            FragmentUtils.replace(EmailForgotPwdTwoFm.this, (Fragment) postcard.navigation(), true);
                        } else {
                            ToastUtils.showShort(c.msg);
                        }
                    }, HttpErrorHandle::handleError);
        });
    }
}
