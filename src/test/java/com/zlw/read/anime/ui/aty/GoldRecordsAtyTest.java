/*
 * Puts one chapter purchase and one unpaid web order on the server, then opens the coin records
 * screen from the pay screen and checks both of its tabs. Both calls block on io threads, so the
 * records exist before the screen asks for them.
 */
package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.*;

import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ScreenTest;
import com.zlw.read.anime.data.UserManager;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

public class GoldRecordsAtyTest extends ScreenTest {
    @Test
    public void recordsListTheOrdersAndTheCoinsSpent() {
        PayAty pay = PayAtyTest.payScreen();
        UserManager.getInstance().buyChapter(103).subscribeOn(Schedulers.io()).blockingFirst();
        UserManager.getInstance().createWebPrePay("coins_330", "card", "{}").subscribeOn(Schedulers.io()).blockingFirst();
        pay.binding.txtRecord.performClick();
        GoldRecordsAty rec = AppHost.await(GoldRecordsAty.class, 5000);
        assertTrue(AppHost.runUntil(() -> shows(rec.fragments[0].getView(), "330 coins"), 5000));
        assertTrue(shows(rec.fragments[0].getView(), "Unpaid"));
        assertTrue(shows(rec.fragments[0].getView(), "USD 5.00"));
        // The chapters button switches the pager to page 1, whose list shows chapter 103 unlocked
        // for 15 coins.
        rec.binding.btnChapters.performClick();
        assertEquals(1, rec.binding.viewPager.getCurrentItem());
        assertTrue(AppHost.runUntil(() -> shows(rec.fragments[1].getView(), "Unlocked Sky Pirates of Aurelia Ch3 Storm Wall"), 5000));
        assertTrue(shows(rec.fragments[1].getView(), "-15 coins"));
    }
}
