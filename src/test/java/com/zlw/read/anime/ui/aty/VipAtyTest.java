/*
 * Tests the VIP screen reached from the user tab. As a guest it shows the status and two plans,
 * and a plan tap leads to login. After an account is bound, the same tap starts a payment for
 * vip_1 that the server records as an unpaid order, and the user is left without VIP status.
 */
package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.*;

import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ScreenTest;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.fragment.main.UserFm;
import com.zlw.read.ui.utils.Click;

import java.util.List;

import org.junit.Test;

public class VipAtyTest extends ScreenTest {
    static VipAty vipScreen(UserFm fm) {
        fm.binding.btnGoVip.performClick();
        VipAty vip = AppHost.await(VipAty.class, 5000);
        AppHost.runUntil(() -> vip.binding.list.getChildCount() > 0, 5000);
        // Resets the click throttle so the first plan tap isn't ignored.
        Click.lastClickTime = 0;
        return vip;
    }

    @Test
    public void showsStatusAndPlansAndBuyingNeedsLoginAndEndsUnpaid() {
        UserFm fm = userTab(AppHost.start());
        VipAty vip = vipScreen(fm);
        assertEquals("Not a VIP yet", vip.binding.txtVipStatus.getText().toString());
        assertEquals(2, vip.adapter.getItemCount());
        assertTrue(shows(vip.binding.list, "1 month") && shows(vip.binding.list, "USD 4.99"));
        vip.binding.list.getChildAt(0).performClick();
        assertNotNull(AppHost.await(LoginActivity.class, 5000));
        // A one-element array lets the callback pass its code out of the lambda; the test waits
        // until that code is non-zero.
        int[] code = {0};
        UserManager.getInstance().bind("vip@example.com", "secret1", (c, m) -> code[0] = c);
        AppHost.runUntil(() -> code[0] != 0, 5000);
        vip = vipScreen(fm);
        assertEquals("vip", vip.binding.txtUserName.getText().toString());
        vip.binding.list.getChildAt(0).performClick();
        assertEquals("vip_1", CallPayAtyTest.payWith(0).goodId);
        String order = ((List<?>) state(serverUser(), "orders")).get(0).toString();
        assertTrue(order, order.contains("status_text=Unpaid") && order.contains("gold_text=VIP 1 month"));
        assertEquals(0, UserManager.getInstance().getCurrentUser2().vipStatus);
    }
}
