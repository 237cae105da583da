/*
 * Wraps the Room DAOs in fire-and-forget calls that record comic history, per-chapter read
 * positions and search history. It also has a few getters that hand Room's Single queries straight
 * to callers. init must run before anything else, since every method reads dao or searchHistoryDao
 * and both stay null until then. Most writers wrap a DAO call in a Single, apply the RxUtils
 * transformer, subscribe and drop the result. Callers hear of a failure only where they pass a
 * Consumer in. Comic history rows are keyed by comic id, chapter rows by chapter id and search
 * rows by keyword.
 */
package com.zlw.anime.db;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.EmptyResultSetException;
import androidx.room.Room;

import com.zlw.anime.data.ChapterJson;
import com.zlw.thttp.core.RxUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;

import unnamed.ComicHistoryCallable;
import unnamed.CdbHelperSubscriber;
import unnamed.DeleteIdsConsumer;
import unnamed.SearchHistorySubscriber;

public class CdbHelper {

    /**
     * Shared instance created lazily by getInstance. It holds no DAOs until init is called on it.
     */
    public static CdbHelper INSTANCE;
    public ComicDao dao;
    public com.zlw.anime.db.SearchHistoryDao searchHistoryDao;

    /**
     * Builds a Room database file named read_record and caches both DAOs from it. Each call builds
     * a new database object and replaces the cached DAOs.
     */
    public void init(Context context) {
        CDatabase database = Room.databaseBuilder(context, CDatabase.class, "read_record").build();
        dao = database.getDao();
        searchHistoryDao = database.getSearchHistoryDao();
    }

