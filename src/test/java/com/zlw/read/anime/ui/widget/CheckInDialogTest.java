/*
 * Tests the daily check-in on the user tab. The first tap awards 5 coins (20 to 25), opens the
 * dialog with streak 1 and relabels the button. A second tap the same day only reopens the dialog,
 * and the server's gold stays at 25.
 */
package com.zlw.read.anime.ui.widget;

import static org.junit.Assert.*;

import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ScreenTest;
import com.zlw.read.anime.ui.fragment.main.UserFm;

import org.junit.Test;

public class CheckInDialogTest extends ScreenTest {
    @Test
    public void checksInOnceADayForCoins() {
        UserFm fm = userTab(AppHost.start());
        // The tap is only made after the check-in data has loaded.
        AppHost.runUntil(() -> fm.check.checkIns != null, 5000);
        assertEquals("Check in to get coins", fm.binding.txtTodayCheckIn.getText().toString());
        fm.binding.txtTodayCheckIn.performClick();
        assertTrue(AppHost.runUntil(() -> "25".equals(fm.binding.txtCoins.getText().toString()), 5000));
        assertTrue(AppHost.runUntil(() -> shows(fm.check.getWindow().getDecorView(), "Streak: 1"), 5000));
        assertEquals("+5 coins", toast());
        assertTrue(shows(fm.check.getWindow().getDecorView(), "+5"));
        assertEquals("Checked in", fm.binding.txtTodayCheckIn.getText().toString());
        fm.check.dismiss();
        fm.binding.txtTodayCheckIn.performClick();
        // Runs the loop for 1 s so that any second award would have time to arrive before gold is
        // checked.
        AppHost.runUntil(() -> false, 1000);
        assertTrue(fm.check.isShowing());
        assertEquals(25, state(serverUser(), "gold"));
    }
}
