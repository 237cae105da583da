/*
 * Builds the user tab: login state and avatar, coin balance, VIP banner, daily check-in, and
 * settings for reminder, language and cache. onViewCreated binds a view model, opens the "setting"
 * preferences and calls initView, which draws the login state and wires every click handler. Each
 * onResume refetches the VIP config, the pay config and the check-in state through UserManager;
 * the Rx results update the binding on the scheduler RxUtils supplies. EventBus handlers redraw
 * the login header on login, edit and logout events, and refetch check-in and coins when asked.
 * Screens are opened through ARouter paths, some with extras.
 */
package com.zlw.read.anime.ui.fragment.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.squareup.picasso.RequestCreator;
import com.zlw.anime.data.ConfigJson;
import com.zlw.anime.data.UserJson;
import com.zlw.anime.data.vs_pay.PayConfigJson;
import com.zlw.anime.data.vs_vip.CheckInsJson;
import com.zlw.anime.data.vs_vip.VipConfigJson;
import com.zlw.base.BR;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.FileSize;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.FragmentUserBinding;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.anime.ui.widget.CheckInDialog;
import com.zlw.read.anime.ui.widget.IndexVipDialog;
import com.zlw.read.anime.ui.widget.WarnDialog;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.HttpManager;
import com.zlw.thttp.data.Response;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFm extends BaseFragment<BaseViewModel, FragmentUserBinding> {
    /**
     * Gates the one-time setup in onViewCreated.
     */
    public boolean isFirst = true;
    /**
     * Combined byte size of the internal and external cache directories; set back to 0 after a
     * clear so the warning dialog reports the new total.
     */
    public long cacheSize;
    /**
     * Language chooser; kept in a field so its own item listener can dismiss it.
     */
    public AlertDialog dialog;
    /**
     * Cache-clear warning, created on first click and reused afterwards.
     */
    public WarnDialog wdialog;
    /**
     * The "setting" preferences that hold is_reminder and language; initView reads them, so this
     * must be assigned first.
     */
    public SPUtils settingSp;
    /**
     * Keeps the VIP expiry dialog to one showing per fragment instance, even though loadVipConfig
     * runs on every resume.
     */
    public boolean hasShowVipDialog;
    public IndexVipDialog vipDialog;
    /**
     * Check-in dialog; created lazily and filled with data by loadCheckIn.
     */
    public CheckInDialog check;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_user);
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three requests run again on each resume, so the coin, VIP and check-in displays
        // refresh whenever the tab returns.
        loadVipConfig();
        loadPayConfig();
        loadCheckIn();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // settingSp is set before initView because initView reads the reminder and language values
        // from it.
        if (isFirst) {
            binding.setVariable(BR.viewModel, new BaseViewModel());
            settingSp = SPUtils.getInstance("setting", 0);
            initView();
        }
    }

    @SuppressLint("CheckResult")
    private void loadCheckIn() {
        // The dialog exists before the request goes out, so the success handler has a target for
        // bindData.
        if (this.check == null) this.check = new CheckInDialog(getContext());

        // The listener is assigned again on each call and replaces the earlier one.
        binding.txtTodayCheckIn.setOnClickListener(v -> {
            if (this.check == null)
                this.check = new CheckInDialog(getContext());
            if (null != this.check)
                this.check.showCheckIn();
        });

        UserManager.getInstance()
                .getUserDailyCheckIn()
                .compose(RxUtils.observableSchedulers())
                .subscribe((Consumer<Response>) response -> {
                    // Only code 1 is handled; any other code, or a failure, leaves the label
                    // unchanged.
                    if (response.code == 1) {
                        // today_is_check picks the "already checked in" text; otherwise the label
                        // invites a check-in for coins.
                        binding.txtTodayCheckIn
                                .setText(getResources().getString(((CheckInsJson) response.data).today_is_check ? R.string.has_checkin : R.string.checkin_get_coins));
                        if (this.check != null) this.check.bindData((CheckInsJson) response.data);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    private void loadPayConfig() {

        UserManager.getInstance()
                .getPayConfig()
                .compose(RxUtils.observableSchedulers())
                .subscribe((Consumer<Response>) response -> {
                    // On success the label shows user_gold; any other code shows the server's msg
                    // as a toast.
                    if (response.code == 1) {
                        binding.txtCoins
                                .setText(String.valueOf(((PayConfigJson) response.data).user_gold));
                    } else {
                        ToastUtils.showShort(response.msg);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
        // Opens the pay screen with position "userfm"; this is re-registered on every resume.
        binding.txtPay.setOnClickListener(v -> {
            Postcard postcard = ARouter.getInstance().build("/activity/pay");
            postcard.withString("position", "userfm");
            postcard.navigation();
        });
    }

    @SuppressLint("CheckResult")
    private void loadVipConfig() {

        UserManager.getInstance().getVipConfig().compose(RxUtils.observableSchedulers()).subscribe((Consumer<Response>) response -> {
            // The cached user's vipStatus is updated first because updateVip reads the status from
            // the current user, not from the response.
            if (response.code == 1 && response.data != null) {
                UserJson userinfo = UserManager.getInstance().getCurrentUser2();
                userinfo.vipStatus = ((VipConfigJson) response.data).vipStatus;
                updateVip((VipConfigJson) response.data);
                // vipEndTime is compared in seconds (now is millis / 1000). Example: end 1,172,800
                // and now 1,000,000 give 172,800 s, two days; with discountDiffDays 3 the limit is
                // 259,200, so the dialog opens. A past end time gives zero or less, and no dialog.
                long remaining = ((VipConfigJson) response.data).vipEndTime - System.currentTimeMillis() / 1000;
                if (remaining > 0 && (remaining < ((VipConfigJson) response.data).discountDiffDays * 86400L)) {
                    if (vipDialog == null)
                        vipDialog = new IndexVipDialog(getContext());
                    if (!hasShowVipDialog) {
                        hasShowVipDialog = true;
                        vipDialog.show();
                    }
                }
            }
        }, (Consumer<Throwable>) throwable -> {
            LogUtils.e(throwable.getMessage());
        });
    }

    private void initView() {
        // The header starts as logged-in or guest depending on whether the current user has an
        // account.
        if (UserManager.getInstance().hasLoginAccount(UserManager.getInstance().getCurrentUser2())) {
            loginOk();
        } else {
            unLogin();
        }

        // With no account this opens login; otherwise it opens profile editing. The account row
        // below behaves the same.
        binding.llLoginBtn.setOnClickListener(v -> {
            // login user
            if (!UserManager.getInstance().hasLoginAccount(UserManager.getInstance().getCurrentUser2())) {
                ARouter.getInstance().build("/activity/login").navigation();
            } else {
                ARouter.getInstance().build("/activity/edit_user").navigation();
            }
        });
        binding.accountMessage.setOnClickListener(v -> {
            // login user
            if (!UserManager.getInstance().hasLoginAccount(UserManager.getInstance().getCurrentUser2())) {
                ARouter.getInstance().build("/activity/login").navigation();
            } else {
                ARouter.getInstance().build("/activity/edit_user").navigation();
            }
        });
        // The switch icon follows the stored is_reminder flag, which is off when absent.
        binding.btnReminderSwitch.setCompoundDrawablesWithIntrinsicBounds(0, 0, settingSp.getBoolean("is_reminder") ? R.mipmap.switch_on : R.mipmap.switch_off, 0);

        binding.btnReminderSwitch.setOnClickListener(v -> {
            // Writes the inverted flag and reads it back to pick the icon, then saveSettings sends
            // it and toasts the returned message.
            settingSp.put("is_reminder", !settingSp.getBoolean("is_reminder"));
            binding.btnReminderSwitch.setCompoundDrawablesWithIntrinsicBounds(0, 0, settingSp.getBoolean("is_reminder") ? R.mipmap.switch_on : R.mipmap.switch_off, 0);
            UserManager.getInstance().saveSettings((int code, String msg) -> ToastUtils.showShort(msg));
        });
        // The language row is shown only on API 17 (JELLY_BEAN_MR1) and above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            binding.accountLanguage.setVisibility(View.VISIBLE);
            binding.lineLanguage.setVisibility(View.VISIBLE);
        } else {
            binding.accountLanguage.setVisibility(View.GONE);
            binding.lineLanguage.setVisibility(View.GONE);
        }
        binding.accountLanguage.setOnClickListener(v -> showLanguageSelect());
        binding.accountAboutUs.setOnClickListener(v -> {
            ARouter.getInstance().build("/activity/about").navigation();
        });
        binding.accountFeedback.setOnClickListener(v -> {
            ARouter.getInstance().build("/activity/feedback").navigation();
        });
        binding.accountHasBuy.setOnClickListener(v -> {
            Postcard postcard = ARouter.getInstance().build("/activity/page");
            postcard.withString("TITLE", getResources().getString(R.string.has_buy_comic)); // set title
            postcard.withString("name", "purchased_comics");
            postcard.navigation();
        });
        binding.btnGoVip.setOnClickListener(v -> {
            StatManage.logEvent("user_2_vip");
            Postcard postcard = ARouter.getInstance().build("/activity/vip");
            postcard.withString("position", "userfm");
            postcard.navigation();
        });
        // The upgrade entry is always hidden here.
        binding.accountUpgrade.setVisibility(View.GONE);
        cacheSize = 0;
        FileSize size = new FileSize();
        try {
            // If measuring throws, the stack trace is printed, cacheSize stays 0 and the label
            // keeps its layout text.
            cacheSize = size.getDirectorySize(getActivity().getCacheDir()) + size.getDirectorySize(getActivity().getExternalCacheDir());
            binding.txtCacheSize.setText(size.formatFileSize(cacheSize));
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            e.printStackTrace();
        }


        // The stored index drives the label; a value outside 0–2 matches no case and leaves the
        // text as laid out.
        int language = settingSp.getInt("language");
        setLanguage(language);
        binding.accountClear.setOnClickListener(v -> {
            if (wdialog == null) {
                wdialog = new WarnDialog(v.getContext());
            }
            // The message uses cacheSize as measured in initView, or 0 after a clear.
            wdialog.showMessage(getString(R.string.clear_cache), getString(R.string.there_are_cache_clean_up, size.formatFileSize(cacheSize)),
                    v1 -> {
                        wdialog.dismiss();
                    },
                    v1 -> {
                        // Both cache directories are wiped, then the counter and label are zeroed
                        // to match.
                        CleanUtils.cleanInternalCache();
                        CleanUtils.cleanExternalCache();
                        cacheSize = 0;
                        binding.txtCacheSize.setText("0kb");
                        ToastUtils.showShort(R.string.clean_cache_ok);
                        wdialog.dismiss();
                    });
        });
    }

    /**
     * The indexes follow the chooser's array: 0 is English, 1 is Simplified Chinese, and 2 also
     * shows English.
     */
    private void setLanguage(int language) {
        switch (language) {
            case 2:
                binding.btnLanguage.setText("English");
                break;
            case 1:
                binding.btnLanguage.setText("简体中文");
                break;
            case 0:
                binding.btnLanguage.setText("English");
                break;
        }
    }

    private void unLogin() {
        // Guest view: prompt text, default portrait, and no edit entry.
        binding.txtUserName.setText(getResources().getString(R.string.add_an_account));
        binding.ivAvatar.setImageDrawable(getResources().getDrawable(R.mipmap.portrait_default));
        binding.editInfo.setVisibility(View.GONE);
    }

    private void loginOk() {
        binding.txtUserName.setText(UserManager.getInstance().getCurrentUser2().nick);
        binding.editInfo.setVisibility(View.VISIBLE);
        // A non-empty avatar URL is loaded with the login portrait as placeholder and error image;
        // an empty URL shows that portrait directly.
        if (!TextUtils.isEmpty(UserManager.getInstance().getCurrentUser2().avatar)) {
            RequestCreator requestCreator = HttpManager.getInstance().loadImage(UserManager.getInstance().getCurrentUser2().avatar);
            requestCreator.placeholder(getResources().getDrawable(R.mipmap.portrait_login));
            requestCreator.error(getResources().getDrawable(R.mipmap.portrait_login));
            requestCreator.into(binding.ivAvatar);
        } else {
            binding.ivAvatar.setImageDrawable(getResources().getDrawable(R.mipmap.portrait_login));
        }
    }

    @SuppressLint("CheckResult")
    public void showLanguageSelect() {
        AlertDialog.Builder builder;
        // Reads the saved choice with a default of 0, so English is preselected when nothing is
        // stored.
        int isCheckItem = SPUtils.getInstance("setting", 0).getInt("language", 0);
        final String[] language = {"English", "简体中文"};
        builder = new AlertDialog.Builder(getContext());
        builder.setSingleChoiceItems(language, isCheckItem, (dialog, which) -> {
            // Picking the current language only closes the dialog, with no reload.
            if (isCheckItem == which) {
                this.dialog.dismiss();
                return;
            }
            // The new index is saved before the dialog closes and the config is fetched, so the
            // recreated activity picks up the new value.
            SPUtils.getInstance("setting", 0).put("language", which);


            this.dialog.dismiss();
            // The config is fetched uncached with argument "0". The callback, success and error
            // paths each set MainActivity's isChangeLanguage and recreate the activity. retry(5)
            // resubscribes up to five times on error, and the filter passes only ConfigJson;
            // success also caches it under CONFIG.
            ApiManager.requestWithCallback(DataConsole.appConfigUncachedApi, e -> getActivity().runOnUiThread(() -> {
                        ((MainActivity) getActivity()).isChangeLanguage = true;
                        getActivity().recreate();
                    }), "0")
                    .retry(5L)
                    .filter((Predicate<Object>) data -> (data instanceof ConfigJson))
                    .compose(RxUtils.observableSchedulers())
                    .subscribe((Consumer<Object>) data -> {
                        ((MainActivity) getActivity()).isChangeLanguage = true;
                        Cache.getInstance().put(Cache.Key.CONFIG, data);
                        getActivity().recreate();
                    }, (Consumer<Throwable>) throwable -> {
                        ((MainActivity) getActivity()).isChangeLanguage = true;
                        getActivity().recreate();
                    });
        });
        // The dialog is stored before it is shown because the item listener dismisses it through
        // this field.
        this.dialog = builder.create();
        dialog.show();
    }

    /**
     * The overloads share a name; EventBus picks one by event parameter type and runs it on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(Event.EventLoginOk eventLoginOk) {
        if (eventLoginOk != null) {
            loginOk();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(Event.EventEditOk eventEditOk) {
        if (eventEditOk != null) {
            loginOk();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(Event.EventLogout eventLogout) {
        if (eventLogout != null) {
            unLogin();
        }
    }

    /**
     * A check-in refresh event refetches both the check-in state and the coin balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(Event.EventRefCheckIns eventCheckIns) {
        loadCheckIn();
        loadPayConfig();
    }

    /**
     * VIP styling is applied first: white text, VIP icon and VIP button. Status 0 then switches to
     * the non-VIP look; 1 sets the active avatar badge and background; any other value uses the
     * expire background.
     */
    private void updateVip(VipConfigJson info) {
        binding.txt1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_vip), null, null, null);
        binding.txtVipStatus.setTextColor(getResources().getColor(R.color.day_white));
        binding.txt1.setTextColor(getResources().getColor(R.color.day_white));
        binding.btnGoVip.setBackground(getResources().getDrawable(R.drawable.shape_user_vip));
        binding.btnGoVip.setTextColor(getResources().getColor(R.color.day_white));
        if (UserManager.getInstance().getCurrentUser2().vipStatus == 0) {
            binding.imageVip.setImageDrawable(null);
            binding.txtVipStatus.setTextColor(getResources().getColor(R.color.text_black_222222));
            binding.txt1.setTextColor(getResources().getColor(R.color.text_black_222222));
            binding.txt1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_no_vip), null, null, null);
            binding.llUserVip.setBackground(getResources().getDrawable(R.mipmap.icon_user_no_vip));
            binding.btnGoVip.setBackground(getResources().getDrawable(R.drawable.shape_user_pay));
            binding.btnGoVip.setTextColor(getResources().getColor(R.color.colorPrimary));

        } else if (UserManager.getInstance().getCurrentUser2().vipStatus == 1) {
            binding.imageVip.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vip_avatar_red));
            binding.llUserVip.setBackground(getResources().getDrawable(R.mipmap.icon_vip_bg));
        } else {
            binding.imageVip.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vip_avatar));
            binding.llUserVip.setBackground(getResources().getDrawable(R.mipmap.icon_user_vip_expire_bg));
        }
        binding.txt1.setText(info.name);
        // notVipText is shown when non-empty; otherwise surplusDayText.
        binding.txtVipStatus.setText(TextUtils.isEmpty(info.notVipText) ? info.surplusDayText : info.notVipText);
    }

}
