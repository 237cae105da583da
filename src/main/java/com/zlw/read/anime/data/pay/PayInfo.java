/*
 * Drives consumption of one Play Billing purchase against the app's server. consumePurchase first
 * calls prePay, which asks the server to create an order for productId and purchaseToken and
 * stores the returned order_id in orderId. Only on result code 1 does it continue to
 * connectAndConsume, which connects the BillingClient built in the constructor and consumes the
 * token. On a successful consume, consumeListener calls verifyPurchase, which reports the order to
 * the server and posts Event.EventRefGold when the server answers code 1. Failures from the server
 * calls and from consumeAsync are logged through StatManage.
 */
package com.zlw.read.anime.data.pay;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.zlw.anime.data.vs_pay.OrderJson;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.read.anime.data.BillingManager;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.thttp.data.Code;
import com.zlw.thttp.data.Response;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as the purchases listener on its own BillingClient, but the consume flow is driven by
 * consumePurchase rather than by purchase updates.
 */
public class PayInfo implements PurchasesUpdatedListener {
    /**
     * Product id and purchase token go out in the same JSON shape to both createPrePay and
     * payCallback2; the token is also what consumeAsync consumes.
     */
    public String productId;
    public String purchaseToken;
    public BillingClient billingClient;
    /**
     * Empty until prePay succeeds; while it is empty, verifyPurchase returns without calling the
     * server.
     */
    public String orderId;


    public PayInfo(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;

        // Uses whichever activity is on top at construction time as the client's context.
        BillingClient.Builder builder = BillingClient.newBuilder(LifecycleCallbacks.getTopActivity());
        // Purchase updates for this client come back to onPurchasesUpdated below.
        builder.setListener(this);
        builder.enablePendingPurchases();
        this.billingClient = builder.build();
    }

    /**
     * Entry point of the flow: the token is consumed only after prePay reports code 1, so a failed
     * order leaves the purchase unconsumed.
     */
    public void consumePurchase() {
        prePay((code, msg) -> {
            if (code == 1) {
                connectAndConsume();
            } else {
                // prePay has already logged its own failure; this logs it again under a DoConsume
                // prefix with the 0 code and message it passed, then toasts the message.
                StatManage.logEvent("DoConsume" + code + "  msg=" + msg + "  uid=" + UserManager.getInstance().getCurrentUser2().id);
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * Runs when consumeAsync finishes; the loading dialog is dismissed on either outcome, and only
     * an OK result moves on to notify the server.
     */
    public ConsumeResponseListener consumeListener = (BillingResult billingResult, String outToken) -> {
        LoadingProgress.dismissDialog();
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            //消耗成功后，调用服务端接口增加金币
            verifyPurchase();
        } else {
            // Consume failures are logged with the Billing response code and debug message, and
            // the debug message is toasted.
            StatManage.logEvent("BillingResultCode" + billingResult.getResponseCode() + " msg=" + billingResult.getDebugMessage() + "  uid=" + UserManager.getInstance().getCurrentUser2().id);
            ToastUtils.showShort(billingResult.getDebugMessage());
        }
    };

    //连接结算服务后消耗购买
    public final void connectAndConsume() {
        // Opens a fresh connection on each call; the consume request is issued only from the setup
        // callback, after the client reports OK.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any other setup code, and a later disconnect, end the flow here without a
                // callback or toast.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    ConsumeParams params = ConsumeParams.newBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build();
                    billingClient.consumeAsync(params, consumeListener);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * 消耗成功后根据订单号通知服务端
     */
    @SuppressLint("CheckResult")
    public final void verifyPurchase() {
        // Without an order id from prePay nothing is sent; otherwise the body repeats the product
        // fields prePay sent, now keyed by orderId.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        JsonObject object = new JsonObject();
        object.addProperty("packageName", "com.comic.wanvsman");
        object.addProperty("productId", productId);
        object.addProperty("purchaseToken", purchaseToken);

        UserManager.getInstance().payCallback2(orderId, object.toString())
                .compose(RxUtils.observableSchedulers())
                .subscribe((Consumer<Code>) code -> {
                    // The server's message is toasted whatever the code; only code 1 counts as a
                    // completed purchase and triggers the refresh event.
                    ToastUtils.showShort(code.msg);
                    if (code.code == 1) {
                        StatManage.logEvent("EVENT_NAME_PURCHASE");
                        EventBus.getDefault().post(new Event.EventRefGold());
                    } else {
                        // Both failure paths put the request body in the log line.
                        StatManage.logEvent("PayCallback" + code.code + " msg=" + code.msg + "  uid=" + UserManager.getInstance().getCurrentUser2().id + "  object= " + object.toString());
                    }
                }, (Consumer<Throwable>) throwable -> {
                    StatManage.logEvent("PayCallback" + throwable.getMessage() + "  uid=" + UserManager.getInstance().getCurrentUser2().id + "  object= " + object.toString());
                });
    }

    /**
     * 创建订单并保存订单号，消耗流程根据订单号来驱动
     */
    @SuppressLint("CheckResult")
    public void prePay(PayCallback callback) {
        // Sends the product fields plus a second JSON built from BillingManager's pending values;
        // on code 1 it saves the server's order id before reporting success.
        JsonObject object = new JsonObject();
        object.addProperty("packageName", "com.comic.wanvsman");
        object.addProperty("productId", productId);
        object.addProperty("purchaseToken", purchaseToken);
        JsonObject object2 = new JsonObject();
        object2.addProperty("comic_id", BillingManager.getInstance().pendingOrderId);
        object2.addProperty("chapter_id", BillingManager.getInstance().pendingProductId);
        object2.addProperty("position", BillingManager.getInstance().pendingToken);
        UserManager.getInstance().createPrePay(productId, object.toString(), object2.toString())
                .compose(RxUtils.observableSchedulers())
                .subscribe((Consumer<Response>) response -> {
                    if (response.code == 1) {
                        // Assumes the success payload is an OrderJson. orderId must be set before
                        // the callback, because verifyPurchase reads it.
                        this.orderId = ((OrderJson) response.data).order_id;
                        callback.onResult(1, "");
                    } else {
                        // Non-1 codes and thrown errors both reach the callback as 0 with a
                        // message, after being logged here.
                        StatManage.logEvent("PrePay" + response.code + "  msg=" + response.msg + "  uid=" + UserManager.getInstance().getCurrentUser2().id);
                        callback.onResult(0, response.msg);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    StatManage.logEvent("PrePay" + throwable.getMessage() + "  uid=" + UserManager.getInstance().getCurrentUser2().id);
                    callback.onResult(0, throwable.getMessage());
                });

    }

    /**
     * Only logs the response code; it neither starts nor changes the consume flow.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        LogUtils.e(new Object[]{"PayInfo onPurchasesUpdated" + billingResult.getResponseCode()});

        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                && billingResult.getResponseCode() != BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            billingResult.getResponseCode();
        }
    }

}
