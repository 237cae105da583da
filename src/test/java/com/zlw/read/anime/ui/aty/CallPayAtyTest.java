package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.payssion.android.sdk.PayssionActivity;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.ScreenTest;

import java.util.List;

import org.junit.Test;

public class CallPayAtyTest extends ScreenTest {
    /** On the payment-method screen the app opened, pays with a method; Payssion's page answers unpaid. */
    static CallPayAty payWith(int method) {
        CallPayAty call = AppHost.await(CallPayAty.class, 5000);
        AppHost.runUntil(() -> call.recyclerView.getChildCount() == 2, 5000);
        call.recyclerView.getChildAt(method).findViewById(R.id.image).performClick();
        PayssionActivity p = AppHost.await(PayssionActivity.class, 5000);
        shadowOf(call).receiveResult(p.getIntent(), shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        return call;
    }

    @Test
    public void webPayListsMethodsMakesAnOrderAndEndsUnpaid() {
        PayAty pay = PayAtyTest.payScreen();
        PayAtyTest.buy(pay, 0);
        pay.warnDialog.noButton.performClick();
        CallPayAty call = payWith(1);
        assertFalse(call.isFinishing());
        List<?> orders = (List<?>) state(serverUser(), "orders");
        assertEquals(1, orders.size());
        assertTrue(orders.get(0).toString().contains("gold_text=60 coins"));
        assertTrue(orders.get(0).toString().contains("status_text=Unpaid"));
        assertEquals(20, state(serverUser(), "gold"));
    }
}
