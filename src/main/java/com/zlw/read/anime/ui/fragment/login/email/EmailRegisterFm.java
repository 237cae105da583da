/*
 * Email registration screen. initView builds the agreement line, turning each bracketed title in
 * the string into a coloured link that opens a routed web page with a URL taken from the cached
 * config. doRegister checks the email, password and agreement checkbox in turn, stopping at the
 * first failure with a toast. It then calls UserManager.bind; a code of 1 posts a login event,
 * sets RESULT_OK and finishes the host activity. The server message is shown in every case.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.anime.data.ConfigJson;
import com.zlw.base.BR;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.FragmentEmailRegisterBinding;
import com.zlw.read.anime.ui.uievent.Event;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class EmailRegisterFm extends BaseFragment<BaseViewModel, FragmentEmailRegisterBinding> {

    /**
     * Gates the view model binding and listener setup in onViewCreated; it starts true.
     */
    public boolean isFirst = true;
    /**
     * Counts the titles matched so far in initView, which uses it to choose each link's URL.
     */
    public int i = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_email_register);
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
        // The builder holds exactly str, so index positions found in str also fit the span.
        SpannableStringBuilder span = new SpannableStringBuilder();
        String str = getString(R.string.i_agree_to_xxxx);
        span.append(str);

        // Each 《...》 title becomes a link: the second one is the privacy policy, the others the terms of service
        Pattern pattern = Pattern.compile("\u300a(.+?)\u300b");
        Matcher matcher = pattern.matcher(str);
        // Reset so a repeated call to initView counts from the first title again.
        i = 0;
        while (matcher.find()) {
            i++;
            // Group 0 includes the brackets, so the whole bracketed title is coloured and
            // clickable, and it is also passed as the page title.
            String title = matcher.group(0);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorUtil.getColor2(getContext(), R.color.colorAccent));
            span.setSpan(colorSpan, str.indexOf(title), str.indexOf(title) + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without a cached config or its system part, titles are only coloured and not
            // clickable.
            ConfigJson config = (ConfigJson) Cache.getInstance().get(Cache.Key.CONFIG);
            if (config != null && config.system != null) {
                // For a string with two titles, the first opens serviceUrl and the second
                // privacyUrl; a third would open serviceUrl again.
                ClickableSpan clickableSpan = new ProtoClickableSpan(i == 2 ? config.system.privacyUrl : config.system.serviceUrl, title);
                span.setSpan(clickableSpan, str.indexOf(title), str.indexOf(title) + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without a LinkMovementMethod the TextView does not pass taps to the
                // ClickableSpan.
                binding.txtRegisterProto.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        binding.txtRegisterProto.setText(span);

        binding.btnClose.setOnClickListener(v -> getActivity().onBackPressed());

        binding.btnNext.setOnClickListener(v -> {
            doRegister();
        });
    }

    private void doRegister() {
        String email = binding.editEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort(R.string.please_write_email);
            return;
        }

        if (!email.contains("@")) {
            ToastUtils.showShort(R.string.please_write_real_email);
            return;
        }

        String password = binding.editPwd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.please_wite_password);
            return;
        }

        // The agreement checkbox is checked last, so an empty field is reported before a missing
        // agreement.
        if (!binding.checkboxRegisterProto.isChecked()) {
            ToastUtils.showShort(R.string.agree_register_first);
            return;
        }

        // No loading dialog is shown here; only code 1 ends the activity, and the toast after it
        // still shows the message.
        UserManager.getInstance().bind(email, password, (code, msg) -> {
            if (code == 1) {
                EventBus.getDefault().post(new Event.EventLoginOk());
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
            ToastUtils.showShort(msg);
        });
    }

    /**
     * Link span that holds the page URL and title for one agreement title.
     */
    public class ProtoClickableSpan extends ClickableSpan {

        public String title;
        public String url;

        public ProtoClickableSpan(String url, String title) {
            this.title = title;
            this.url = url;
        }

        @Override
        public void onClick(View view) {
            // Opens the routed web screen with the URL and title as string extras.
            Postcard postcard = ARouter.getInstance().build("/activity/web");
            postcard.withString("url", url);
            postcard.withString("title", title);
            postcard.navigation();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
