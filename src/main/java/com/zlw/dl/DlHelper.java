/*
 * Manages chapter image downloads: each chapter's DlInfo sits in one of three maps by state,
 * changes are persisted through DlDao, and events reach listeners through a shared
 * TaskSubscribers. init must run first, because it sets dlDao and loads saved rows into the maps.
 * download adds or restarts a chapter, and startDownload builds a stream of image URLs, fetching
 * them from the chapter-read service when none are stored. Images are saved in order while
 * downIndex advances. Results flow to handleResult, onError and onComplete, which move the chapter
 * between maps through pause and moveToFinished; cancel removes it from all of them.
 */
package com.zlw.dl;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zlw.anime.data.ChapterImageJson;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.dl.db.DlDao;
import com.zlw.dl.db.DlDatabase;
import com.zlw.dl.db.DlInfo;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.GsonUtils;
import com.zlw.thttp.HttpManager;
import com.zlw.thttp.cache.CacheManger;
import com.zlw.thttp.core.HttpException;
import com.zlw.thttp.core.RxUtils;
import com.zlw.thttp.data.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

public class DlHelper {
    /**
     * Chapters waiting or downloading (state 0); pausedInfos holds state 1 and finishedInfos state
     * 2, and getState checks them in that order.
     */
    public HashMap<Integer, DlInfo> pendingInfos = new HashMap<>();
    public HashMap<Integer, DlInfo> pausedInfos = new HashMap<>();
    public HashMap<Integer, DlInfo> finishedInfos = new HashMap<>();
    /**
     * Ids with an active stream; a paused chapter leaves this list but stays in the maps.
     */
    public List<Integer> downloadingIds = new ArrayList<>();
    public TaskSubscribers subscribers = new TaskSubscribers();
    public DlDao dlDao;
    /**
     * Live subscription per chapter id, disposed by pause, by cancel and before any restart.
     */
    public HashMap<Integer, Disposable> disposables = new HashMap<>();

    /**
     * One-thread executor on which every download subscription is scheduled through
     * applySchedulers.
     */
    public Scheduler scheduler= Schedulers.from(Executors.newFixedThreadPool(1));

    public void addListener(ILoaderListener listener) {
        subscribers.addListener(listener);
    }

    public void removeListener(ILoaderListener listener) {
        subscribers.removeListener(listener);
    }

    public void pause(int id) {
        // Only a pending chapter moves to paused; a finished or unknown id stays where it is.
        if (pendingInfos.containsKey(id)) {
            if (pausedInfos == null) {
                pausedInfos = new HashMap<>();
            }
            pausedInfos.put(id, pendingInfos.get(id));
            pendingInfos.remove(id);
        }
        if (disposables != null && disposables.get(id) != null) {
            disposables.get(id).dispose();
        }
        if (downloadingIds.contains(id)) downloadingIds.remove(Integer.valueOf(id));
        // The status-1 row update and onPause happen only if the id is now paused, so pausing a
        // finished chapter only disposes its stream and drops it from downloadingIds.
        if (pausedInfos.containsKey(id)) {
            DlInfo dlInfo = pausedInfos.get(id);
            dlInfo.status = 1;
            Single.fromCallable(() -> dlDao.update(dlInfo)).compose(RxUtils.singleIoToMain()).subscribe();
            subscribers.onPause(id);
        }
    }

    /**
     * Drops the id from every map and deletes its row and files; listeners get onCancel even when
     * the id was unknown.
     */
    public void cancel(int id) {
        // The info is resolved before the maps are cleared because the file path needs farId; an
        // unknown id falls to finishedInfos.get and yields null, so no files are deleted.
        DlInfo info = getState(id) == 0 ? pendingInfos.get(id) : getState(id) == 1 ? pausedInfos.get(id) : finishedInfos.get(id);
        if (pendingInfos.containsKey(id)) {
            pendingInfos.remove(id);
        }
        if (pausedInfos.containsKey(id)) {
            pausedInfos.remove(id);
        }
        if (finishedInfos.containsKey(id)) {
            finishedInfos.remove(id);
        }
        Single.fromCallable(() -> dlDao.deleteById(id)).compose(RxUtils.singleIoToMain()).subscribe();
        if (downloadingIds.contains(id)) downloadingIds.remove(Integer.valueOf(id));
        if (disposables != null && disposables.get(id) != null) {
            disposables.get(id).dispose();
        }
        // This is the same directory startDownload saves images into.
        if (info != null) FileUtils.delete(FileUtil.basePath + "comic/" + info.farId + "/" + id);

        subscribers.onCancel(id);
    }

