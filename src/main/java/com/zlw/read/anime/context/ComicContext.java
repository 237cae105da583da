/*
 * Holds the loaded state for one comic (its info, chapter list, per-user data and local reading
 * records) and picks the chapter to resume from. loadAll chains the loads strictly in order: info,
 * then chapters, then user data, and finally starts the local record query and tells listeners the
 * info is ready. A failure in the first three stages reaches listeners through notifyError. Each
 * load method returns at once when its data is already held, and otherwise disposes any earlier
 * request of the same kind, so reset is what forces fresh data.
 */
package com.zlw.read.anime.context;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.LogUtils;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ChapterListJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.ComicUserJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.anime.db.ChapterLookedInfo;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.thttp.ApiManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComicCallbackTaskA;
import unnamed.ComicCallbackTaskB;
import unnamed.ComicCallbackTaskC;

public class ComicContext {

    /**
     * Handles of the in-flight request per kind, kept so a repeated load can cancel the previous
     * one.
     */
    public Disposable chapterListCall, comicInfoCall, comicUserCall;
    public List<ComicContextListener> listeners = new ArrayList<>();

    public ComicJson comicInfo;
    public ComicUserJson comicUser;
    /**
     * currentChapterId stays 0 after construction or reset until loadReadRecord picks a chapter.
     */
    public int comicId, currentChapterId;
    public List<ChapterJson> chapters;
    public List<ChapterLookedInfo> chapterLookedInfos;

    public interface ComicContextListener {
        void comicInfoSuccess();

        void dbRecordSuccess();

        void contextError(Throwable e);
    }

    public interface Callback {
        void onSuccess();

        void onError(Throwable e);
    }

    public ComicContext(int comicId) {
        this.comicId = comicId;
        this.chapters = new ArrayList<>();
        this.chapterLookedInfos = new ArrayList<>();
    }

    /**
     * Clears cached data so the next load calls fetch again; comicId, listeners and in-flight
     * requests are kept.
     */
    public void reset() {
        this.currentChapterId = 0;
        this.chapters.clear();
        this.chapterLookedInfos.clear();
        this.comicInfo = null;
        this.comicUser = null;
    }

