/*
 * Tests the home feed: paging by nextUrl, the feed switching after login, pull to refresh, the
 * advert carousel, and the error view with retry while the stub server is down. home starts the
 * app and waits for the first page. titles joins the texts of section headers so the feed's
 * sections compare as one string.
 */
package com.zlw.read.anime.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.zlw.anime.data.TitleJson;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ListTest;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.ui.style.R;
import com.zlw.thttp.data.Item;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

public class RecommendFmTest extends ListTest {
    static RecommendFm home() {
        RecommendFm fm = (RecommendFm) AppHost.start().fragments[0];
        AppHost.runUntil(() -> fm.adapter.items.size() > 0, 10000);
        return fm;
    }

    static String titles(ListBaseFm fm) {
        StringBuilder b = new StringBuilder();
        // Only items of style 204 are TitleJson headers; other items are skipped.
        for (Object o : fm.adapter.items) if (((Item) o).style == 204) b.append(((TitleJson) ((Item) o).data).title).append('|');
        return b.toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start draws: a first page shorter than the screen can't be scrolled to the next
    public void homeFeedPagesByNextUrlToItsEnd() {
        RecommendFm fm = home();
        assertEquals(8, fm.adapter.items.size());
        // Four scrolls of 5000 px each, with a wait of up to 1 s per scroll for nextUrl to clear,
        // page the feed from 8 items to its end at 12.
        for (int i = 0; i < 4; i++) {
            fm.getRecyclerView().scrollBy(0, 5000);
            AppHost.runUntil(() -> fm.nextUrl == null, 1000);
        }
        assertNull(fm.nextUrl);
        assertEquals("Popular now|New releases|", titles(fm));
        assertEquals(12, fm.adapter.items.size());
        assertTrue(fm.getRecyclerView().getChildCount() > 0);
    }

    @Test
    public void loginSwitchesTheFeedToTheUsersOwn() {
        RecommendFm fm = home();
        // The callback writes into an array because a lambda can't assign a local; runUntil waits
        // until it holds a nonzero code.
        int[] code = {0};
        UserManager.getInstance().bind("home@example.com", "secret1", (c, m) -> code[0] = c);
        AppHost.runUntil(() -> code[0] != 0, 5000);
        // Read history is seeded so that the logged-in feed gains a Continue reading section.
        UserManager.getInstance().syncReadHistory(2, 201, 1, 0).subscribeOn(Schedulers.io()).blockingFirst();
        // The login event makes the fragment reload with the user's feed, shown by the ApiKey
        // indexLogin0.
        EventBus.getDefault().post(new Event.EventLoginOk());
        AppHost.runUntil(() -> titles(fm).startsWith("Continue"), 5000);
        assertEquals("indexLogin0", fm.ApiKey);
        assertEquals("Continue reading|Popular now|", titles(fm));
        // Item 2 uses style 205 and spans the full width of the list.
        assertEquals(205, ((Item) fm.adapter.items.get(2)).style);
        assertEquals(fm.getRecyclerView().getWidth(), fm.getRecyclerView().findViewHolderForAdapterPosition(2).itemView.getWidth());
    }

    @Test
    public void pullToRefreshShowsFreshData() {
        RecommendFm fm = home();
        // History for comic 5 is added after the first load, so the refresh alone brings the
        // Continue reading section.
        UserManager.getInstance().syncReadHistory(5, 501, 0, 0).subscribeOn(Schedulers.io()).blockingFirst();
        fm.getSwipeRefreshLayout().autoRefresh();
        AppHost.runUntil(() -> titles(fm).startsWith("Continue"), 5000);
        assertEquals("Continue reading|Popular now|", titles(fm));
    }

    @Test
    public void advertCarouselOpensItsComic() {
        RecommendFm fm = home();
        ViewGroup pager = (ViewGroup) fm.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.advert_image_pager);
        ViewGroup pages = (ViewGroup) pager.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll offset is the one on screen; only
            // its cover is clicked.
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) pages.getChildAt(i).findViewById(R.id.cover).performClick();
        }
        Intent intent = started();
        assertEquals(AnimeDetailAty.class.getName(), intent.getComponent().getClassName());
        String shown = intent.getStringExtra("ID") + intent.getStringExtra("TITLE") + "|";
        // Either advert may be on screen, so the ID and title joined with '|' must match one of
        // the two.
        assertTrue(shown, "1Sky Pirates of Aurelia|3Dragon Post Office|".contains(shown));
    }

    @Test
    public void serverDownShowsErrorAndRetryLoads() throws Exception {
        RecommendFm fm = (RecommendFm) AppHost.start().fragments[0];
        // Reads AppHost's static server field by reflection so the test can stop it.
        Field f = field(AppHost.class, "server");
        StubServer down = (StubServer) f.get(null);
        down.stop();
        View retry = fm.loading.findViewById(android.R.id.button1);
        try {
            assertTrue(AppHost.runUntil(retry::isShown, 10000));
        } finally {
            f.set(null, StubServer.start(Integer.parseInt(down.url().replaceAll(".*:(\\d+)/", "$1"))));
        }
        // Retry loads the first page of 8 items once the server is back.
        retry.performClick();
        AppHost.runUntil(() -> fm.adapter.items.size() > 0, 10000);
        assertEquals(8, fm.adapter.items.size());
        assertTrue(fm.getRecyclerView().isShown());
    }
}
