/*
 * Tests that a VIP ending within an hour, with a discount, makes the user tab show the VIP dialog,
 * and that its next button closes it and opens the VIP screen with position index_dialog.
 */
package com.zlw.read.anime.ui.widget;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.ScreenTest;
import com.zlw.read.anime.ui.aty.VipAty;
import com.zlw.read.anime.ui.fragment.main.UserFm;

import org.junit.Test;

public class IndexVipDialogTest extends ScreenTest {
    @Test
    public void nearExpiryDialogOpensTheVipScreen() {
        // The vip data is edited before the app starts, so the first fetch carries it.
        JsonObject vip = data("vip");
        vip.addProperty("vip_status", 1);
        // The end time is in epoch seconds, one hour from now.
        vip.addProperty("vip_end_time", System.currentTimeMillis() / 1000 + 3600);
        vip.addProperty("discount_diff_days", 3);
        UserFm fm = userTab(AppHost.start());
        assertTrue(AppHost.runUntil(() -> fm.vipDialog != null && fm.vipDialog.isShowing(), 5000));
        fm.vipDialog.findViewById(R.id.btn_next).performClick();
        assertFalse(fm.vipDialog.isShowing());
        assertEquals("index_dialog", AppHost.await(VipAty.class, 5000).position);
    }
}
