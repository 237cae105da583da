/*
 * Drives the comic detail screen through its views: opening it from the home feed, sorting
 * chapters, favouriting, sharing, following recommendations, and the load-error page. The tests
 * build on Reading's detail and loaded helpers, which open a detail screen or wait for one to
 * finish loading. chapter reads the index label of the i-th attached row of the chapter list. The
 * last test stops the stub server to force a failed load and restarts it on the same port
 * afterwards.
 */
package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.ui.fragment.main.RecommendFm;

import java.lang.reflect.Field;
import java.net.URI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

public class AnimeDetailAtyTest extends Reading {
    /**
     * Only rows currently attached to the list can be read, and index 0 is the top row, which the
     * sort test uses to see the order.
     */
    static String chapter(AnimeDetailAty d, int i) {
        return ((TextView) d.binding.rlv.getChildAt(i).findViewById(R.id.txt_chapter_index)).getText().toString();
    }

    @Test
    public void coverInTheHomeFeedOpensItsComicWithChaptersAndState() {
        RecyclerView feed = ((RecommendFm) AppHost.start().fragments[0]).getRecyclerView();
        assertTrue(AppHost.runUntil(() -> feed.getChildCount() > 2, 10000));
        // The feed must lay out more than two children first; child 2 is expected to be the cover
        // of comic 3.
        feed.getChildAt(2).performClick();
        AnimeDetailAty d = loaded(AppHost.await(AnimeDetailAty.class, 5000));
        assertEquals(3, d.comicId);
        assertTrue(shows(d.binding.getRoot(), "Dragon Post Office"));
        assertTrue(d.binding.txtAuthor.getText().toString().contains("Ada Quill"));
        // Comic 3 has three chapters, and in the default order the first row is labelled 1.
        assertEquals(3, d.binding.rlv.getAdapter().getItemCount());
        assertEquals("1", chapter(d, 0));
        assertEquals("Favourite", d.binding.txtFav.getText().toString());
        assertEquals("Read now", d.binding.btnRead.getText().toString());
    }

    @Test
    public void sortFlipsTheChapterOrderBothWays() {
        AppHost.start();
        AnimeDetailAty d = detail(1);
        assertEquals("Ascending", d.binding.btnSorting.getText().toString());
        d.binding.btnSorting.performClick();
        // One click puts the last chapter, 4, on top and relabels the button; a second click
        // brings back chapter 1 and Ascending.
        assertTrue(AppHost.runUntil(() -> chapter(d, 0).equals("4"), 2000));
        assertEquals("Descending", d.binding.btnSorting.getText().toString());
        d.binding.btnSorting.performClick();
        assertTrue(AppHost.runUntil(() -> chapter(d, 0).equals("1"), 2000));
        assertEquals("Ascending", d.binding.btnSorting.getText().toString());
    }

    @Test
    public void favouriteSurvivesAReloadAndUnfavourites() {
        AppHost.start();
        AnimeDetailAty d = detail(2);
        d.binding.btnFav.performClick();
        assertTrue(AppHost.runUntil(() -> d.binding.txtFav.getText().toString().equals("Remove favourite"), 5000));
        // Clearing the kept comic contexts means the second screen cannot take its favourite state
        // from memory.
        ComicContextManager.contexts.clear();
        AnimeDetailAty again = detail(2);
        assertTrue(AppHost.runUntil(() -> again.binding.txtFav.getText().toString().equals("Remove favourite"), 5000));
        again.binding.btnFav.performClick();
        assertTrue(AppHost.runUntil(() -> again.binding.txtFav.getText().toString().equals("Favourite"), 5000));
    }

    @Test
    public void shareSendsTheComicsText() {
        AppHost.start();
        AnimeDetailAty d = detail(4);
        d.binding.imageShare.performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The share may arrive directly or wrapped in a chooser; either way the inner intent must
        // be the SEND that carries the text.
        if (Intent.ACTION_CHOOSER.equals(sent.getAction())) sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("An old boxer trains a robot that refuses to hit back.", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eachOfThreeRecommendationsOpensItsComic() {
        AppHost.start();
        AnimeDetailAty d = detail(1);
        View slots = d.binding.getRoot().findViewById(R.id.ll_recommend);
        assertTrue(AppHost.runUntil(() -> slots.getVisibility() == View.VISIBLE, 5000));
        // The three slots map in order to comics 3, 6 and 5, and each click is checked against the
        // detail screen that opens next.
        int[] ids = {R.id.ll_1, R.id.ll_2, R.id.ll_3};
        for (int i = 0; i < 3; i++) {
            slots.findViewById(ids[i]).performClick();
            assertEquals(new int[]{3, 6, 5}[i], AppHost.await(AnimeDetailAty.class, 5000).comicId);
        }
    }

    @Test
    public void comicThatFailsToLoadShowsTheErrorWithACloseThatLeaves() throws Exception {
        AppHost.start();
        // The port is kept so the server can be restarted at the same address, which keeps
        // AppHost.serverUrl valid for later requests.
        int port = URI.create(AppHost.serverUrl()).getPort();
        // The stub server is held in a private static field of AppHost, which is reached by
        // reflection to stop it.
        Field server = AppHost.class.getDeclaredField("server");
        server.setAccessible(true);
        ((StubServer) server.get(null)).stop();
        try {
            ARouter.getInstance().build("/activity/detail").withInt("comic_id", 5).navigation();
            AnimeDetailAty d = AppHost.await(AnimeDetailAty.class, 5000);
            View close = d.binding.loading.findViewById(R.id.btn_close);
            // With the server down, the loading view's close button appears once the request
            // fails; up to 10000 ms are allowed.
            assertTrue(AppHost.runUntil(close::isShown, 10000));
            close.performClick();
            assertTrue(d.isFinishing());
        } finally {
            // Restarting in finally puts a live server back even when an assertion above fails.
            server.set(null, StubServer.start(port));
        }
    }
}
