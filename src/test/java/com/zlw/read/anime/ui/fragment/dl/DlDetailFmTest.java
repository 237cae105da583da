package com.zlw.read.anime.ui.fragment.dl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zlw.dl.FileUtil;
import com.zlw.dl.db.DlDatabase;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.ui.aty.ChapterSelectActivity;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class DlDetailFmTest extends Downloads {
    static File dir(int comic, int chapter) {
        return new File(FileUtil.basePath + "comic/" + comic + "/" + chapter);
    }

    static void rows(DlDetailFm fm, String... progress) {
        AppHost.runUntil(() -> texts(fm.binding.rlv, R.id.txt_progress).equals(Arrays.asList(progress)), 10000);
        assertEquals(Arrays.asList(progress), texts(fm.binding.rlv, R.id.txt_progress));
    }

    @Test
    public void downloadSavesEachPageAndShowsItsProgress() {
        DlDetailFm fm = download(picker(2), 3);
        rows(fm, "3/3", "3/3", "4/4");
        assertEquals("3 chapters", fm.binding.txtChapterNum.getText().toString());
        String[] pages = dir(2, 203).list();
        Arrays.sort(pages);
        assertArrayEquals(new String[]{"1.bm", "2.bm", "3.bm", "4.bm"}, pages);
    }

    @Test
    public void onePausedChapterWaitsUntilResumed() {
        ChapterSelectActivity a = picker(5);
        CountDownLatch held = holdDownloads();
        DlDetailFm fm = download(a, 2);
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
        fm.binding.txtSelectAll.performClick();
        assertEquals("Start all", fm.binding.txtSelectAll.getText().toString());
        held.countDown();
        rows(fm, "Paused", "Paused");
        fm.binding.txtSelectAll.performClick();
        rows(fm, "3/3", "3/3");
        assertEquals("Pause all", fm.binding.txtSelectAll.getText().toString());
    }

    @Test
    public void deletingAChapterRemovesItsFilesAndRecord() {
        DlDetailFm fm = download(picker(5), 2);
        rows(fm, "3/3", "3/3");
        fm.binding.btnManage.performClick();
        AppHost.runUntil(() -> false, 100);
        fm.binding.rlv.getChildAt(0).performClick();
        fm.binding.txtRight.performClick();
        confirm();
        AppHost.runUntil(() -> fm.binding.rlv.getChildCount() == 1, 5000);
        assertEquals(Arrays.asList("Ch2"), texts(fm.binding.rlv, R.id.txt_chapter_index));
        assertFalse(dir(5, 501).exists());
        assertTrue(dir(5, 502).exists());
        assertEquals(1, DlDatabase.INSTANCE.getDdao().getChaptersByFarId(5).blockingGet().size());
    }

    @Test
    public void grantedStorageMakesTheDownloadFolder() {
        DlDetailFm fm = (DlDetailFm) picker(4).fragments[0];
        assertTrue(fm.hasPermission);
        assertTrue(new File(FileUtil.basePath + "comic").isDirectory());
    }
}
