/*
 * Runs PayInfo's consume step against a Play billing client that answers OK to every call, and
 * checks how the test server treats the purchase. PaidBilling reports setup, feature checks and
 * the billing flow as OK, and calls the consume listener at once with the purchase token. The test
 * swaps this client into a PayInfo, consumes the purchase, then waits for the server's refusal.
 */
package com.zlw.read.anime.data.pay;

import static org.junit.Assert.*;

import android.app.Activity;

import com.android.billingclient.api.*;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ScreenTest;

import org.junit.Test;

public class PayInfoTest extends ScreenTest {
    /** Play billing answering paid: the one place that sets it so, here among the tests. */
    static class PaidBilling extends BillingClient {
        static final BillingResult OK = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
        public int getConnectionState() { return ConnectionState.CONNECTED; }
        public BillingResult isFeatureSupported(String f) { return OK; }
        public BillingResult launchBillingFlow(Activity a, BillingFlowParams p) { return OK; }
        public Purchase.PurchasesResult queryPurchases(String t) { return null; }
        public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) { }
        /**
         * The listener runs inside consumeAsync itself, with the same token that was passed in, so
         * no real Play connection is involved.
         */
        public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { l.onConsumeResponse(OK, p.getPurchaseToken()); }
        public void endConnection() { }
        public void launchPriceChangeConfirmationFlow(Activity a, PriceChangeFlowParams p, PriceChangeConfirmationListener l) { }
        public void queryPurchaseHistoryAsync(String t, PurchaseHistoryResponseListener l) { }
        public void queryPurchasesAsync(String t, PurchasesResponseListener l) { }
        public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { }
        public void startConnection(BillingClientStateListener l) { l.onBillingSetupFinished(OK); }
        public boolean isReady() { return true; }
    }

    @Test
    public void aPaidPurchaseIsOrderedAndConsumedButTheServerRefusesItSoNoCoinsAreAdded() {
        AppHost.start();
        PayInfo info = new PayInfo("coins_60", "token-1");
        // The field is replaced before consumePurchase so that the call goes through PaidBilling.
        info.billingClient = new PaidBilling();
        info.consumePurchase();
        // The server rejects the receipt, so the test waits up to 5000 ms for that exact refusal
        // toast.
        assertTrue(AppHost.runUntil(() -> "Payment not confirmed: no payment service verified this receipt".equals(toast()), 5000));
        // An order id is still set, yet the user's gold stays at 20, because the refused payment
        // adds nothing.
        assertNotNull(info.orderId);
        assertEquals(20, state(serverUser(), "gold"));
    }
}
