/*
 * Final step of the email password reset. The email and code are injected from the fragment's
 * arguments in onCreate; the new password typed here is then sent with them to
 * UserManager.changePassword. A reply with code 1 pops the back stack down to EmailLoginFm so the
 * user can log in with the new password. A loading dialog covers the request, and the request is
 * tied to the fragment's lifecycle.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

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
import com.zlw.read.anime.databinding.FragmentEmailForgotSetpwdBinding;

public class EmailForgotPwdThreeFm extends BaseFragment<BaseViewModel, FragmentEmailForgotSetpwdBinding> {

    /**
     * Set by ARouter injection from the "code" argument; inside the subscribe lambda below, code
     * names the server reply instead.
     */
    public String code;

    public String email;

    public boolean isFirst = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initView reads email and code, and onCreate runs before
        // onViewCreated.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.fragment_email_forgot_setpwd);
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
            // The new password is read from the editCode view.
            String password = binding.editCode.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(R.string.password_null);
                return;
            }
            LoadingProgress.showLoading(getContext(), true);
            // Here code is still this field, the verification code from step two.
            UserManager.getInstance().changePassword(email, code, password)
                    .compose(RxUtils.observableWithLifecycle(bindToLifecycle()))
                    .subscribe(code -> {
                        LoadingProgress.dismissDialog();
                        ToastUtils.showShort(code.msg);

                        if (code.code == 1) {
                            ToastUtils.showShort(R.string.skip_to_login);
                            // The false flag keeps EmailLoginFm itself on screen while every
                            // fragment above it, including the reset steps, is removed.
                            FragmentUtils.popTo(getFragmentManager(), EmailLoginFm.class, false);
                        }
                    }, e -> {
                        LoadingProgress.dismissDialog();
                        HttpErrorHandle.handleError(e);
                    });
        });
    }
}
