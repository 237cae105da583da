/*
 * Shows the VIP purchase screen. On every resume it draws the user header, styles the VIP card
 * from the user's cached vipStatus, then fetches the VIP config from UserManager. A successful
 * fetch stores the config, copies its vipStatus onto the current user, restyles the card and
 * rebuilds the header texts and the horizontal plan list. Tapping a plan sends a logged-out user
 * to login; otherwise it opens the web payment route or starts a BillingManager purchase. The
 * comic, chapter and position from the intent are held by BillingManager as pending pay info until
 * the screen is destroyed.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.vs_vip.VipConfigJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.BillingManager;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityVipBinding;
import com.zlw.read.anime.databinding.ItemPayVipBinding;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.anime.ui.widget.GoldRuleDialog;
import com.zlw.read.anime.ui.widget.WarnDialog;
import com.zlw.read.ui.utils.Click;
import com.zlw.thttp.HttpManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Keep
public class VipAty extends BaseActivity<BaseViewModel, ActivityVipBinding> {

    /**
     * Replaced by a new instance on every successful config load, because refList builds a fresh
     * adapter each time.
     */
    public BaseRecyclerAdapter<VipConfigJson.VipItemJson> adapter;
    /**
     * Null until the first successful load; initView and refTop do nothing while it is null.
     */
    public VipConfigJson vipConfig;

    public boolean canPay;
    /**
     * comicId, chapterId and position are filled from intent extras by ARouter injection in
     * onCreate, and stay null when an extra is absent.
     */
    public String comicId;
    public String chapterId;
    public String position;

    public GoldRuleDialog ruleDialog;
    public WarnDialog warnDialog;


    public VipAty() {
        canPay = false;
    }

    private void initView() {
        if (vipConfig != null) {
            refTop();
            refList();
        }
    }

    @SuppressLint("CheckResult")
    private void loadVipConfig() {
        UserManager.getInstance().getVipConfig()
                .compose(RxUtils.observableSchedulers())
                .subscribe(response -> {
                    // Only code 1 counts as success. Any other code shows the server message and
                    // closes the screen, while a network or parse error is only logged and leaves
                    // the current view as it was.
                    if (response.code == 1) {
                        vipConfig = response.data;
                        // Written before resetVipView because that method reads vipStatus from the
                        // current user, not from vipConfig.
                        UserManager.getInstance().getCurrentUser2().vipStatus = vipConfig.vipStatus;
                        resetVipView();
                        initView();
                    } else {
                        ToastUtils.showShort(response.msg);
                        finish();
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    private void refList() {
        adapter = new BaseRecyclerAdapter<VipConfigJson.VipItemJson>(vipConfig.items, R.layout.item_pay_vip) {
            @Override
            public void bindItem(BaseViewHolder holder, int position) {
                ItemPayVipBinding itemBinding = (ItemPayVipBinding) holder.binding;
                itemBinding.setData(getData(position));
                // setFlags replaces all of the paint's flags, so anti-aliasing is ORed back in
                // alongside the strike-through on txt3.
                itemBinding.txt3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                itemBinding.getRoot().setOnClickListener(v -> {
                    // Drops taps that isFastClick reports as too rapid, so a double tap does not
                    // start payment twice.
                    if (Click.isFastClick()) return;
                    if (!UserManager.getInstance().hasLoginAccount(UserManager.getInstance().getCurrentUser2())) {
                        ARouter.getInstance().build("/activity/login").navigation();
                    } else {
                        // web_pay chooses the flow: true opens /activity/call_pay with the three
                        // pay-info extras plus the tapped item's itemId as goodId; false starts a
                        // BillingManager purchase for that same itemId.
                        if (vipConfig.web_pay) {
                            ARouter.getInstance().build("/activity/call_pay")
                                    .withString("position", VipAty.this.position)
                                    .withString("chapterId", VipAty.this.chapterId)
                                    .withString("comicId", VipAty.this.comicId)
                                    .withString("goodId", getData(position).itemId)
                                    .navigation(v.getContext());
                        } else {
                            BillingManager.getInstance().launchPurchase(getData(position).itemId);
                        }
                    }
                });
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Runs only when a holder is created, not each time bindItem rebinds it.
                ScreenAdapterTools.getInstance().loadView(holder.itemView);
                return holder;
            }
        };
        binding.list.setAdapter(adapter);
    }

    private void refTop() {
        if (vipConfig != null) {
            binding.txt1.setText(vipConfig.name);
            // An empty notVipText selects the member layout, which shows surplusDayText and makes
            // txtTime visible; a non-empty notVipText is shown in its place and txtTime is hidden.
            binding.txtVipStatus.setText(TextUtils.isEmpty(vipConfig.notVipText) ? vipConfig.surplusDayText : vipConfig.notVipText);
            binding.txtTime.setVisibility(TextUtils.isEmpty(vipConfig.notVipText) ? View.VISIBLE : View.GONE);
            binding.txtTime.setText(vipConfig.deadlineText);
            binding.txtDesc.setText(vipConfig.payDesc);
        }
    }

    private void resetVipView() {
        // White text and the VIP icon are set first as defaults; only the status-0 branch
        // overrides them with dark text and the non-VIP icon.
        binding.txt1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_vip), null, null, null);
        binding.txtVipStatus.setTextColor(getResources().getColor(R.color.day_white));
        binding.txtTime.setTextColor(getResources().getColor(R.color.day_white));
        binding.txt1.setTextColor(getResources().getColor(R.color.day_white));
        // Status 0 gets the non-VIP style, 1 the effective background, and every other value the
        // expire background.
        if (UserManager.getInstance().getCurrentUser2().vipStatus == 0) {
            binding.imageVip.setImageDrawable(null);
            binding.txtVipStatus.setTextColor(getResources().getColor(R.color.text_black_222222));
            binding.txtTime.setTextColor(getResources().getColor(R.color.text_black_222222));
            binding.txt1.setTextColor(getResources().getColor(R.color.text_black_222222));
            binding.txt1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_no_vip), null, null, null);
            binding.llUserVip.setBackground(getResources().getDrawable(R.mipmap.icon_no_vip_bg));
        } else if (UserManager.getInstance().getCurrentUser2().vipStatus == 1) {
            binding.imageVip.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vip_avatar_red));
            binding.llUserVip.setBackground(getResources().getDrawable(R.mipmap.icon_vip_effective_bg));
        } else {
            binding.imageVip.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vip_avatar));
            binding.llUserVip.setBackground(getResources().getDrawable(R.mipmap.icon_vip_expire_bg));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before setPendingPayInfo so that BillingManager receives the intent
        // extras rather than nulls.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_vip);
        BillingManager.getInstance().setPendingPayInfo(comicId, chapterId, position);
        setAppBarView(binding.appbar);
        binding.ivBack.setOnClickListener(v -> finish());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.list.setLayoutManager(linearLayoutManager);
        binding.txtUserName.setOnClickListener(v -> {
            // The name tap only acts for logged-out users, whose name slot shows the add-account
            // prompt set in onResume.
            if (!UserManager.getInstance().hasLoginAccount(UserManager.getInstance().getCurrentUser2())) {
                ARouter.getInstance().build("/activity/login").navigation();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BillingManager.getInstance().clearPendingPayInfo();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the login screen updates the avatar and name.
        if (UserManager.getInstance().hasLoginAccount(UserManager.getInstance().getCurrentUser2())) {
            if (!TextUtils.isEmpty(UserManager.getInstance().getCurrentUser2().avatar)) {
                HttpManager.getInstance()
                        .loadImage(UserManager.getInstance().getCurrentUser2().avatar)
                        .placeholder(getResources().getDrawable(R.mipmap.portrait_login))
                        .error(getResources().getDrawable(R.mipmap.portrait_login))
                        .into(binding.ivAvatar);
            } else {
                binding.ivAvatar.setImageDrawable(getResources().getDrawable(R.mipmap.portrait_login));
            }
            binding.txtUserName.setText(UserManager.getInstance().getCurrentUser2().nick);
        } else {
            binding.txtUserName.setText(getResources().getString(R.string.add_an_account));
            binding.ivAvatar.setImageDrawable(getResources().getDrawable(R.mipmap.portrait_default));
        }
        // Restyles at once from the last known vipStatus; loadVipConfig restyles again when fresh
        // data arrives.
        resetVipView();
        loadVipConfig();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void refGold(Event.EventRefGold event) {
        // 刷新vip状态
        if (event != null) {
            // Any non-null EventRefGold triggers a full reload, which also rebuilds the plan list.
            loadVipConfig();
        }
    }
}
