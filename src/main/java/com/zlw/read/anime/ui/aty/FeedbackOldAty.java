/*
 * Older single-form feedback screen with a toolbar title and back arrow; the next button sends the
 * trimmed text through UserManager.sendFeedback, toasts the reply message and goes back when the
 * reply code is 1.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityFeedbackBinding;

@Deprecated
@Keep
public class FeedbackOldAty extends BaseActivity<BaseViewModel, ActivityFeedbackBinding> {

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        setAppBarView(binding.appbar);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.feedback));
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.text_black_222222));
        binding.toolbar.setNavigationIcon(R.mipmap.icon_back_black);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.btnNext.setOnClickListener(v -> {
            // Trimmed, so whitespace-only input is rejected with the feedback_null toast and
            // leading or trailing spaces are not sent.
            String text = binding.editContent.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(R.string.feedback_null);
                return;
            }
            // The loading dialog stays up until the reply or an error arrives; an error only
            // closes it, with no toast.
            LoadingProgress.showLoading(FeedbackOldAty.this, true);
            UserManager.getInstance().sendFeedback(text)
                    .compose(RxUtils.observableSchedulers())
                    .subscribe(code -> {
                        LoadingProgress.dismissDialog();
                        toast(code.msg);
                        if (code.code == 1) {
                            // Any other code leaves the screen open with the text kept, so the
                            // user can send again.
                            onBackPressed();
                        }
                    }, e -> LoadingProgress.dismissDialog());

        });
    }

}