    public final void startDownload(DlInfo info) {
        subscribers.onStart(info.id);
        if (downloadingIds == null) downloadingIds = new ArrayList<>();
        if (!downloadingIds.contains(info.id))downloadingIds.add(Integer.valueOf(info.id));
        // Disposing any earlier stream first keeps one stream per chapter when a running download
        // is restarted.
        if (disposables.containsKey(info.id)) disposables.get(info.id).dispose();
        info.status = 0;
        Single.fromCallable(() -> dlDao.update(info)).compose(RxUtils.singleIoToMain()).subscribe();
        Observable<String> observable;
        if (info.dlUrls != null && info.dlUrls.size() != 0) {
            // Stored URLs resume from downIndex: with five URLs and downIndex 3, only the fourth
            // and fifth are fetched. indexOf finds the first position, so a repeated URL is judged
            // by where it first appears.
            observable = Observable.fromIterable(info.dlUrls).filter(s -> info.dlUrls.indexOf(s) >= info.downIndex);
        } else
            observable = fetchChapterRead(String.valueOf(info.farId), String.valueOf(info.id))
                    .map(response -> parseChapterRead(response, String.valueOf(info.farId), String.valueOf(info.id)))

                    .map(it -> {
                        // Replaces the stored list with the response's image URLs. With no images
                        // the list stays empty, the stream completes at once and onComplete runs.
                        info.dlUrls = new ArrayList<>();
                        if (it.images != null && it.images.size() != 0) {
                            for (ChapterImageJson chapterImage : it.images)
                                info.dlUrls.add(chapterImage.url);
                            info.total = info.dlUrls.size();
                            Single.fromCallable(() -> dlDao.update(info)).compose(RxUtils.singleIoToMain()).subscribe();
                            // The second argument is the number of images found.
                            subscribers.onProgress(info.id, info.dlUrls.size());
                        }
                        return info.dlUrls;
                    }).flatMap(list -> Observable.fromIterable(list)).filter(s -> info.dlUrls.indexOf(s) >= info.downIndex);
        subscribers.onPrepare(info.id);
        // concatMap downloads and saves one image at a time in list order, so downIndex + 1 names
        // the file for the current image.
        Disposable disposable = observable
                .concatMap(DlHelper.this::downloadImage)
                .concatMap(responseBody -> Observable.fromCallable(() -> {
                    // Files are numbered from 1: with downIndex 0 the first image is saved as
                    // 1.bm, then downIndex becomes 1 and the row is updated. The update count goes
                    // to handleResult, and 0 stands for a failed save.
                    if (FileUtil.saveFile(responseBody.byteStream(),
                            FileUtil.basePath + "comic/" + info.farId + "/" + info.id + "/",
                            (info.downIndex + 1) + ".bm")) {
                        info.downIndex++;
                        return dlDao.update(info);
                    } else return 0;
                }))
                .compose(applySchedulers())
                .subscribe(it -> handleResult(it, info),
                        it -> onError(it, info),
                        () -> onComplete(info)
                );
        disposables.put(info.id, disposable);
    }

    public  void resume(DlInfo info) {
        // Moves a paused chapter back to pending before restarting it; a chapter already pending
        // is kept as is.
        if (pausedInfos.containsKey(info.id)) pausedInfos.remove(Integer.valueOf(info.id));
        if (!pendingInfos.containsKey(info.id)) pendingInfos.put(info.id, info);
        startDownload(info);
    }

    public final void moveToFinished(DlInfo info) {
        if (pausedInfos.containsKey(info.id)) pausedInfos.remove(Integer.valueOf(info.id));
        if (pendingInfos.containsKey(info.id)) pendingInfos.remove(Integer.valueOf(info.id));
        finishedInfos.put(info.id, info);
    }

    @SuppressLint("CheckResult")
    public void init(Context context, Callback callback) {
        dlDao = DlDatabase.getInstance(context).getDdao();
        // Rows are sorted by DlInfo.getState(): 0 goes to pending, 1 to paused and any other value
        // to finished. On a load error the callback gets false and the maps are left unchanged.
        dlDao.getAllChapters()
                .compose(RxUtils.singleIoToMain())
                .subscribe(it -> {
                    for (int i = 0; i < it.size(); i++) {
                        DlInfo dlInfo = it.get(i);
                        if (dlInfo.getState() == 0) {
                            pendingInfos.put(dlInfo.id, dlInfo);
                        } else if (dlInfo.getState() == 1) {
                            pausedInfos.put(dlInfo.id, dlInfo);
                        } else finishedInfos.put(dlInfo.id, dlInfo);
                    }
                    callback.onResult(true);
                }, throwable -> {
                    throwable.printStackTrace();
                    callback.onResult(false);
                });
    }

