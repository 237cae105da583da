/*
 * Manages the app's user session: a current user stored under X_USER, a cached user under R_USER
 * and a device id under ACTIVE, all in the "USER_DB" preferences file. Each one is also held in a
 * field, and the matching values are copied into HttpInterceptor's static userId, token and
 * deviceId. Subclasses supply the server requests as Observables. The public methods subscribe to
 * them, update the stored users and report through UserCallBack, where 1 means success and 1000
 * marks an error caught here. Getters load lazily from preferences on first access; setters write
 * both the field and the preferences.
 */
package com.zlw.anime.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.zlw.anime.data.UserJson;
import com.zlw.thttp.GsonUtils;
import com.zlw.thttp.core.HttpInterceptor;
import com.zlw.thttp.core.RxUtils;
import com.zlw.thttp.data.Code;
import com.zlw.thttp.data.Response;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public abstract class UM {

  /**
   * In-memory copy of the X_USER record; null until getCurrentUser loads it or a setter fills it.
   */
  public UserJson currentUser;
  /**
   * In-memory copy of the R_USER record; login, sign-up, bind and any saved user that has a login
   * credential end up here.
   */
  public UserJson cachedUser;
  /**
   * Device id received from requestGuestId and persisted under ACTIVE.
   */
  public String activeId;

  /**
   * Receives the result code and message: 1 on success, 1000 for a thrown error, and any other
   * code exactly as the server sent it.
   */
  public interface UserCallBack {
    void onResult(int code, String msg);
  }


  /**
   * Requests that subclasses implement; every method below composes them with
   * RxUtils.observableIoToMain before subscribing.
   */
  public abstract Observable<Response<UserJson>> requestBind(String type, String id);

  public abstract Observable<Response<UserJson>> requestRefreshedUser();

  public abstract Observable<Response<UserJson>> requestRemoteUser();

  public abstract Observable<Response<UserJson>> requestSavedUser();

  public abstract Observable<Response<UserJson>> requestLogin(String account, String password);

  public abstract Observable<Response<String>> requestLogout();

  public abstract Observable<Code> requestSettings(String settings);

  public abstract Observable<Response<UserJson>> requestSignUp(String account, String password);

  public abstract Observable<Response<String>> requestGuestId();

  /**
   * A user counts as a login account when any of its login credentials is set.
   */
  public boolean hasLoginAccount(UserJson user) {
    if (user == null) {
      return false;
    }
    // One non-empty credential is enough: a user with only googleLogin set counts, a user with all
    // five fields empty does not.
    return !TextUtils.isEmpty(user.email) || !TextUtils.isEmpty(user.phone)
        || !TextUtils.isEmpty(user.facebookLogin) || !TextUtils.isEmpty(user.googleLogin)
        || !TextUtils.isEmpty(user.twitterLogin);
  }

  @SuppressLint("CheckResult")
  public void logout() {
    // The result and any error are both ignored, and no local user record is cleared here.
    requestLogout()
        .compose(RxUtils.observableIoToMain())
        .subscribe(userResponse -> {

        }, throwable -> {

        });
  }

  @SuppressLint("CheckResult")
  public void refreshUser(UserCallBack callBack) {
    // Code 1 drops the cached user and rewrites the current one; any other code only goes to the
    // callback, and errors arrive as 1000 through reportRefreshError.
    requestRefreshedUser().compose(RxUtils.observableIoToMain()).subscribe(response -> {
      if (response.code == 1) {
        clearCachedUser();
        if (response.data == null || !(response.data instanceof UserJson)) {
          // With no UserJson in the response, the stored current user is written back, which
          // copies its id and token into HttpInterceptor again.
          setCurrentUser(getCurrentUser());
        } else {
          setCurrentUser(response.data);
        }
        if (callBack != null) {
          callBack.onResult(response.code, response.msg);
        }
      } else if (callBack != null) {
        callBack.onResult(response.code, response.msg);
      }
    }, throwable -> reportRefreshError(callBack, throwable));
  }

  @SuppressLint("CheckResult")
  public void refreshCurrentUser() {
    // Unlike fetchRemoteUser, this writes the field and preferences directly, so HttpInterceptor's
    // userId and token keep their previous values; errors are ignored.
    requestRemoteUser().compose(RxUtils.observableIoToMain()).subscribe(stringResponse -> {
      if (stringResponse.code == 1) {
        currentUser = stringResponse.data;
        SPUtils.getInstance("USER_DB").put(X_USER, GsonUtils.getInstance().toJson(currentUser));
      }
    }, throwable -> {

    });
  }

  @SuppressLint("CheckResult")
  public void loadGuestId(UserCallBack callBack) {
    // The response goes to handleGuestId; a thrown error is reported as 1000 with its message.
    requestGuestId()
        .compose(RxUtils.observableIoToMain())
        .subscribe(response -> handleGuestId(callBack, response), throwable -> {
          if (callBack != null) {
            callBack.onResult(1000, throwable.getMessage());
          }
        });
  }

  public void syncUser(UserCallBack callBack) {
    // With no cached user, the current user is simply fetched from the server.
    if (getCachedUser() == null) {
      fetchRemoteUser(callBack);
      return;
    }
    // Same id on both records: both are wiped and rebuilt from the remote user. For example,
    // cached "a" and current "a" lead to fetchRemoteUser, while cached "b" and current "a" drop
    // only the cached user and re-fetch the saved one.
    if (TextUtils.equals(getCurrentUser().id, getCachedUser().id)) {
      clearCachedUser();
      clearCurrentUser();
      fetchRemoteUser(callBack);
      return;
    }
    clearCachedUser();
    // Rewriting the current user puts its id and token back into HttpInterceptor, replacing the
    // cached user's, before requestSavedUser is called.
    setCurrentUser(getCurrentUser());
    fetchCurrentUser(callBack);
  }

  @SuppressLint("CheckResult")
  public void fetchCurrentUser(UserCallBack callBack) {
    requestSavedUser().compose(RxUtils.observableIoToMain()).subscribe(userJsonResponse -> {
      if (userJsonResponse.code == 1) {
        // A saved user with a login credential goes into the cached slot; one without becomes the
        // current user.
        if (hasLoginAccount(userJsonResponse.data)) {
          setCachedUser(userJsonResponse.data);
        } else {
          setCurrentUser(userJsonResponse.data);
        }
        if (callBack != null) {
          callBack.onResult(userJsonResponse.code, userJsonResponse.msg);
        }
      } else if (userJsonResponse.code == 100) {
        // the server asks for the stored users to be synced again
        syncUser(callBack);
      } else if (callBack != null) {
        callBack.onResult(userJsonResponse.code, userJsonResponse.msg);
      }
    }, throwable -> {
      if (callBack != null) {
        callBack.onResult(1000, throwable.getMessage());
      }
    });
  }

  @SuppressLint("CheckResult")
  public void fetchRemoteUser(UserCallBack callBack) {
    requestRemoteUser().compose(RxUtils.observableIoToMain()).subscribe(userJsonResponse -> {
      if (userJsonResponse.code == 1) {
        // The remote user replaces the current one, and its id and token replace those in
        // HttpInterceptor.
        setCurrentUser(userJsonResponse.data);
        if (callBack != null) {
          callBack.onResult(userJsonResponse.code, userJsonResponse.msg);
        }
      } else if (callBack != null) {
        callBack.onResult(userJsonResponse.code, userJsonResponse.msg);
      }
    }, throwable -> {
      if (callBack != null) {
        callBack.onResult(1000, throwable.getMessage());
      }
    });
  }

  public Consumer<UserJson> userConsumer() {
    // Each UserJson emitted into this Consumer becomes the cached user, with the same side effects
    // as setCachedUser.
    return userJson -> setCachedUser(userJson);
  }

  @SuppressLint("CheckResult")
  public void signUp(String account, String password, UserCallBack callBack) {
    // Sign-up and login share handleUserResult, so on success the returned user becomes the cached
    // user.
    requestSignUp(account, password)
        .compose(RxUtils.observableIoToMain())
        .subscribe(response -> handleUserResult(callBack, response), throwable -> {
          if (callBack != null) {
            callBack.onResult(1000, throwable.getMessage());
          }
        });
  }

  @SuppressLint("CheckResult")
  public void login(String account, String password, UserCallBack callBack) {
    requestLogin(account, password)
        .compose(RxUtils.observableIoToMain())
        .subscribe(response -> handleUserResult(callBack, response), throwable -> {
          if (callBack != null) {
            callBack.onResult(1000, throwable.getMessage());
          }
        });
  }

  /**
   * The field wins; otherwise the X_USER JSON is parsed once and kept. An empty stored string, as
   * written by clearCurrentUser, gives null.
   */
  public UserJson getCurrentUser() {
    if (currentUser != null) {
      return currentUser;
    }
    String xUser = SPUtils.getInstance("USER_DB").getString(X_USER);
    if (TextUtils.isEmpty(xUser)) {
      return null;
    }
    currentUser = GsonUtils.getInstance().fromJson(xUser, UserJson.class);
    return currentUser;
  }

  /**
   * Besides persisting the user, this copies its id and apiToken into HttpInterceptor.
   */
  public void setCurrentUser(UserJson user) {
    currentUser = user;
    SPUtils.getInstance("USER_DB").put(X_USER, GsonUtils.getInstance().toJson(currentUser));
    HttpInterceptor.userId = user.id;
    HttpInterceptor.token = user.apiToken;
  }

  public UserJson getCachedUser() {
    if (cachedUser != null) {
      return cachedUser;
    }
    String rUser = SPUtils.getInstance("USER_DB").getString(R_USER);
    if (TextUtils.isEmpty(rUser)) {
      return null;
    }
    cachedUser = GsonUtils.getInstance().fromJson(rUser, UserJson.class);
    return cachedUser;
  }

  /**
   * This also takes over HttpInterceptor's id and token.
   */
  public void setCachedUser(UserJson user) {
    cachedUser = user;
    SPUtils.getInstance("USER_DB").put(R_USER, GsonUtils.getInstance().toJson(cachedUser));

    HttpInterceptor.userId = user.id;
    HttpInterceptor.token = user.apiToken;

    // When the cached user has the current user's id, the current record is also reloaded from the
    // server through refreshCurrentUser.
    if (TextUtils.equals(HttpInterceptor.userId, getCurrentUser().id)) {
      refreshCurrentUser();
    }
  }

  public void clearCurrentUser() {
    currentUser = null;
    // An empty string is written instead of removing the key, and getCurrentUser reads that as
    // absent.
    SPUtils.getInstance("USER_DB").put(X_USER, "");
  }

  public void clearCachedUser() {
    cachedUser = null;
    SPUtils.getInstance("USER_DB").put(R_USER, "");
  }

  /**
   * Keys in the "USER_DB" preferences file for the current user, the cached user and the device
   * id.
   */
  private static final String X_USER = "X_USER";
  private static final String R_USER = "R_USER";
  private static final String ACTIVE = "ACTIVE";

  /**
   * The Response is raw, so data is cast to String; on success the callback gets an empty message
   * rather than the server's.
   */
  public void handleGuestId(UserCallBack callBack, Response stringResponse) throws Exception {
    if (stringResponse.code == 1) {
      setActiveId((String) stringResponse.data);
      if (callBack != null) {
        callBack.onResult(stringResponse.code, "");
      }
    } else if (callBack != null) {
      callBack.onResult(stringResponse.code, stringResponse.msg);
    }
  }

  public void setActiveId(String id) {
    activeId = id;
    SPUtils.getInstance("USER_DB").put(ACTIVE, id);
  }

  /**
   * Every call copies the id into HttpInterceptor.deviceId, including calls served from the field;
   * the first call loads it from ACTIVE.
   */
  public String getActiveId() {
    if (activeId != null) {
      HttpInterceptor.deviceId = activeId;
      return activeId;
    }
    activeId = SPUtils.getInstance("USER_DB").getString(ACTIVE);
    HttpInterceptor.deviceId = activeId;
    return activeId;
  }

  @SuppressLint("CheckResult")
  public void saveSettings(UserCallBack callBack) {
    // The settings are built from the "setting" preferences (is_reminder, language) and sent to
    // the server as JSON.
    UserJson.Setting setting = new UserJson.Setting();
    setting.isReminder = SPUtils.getInstance("setting").getBoolean("is_reminder");
    setting.lang = SPUtils.getInstance("setting").getInt("language");
    String setttingStr = GsonUtils.getInstance().toJson(setting);
    requestSettings(setttingStr).compose(RxUtils.observableIoToMain())
        .subscribe(code -> {
          // Only the emitted Code reaches the callback; errors and completion are ignored.
          callBack.onResult(code.code, code.msg);
        }, throwable -> {

        }, () -> {

        });
  }

  @SuppressLint("CheckResult")
  public void bind(String type, String token, UserCallBack callBack) {
    requestBind(type, token).compose(RxUtils.observableIoToMain()).subscribe(userJsonResponse -> {
      if (userJsonResponse.code == 1) {
        // On success the bound user becomes the cached user.
        setCachedUser(userJsonResponse.data);
        if (callBack != null) {
          callBack.onResult(userJsonResponse.code, userJsonResponse.msg);
        }
      } else if (callBack != null) {
        callBack.onResult(userJsonResponse.code, userJsonResponse.msg);
      }
    }, throwable -> reportBindError(callBack, throwable));
  }

  /**
   * Maps a thrown error to code 1000 with its message; reportRefreshError does the same.
   */
  public static void reportBindError(UserCallBack callBack, Throwable throwable) throws Exception {
    if (callBack != null) {
      callBack.onResult(1000, throwable.getMessage());
    }
  }

  public static void reportRefreshError(UserCallBack callBack, Throwable throwable) throws Exception {
    if (callBack != null) {
      callBack.onResult(1000, throwable.getMessage());
    }
  }

  /**
   * Shared by login and signUp; data is cast to UserJson and stored as the cached user.
   */
  public void handleUserResult(UserCallBack callBack, Response userJsonResponse) throws Exception {
    if (userJsonResponse.code == 1) {
      setCachedUser((UserJson) userJsonResponse.data);
      if (callBack != null) {
        callBack.onResult(userJsonResponse.code, userJsonResponse.msg);
      }
    } else if (callBack != null) {
      callBack.onResult(userJsonResponse.code, userJsonResponse.msg);
    }
  }

}
