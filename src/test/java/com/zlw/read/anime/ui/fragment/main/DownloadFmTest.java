/*
 * Tests the download page of the subscribed tab: per-comic progress while downloads are held and
 * after they finish, opening a comic's downloaded chapters, and deleting a comic in manage mode.
 * subscribed switches main to its subscribed tab and opens the download sub-tab, and status polls
 * the rows' status texts.
 */
package com.zlw.read.anime.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zlw.dl.db.DlDatabase;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.ui.aty.ChapterSelectActivity;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.fragment.dl.DlDetailFm;
import com.zlw.read.anime.ui.fragment.dl.Downloads;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class DownloadFmTest extends Downloads {
    static TabFm subscribed(MainActivity main) {
        main.binding.navigationSubscribed.performClick();
        // Fragment 2 of main is the tab host, and its download button brings up sub-fragment 1.
        TabFm tab = (TabFm) main.fragments[2];
        tab.appBarView.findViewById(R.id.btn_download).performClick();
        return tab;
    }

    static boolean status(DownloadFm fm, String... status) {
        // Returns runUntil's result so the caller can assert that the texts matched within 10 s.
        return AppHost.runUntil(() -> texts(fm.binding.rlv, R.id.txt_status).equals(Arrays.asList(status)), 10000);
    }

    @Test
    public void listsDownloadedComicsWithTheirProgress() {
        MainActivity main = AppHost.start();
        // Blocks the download scheduler, so the list can be caught at 0/3 before any work runs;
        // countDown below releases it.
        CountDownLatch held = holdDownloads();
        download(open(2), 3);
        DownloadFm fm = (DownloadFm) subscribed(main).fragmentSubscribed[1];
        assertTrue(status(fm, "0/3"));
        assertEquals("Cafe at the Corner", ((TextView) ((ViewGroup) fm.binding.rlv.getChildAt(0)).getChildAt(1)).getText().toString());
        held.countDown();
        assertTrue(status(fm, "Complete"));
        // Runs the loop for 500 ms before tapping the row.
        AppHost.runUntil(() -> false, 500);
        fm.binding.rlv.getChildAt(0).performClick();
        DlDetailFm detail = (DlDetailFm) AppHost.await(ChapterSelectActivity.class, 10000).fragments[0];
        // Each downloaded chapter shows its pages done over its total.
        rows(detail, "3/3", "3/3", "4/4");
    }

    @Test
    public void deletingAComicRemovesItsChaptersAndFiles() {
        MainActivity main = AppHost.start();
        download(open(5), 2);
        TabFm tab = subscribed(main);
        DownloadFm fm = (DownloadFm) tab.fragmentSubscribed[1];
        assertTrue(status(fm, "Complete"));
        // In manage mode, the tapped row is what the delete button removes once confirm() presses
        // yes in the dialog.
        tab.appBarView.findViewById(R.id.btn_manage).performClick();
        AppHost.runUntil(() -> false, 500);
        fm.binding.rlv.getChildAt(0).performClick();
        fm.binding.btnDelete.performClick();
        confirm();
        // Both the list row and comic 5's database chapters must be gone, and then the folder of
        // chapter 501 as well.
        assertTrue(AppHost.runUntil(() -> fm.binding.rlv.getChildCount() == 0
                && DlDatabase.INSTANCE.getDdao().getChaptersByFarId(5).blockingGet().isEmpty(), 5000));
        assertFalse(dir(5, 501).exists());
    }
}
