/*
 * Singleton built on UM that supplies the network calls behind login, the user profile, payments,
 * favorites and reading sync. Each request method wraps a LogicApi service call inside
 * logicApi.flatMap, so the call is made only once a subscriber arrives and the HTTP client has
 * been emitted. Most calls take the user id from getCurrentUser2, which prefers the cached user
 * and pushes that user's identity to Flurry and Facebook app events on every call. ensureSession
 * and ensureLogin run the start-up order: get a guest id, then a user, then copy the id and token
 * into HttpInterceptor. initDeviceId loads or creates a device id and then starts bindReferrer.
 */
package com.zlw.read.anime.data;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.zlw.anime.data.UserJson;
import com.zlw.anime.data.vs1.ListComic;
import com.zlw.anime.data.vs_pay.OrderJson;
import com.zlw.anime.data.vs_pay.PayConfigJson;
import com.zlw.anime.data.vs_pay.PaymentInfo;
import com.zlw.anime.data.vs_vip.CheckInsJson;
import com.zlw.anime.data.vs_vip.VipConfigJson;
import com.zlw.anime.user.UM;
import com.zlw.base.ui.utils.ZFile;
import com.zlw.read.anime.data.http.LogicApi;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.thttp.HttpManager;
import com.zlw.thttp.core.Http;
import com.zlw.thttp.core.HttpInterceptor;
import com.zlw.thttp.core.RxUtils;
import com.zlw.thttp.data.Code;
import com.zlw.thttp.data.Response;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UserManager extends UM {
  public static UserManager instance;
  /**
   * One shared observable per instance; every request method flat-maps it, so no service call is
   * made until that observable emits the client.
   */
  public Observable<Http<LogicApi>> logicApi = HttpManager.getInstance().getHttpByClass(LogicApi.class);
  /**
   * Stays null until the storage permission is granted in initDeviceId; the referrer timer does
   * nothing until it is set.
   */
  public String deviceId;
  /**
   * Not null and not disposed while referrer reporting is retrying; bindReferrer checks it so that
   * only one timer runs.
   */
  public Disposable referrerTimer;
  /**
   * Set while a referrer request is in flight, so that ticks arriving during that time do not send
   * overlapping requests.
   */
  private boolean referrerSending;

  public static UserManager getInstance() {
    if (instance == null) {
      instance = new UserManager();
    }
    return instance;
  }

  @Override
  public Observable<Response<UserJson>> requestLogin(String email, String password) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<UserJson>>>() {
        @Override
        public Observable<Response<UserJson>> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.emailLogin(getActiveId(), email, password);
        }
      });
  }

  @Override
  public Observable<Response<String>> requestGuestId() {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<String>>>() {
        @Override
        public Observable<Response<String>> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.regActive("0");
        }
      });
  }

  @Override
  public Observable<Response<String>> requestLogout() {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<String>>>() {
        @Override
        public Observable<Response<String>> apply(Http<LogicApi> apiHttp) {
          // Sends the active id to the refActive endpoint.
          return apiHttp.service.refActive(getActiveId());
        }
      });
  }

  @Override
  public Observable<Response<UserJson>> requestSavedUser() {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<UserJson>>>() {
        @Override
        public Observable<Response<UserJson>> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.refLogin(getActiveId());
        }
      });
  }

  @Override
  public Observable<Response<UserJson>> requestRemoteUser() {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<UserJson>>>() {
        @Override
        public Observable<Response<UserJson>> apply(Http<LogicApi> apiHttp) {
          // Sends the active id to the regGuest endpoint.
          return apiHttp.service.regGuest(getActiveId());
        }
      });
  }

  @Override
  public Observable<Response<UserJson>> requestRefreshedUser() {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<UserJson>>>() {
        @Override
        public Observable<Response<UserJson>> apply(Http<LogicApi> apiHttp) {
          // Sends the active id to the service's logout endpoint.
          return apiHttp.service.logout(getActiveId());
        }
      });
  }

  public Observable<Code> dailyCheckIn2() {//每日签到用
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Code>>() {
        @Override
        public Observable<Code> apply(Http<LogicApi> apiHttp) {
          // The user id is read when the request is made, not when this method is called. With no
          // current user, the lambda throws a NullPointerException, which reaches the subscriber
          // as an error.
          return apiHttp.service.dailyCheckIn(getCurrentUser2().id);
        }
      });
  }

  public UserJson getCurrentUser2() {
    // The cached user wins over the current one. If both are null, null is returned and nothing is
    // sent to analytics.
    if (super.getCachedUser() == null) {
      if (super.getCurrentUser() != null) {
        FlurryAgent.setUserId(super.getCurrentUser().id);
        FlurryAgent.setAge(calcAge(super.getCurrentUser().birthday));
        // The sex value is cast straight to a byte for Flurry. For Facebook, 1 maps to "m" and any
        // other value maps to "f".
        FlurryAgent.setGender((byte) super.getCurrentUser().sex);
        AppEventsLogger.clearUserID();
        AppEventsLogger.setUserID(super.getCurrentUser().id);
        AppEventsLogger.setUserData(super.getCurrentUser().email, "", "", super.getCurrentUser().phone, super.getCurrentUser().birthday, super.getCurrentUser().sex == 1 ? "m" : "f", "", "", "", "");
      }
      return super.getCurrentUser();
    } else {
      FlurryAgent.setUserId(super.getCachedUser().id);
      FlurryAgent.setAge(calcAge(super.getCachedUser().birthday));
      FlurryAgent.setGender((byte) super.getCachedUser().sex);
      AppEventsLogger.clearUserID();
      AppEventsLogger.setUserID(super.getCachedUser().id);
      AppEventsLogger.setUserData(super.getCachedUser().email, "", "", super.getCachedUser().phone, super.getCachedUser().birthday, super.getCachedUser().sex == 1 ? "m" : "f", "", "", "", "");
      return super.getCachedUser();
    }
  }

  /**
   * The user id, like in the other getters here, is read from getCurrentUser2 at subscription
   * time, so each call also repeats the analytics identity update.
   */
  public Observable<Response<PayConfigJson>> getPayConfig() {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<PayConfigJson>>>() {
        @Override
        public Observable<Response<PayConfigJson>> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.payConfig(getCurrentUser2().id);
        }
      });
  }

  public void bindReferrer() {
    // A missing or empty stored referrer means nothing is pending, so no timer is started.
    String referrer = SPUtils.getInstance().getString("REFERRER");

    if (TextUtils.isEmpty(referrer)) {
      return;
    }

    // A timer that is still running is left alone, so repeated calls never stack up several
    // timers.
    if (referrerTimer != null && !referrerTimer.isDisposed()) {
      return;
    }

    // Retries every second until the referrer has been reported for this device
    referrerTimer = Observable
      .interval(1, 1, TimeUnit.SECONDS)
      .compose(RxUtils.observableIoToMain())
      .subscribe(numberTimer -> {
        String r = SPUtils.getInstance().getString("REFERRER");
        // A tick sends only if no request is in flight, the referrer is still stored, deviceId is
        // known and a user exists; otherwise it waits for the next second.
        if (!referrerSending && !TextUtils.isEmpty(r)
          && !TextUtils.isEmpty(getInstance().deviceId)
          && getInstance().getCurrentUser2() != null) {
          referrerSending = true;
          // The hash is the MD5 hex of deviceId, then the referrer read when bindReferrer started,
          // then a fixed salt string, joined in that order.
          getInstance().activateShareDownload(r, EncryptUtils.encryptMD5ToString(getInstance().deviceId + referrer + "REFERRER_SIGN_SALT"))
            .compose(RxUtils.observableIoToMain())
            .subscribe(code -> {
              referrerSending = false;
              LogUtils.d(code.code);
              // Only code 1 ends the loop: it removes the stored referrer and disposes the timer.
              // Other codes and errors just clear referrerSending, so the next tick tries again
              // with no limit.
              if (code.code == 1) {
                SPUtils.getInstance().remove("REFERRER");
                referrerTimer.dispose();
                referrerTimer = null;
              }
            }, t -> {
              referrerSending = false;
            });
        }
      }, t -> {
      });
  }

  public Observable<Response<CheckInsJson>> getUserDailyCheckIn() {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<CheckInsJson>>>() {
        @Override
        public Observable<Response<CheckInsJson>> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.userDailyCheckIn(getCurrentUser2().id);
        }
      });
  }

  public Observable<Object> getFavList() {
    return
      logicApi.flatMap(apiHttp -> apiHttp.service.userFavList("0", getCurrentUser2().id).map(Http::unwrap));
  }

  public Observable<Object> getHistoryList() {
    return
      logicApi.flatMap(apiHttp -> apiHttp.service.userHistoryList("0", getCurrentUser2().id).map(Http::unwrap));
  }

  public Observable<Response<VipConfigJson>> getVipConfig() {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<VipConfigJson>>>() {
        @Override
        public Observable<Response<VipConfigJson>> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.vipConfig(getCurrentUser2().id);
        }
      });
  }

  public Observable<Response<PaymentInfo>> getWebPayTypes() {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<PaymentInfo>>>() {
        @Override
        public Observable<Response<PaymentInfo>> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.webPayTypeList(getCurrentUser2().id);
        }
      });
  }

  @Override
  public Observable<Response<UserJson>> requestBind(String email, String password) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<UserJson>>>() {
        @Override
        public Observable<Response<UserJson>> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.regEmail(getActiveId(), email, password);
        }
      });
  }

  @Override
  public Observable<Response<UserJson>> requestSignUp(String socialUid, String socialType) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<UserJson>>>() {
        @Override
        public Observable<Response<UserJson>> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.socialiteLogin(socialUid, socialType);
        }
      });
  }

  public Observable<Code> payCallback2(String orderNo, String purchaseToken) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Code>>() {
        @Override
        public Observable<Code> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.payCallback(orderNo, purchaseToken);
        }
      });
  }

  public Observable<Code> unfavComic(String comicId) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Code>>() {
        @Override
        public Observable<Code> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.userComicUnFav(comicId);
        }
      });
  }

  public void ensureLogin(UserCallBack callBack) {
    // getCurrentUser2 is called again for each field, and each call repeats the analytics update.
    if (getCurrentUser2() != null) {
      HttpInterceptor.userId = getCurrentUser2().id;
      // The id and token are copied into the static HttpInterceptor fields before fetchCurrentUser
      // runs.
      HttpInterceptor.token = getCurrentUser2().apiToken;
      fetchCurrentUser(callBack);
    } else {
      fetchRemoteUser((resultCode, description) -> {
        // Credentials are set and EventLoginOk is posted only on code 1. The callback gets the
        // result code and description in every case.
        if (resultCode == 1) {
          HttpInterceptor.userId = getCurrentUser2().id;
          HttpInterceptor.token = getCurrentUser2().apiToken;
          EventBus.getDefault().post(new Event.EventLoginOk());
        }
        callBack.onResult(resultCode, description);
      });
    }
  }

  public Observable<Response<ListComic>> getComicRecommend(int page, int size) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<ListComic>>>() {
        @Override
        public Observable<Response<ListComic>> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.comicRecommend(page, size);
        }
      });
  }

  /**
   * Without an active id, a guest id is loaded first; on failure this method calls itself again
   * a second later, with no attempt limit. With an id, logout2 runs before ensureLogin.
   */
  public void ensureSession(UserCallBack callBack) {
    if (TextUtils.isEmpty(getActiveId())) {
      loadGuestId((resultCode, description) -> {
        if (resultCode == 1) {
          ensureLogin(callBack);
        } else {
          // The retry timer is not stored, so nothing can cancel it; retries go on every second
          // until a guest id loads.
          Observable.timer(1, TimeUnit.SECONDS)
            .compose(RxUtils.observableIoToMain())
            .subscribe(t -> ensureSession(callBack));
        }
      });
    } else {
      // logout() runs before ensureLogin, so ensureLogin sees the user state as it is after the
      // logout.
      logout();
      ensureLogin(callBack);
    }
  }

  public static int calcAge(String birth) {
    // Empty or blank input gives 0.
    if (TextUtils.isEmpty(birth) || "".equals(birth.trim()) || birth.trim() == null) {
      return 0;
    }
    // Only the first four characters of each string are compared as years, so months and days are
    // ignored and the result can be one more than the exact age. A birth string shorter than four
    // characters, or one that does not start with digits, throws.
    int c = Integer.parseInt(TimeUtils.getNowString().substring(0, 4));
    int k = Integer.parseInt(birth.substring(0, 4));
    return c - k;
  }

  @Override
  public Observable<Code> requestSettings(String settings) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Code>>() {
        @Override
        public Observable<Code> apply(Http<LogicApi> https) {
          return https.service.userSyncSetting(settings);
        }
      });
  }

  public Observable<Response<OrderJson>> createWebPrePay(String payType, String codeNo, String inviteCode) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<OrderJson>>>() {
        @Override
        public Observable<Response<OrderJson>> apply(Http<LogicApi> https) {
          // The fixed integer argument is passed unchanged to webPrePay.
          return https.service.webPrePay(payType, 2, codeNo, inviteCode);
        }
      });
  }

  public Observable<Code> favComic(String comicId) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Code>>() {
        @Override
        public Observable<Code> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.userComicFav(comicId);
        }
      });
  }

  public Observable<Code> buyChapter(int chapterId) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Code>>() {
        @Override
        public Observable<Code> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.chapterBuy(chapterId);
        }
      });
  }

  public Observable<Code> sendPasswdCode(String phone) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Code>>() {
        @Override
        public Observable<Code> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.passwdSendCode(phone);
        }
      });
  }

  public Observable<Code> activateShareDownload(String code, String hash) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Code>>() {
        @Override
        public Observable<Code> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.shareDownloadActive(code, hash, deviceId);
        }
      });
  }

  public Observable<Response<OrderJson>> createPrePay(String payType, String codeNO, String inviteCode) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<OrderJson>>>() {
        @Override
        public Observable<Response<OrderJson>> apply(Http<LogicApi> apiHttp) {
          // The two fixed integers are passed unchanged to prePay; the user id is not sent by this
          // method.
          return apiHttp.service.prePay(payType, 0, 1, codeNO, inviteCode);
        }
      });
  }

  public Observable<Code> sendFeedback(String opinion) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Code>>() {
        @Override
        public Observable<Code> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.userFeed(opinion);
        }
      });
  }

  public Observable<Code> syncReadHistory(int comicId, int chapterId, int pageIdx, int offset) {
    // The JSON is built when the method is called, but it is only turned into a string when the
    // request runs. Every value is sent as a string, and time is in seconds. For example, comic
    // 12, chapter 34, page 5 and offset 0 give
    // [{"time":"…","comic_id":"12","chapter_id":"34","position":"5","offset":"0"}].
    JsonArray jsonArray = new JsonArray();
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
    jsonObject.addProperty("comic_id", String.valueOf(comicId));
    jsonObject.addProperty("chapter_id", String.valueOf(chapterId));
    jsonObject.addProperty("position", String.valueOf(pageIdx));
    jsonObject.addProperty("offset", String.valueOf(offset));
    jsonArray.add(jsonObject);

    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Code>>() {
        @Override
        public Observable<Code> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.userSyncHistory(jsonArray.toString());
        }
      });
  }

  public Observable<Response<UserJson>> editUserInfo(String nick, String birth, String sex) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<UserJson>>>() {
        @Override
        public Observable<Response<UserJson>> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.userEditInfo(nick, birth, sex);
        }
      });
  }

  public Observable<Response<UserJson>> uploadAvatar(File file) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Response<UserJson>>>() {
        @Override
        public Observable<Response<UserJson>> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.userEditAvatar(RequestBody.create(MediaType.parse("image/*"), file));
        }
      });
  }

  public Observable<Code> changePassword(String oldPasswd, String newPasswd, String smsCode) {
    return logicApi
      .flatMap(new Function<Http<LogicApi>, Observable<Code>>() {
        @Override
        public Observable<Code> apply(Http<LogicApi> apiHttp) {
          return apiHttp.service.passwdEdit(oldPasswd, newPasswd, smsCode);
        }
      });
  }

  public void initDeviceId(Context context) {
    // Nothing happens until storage permission is granted; on denial deviceId stays null and
    // bindReferrer is not started from here.
    AndPermission.with(context).runtime().permission(Permission.Group.STORAGE).onGranted(new Action<List<String>>() {
      @Override
      public void onAction(List<String> data) {
        String idPath = Environment.getExternalStorageDirectory().getPath() + "/.m_b_m_t_c_u";
        // An existing file with empty content is treated like a missing file: a new random UUID is
        // generated and written over it.
        if (new File(idPath).exists()) {
          deviceId = ZFile.readFile(idPath);
          if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            ZFile.writeFile(idPath, deviceId);
          }
        } else {
          deviceId = UUID.randomUUID().toString();
          ZFile.writeFile(idPath, deviceId);
        }
        // Called only after deviceId is set, because each referrer tick needs the device id.
        bindReferrer();
      }
    }).onDenied(new Action<List<String>>() {
      @Override
      public void onAction(List<String> data) {
      }
    }).start();
  }
}
