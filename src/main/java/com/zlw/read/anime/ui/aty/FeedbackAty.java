/*
 * Feedback screen that shows a list fragment from the ARouter path "/page/list" with name "feed"
 * above an input box, and sends the typed text through UserManager.sendFeedback. A TextWatcher
 * keeps the send button enabled only while the trimmed input is non-empty. The reply message is
 * always toasted; on code 1 the input is cleared and EventRefFeed is posted on EventBus.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityNewFeedbackBinding;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.ui.utils.Click;

import org.greenrobot.eventbus.EventBus;

@Keep
public class FeedbackAty extends BaseActivity<BaseViewModel, ActivityNewFeedbackBinding> {

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_feedback);

        binding.ivBack.setOnClickListener(v -> onBackPressed());

        Fragment editFragment = null;

        Postcard pc = ARouter.getInstance().build("/page/list");
        pc.withString("name", "feed");
        // navigation() returns the routed object, which is cast to Fragment and added into
        // fl_container.
        editFragment = (Fragment) pc.navigation();
        FragmentUtils.add(getSupportFragmentManager(), editFragment, R.id.fl_container);

        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole field rather than s; whitespace-only text keeps the button
                // disabled.
                String text = binding.editContent.getText().toString();
                binding.btnSeed.setEnabled(!TextUtils.isEmpty(text.trim()));
            }
        });
        binding.editContent.setVisibility(View.VISIBLE);
        binding.editContent.setEnabled(true);
        // The initial button state is set here because the watcher only fires on later edits.
        binding.btnSeed.setEnabled(!TextUtils.isEmpty(binding.editContent.getText().toString().trim()));

        binding.btnSeed.setOnClickListener(v -> {
            if (Click.isFastClick()) {
                return;
            }
            // The text is sent untrimmed, keeping surrounding spaces; the empty check below is a
            // second guard behind the disabled button.
            String text = binding.editContent.getText().toString();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(R.string.feedback_null);
                return;
            }
            LoadingProgress.showLoading(this, true);
            // Scheduling comes from RxUtils.observableSchedulers; an error only dismisses the
            // loading dialog, with no toast.
            UserManager.getInstance().sendFeedback(text)
                    .compose(RxUtils.observableSchedulers())
                    .subscribe(code -> {
                        LoadingProgress.dismissDialog();
                        toast(code.msg);
                        if (code.code == 1) {
                            // Clearing the text fires the watcher, which disables the send button
                            // again.
                            binding.editContent.setText("");
                            EventBus.getDefault().post(new Event.EventRefFeed());
                        }
                    }, e -> LoadingProgress.dismissDialog());
        });

    }

}