    /**
     * Creates the instance only on the first call and does not call init.
     */
    public static CdbHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CdbHelper();
        }
        return INSTANCE;
    }

    /**
     * insertFirstHistoryInfos uses the FAIL conflict rule. If the comic already has a history row
     * the insert throws and error receives the exception; otherwise success gets the new row ids.
     */
    @SuppressLint("CheckResult") // 创建一条新的漫画阅读记录
    public void insertComic(int comicId, int lastReadChapterId, boolean noTips, Consumer<Long[]> success, Consumer<Throwable> error) {
        ComicHistoryInfo info = new ComicHistoryInfo();
        info.comicId = comicId;
        info.lastReadChapterId = lastReadChapterId;
        info.noTips = noTips;
        Single.fromCallable(() -> dao.insertFirstHistoryInfos(info)).compose(RxUtils.singleIoToMain()).subscribe(success::accept, error::accept);
    }

    /**
     * Writes a history row for the opened comic with noTips set to false. ComicHistoryCallable is
     * given this helper and that row; its result and any error are both discarded.
     */
    @SuppressLint("CheckResult") //  打开漫画
    public void openComic(int comicId, int lastReadChapterId) {
        ComicHistoryInfo info = new ComicHistoryInfo();
        info.comicId = comicId;
        info.lastReadChapterId = lastReadChapterId;
        info.noTips = false;
        Single.fromCallable(new ComicHistoryCallable(this, info))
                .compose(RxUtils.singleIoToMain())
                .subscribe(ls -> {//ignore
                }, e -> {//ignore
                });
    }

    // 打开漫画记录
    public Long[] insertFirstHistory(ComicHistoryInfo info) throws Exception {
        // Runs the FAIL-on-conflict insert on the calling thread, so a duplicate comic_id surfaces
        // as an exception to the caller.
        return dao.insertFirstHistoryInfos(info);
    }


    /**
     * Makes two independent writes with no order between them. The comic's history row gets this
     * chapter as its last read chapter, and the chapter row gets the current millisecond time plus
     * the position and offset.
     */
    @SuppressLint("CheckResult") //插入一条本章节阅读情况的数据
    public void chapterLooking(ChapterJson chapter, long position, long offset) {
        ChapterLookedInfo info = new ChapterLookedInfo();
        info.chapterId = chapter.id;
        info.comicId = chapter.comicId;
        info.lastReadTime = System.currentTimeMillis();
        info.lastChapterReadPosition = position;
        info.lastChapterReadOffset = offset;

        // Only updates an existing history row. When the comic has none, Room's Single fails with
        // EmptyResultSetException and the error is ignored, so no history row is created here.
        // REPLACE on comic_id then rewrites the whole row with the new lastReadChapterId.
        dao.geSingleComicHistory(chapter.comicId)
                .flatMap(comicHistory -> {
                    comicHistory.lastReadChapterId = chapter.id;
                    return Single.fromCallable(() -> dao.insertComicHistoryInfos(comicHistory));
                })
                .compose(RxUtils.singleIoToMain())
                .subscribe(DeleteIdsConsumer.INSTANCE, e -> {// ignore
                });

        // REPLACE keyed on chapter_id keeps one row per chapter: reading chapter 7 twice leaves a
        // single row holding the later time, position and offset. noTips is never set here, so it
        // is written as false.
        Single.fromCallable(() -> dao.insertLookedInfos(info)).compose(RxUtils.singleIoToMain()).subscribe(ls -> {// ignore
        }, e -> {// ignore

        });
    }


    @SuppressLint("CheckResult")
    public void insertSearchHistory(String keyword, int id) {
        // Looks up the keyword first so that a repeated search refreshes the existing row's comic
        // id and time instead of inserting. On a null result or any lookup error it falls back to
        // inserting a new row.
        searchHistoryDao.getSearchHistory(keyword)
                .compose(RxUtils.singleIoToMain())
                .subscribe(history -> {//onSuccess
                    if (history != null) {
                        history.comicId = id;
                        // Stored in whole seconds, unlike the millisecond lastReadTime of chapter
                        // rows: 12_345 ms becomes 12.
                        history.time = System.currentTimeMillis() / 1000;
                        // The changed row goes to SearchHistorySubscriber along with this helper.
                        // subscribe() is called with no handlers, so the outcome is not observed.
                        Single.create(new SearchHistorySubscriber(this, history)).compose(RxUtils.singleIoToMain()).subscribe();
                    } else {
                        insertHistory(keyword, id);
                    }
                }, e -> {// onError
                    insertHistory(keyword, id);
                });
    }

    /**
     * Inserts the keyword, reloads all history and trims it to ten rows. The steps form one chain,
     * so a failed insert skips the trim and the error is swallowed.
     */
    @SuppressLint("CheckResult")
    private void insertHistory(String keyword, int id) {
        SearchHistory info = new SearchHistory();
        info.keyword = keyword;
        info.comicId = id;
        info.time = System.currentTimeMillis() / 1000;
        Single.create(emitter -> emitter.onSuccess(searchHistoryDao.insertFirstHistoryInfos(info))).flatMap(ids -> getAllHistory()).map(list -> {
            // Keeps the first ten rows in the order getAllSearchHistory returns them and deletes
            // the rest one at a time: with 12 rows, indexes 10 and 11 are removed. The returned
            // Object only gives map a value to emit.
            if (list.size() > 10) {
                for (int i = 10; i < list.size(); i++) {
                    searchHistoryDao.deleteHistoryInfos(list.get(i));
                }
            }
            return new Object();
        }).compose(RxUtils.singleIoToMain()).subscribe(o -> {
        }, e -> {
            // nothing
        });
    }

    /**
     * Delivers the count of updated rows through the emitter, the shape a Single.create source
     * needs.
     */
    public void updateSearchHistory(final SearchHistory info, SingleEmitter emitter) throws Exception {
        emitter.onSuccess(searchHistoryDao.updateHistoryInfos(info));
    }

    public Single<List<SearchHistory>> getAllHistory() {
        return searchHistoryDao.getAllSearchHistory();
    }

    @SuppressLint("CheckResult")
    public void deleteSearchHistory(Consumer consumer) {
        // Clears search history through CdbHelperSubscriber, which is given this helper. The
        // caller's consumer receives the success value.
        Single.create(new CdbHelperSubscriber(this))
                .compose(RxUtils.singleIoToMain())
                .subscribe(consumer::accept);
    }

    /**
     * Emits the result of deleteSearchTable through the emitter, so it fits a Single.create
     * source.
     */
    public void clearSearchHistory(SingleEmitter emitter) throws Exception {
        emitter.onSuccess(searchHistoryDao.deleteSearchTable());
    }


    /**
     * Returns Room's Single as is, with no transformer applied. It errors with
     * EmptyResultSetException when the comic has no history row.
     */
    @SuppressLint("CheckResult")
    public Single<ComicHistoryInfo> getComicHistory(int id) {
        return dao.geSingleComicHistory(id);
    }

    public Single<Boolean> isComicNoTip(int comicId) {
        return dao.isComicNoTip(comicId);
    }

    /**
     * Chapter rows for one comic, most recently read first, as ordered by the DAO query.
     */
    public Single<List<ChapterLookedInfo>> singleChapterLookedsInComic(int comicId) {
        return dao.singleChapterLookedsInComic(comicId);
    }

    /**
     * Tries an UPDATE first and inserts only when no row exists, then calls itself again to write
     * the flag.
     */
    @SuppressLint("CheckResult")
    public void updateComicNoTips(int comicId, int lastReadChapterId, boolean isChecked) {
        Single.fromCallable(() -> dao.updateComicIsNoTips(comicId, isChecked))
                .compose(RxUtils.singleIoToMain())
                .subscribe(integer -> {
                    // Zero updated rows means the comic has no history row yet. For comic 5 that
                    // was never opened: the update returns 0, insertComic adds a row with the flag
                    // already set, and its callback calls this method again. That second update
                    // returns 1 and the chain stops. The retry also runs when the insert fails,
                    // for example when another write created the row first.
                    if (integer == 0) {
                        insertComic(comicId, lastReadChapterId, isChecked, ls -> updateComicNoTips(comicId, lastReadChapterId, isChecked), e -> updateComicNoTips(comicId, lastReadChapterId, isChecked));
                    }
                }, e -> {
                    // Handles the same missing-row case when it arrives as an
                    // EmptyResultSetException; any other error is dropped.
                    if (e instanceof EmptyResultSetException) {
                        insertComic(comicId, lastReadChapterId, isChecked, ls -> updateComicNoTips(comicId, lastReadChapterId, isChecked), e1 -> updateComicNoTips(comicId, lastReadChapterId, isChecked));
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void setComicReadModel(int comicId, int mode) {
        // Read-modify-write of the whole history row: it loads the row, changes only lastReadMode
        // and updates by comic_id. With no row the Single errors and the stack trace is printed,
        // so nothing is created.
        dao.geSingleComicHistory(comicId)
                .map(info -> {
                    info.lastReadMode = mode;
                    return dao.updateComicHistoryInfos(info);
                })
                .compose(RxUtils.singleIoToMain())
                .subscribe(integer -> {
                    /* ignore */
                }, Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    public void setComicReadScreen(int comicId, int mode) {
        // Same read-modify-write as setComicReadModel, changing screenMode instead.
        dao.geSingleComicHistory(comicId)
                .map(info -> {
                    info.screenMode = mode;
                    return dao.updateComicHistoryInfos(info);
                })
                .compose(RxUtils.singleIoToMain())
                .subscribe(integer -> {
                    /* ignore */
                }, Throwable::printStackTrace);
    }

    /**
     * Accepts insert ids and discards them. Its signature matches Consumer<Long[]>.accept, so it
     * can serve as a method reference.
     */
    public static void ignoreResult(Long[] aLong) throws Exception {
        // nothing
    }
}