    public void loadAll() {
        // Stages are declared last-first because each callback's onSuccess starts the next stage.
        // Errors in the record stage are dropped, so a comic with no chapters sends
        // comicInfoSuccess but never dbRecordSuccess.
        Callback record = new Callback() {
            @Override
            public void onSuccess() {
                notifyRecordSuccess();
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        Callback appUser = new Callback() {
            @Override
            public void onSuccess() {
                loadReadRecord(record);
                // Called right after the record query is started, not after it finishes, so
                // listeners may see comicInfoSuccess before the resume chapter is chosen.
                notifyComicInfo();
            }

            @Override
            public void onError(Throwable e) {
                notifyError(e);
            }
        };
        Callback chapter = new Callback() {
            @Override
            public void onSuccess() {
                loadComicUser(appUser);
            }

            @Override
            public void onError(Throwable e) {
                notifyError(e);
            }
        };
        loadComicInfo(new Callback() {
            @Override
            public void onSuccess() {
                LogUtils.d("AnimeDetailAty onSuccess");
                loadChapters(chapter);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("AnimeDetailAty onError");
                notifyError(e);
            }
        });
    }

    public void loadChapters(Callback callback) {
        // A non-empty list counts as loaded; an empty one triggers a new request on every call.
        if (this.chapters != null && this.chapters.size() > 0) {
            callback.onSuccess();
            return;
        }
        if (chapterListCall != null && !chapterListCall.isDisposed()) {
            chapterListCall.dispose();
        }
        // The error lambda given to requestWithCallback emits the value a ComicCallbackTaskA built
        // from the callback returns, treats it as a Callback, and passes it the error on the
        // scheduled thread.
        chapterListCall = ApiManager.requestWithCallback(DataConsole.chaptersListApi, e -> Observable.fromCallable(new ComicCallbackTaskA(callback)).compose(RxUtils.observableSchedulers()).
                subscribe((Consumer<Callback>) cb -> {
                    cb.onError(e);
                }), String.valueOf(comicId), "0")
                .compose(RxUtils.observableSchedulers())
                .subscribe(response -> {
                    // Only a ChapterListJson response replaces the list and completes the
                    // callback; any other type calls neither onSuccess nor onError.
                    if (response instanceof ChapterListJson) {
                        this.chapters = ((ChapterListJson) response).items;
                        callback.onSuccess();
                    }
                }, e -> {
                    callback.onError(e);
                });


    }

    @SuppressLint("CheckResult")
    public void loadReadRecord(Callback callback) {
        // Records can only be matched against a loaded comic with chapters; otherwise the callback
        // fails at once without touching the database.
        if (comicInfo == null || chapters.size() == 0) {
            callback.onError(new Throwable("null comic error"));
            return;
        }
        CdbHelper.getInstance().singleChapterLookedsInComic(comicId)
                .compose(RxUtils.singleSchedulers()).subscribe((infos, e) -> {
            // The first local record supplies the chapter and the whole list is kept, but the
            // server's latest chapter wins when its time is larger than lastReadTime divided by
            // 1000. For example, a lastReadTime of 5,000,000 compares as 5,000, so a server time
            // of 5,001 switches to the server chapter.
            if (infos != null && infos.size() > 0) {
                currentChapterId = infos.get(0).chapterId;
                chapterLookedInfos = infos;
                if (comicUser != null && comicUser.latestChapter != null && comicUser.latestChapter.time > (infos.get(0).lastReadTime / 1000)) {
                    currentChapterId = comicUser.latestChapter.chapterId;
                }
            } else {
                // A query error leaves infos null and lands here too, so the callback still
                // succeeds; if there is no server chapter either, currentChapterId keeps its
                // value.
                if (comicUser != null && comicUser.latestChapter != null) {
                    currentChapterId = comicUser.latestChapter.chapterId;
                }
            }
            callback.onSuccess();
        });
    }

    /**
     * Re-reads local records only, reusing the loaded info and chapters; failures are ignored.
     */
    public void refreshProgress() {
        loadReadRecord(new Callback() {
            @Override
            public void onSuccess() {
                notifyRecordSuccess();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void loadComicInfo(Callback callback) {
        if (this.comicInfo != null) {
            callback.onSuccess();
            return;
        }
        if (comicInfoCall != null && !comicInfoCall.isDisposed()) {
            comicInfoCall.dispose();
        }
        comicInfoCall = ApiManager.requestWithCallback(DataConsole.comicIdsApi, e -> Observable.fromCallable(new ComicCallbackTaskB(callback)).compose(RxUtils.observableSchedulers()).
                subscribe((Consumer<Callback>) cb -> {
                    cb.onError(e);
                }), String.valueOf(comicId), "0")
                .compose(RxUtils.observableSchedulers())
                .subscribe(response -> {
                    // Only a non-empty list whose first element is a ComicJson sets comicInfo and
                    // completes the callback.
                    if (response instanceof List) {
                        if (((List) response).size() > 0 && ((List) response).get(0) instanceof ComicJson) {
                            this.comicInfo = (ComicJson) ((List) response).get(0);
                            callback.onSuccess();
                        }
                    }
                }, e -> {
                    callback.onError(e);
                });


    }

    public void notifyComicInfo() {
        if (this.listeners != null) {
            for (ComicContextListener l : this.listeners) {
                l.comicInfoSuccess();
            }
        }
    }

    public void notifyRecordSuccess() {
        if (this.listeners != null) {
            for (ComicContextListener l : this.listeners) {
                l.dbRecordSuccess();
            }
        }
    }

    public void notifyError(Throwable e) {
        // The listeners are notified within this call, while HttpErrorHandle runs from a later
        // main-thread message because both scheduling steps use the main thread.
        Observable.fromCallable(() -> {
            HttpErrorHandle.handleError(e);
            return new Object();
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        if (listeners != null) {
            for (ComicContextListener l : listeners) {
                l.contextError(e);
            }
        }
    }

    public void clearListeners() {
        this.listeners.clear();
    }

    /**
     * Listeners must not add or remove themselves inside a callback, because the for-each loops
     * would throw ConcurrentModificationException. A listener already added is not added again, so
     * screens that register on every load get each callback once.
     */
    public void addListener(ComicContextListener listener) {
        if (!this.listeners.contains(listener)) this.listeners.add(listener);
    }

    public void removeListener(ComicContextListener listener) {
        this.listeners.remove(listener);
    }

    public void loadComicUser(Callback callback) {
        // Cached per context, so a change of current user is not picked up until reset.
        if (this.comicUser != null) {
            callback.onSuccess();
            return;
        }
        if (comicUserCall != null && !comicUserCall.isDisposed()) {
            this.comicUserCall.dispose();
        }
        // The user argument is the current user's id, or "0" when getCurrentUser2 returns null, so
        // the data fetched is per comic and per user.
        comicUserCall = ApiManager.requestWithCallback(DataConsole.appUserApi, e -> Observable.fromCallable(new ComicCallbackTaskC(callback)).compose(RxUtils.observableSchedulers()).
                subscribe((Consumer<Callback>) cb -> {
                    cb.onError(e);
                }), String.valueOf(comicId), UserManager.getInstance().getCurrentUser2() == null ? "0" : UserManager.getInstance().getCurrentUser2().id)
                .compose(RxUtils.observableSchedulers())
                .subscribe(response -> {
                    if (response instanceof ComicUserJson) {
                        this.comicUser = (ComicUserJson) response;
                        callback.onSuccess();

                    }
                }, e -> {
                    callback.onError(e);
                });
    }

    /**
     * Linear search by id; returns null when the list is empty or no chapter matches.
     */
    public ChapterJson findChapter(int chapterId) {
        if (chapters.size() <= 0) return null;
        for (ChapterJson ch : chapters) {
            if (chapterId == ch.id) return ch;
        }
        return null;
    }

    // Returns the given callback unchanged.
    public static Callback identityCallback(Callback o) throws Exception {
        return o;
    }

    /**
     * Same body as identityCallback; nothing in it throws despite the declared Exception.
     */
    public static Callback identityCallbackChecked(Callback o) throws Exception {
        return o;
    }

    /**
     * Also returns its argument unchanged.
     */
    public static Callback identityCallbackUnchecked(Callback o) throws Exception {
        return o;
    }
}
