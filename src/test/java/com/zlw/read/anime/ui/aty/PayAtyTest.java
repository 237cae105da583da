/*
 * Tests the coin store reached from the user tab: the balance and packages, the guest warning
 * before the first purchase, the Play billing path when web pay is off, and the coin rules dialog.
 * payScreen opens the store and waits for its rows, and buy taps a row's buy button.
 */
package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.*;

import android.app.Dialog;

import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.ScreenTest;
import com.zlw.read.anime.data.BillingManager;
import com.zlw.read.ui.utils.Click;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PayAtyTest extends ScreenTest {
    static PayAty payScreen() {
        userTab(AppHost.start()).binding.txtPay.performClick();
        PayAty pay = AppHost.await(PayAty.class, 5000);
        // Waits until more than two rows are laid out; the adapter holds four.
        AppHost.runUntil(() -> pay.binding.list.getChildCount() > 2, 5000);
        return pay;
    }

    static void buy(PayAty pay, int row) {
        // Zeroing the click throttle's timestamp keeps a tap made soon after another from being
        // ignored.
        Click.lastClickTime = 0;
        pay.binding.list.getChildAt(row).findViewById(R.id.txt_buy).performClick();
    }

    @Test
    public void showsTheBalanceAndCoinPackages() {
        PayAty pay = payScreen();
        assertEquals("20", pay.binding.txtUserCoins.getText().toString());
        assertEquals(4, pay.binding.list.getAdapter().getItemCount());
        for (String s : new String[]{"USD 1.00", "US$ 1", "USD 5.00", "US$ 5", "+30 bonus", "Popular", "USD 10.00", "US$ 10"}) {
            assertTrue(s, shows(pay.binding.list, s));
        }
    }

    @Test
    public void aGuestsFirstTapOffersLoginOnce() {
        PayAty pay = payScreen();
        buy(pay, 0);
        assertTrue(pay.warnDialog.isShowing());
        pay.warnDialog.yesButton.performClick();
        assertNotNull(AppHost.await(LoginActivity.class, 5000));
        // The warning has already been shown once, so this tap goes straight to payment; row 1 is
        // the coins_330 package.
        buy(pay, 1);
        assertFalse(pay.warnDialog.isShowing());
        assertEquals("coins_330", AppHost.await(CallPayAty.class, 5000).goodId);
    }

    @Test
    public void playBillingIsUnavailableAndNothingIsPaid() {
        // Turning web pay off sends purchases to Play billing. The finally block restores the flag
        // because the data object is shared with later tests.
        data("coins").addProperty("web_pay", false);
        try {
            PayAty pay = payScreen();
            buy(pay, 0);
            // Declining the login offer continues the purchase as a guest.
            pay.warnDialog.noButton.performClick();
            AppHost.runUntil(() -> false, 2500);
            // The client is created but never becomes ready here, so the balance stays at 20 and
            // no order is recorded.
            assertNotNull(BillingManager.getInstance().billingClient);
            assertFalse(BillingManager.getInstance().billingClient.isReady());
            assertEquals(20, state(serverUser(), "gold"));
            assertTrue(((List<?>) state(serverUser(), "orders")).isEmpty());
        } finally {
            data("coins").addProperty("web_pay", true);
        }
    }

    @Test
    public void coinRulesShowTheServersText() {
        PayAty pay = payScreen();
        pay.binding.txtCoinsDesc.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(shows(d.getWindow().getDecorView(), "Coins unlock paid chapters. Free coins come from the daily check-in."));
        d.findViewById(R.id.btn_get).performClick();
        assertFalse(d.isShowing());
    }

}
