/*
 * Exercises the chapter picker's selection list: dropping single chapters, select-all,
 * auto-selection from reading history, returning to add chapters after some have downloaded, and
 * sorting. Each test goes through the Downloads helpers, which start the app, open the comic's
 * detail, tap its download button and wait for the selection count to appear. State is then read
 * back from the fragment's adapter, its bound views and the download database. In the picker
 * activity, fragment 1 is the selection list and fragment 0 the download list.
 */
package com.zlw.read.anime.ui.fragment.dl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.dl.db.DlDatabase;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.ui.aty.ChapterSelectActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DlSelectFmTest extends Downloads {
    /**
     * Walks the adapter in display order and keeps the ids whose isSelect flag is set, so tests
     * can compare order as well as content, e.g. [202, 203].
     */
    static List<Integer> selected(DlSelectFm fm) {
        List<Integer> ids = new ArrayList<>();
        for (ChapterJson c : fm.adapter.getDatas()) if (c.isSelect) ids.add(c.id);
        return ids;
    }

    @Test
    public void tappingAChapterLeavesItOutOfTheDownload() {
        ChapterSelectActivity a = picker(2);
        DlSelectFm fm = (DlSelectFm) a.fragments[1];
        // The picker opens with all three chapters of comic 2 selected, so tapping the first row's
        // button deselects it and leaves 2 of 3.
        fm.binding.rlv.getChildAt(0).findViewById(R.id.btn_select).performClick();
        assertEquals("2 chapters selected", fm.binding.txtChapterTotalSelect.getText().toString());
        assertEquals("Select all", fm.binding.txtSelectAll.getText().toString());
        download(a, 2);
        // Only the two chapters still selected reach the download list and the database rows for
        // comic 2.
        assertEquals(Arrays.asList("Ch2", "Ch3"), texts(((DlDetailFm) a.fragments[0]).binding.rlv, R.id.txt_chapter_index));
        assertEquals(2, DlDatabase.INSTANCE.getDdao().getChaptersByFarId(2).blockingGet().size());
    }

    @Test
    public void selectAllTogglesEveryChapter() {
        DlSelectFm fm = (DlSelectFm) picker(2).fragments[1];
        // The first tap clears the full selection, which hides the count label; the second selects
        // all three again and the button flips to Deselect all.
        fm.binding.btnSelectAll.performClick();
        assertEquals(View.GONE, fm.binding.txtChapterTotalSelect.getVisibility());
        assertEquals("Select all", fm.binding.txtSelectAll.getText().toString());
        fm.binding.btnSelectAll.performClick();
        assertEquals("3 chapters selected", fm.binding.txtChapterTotalSelect.getText().toString());
        assertEquals("Deselect all", fm.binding.txtSelectAll.getText().toString());
    }

    @Test
    public void autoSelectStartsAtTheLastReadChapter() {
        AppHost.start();
        ChapterJson read = new ChapterJson();
        read.id = 602;
        read.comicId = 6;
        // Marks chapter 602 of comic 6 as last read, so auto-selection starts there and runs to
        // the end: 602, 603, 604.
        CdbHelper.getInstance().chapterLooking(read, 0, 0);
        // open is used rather than picker because the app was already started above.
        DlSelectFm fm = (DlSelectFm) open(6).fragments[1];
        assertEquals(Arrays.asList(602, 603, 604), selected(fm));
    }

    @Test
    public void addingChaptersLeavesTheDownloadedOnesOut() {
        ChapterSelectActivity a = picker(2);
        DlSelectFm fm = (DlSelectFm) a.fragments[1];
        // Select-all clears the full auto-selection, then tapping the first row selects chapter
        // 201 alone, so exactly one chapter downloads.
        fm.binding.btnSelectAll.performClick();
        fm.binding.rlv.getChildAt(0).findViewById(R.id.btn_select).performClick();
        DlDetailFm detail = download(a, 1);
        rows(detail, "3/3");
        // After chapter 201 finishes at 3/3, this returns to the picker to add more; reselection
        // is asynchronous, hence the wait.
        detail.binding.txtRight.performClick();
        AppHost.runUntil(() -> selected(fm).size() == 2, 5000);
        assertEquals(Arrays.asList(202, 203), selected(fm));
        // The already downloaded chapter stays out of the selection and its row's button is
        // disabled.
        assertFalse(fm.binding.rlv.getChildAt(0).findViewById(R.id.btn_select).isEnabled());
        assertEquals("Deselect all", fm.binding.txtSelectAll.getText().toString());
        // Going back to the picker must not register the fragment a second time as a listener on
        // the comic context.
        assertEquals(1, Collections.frequency(fm.comicContext.listeners, fm));
        download(a, 3);
        assertFalse(a.fragments[0].isHidden());
    }

    @Test
    public void sortingReversesTheChapters() {
        DlSelectFm fm = (DlSelectFm) picker(2).fragments[1];
        fm.binding.txtSorting.performClick();
        // A condition that is never true just runs the loop for 200 ms so the re-sort can land.
        AppHost.runUntil(() -> false, 200);
        assertEquals("Descending", fm.binding.txtSorting.getText().toString());
        assertEquals(Arrays.asList("3", "2", "1"), texts(fm.binding.rlv, R.id.txt_chapter_index));
    }
}
