/*
 * Shows the coin purchase screen: the user's gold totals at the top, then a list of coin packs
 * with a description footer. Each resume refetches the pay config from UserManager and, after two
 * seconds, asks BillingManager to query purchases. A gold-refresh event also refetches the config.
 * Buying a pack either opens the /activity/call_pay route with the comic, chapter, position and
 * item id, or starts an in-app purchase through BillingManager, as the config's web_pay flag
 * decides. The comic, chapter and position are given to BillingManager as pending pay info in
 * onCreate and cleared in onDestroy.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rubengees.easyheaderfooteradapter.EasyHeaderFooterAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.vs_pay.PayConfigJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.BillingManager;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityPayBinding;
import com.zlw.read.anime.databinding.ItemPayCoinsBinding;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.anime.ui.widget.GoldRuleDialog;
import com.zlw.read.anime.ui.widget.WarnDialog;
import com.zlw.read.ui.utils.Click;
import com.zlw.thttp.data.Response;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Keep
public class PayAty extends BaseActivity<BaseViewModel, ActivityPayBinding> {

    /**
     * These three are filled from the launching intent by ARouter injection in onCreate, and stay
     * null when the extra is absent.
     */
    public String comicId;
    public String chapterId;
    public String position;

    /**
     * A new adapter is built by initList on every successful config load, and it replaces the
     * list's previous adapter.
     */
    public BaseRecyclerAdapter<PayConfigJson.PayItemJson> adapter;
    /**
     * Created on the first buy tap that needs the login prompt, then reused.
     */
    public WarnDialog warnDialog;
    public PayConfigJson payConfig;
    /**
     * Holds the delayed purchase-query timer that onResume starts.
     */
    public Disposable disposable;
    public boolean canPay = false;
    /**
     * Created on the first tap of the coins description, using the goldDesc of the config loaded
     * at that moment, and reused afterwards.
     */
    public GoldRuleDialog ruleDialog;

    /**
     * Builds the pack list from payConfig.items, adds a footer showing payDesc, and wires the
     * record and coin-description links. payConfig must be non-null on entry.
     */
    private void initList() {
        adapter = new BaseRecyclerAdapter<PayConfigJson.PayItemJson>(payConfig.items, R.layout.item_pay_coins) {

            @Override
            public void bindItem(BaseViewHolder holder, final int position) {
                ItemPayCoinsBinding binding = (ItemPayCoinsBinding) holder.binding;
                binding.setData(getData(position));
                // Taps inside Click's fast-click window are ignored.
                binding.txtBuy.setOnClickListener(v -> {
                    if (!Click.isFastClick()) {
                        // The login prompt appears at most once while PAY_TIP stays stored. When
                        // the current user has no login account and the flag is unset, the flag is
                        // saved before the dialog opens, so every later tap goes straight to
                        // payment.
                        if ((!UserManager.getInstance().hasLoginAccount(UserManager.getInstance().getCurrentUser2())) &&
                                !SPUtils.getInstance(getPackageName()).getBoolean("PAY_TIP")) {
                            SPUtils.getInstance(getPackageName()).put("PAY_TIP", true);
                            if (warnDialog == null) {
                                warnDialog = new WarnDialog(PayAty.this);
                            }
                            //弹出提示：是否需要登录
                            warnDialog.showCustomButtons(PayAty.this.getResources().getString(R.string.pay_warn),
                                    PayAty.this.getResources().getString(R.string.pay_warn_content), PayAty.this.getResources().getString(R.string.pay_warn_login), PayAty.this.getResources().getString(R.string.pay_warn_cancel), payView -> {
                                // The first callback pays exactly as the else branch below does,
                                // then closes the dialog. The second callback closes the dialog
                                // and opens the login page instead.
                                if (payConfig.web_pay) {
                                    Postcard postcard = ARouter.getInstance().build("/activity/call_pay");
                                    postcard.withString("position", PayAty.this.position);
                                    postcard.withString("chapterId", PayAty.this.chapterId);
                                    postcard.withString("comicId", PayAty.this.comicId);
                                    postcard.withString("goodId", getData(position).itemId);
                                    postcard.navigation(payView.getContext());
                                } else {
                                    BillingManager.getInstance().launchPurchase(getData(position).itemId);
                                }
                                PayAty.this.warnDialog.dismiss();
                            }, loginView -> {
                                PayAty.this.warnDialog.dismiss();
                                //登录页
                                ARouter.getInstance().build("/activity/login").navigation();
                            });
                        } else {
                            // web_pay picks the route: true opens the call_pay page with the
                            // tapped pack's itemId as goodId; false starts an in-app purchase of
                            // that itemId.
                            if (payConfig.web_pay) {
                                Postcard postcard = ARouter.getInstance().build("/activity/call_pay");
                                postcard.withString("position", PayAty.this.position);
                                postcard.withString("chapterId", PayAty.this.chapterId);
                                postcard.withString("comicId", PayAty.this.comicId);
                                postcard.withString("goodId", getData(position).itemId);
                                postcard.navigation(v.getContext());
                            } else {
                                BillingManager.getInstance().launchPurchase(getData(position).itemId);
                            }
                        }
                    }
                });
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Scales each new row's views for the current screen before it is bound.
                ScreenAdapterTools.getInstance().loadView(holder.itemView);
                return holder;
            }
        };
        // The wrapper appends the footer view after the pack items.
        EasyHeaderFooterAdapter easyHeaderFooterAdapter = new EasyHeaderFooterAdapter(adapter);
        View footerView = View.inflate(this, R.layout.item_pay_foot, null);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView txtDesc = footerView.findViewById(R.id.txt_desc);
        txtDesc.setText(payConfig.payDesc);
        easyHeaderFooterAdapter.setFooter(footerView);
        binding.list.setAdapter(easyHeaderFooterAdapter);
        binding.txtRecord.setOnClickListener(v -> ARouter.getInstance().build("/activity/gold_log").navigation());
        binding.txtCoinsDesc.setOnClickListener(v -> {
            if (this.payConfig == null) return;
            if (ruleDialog == null) {
                ruleDialog = new GoldRuleDialog(this, this.payConfig.goldDesc);
            }
            ruleDialog.show();
        });

    }

    /**
     * Shows the user, free and purchased gold totals as plain numbers; nothing changes when no
     * config is loaded.
     */
    private void initTop() {
        if (this.payConfig != null) {
            binding.txtUserCoins.setText(String.valueOf(payConfig.user_gold));
            binding.txtFreeGold.setText(String.valueOf(payConfig.free_gold));
            binding.txtPurchaseGold.setText(String.valueOf(payConfig.purchase_gold));
        }
    }

    /**
     * If response.data is null, the top values and the list are left untouched.
     */
    private void initView() {
        if (this.payConfig != null) {
            initTop();
            initList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before setPendingPayInfo so that the three fields already hold the
        // intent extras.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_pay);
        BillingManager.getInstance().setPendingPayInfo(this.comicId, this.chapterId, this.position);
        setAppBarView(binding.appbar);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("");
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.text_black_222222));
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back_white));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list gets its adapter later, once the config arrives.
        binding.list.setLayoutManager(manager);


    }

    @SuppressLint("CheckResult")
    private void loadPayConfig() {
        // Code 1 means success: the config is stored and the views are rebuilt. Any other code
        // shows the server message and closes the screen. Request errors are only logged, so the
        // screen keeps whatever it showed before.
        UserManager.getInstance().getPayConfig().compose(RxUtils.observableSchedulers()).subscribe((Consumer<Response>) response -> {
            if (response.code == 1) {
                payConfig = (PayConfigJson) response.data;
                initView();
            } else {
                ToastUtils.showShort(response.msg);
                finish();
            }
        }, (Consumer<Throwable>) anError -> {
            LogUtils.e(anError.getMessage());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending purchase-query timer that has not fired yet.
        if (this.disposable != null) {
            if (!this.disposable.isDisposed()) {
                this.disposable.dispose();
                this.disposable = null;
            }
        }
        // Undoes the setPendingPayInfo call made in onCreate.
        BillingManager.getInstance().clearPendingPayInfo();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();
        // Any earlier timer is cancelled, so each resume restarts the two-second wait instead of
        // stacking queries.
        if (this.disposable != null) {
            if (!this.disposable.isDisposed())
                this.disposable.dispose();
        }
        // After two seconds, asks BillingManager to query purchases. The timer is also bound to
        // the activity lifecycle.
        this.disposable = Observable.timer(2L, TimeUnit.SECONDS).compose(RxUtils.observableWithLifecycle(bindToLifecycle())).subscribe(aLong -> {
            BillingManager.getInstance().queryPurchases();
        });
        // Because the config is refetched on every resume, the balances are reloaded each time the
        // screen comes back to the foreground.
        this.loadPayConfig();
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refGold(Event.EventRefGold event) {
        if (event == null) return;
        this.loadPayConfig();
    }
}
