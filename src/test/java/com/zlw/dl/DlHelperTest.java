/*
 * Drives chapter downloads for comic 5 through the download detail screen. One test blocks a
 * chapter's folder so that saving its pages fails. It expects a paused row and a toast, then
 * tapping the row after clearing the block completes all three pages. The other test deletes a
 * chapter in manage mode. It expects that chapter's folder and its database row to go while the
 * other chapter stays.
 */
package com.zlw.dl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zlw.dl.db.DlDatabase;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.ui.aty.ChapterSelectActivity;
import com.zlw.read.anime.ui.fragment.dl.DlDetailFm;
import com.zlw.read.anime.ui.fragment.dl.Downloads;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DlHelperTest extends Downloads {
    @Test
    public void aPageThatCannotBeSavedPausesTheChapterUntilRetried() throws Exception {
        ChapterSelectActivity a = picker(5);
        // A plain file placed where chapter 501's folder belongs makes saving its pages fail.
        dir(5, 501).getParentFile().mkdirs();
        assertTrue(dir(5, 501).createNewFile());
        DlDetailFm fm = download(a, 2);
        rows(fm, "Paused", "3/3");
        AppHost.runUntil(() -> ShadowToast.getLatestToast() != null, 5000);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("下载数据保存失败，请重新下载", toast.getText().toString());
        // The blocking file must be gone before the retry tap. Otherwise the chapter fails again.
        assertTrue(dir(5, 501).delete());
        fm.binding.rlv.getChildAt(0).performClick();
        rows(fm, "3/3", "3/3");
        assertEquals(3, dir(5, 501).list().length);
    }

    @Test
    public void deletingAChapterRemovesItsFilesAndRecord() {
        DlDetailFm fm = download(picker(5), 2);
        rows(fm, "3/3", "3/3");
        fm.binding.btnManage.performClick();
        // The condition is never true, so the looper runs the full 100 ms. This lets manage mode
        // take effect before a row is tapped.
        AppHost.runUntil(() -> false, 100);
        fm.binding.rlv.getChildAt(0).performClick();
        fm.binding.txtRight.performClick();
        confirm();
        AppHost.runUntil(() -> fm.binding.rlv.getChildCount() == 1, 5000);
        assertEquals(Arrays.asList("Ch2"), texts(fm.binding.rlv, R.id.txt_chapter_index));
        assertFalse(dir(5, 501).exists());
        assertTrue(dir(5, 502).exists());
        // Exactly one record remains for comic 5, the chapter that was not deleted.
        assertEquals(1, DlDatabase.INSTANCE.getDdao().getChaptersByFarId(5).blockingGet().size());
    }
}
