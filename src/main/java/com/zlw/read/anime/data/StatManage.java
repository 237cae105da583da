/*
 * Buffers reading events in a local database through StatDao, then uploads them in one batch.
 * recordStat inserts one row per event. uploadStats reads every row, serializes the rows to JSON
 * and sends them through reportLogs2. Once the server answers with code 1, all rows are deleted.
 * init must run first, because statDao is static and stays null until then.
 */
package com.zlw.read.anime.data;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zlw.anime.stat.StatDao;
import com.zlw.anime.stat.StatDatabase;
import com.zlw.anime.stat.StatInfo;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.read.anime.data.http.LogicApi;
import com.zlw.thttp.GsonUtils;
import com.zlw.thttp.HttpManager;
import com.zlw.thttp.core.Http;
import com.zlw.thttp.data.Code;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class StatManage {

  public static StatDao statDao;

  public static void init(Context context) {
    statDao = StatDatabase.getInstance(context).getStatDao();
  }

  @SuppressLint("CheckResult")
  public static void uploadStats() {
    statDao.getAllStatInfo()
      .compose(RxUtils.singleSchedulers())
      .subscribe(statInfos -> {
        // An empty table sends no request at all.
        if (statInfos.size() > 0) {
          reportLogs2(GsonUtils.getInstance().toJson(statInfos));
        }
      });
  }

  public static void recordStat(String comicId, String chapterId, int event) {
    StatInfo statInfo = new StatInfo();
    // Stored in seconds, not milliseconds: 12345678 ms becomes 12345.
    statInfo.time = System.currentTimeMillis() / 1000;
    statInfo.comicId = comicId;
    statInfo.chapterId = chapterId;
    statInfo.event = event;
    // fromCallable defers the insert until subscription, and it then runs on the schedulers that
    // RxUtils.singleSchedulers applies instead of running inline.
    Single.fromCallable(() -> statDao.insertStatInfos(statInfo))
      .compose(RxUtils.singleSchedulers())
      .subscribe();
  }

  @SuppressLint("CheckResult")
  public static void reportLogs2(String jsonStr) {
    HttpManager.getInstance().getHttpByClass(LogicApi.class)
      .flatMap(new Function<Http<LogicApi>, Observable<Code>>() {
        @Override
        public Observable<Code> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.reportLogs(jsonStr);
        }
      }).compose(RxUtils.observableSchedulers())
      .subscribe(new Consumer<Code>() {
        @Override
        public void accept(Code code) {
          // Only code 1 clears the table. Any other code, or a request error (which the empty
          // handler swallows), keeps the rows so they are sent again on the next upload.
          if (code.code == 1) {
            Single.fromCallable(() -> statDao.deleteAllStatInfo())
              .compose(RxUtils.singleSchedulers())
              .subscribe();
          }
        }
      }, throwable -> {

      });
  }
}
