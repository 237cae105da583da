package com.zlw.read.anime.ui.fragment.dl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.zlw.dl.DlManage;
import com.zlw.dl.FileUtil;
import com.zlw.dl.db.DlDatabase;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.AppTest;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;
import com.zlw.read.anime.ui.aty.ChapterSelectActivity;
import com.zlw.read.ui.utils.Click;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Base of the download tests: storage granted, the picker opened from a comic's detail, the download thread held. */
public abstract class Downloads extends AppTest {
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void dropProcessState() {
        FileUtils.delete(FileUtil.basePath);
        DlDatabase.INSTANCE = null;
        ComicContextManager.contexts.clear();
    }

    /** From the app's start: the comic's detail, its download button, the picker with its chapters auto-selected. */
    public static ChapterSelectActivity picker(int comicId) {
        AppHost.start();
        return open(comicId);
    }

    public static ChapterSelectActivity open(int comicId) {
        ARouter.getInstance().build("/activity/detail").withInt("comic_id", comicId).navigation();
        AnimeDetailAty detail = AppHost.await(AnimeDetailAty.class, 10000);
        AppHost.runUntil(() -> detail.binding.btnDownload.hasOnClickListeners(), 10000);
        detail.binding.btnDownload.performClick();
        ChapterSelectActivity a = AppHost.await(ChapterSelectActivity.class, 10000);
        DlSelectFm fm = (DlSelectFm) a.fragments[1];
        AppHost.runUntil(() -> fm.binding.txtChapterTotalSelect.getVisibility() == View.VISIBLE, 10000);
        return a;
    }

    /** Taps download in the picker (past the fast-tap guard) and waits for the download list to show n chapters. */
    public static DlDetailFm download(ChapterSelectActivity a, int n) {
        Click.lastClickTime = 0;
        ((DlSelectFm) a.fragments[1]).binding.btnDownload.performClick();
        DlDetailFm fm = (DlDetailFm) a.fragments[0];
        AppHost.runUntil(() -> fm.binding.rlv.getChildCount() == n, 10000);
        return fm;
    }

    /** Keeps the single download thread busy until the latch is counted down. */
    public static CountDownLatch holdDownloads() {
        CountDownLatch latch = new CountDownLatch(1);
        DlManage.getInstance().dlHelper.scheduler.scheduleDirect(() -> {
            try {
                latch.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        return latch;
    }

    /** The text of the view with this id in each row. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    public static File dir(int comic, int chapter) {
        return new File(FileUtil.basePath + "comic/" + comic + "/" + chapter);
    }

    /** Waits for the download list's rows to show this progress. */
    public static void rows(DlDetailFm fm, String... progress) {
        AppHost.runUntil(() -> texts(fm.binding.rlv, R.id.txt_progress).equals(Arrays.asList(progress)), 10000);
        assertEquals(Arrays.asList(progress), texts(fm.binding.rlv, R.id.txt_progress));
    }

    public static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
    }
}
