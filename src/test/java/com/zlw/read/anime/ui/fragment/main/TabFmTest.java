/*
 * Tests the subscribed tab's three sub-tabs (favorites 0, downloads 1, history 2) and the app bar
 * buttons each one shows. It also checks that an empty favorites list offers a jump to the
 * category page, and that back leaves download manage mode before anything else.
 */
package com.zlw.read.anime.ui.fragment.main;

import static org.junit.Assert.*;

import android.view.View;

import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.ScreenTest;
import com.zlw.read.anime.ui.aty.MainActivity;

import org.junit.Test;

public class TabFmTest extends ScreenTest {
    static TabFm subscribed(MainActivity main) {
        main.binding.navigationSubscribed.performClick();
        // Fragment 2 of main is the tab host.
        return (TabFm) main.fragments[2];
    }

    /** Taps a sub-tab and waits for its page to be up. */
    static void open(TabFm tab, int id, int page) {
        tab.appBarView.findViewById(id).performClick();
        assertEquals(page, tab.binding.container.getCurrentItem());
        // The fragment for the page is resolved when this line runs, and then it is polled until
        // it is resumed.
        assertTrue(AppHost.runUntil(tab.fragmentSubscribed[page]::isResumed, 5000));
    }

    static boolean visible(TabFm tab, int id) {
        return tab.appBarView.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void subTabsSwitchAndAnEmptyListOffersTheCategoryTab() {
        MainActivity main = AppHost.start();
        TabFm tab = subscribed(main);
        open(tab, R.id.btn_history, 2);
        // History shows search but not manage; downloads show the reverse.
        assertTrue(visible(tab, R.id.btn_search) && !visible(tab, R.id.btn_manage));
        open(tab, R.id.btn_download, 1);
        assertTrue(visible(tab, R.id.btn_manage) && !visible(tab, R.id.btn_search));
        open(tab, R.id.btn_favorites, 0);
        // The empty favorites list shows a btn_do in its loading view, and tapping it moves main
        // to page 1 and hides the tab.
        View offer = ((PageListFm) tab.fragmentSubscribed[0]).loading.findViewById(R.id.btn_do);
        assertTrue(AppHost.runUntil(offer::isShown, 5000));
        offer.performClick();
        assertEquals(1, main.currentPageIndex);
        assertTrue(main.fragments[1].isVisible() && !tab.isVisible());
    }

    @Test
    public void backLeavesManageModeFirst() {
        MainActivity main = AppHost.start();
        TabFm tab = subscribed(main);
        open(tab, R.id.btn_download, 1);
        tab.appBarView.findViewById(R.id.btn_manage).performClick();
        DownloadFm dl = (DownloadFm) tab.fragmentSubscribed[1];
        // Manage mode swaps the manage button for ok and hides the bottom navigation.
        assertTrue(dl.isManage && visible(tab, R.id.btn_ok));
        assertEquals(View.GONE, main.binding.navigation.getVisibility());
        // The first back press only leaves manage mode: the buttons and navigation come back, and
        // main stays on page 2.
        main.onBackPressed();
        assertFalse(dl.isManage);
        assertTrue(visible(tab, R.id.btn_manage) && !visible(tab, R.id.btn_ok));
        assertEquals(View.VISIBLE, main.binding.navigation.getVisibility());
        assertEquals(2, main.currentPageIndex);
    }
}
