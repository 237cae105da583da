/*
 * Runs the comic database helper inside a started app. The first test checks that search history
 * keeps ten keywords, newest first. The second checks that opening a comic and then reading a
 * chapter records the last chapter, its position and its offset. Queries run on the io scheduler
 * through get. Each check polls the main looper with AppHost.runUntil until the expected rows
 * appear, for up to 5 s.
 */
package com.zlw.anime.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zlw.anime.data.ChapterJson;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.AppTest;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.stream.Collectors;

import org.junit.Test;

public class CdbHelperTest extends AppTest {
    @Test
    public void searchHistoryKeepsTheTenNewestKeywords() {
        AppHost.start();
        CdbHelper db = CdbHelper.getInstance();
        long now = System.currentTimeMillis() / 1000;
        Single.fromCallable(() -> {
            for (int i = 0; i < 10; i++) {
                SearchHistory h = new SearchHistory();
                h.keyword = "k" + i;
                // Times rise by one second from 100 s ago, so k0 is the oldest and k9 the newest.
                // Adding dragon must push k0 out of the ten kept.
                h.time = now - 100 + i;
                db.searchHistoryDao.insertFirstHistoryInfos(h);
            }
            return 0;
        }).subscribeOn(Schedulers.io()).blockingGet();
        db.insertSearchHistory("dragon", 3);
        assertTrue(AppHost.runUntil(() -> get(db.getAllHistory()).stream().map(h -> h.keyword).collect(Collectors.toList()).toString()
                .equals("[dragon, k9, k8, k7, k6, k5, k4, k3, k2, k1]"), 5000));
    }

    @Test
    public void openedComicKeepsTheLastReadChapterAndItsPosition() {
        AppHost.start();
        CdbHelper db = CdbHelper.getInstance();
        db.openComic(3, 301);
        assertTrue(AppHost.runUntil(() -> get(db.getComicHistory(3)) != null, 5000));
        ChapterJson chapter = new ChapterJson();
        chapter.id = 302;
        chapter.comicId = 3;
        db.chapterLooking(chapter, 2, 150);
        assertTrue(AppHost.runUntil(() -> get(db.getComicHistory(3)).lastReadChapterId == 302, 5000));
        // Read without polling, because the history has already shown chapter 302 at this point.
        ChapterLookedInfo looked = get(db.singleChapterLookedsInComic(3)).get(0);
        assertEquals(302, looked.chapterId);
        assertEquals(2, looked.lastChapterReadPosition);
        assertEquals(150, looked.lastChapterReadOffset);
    }

    private static <T> T get(Single<T> query) {
        // Blocks on the io scheduler. An error or an empty result is turned into null instead of
        // an exception, so the polled lambdas can keep retrying.
        return query.subscribeOn(Schedulers.io()).toMaybe().onErrorComplete().blockingGet();
    }
}
