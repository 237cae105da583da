/*
 * Shows the email verification screen. The layout is set in onCreate. Once the view exists, the
 * status bar switches to light mode, a plain BaseViewModel is bound to the layout, and the close
 * button is wired to go back.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.zlw.base.BR;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.FragmentEmailRegisterVerificationBinding;

public class EmailRegisterVerificationFm extends BaseFragment<BaseViewModel, FragmentEmailRegisterVerificationBinding> {

    public boolean isFirst = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_email_register_verification);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BarUtils.setStatusBarLightMode(getActivity(), true);
        if (isFirst) {
            // Binds a fresh BaseViewModel to the layout's viewModel variable so that binding
            // expressions have a model to resolve against.
            binding.setVariable(BR.viewModel, new BaseViewModel());
            initView();
        }
    }

    private void initView(){
        // Closing forwards to the host activity's back handling rather than removing the fragment
        // directly.
        binding.btnClose.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            activity.onBackPressed();
        });
    }
}
