/*
 * Checks the list screens filled from the test server: the home section's more link and the daily
 * and weekly ranks. ids waits up to 10000 ms for a list fragment's adapter to fill, then joins its
 * comic ids into one string. For example, "316254" means comics 3, 1, 6, 2, 5 and 4 in that order.
 */
package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ListTest;
import com.zlw.read.anime.ui.RouteFilterActivity;
import com.zlw.read.anime.ui.fragment.main.ListBaseFm;
import com.zlw.read.anime.ui.fragment.main.PageListFm;
import com.zlw.read.anime.ui.fragment.main.RecommendFm;
import com.zlw.read.ui.style.databinding.ItemStyle204Binding;
import com.zlw.thttp.data.Item;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ListScreensTest extends ListTest {
    static String ids(ListBaseFm fm) {
        AppHost.runUntil(() -> fm.adapter.items.size() > 0, 10000);
        StringBuilder b = new StringBuilder();
        for (Object o : fm.adapter.items) b.append(((ComicJson) ((Item) o).data).id);
        return b.toString();
    }

    @Test
    public void titleRowMoreOpensTheSectionsListToItsEnd() {
        RecommendFm home = (RecommendFm) AppHost.start().fragments[0];
        // Once the home adapter has items, adapter position 1 is bound as a title row, and its
        // more link opens MoreAty for that section.
        AppHost.runUntil(() -> home.adapter.items.size() > 0, 10000);
        ((ItemStyle204Binding) ((EntryViewHolder) home.getRecyclerView().findViewHolderForAdapterPosition(1)).binding).txtMore.performClick();
        MoreAty more = AppHost.await(MoreAty.class, 5000);
        PageListFm list = (PageListFm) more.getSupportFragmentManager().getFragments().get(0);
        assertEquals("316254", ids(list));
        assertEquals("Popular now", more.binding.toolbar.getTitle());
        // A nextUrl that is still null after loading shows that the list was read to its end.
        assertNull(list.nextUrl);
    }

    @Test
    public void rankShowsTheDayAndWeekLists() {
        AppHost.start();
        // The rank screen is reached through an app link handled by RouteFilterActivity, not
        // through a button.
        Robolectric.buildActivity(RouteFilterActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("manmanga://app/activity/rank"))).setup();
        RankAty rank = AppHost.await(RankAty.class, 5000);
        assertEquals("Daily", rank.binding.tabs.getTabAt(0).getText());
        assertEquals("Weekly", rank.binding.tabs.getTabAt(1).getText());
        assertEquals("316254", ids((ListBaseFm) rank.fragments[0]));
        rank.binding.tabs.getTabAt(1).select();
        assertEquals(1, rank.binding.viewPager.getCurrentItem());
        // The weekly list holds the same six comics as the daily list, in another order.
        assertEquals("132645", ids((ListBaseFm) rank.fragments[1]));
    }
}
