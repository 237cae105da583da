/*
 * Tests the download list of the chapter picker. Downloading saves every page and reports progress
 * per chapter, and closing the screen while it reloads leaves no errors or listeners behind. A
 * reattached list registers once with its comic, single chapters and all chapters can be paused
 * and resumed, and granted storage creates the download folder. In the pause tests, the pause taps
 * are made before the latch from holdDownloads is released.
 */
package com.zlw.read.anime.ui.fragment.dl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zlw.dl.DlManage;
import com.zlw.dl.FileUtil;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.ui.aty.ChapterSelectActivity;
import com.zlw.read.anime.ui.aty.Reading;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class DlDetailFmTest extends Downloads {
    @Test
    public void downloadSavesEachPageAndShowsItsProgress() {
        ChapterSelectActivity a = picker(2);
        DlDetailFm fm = download(a, 3);
        rows(fm, "3/3", "3/3", "4/4");
        assertEquals("3 chapters", fm.binding.txtChapterNum.getText().toString());
        String[] pages = dir(2, 203).list();
        // list() gives no fixed order, so the names are sorted before they are compared.
        Arrays.sort(pages);
        assertArrayEquals(new String[]{"1.bm", "2.bm", "3.bm", "4.bm"}, pages);
        ComicContext comic = fm.comicContext;
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava can't deliver go to this list instead of the default handler, so a reload
        // finishing after the screen is gone shows up as a failure.
        RxJavaPlugins.setErrorHandler(errors::add);
        // Both reloads are started just before the screen closes.
        fm.refDb();
        ((DlSelectFm) a.fragments[1]).loadData();
        a.onBackPressed();
        Reading.gone(a);
        assertTrue(a.isDestroyed());
        AppHost.runUntil(() -> false, 500);
        assertEquals(Collections.emptyList(), errors);
        // Once destroyed, the fragment must no longer listen to its comic, and the download helper
        // must have no subscribers left.
        assertFalse(comic.listeners.contains(fm));
        assertTrue(DlManage.getInstance().dlHelper.subscribers.listeners.isEmpty());
    }

    @Test
    public void aRebuiltListListensToItsComicOnce() {
        ChapterSelectActivity a = picker(4);
        DlDetailFm fm = (DlDetailFm) a.fragments[0];
        // Detaching and attaching runs the view setup again; the fragment must still appear only
        // once among its comic's listeners.
        a.getSupportFragmentManager().beginTransaction().detach(fm).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(fm).commitNow();
        assertEquals(1, Collections.frequency(fm.comicContext.listeners, fm));
    }

    @Test
    public void onePausedChapterWaitsUntilResumed() {
        ChapterSelectActivity a = picker(5);
        CountDownLatch held = holdDownloads();
        DlDetailFm fm = download(a, 2);
        // The pause tap comes before the latch is released, and the paused chapter leaves no
        // folder until it is tapped again.
        fm.binding.rlv.getChildAt(0).performClick();
        held.countDown();
        rows(fm, "Paused", "3/3");
        assertFalse(dir(5, 501).exists());
        fm.binding.rlv.getChildAt(0).performClick();
        rows(fm, "3/3", "3/3");
        assertEquals(3, dir(5, 501).list().length);
    }

    @Test
    public void pauseAllThenStartAll() {
        ChapterSelectActivity a = picker(5);
        CountDownLatch held = holdDownloads();
        DlDetailFm fm = download(a, 2);
        // The same button pauses all and then reads "Start all"; tapping it again resumes both
        // chapters and switches the label back.
        fm.binding.txtSelectAll.performClick();
        assertEquals("Start all", fm.binding.txtSelectAll.getText().toString());
        held.countDown();
        rows(fm, "Paused", "Paused");
        fm.binding.txtSelectAll.performClick();
        rows(fm, "3/3", "3/3");
        assertEquals("Pause all", fm.binding.txtSelectAll.getText().toString());
    }

    @Test
    public void grantedStorageMakesTheDownloadFolder() {
        DlDetailFm fm = (DlDetailFm) picker(4).fragments[0];
        assertTrue(fm.hasPermission);
        assertTrue(new File(FileUtil.basePath + "comic").isDirectory());
    }
}
