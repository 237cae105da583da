/*
 * Email login screen. It links to registration and to the first password reset step, each by
 * replacing itself with a routed fragment kept on the back stack. The login button checks that the
 * email is non-empty and contains "@" and that the password is non-empty, then calls
 * UserManager.login under a loading dialog. A code of 1 posts a login event on EventBus, sets
 * RESULT_OK and finishes the host activity.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.base.BR;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.FragmentEmailLoginBinding;
import com.zlw.read.anime.ui.uievent.Event;

import org.greenrobot.eventbus.EventBus;

public class EmailLoginFm extends BaseFragment<BaseViewModel, FragmentEmailLoginBinding> {

    /**
     * Gates the view model binding and listener setup in onViewCreated; it starts true.
     */
    public boolean isFirst = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_email_login);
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

        binding.btnRegister.setOnClickListener(v -> {
            // The route must resolve to a Fragment or this cast throws.
            FragmentUtils.replace(EmailLoginFm.this, (Fragment) ARouter.getInstance().build("/login/email/register").navigation(), true);
        });

        binding.txtForgetPwd.setOnClickListener(v -> {
            FragmentUtils.replace(EmailLoginFm.this, (Fragment) ARouter.getInstance().build("/login/email/forgot_pwd_1").navigation(), true);
        });

        binding.btnLogin.setOnClickListener(v -> {
            String email = binding.editEmail.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showShort(R.string.please_write_email);
                return;
            }

            // Only the presence of "@" is checked, so an input such as "a@" passes and is left for
            // the server to reject.
            if (!email.contains("@")) {
                ToastUtils.showShort(R.string.please_write_real_email);
                return;
            }

            // The password is trimmed, so leading and trailing spaces are never sent.
            String password = binding.editPwd.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(R.string.please_wite_password);
                return;
            }

            LoadingProgress.showLoading(getContext(), true);
            // The message is shown for every reply, and only code 1 ends the login activity.
            UserManager.getInstance().login(email, password, (code, msg) -> {
                ToastUtils.showShort(msg);
                if (code == 1) {
                    EventBus.getDefault().post(new Event.EventLoginOk());
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                // The dialog is closed after the result is handled, on both success and failure.
                LoadingProgress.dismissDialog();
            });
        });
    }

}