    // 0 下载中/等待，1 暂停，2 已完成，3 未添加
    public int getState(int id) {
        if (pendingInfos.containsKey(id)) return 0;
        else if (pausedInfos.containsKey(id)) return 1;
        else if (finishedInfos.containsKey(id)) return 2;
        return 3;
    }

    @SuppressLint("CheckResult")
    public void download(ComicJson comic, ChapterJson chapter, List<String> urls, Callback callback) {
        // getState is re-read in each branch; state 3 means the chapter is new.
        if (getState(chapter.id) == 3) {
            DlInfo info = new DlInfo();
            info.id = chapter.id;
            info.farId = chapter.comicId;
            info.title = chapter.name;
            info.farTitle = comic.name;
            info.farCover = comic.logoPath;
            info.dlUrls = new ArrayList<>();
            info.dlUrls.addAll(urls);
            info.total = urls.size();
            info.status = 0;
            info.hasDown = 0;
            info.downIndex = 0;
            // The chapter is added to pending before the insert finishes, so after a failed insert
            // the callback reports false while the chapter stays in pendingInfos.
            pendingInfos.put(info.id, info);
            Single.fromCallable(() -> dlDao.insertAll(info))
                    .compose(RxUtils.singleIoToMain())
                    .subscribe(it -> {
                        // After a successful insert, onAdd fires, then the download starts, then
                        // the caller hears true.
                        subscribers.onAdd(chapter.id);
                        startDownload(info);
                        callback.onResult(true);
                    }, throwable -> callback.onResult(false));
        } else if (getState(chapter.id) == 2) {
            // A finished chapter is not downloaded again.
            callback.onResult(true);
        } else if (getState(chapter.id) == 1) {
            callback.onResult(true);
            //从暂停中恢复
            resume(pausedInfos.get(chapter.id));
        } else if (getState(chapter.id) == 0) {
            // A pending chapter is restarted; startDownload disposes its current stream first and
            // resumes from downIndex.
            callback.onResult(true);
            //如果在 等待中
            startDownload(pendingInfos.get(chapter.id));
        }
    }

    /**
     * Subscription runs on the single download thread, disposal runs on the computation pool, and
     * results arrive on the main thread.
     */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(scheduler)
                .unsubscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<ChapterReadJson>> fetchChapterRead(String comicId, String chapterId) {
        // auto_buy is sent as false.
        return HttpManager.getInstance()
                .getHttpByClass(DlManage.DlService.class)
                .flatMap(http -> ((DlManage.DlService) http.service).fetchChapterRead(comicId, chapterId, false));
    }

    public final void handleResult(int i, DlInfo info) {
        // A zero update count, including one from a failed save, pauses the chapter and reports
        // status 30.
        if (i > 0) subscribers.onImageProgress(info.id, info.downIndex, info.total);
        else {
            pause(info.id);
            subscribers.onError(info.id, 30, "下载数据保存失败，请重新下载");
        }
    }

    public final void onComplete(DlInfo info) {
        LogUtils.d("下载():  结束");
        // Listeners hear onComplete before moveToFinished runs, so getState still returns 0 for a
        // pending chapter inside that callback.
        info.hasDown = 1;
        Single.fromCallable(() -> dlDao.update(info)).compose(RxUtils.singleIoToMain()).subscribe();
        downloadingIds.remove(Integer.valueOf(info.id));
        subscribers.onComplete(info.id);
        moveToFinished(info);
    }

    public final void onError(Throwable throwable, DlInfo info) {
        // Any stream failure, such as a network error or an HttpException from parseChapterRead,
        // pauses the chapter and reports status 31.
        pause(info.id);
        subscribers.onError(info.id, 31, "下载被强制暂停，请检查网络连接或重新下载");
    }

    public final Observable<ResponseBody> downloadImage(String url) {
        // The RANGE value asks for the whole file from byte 0.
        return DlManage.getInstance().downloadFile("bytes=0-", url);
    }

    public static ChapterReadJson parseChapterRead(Response<ChapterReadJson> rsp, String... params) {
        if (rsp instanceof Response) {
            // Any code other than 1 becomes an HttpException, which ends the download stream
            // through onError.
            if (rsp.code != 1) {
                throw new HttpException(rsp.code, rsp.msg);
            }
            // cache
            String cacheKey = ApiManager.buildCacheKey(3, "chapterRead", params);
            // The successful response is cached as JSON under a key built from params, which here
            // are the comic id and then the chapter id.
            String json = GsonUtils.getInstance().toJson(rsp);
            CacheManger.putString(json, cacheKey);
            return rsp.data;
        }
        // Reached only for a null response.
        return null;
    }
}
