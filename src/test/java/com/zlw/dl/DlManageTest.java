/*
 * Downloads chapter 201 of comic 2 through DlManage, then checks the stored record: three pages
 * downloaded and marked done. It then checks that a new DlManage, initialised on the same
 * application, reports state 2 for the chapter. Finally it checks that each page file on disk has
 * the size the chapter-read API gives for it.
 */
package com.zlw.dl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zlw.anime.data.ChapterImageJson;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.dl.db.DlDao;
import com.zlw.dl.db.DlInfo;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.AppTest;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.Rx;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DlManageTest extends AppTest {
    @Test
    public void downloadedChapterIsStoredDoneWithPagesTheReaderFinds() {
        AppHost.start();
        ComicJson comic = new ComicJson();
        comic.id = 2;
        ChapterJson chapter = new ChapterJson();
        chapter.id = 201;
        chapter.comicId = 2;
        // The callback does nothing. Completion is detected by polling the database below.
        DlManage.getInstance().download(comic, chapter, new ArrayList<>(), ok -> {
        });
        DlDao dao = DlManage.getInstance().dlHelper.dlDao;
        // Polls for up to 10 s until any comic summary reports download state 2, the same value
        // getState must return later.
        assertTrue(AppHost.runUntil(() -> dao.getFarSummaries().blockingFirst().stream().anyMatch(f -> f.checkDownloadState(dao) == 2), 10000));
        DlInfo row = dao.getChaptersByFarId(2).subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertEquals(3, row.downIndex);
        assertEquals(DlInfo.STATUS_DONE, row.getState());
        // A fresh instance holds none of the first one's memory, so the state it reports must come
        // from what was stored.
        DlManage restarted = new DlManage();
        restarted.init(RuntimeEnvironment.getApplication());
        assertTrue(AppHost.runUntil(() -> restarted.getState(201) == 2, 5000));
        // Fetches the chapter's page list again and compares each page's declared size with the
        // length of its saved file.
        for (ChapterImageJson page : Rx.last(ApiManager.requestWithIndex(3, DataConsole.chapterReadApi, null, "2", "201", "0"), ChapterReadJson.class).images) {
            assertEquals(page.size, page.file(2, 201).length());
        }
    }
}
