/*
 * Wraps Google Play Billing in a lazily created singleton. Each entry point first builds the
 * BillingClient against the current top activity if none exists yet, registering this object as
 * the purchase listener. launchPurchase connects, checks feature support, queries the details of
 * the single in-app product and starts the billing flow for it. Results come back through
 * onPurchasesUpdated, which on success re-reads owned in-app purchases through queryPurchases and
 * consumes each one through PayInfo. The pending order fields are only written by
 * setPendingPayInfo and clearPendingPayInfo; no method here reads them.
 */
package com.zlw.read.anime.data;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.pay.PayInfo;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener{
  public static BillingManager instance;

  /**
   * Built by whichever method runs first, using the top activity at that moment, and reused by
   * every later call.
   */
  public BillingClient billingClient;

  /**
   * One pending order at a time: setPendingPayInfo overwrites all three together, and
   * clearPendingPayInfo nulls all three.
   */
  public String pendingOrderId, pendingProductId, pendingToken;

  public static BillingManager getInstance() {
    if (instance == null) {
      instance = new BillingManager();
    }
    return instance;
  }

  public void setPendingPayInfo(String orderId, String productId, String token) {
    pendingOrderId = orderId;
    pendingProductId = productId;
    pendingToken = token;
  }

  public void clearPendingPayInfo() {
    pendingOrderId = null;
    pendingProductId = null;
    pendingToken = null;
  }

  public void queryPurchases() {
    // Without a top activity no client can be built, so the call returns and nothing is consumed.
    if (LifecycleCallbacks.getTopActivity() == null) {
      return;
    }

    if (billingClient == null) {
      BillingClient.Builder builder = BillingClient.newBuilder(LifecycleCallbacks.getTopActivity());
      builder.setListener(this);
      builder.enablePendingPurchases();
      billingClient = builder.build();
    }
    // Only the INAPP type is queried, so subscription purchases never reach the consume loop
    // below.
    Purchase.PurchasesResult purchasesResult =
      billingClient.queryPurchases(BillingClient.SkuType.INAPP);
    if (purchasesResult.getPurchasesList() != null && purchasesResult.getPurchasesList().size() > 0) {
      for (Purchase purchase :
        purchasesResult.getPurchasesList()) {
        // Purchases in any other state, such as pending, are left alone. Only the first SKU of
        // each purchase is passed on, so a purchase holding SKUs a and b is consumed as a.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
          new PayInfo(purchase.getSkus().get(0), purchase.getPurchaseToken())
            .consumePurchase();
        }
      }
    }
  }

  @SuppressLint("CheckResult")
  public void launchPurchase(String productId) {
    if (billingClient == null) {
      BillingClient.Builder builder = BillingClient.newBuilder(LifecycleCallbacks.getTopActivity());
      builder.setListener(this);
      builder.enablePendingPurchases();
      billingClient = builder.build();
    }
    // The body runs only after setup reports OK; a failed connection ends the call with no message
    // to the user.
    runWhenReady(() -> {
      List<String> skuList = new ArrayList<>();
      skuList.add(productId);
      SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
      builder.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
      // The SUBSCRIPTIONS feature check gates every purchase here: if it is not OK, a toast is
      // shown and no SKU query is made.
      if (!isSubscriptionSupported()) {
        ToastUtils.showShort(LifecycleCallbacks.getTopActivity().getString(R.string.check_google));
        return;
      }
      billingClient.querySkuDetailsAsync(builder.build(), (billingResult, skuDetailsList) -> {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
          && skuDetailsList != null) {
          for (SkuDetails sku : skuDetailsList) {
            // Only the detail whose SKU equals productId starts a flow. An empty list, an unknown
            // product or a non-OK response ends silently.
            if (productId.equals(sku.getSku())) {
              BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
              flowBuilder.setSkuDetails(sku);
              BillingFlowParams flowParams = flowBuilder.build();
              billingClient.launchBillingFlow(LifecycleCallbacks.getTopActivity(), flowParams);
            }
          }
        }
      });
    });
  }

  /**
   * startConnection is called every time, even if a connection is already open. The runnable runs
   * only on an OK setup, and a disconnect is ignored, so nothing retries.
   */
  public void connectThen(Runnable runnable) {
    if (billingClient == null) {
      BillingClient.Builder builder = BillingClient.newBuilder(LifecycleCallbacks.getTopActivity());
      builder.setListener(this);
      builder.enablePendingPurchases();
      billingClient = builder.build();
    }
    billingClient.startConnection(new BillingClientStateListener() {

      @Override
      public void onBillingServiceDisconnected() {
      }

      @Override
      public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && runnable != null) {
          runnable.run();
        }
      }
    });
  }

  public boolean isSubscriptionSupported() {
    if (billingClient == null) {
      BillingClient.Builder builder = BillingClient.newBuilder(LifecycleCallbacks.getTopActivity());
      builder.setListener(this);
      builder.enablePendingPurchases();
      billingClient = builder.build();
    }
    BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
    return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
  }

  public final void runWhenReady(Runnable runnable) {
    connectThen(runnable);
  }

  //google内购监听
  @Override
  public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
    LogUtils.e("Billing onPurchasesUpdated" + billingResult.getResponseCode());
    // OK and ITEM_ALREADY_OWNED both lead to a fresh query. Consuming an already owned item lets
    // it be bought again. Any other code, such as a user cancel, is only logged.
    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
      && billingResult.getResponseCode() != BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
      billingResult.getResponseCode();
    } else {
      // The purchase list passed in is not used; consumption works from the result of
      // queryPurchases instead.
      queryPurchases();
    }
  }
}
