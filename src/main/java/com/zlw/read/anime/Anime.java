/*
 * Sets up the application process in two phases. onCreate configures analytics, attribution, push,
 * screen adaptation and route registration at once, and hooks ARouter initialisation onto activity
 * creation. init, from InitAppInterface, then runs the SDK and service setup in initApp, fetches
 * the host list and hands it to HttpManager; that callback fetches the app config. Only once the
 * config is cached does isInited become true and the top activity get appInitSuccess. Each step of
 * that chain is started by the previous one's callback, so a failed host or config request stops
 * it and leaves isInited false.
 */
package com.zlw.read.anime;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.FacebookSdk;
import com.flurry.android.FlurryAgent;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.mob.MobSDK;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.ConfigJson;
import com.zlw.anime.data.HostsJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.base.ui.aty.InitAppInterface;
import com.zlw.base.ui.aty.RxLifeAndSwipeBackAty;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.dl.DlManage;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.Sp;
import com.zlw.read.anime.data.StatManage;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.data.http.GatewayApi;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.read.anime.data.http.LogicApi;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.HttpManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;

@Keep
public class Anime extends Application implements InitAppInterface {

    /**
     * Process-wide flag set by notifyActivityOk after the config is cached; isInited() reports it
     * to callers checking whether startup has finished.
     */
    public static boolean isInited;
    /**
     * When true, initARouter turns on ARouter's logging and debug mode before init.
     */
    public boolean isDebug = true;

    /**
     * Runs from the activity lifecycle callback registered in onCreate, so it executes for each
     * activity event that callback reacts to, after registerRoutes has already filled the route
     * tables.
     */
    private void initARouter() {
        if (isDebug) {
            ARouter.openLog();
            ARouter.openDebug();
        }

        ARouter.init(this);
    }

    /**
     * Registers the route tables the way ARouter's build plugin does, as no dex scan may find them.
     */
    private static void registerRoutes() {
        try {
            // register is a private static method, so it is looked up by reflection and made
            // accessible; each generated class name is passed fully qualified.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : new String[]{"ARouter$$Root$$app", "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes." + name);
            }
        } catch (ReflectiveOperationException e) {
            // Any lookup or invocation failure becomes an unchecked exception, which aborts
            // onCreate rather than leaving routing partly registered.
            throw new IllegalStateException(e);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        // The create lambda runs initApp when subscribed and emits its result; flatMap ignores
        // that value and uses it only as the trigger for the host list request. Errors from either
        // step end in HttpErrorHandle, and onHostsOk is then never reached.
        Observable
                .create((ObservableEmitter<Object> emit) -> {
                    emit.onNext(initApp());
                })
                .flatMap((Object host) ->
                        ApiManager.request(DataConsole.hostListApi))
                .compose(RxUtils.observableSchedulers())
                .subscribe(this::onHostsOk, e -> {
                    ((Throwable) e).printStackTrace();
                    HttpErrorHandle.handleError((Throwable) e);
                });

    }

    /**
     * Every call here finishes before the host list request starts, because init emits only after
     * this method returns.
     */
    private Object initApp() {
        MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        initReferrer();

        HttpManager.getInstance().init(this);
        Sp.flushIfEnabled();
        // The session result is ignored; the empty lambda only fills the callback parameter.
        UserManager.getInstance().ensureSession((ok, user) -> {
        });
        CdbHelper.getInstance().init(this);
        DlManage.getInstance().init(this);
        StatManage.init(this);
        // A dummy non-null value is returned because RxJava 2 rejects null in onNext.
        return new Object();
    }

    /**
     * Asks Google Play once for the install referrer and stores it under REFERRER, which
     * UserManager.bindReferrer reports once the device id is known. Without Play nothing is stored.
     */
    private void initReferrer() {
        InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                    return;
                }
                try {
                    SPUtils.getInstance().put("REFERRER", client.getInstallReferrer().getInstallReferrer());
                } catch (RemoteException e) {
                    LogUtils.e(e.getMessage());
                }
                // Reached after either storing the value or logging a RemoteException, so the
                // connection is closed in both cases.
                client.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    /**
     * Anything other than a HostsJson is ignored, which ends the startup chain without setting
     * isInited.
     */
    private void onHostsOk(Object hosts) {
        LogUtils.d("onHostsOk");
        if (hosts instanceof HostsJson) {
            // The three API classes are listed in the same order as the gateway, logic and cache
            // host lists that follow. The Long[] passed back is unused; its arrival only triggers
            // initConfig.
            HttpManager.getInstance().saveHostLists(
                    (Long[] server) -> {
                        initConfig();
                    },
                    new Class[]{
                            GatewayApi.class,
                            LogicApi.class,
                            Cache.class,
                    },
                    ((HostsJson) hosts).gateway,
                    ((HostsJson) hosts).logic,
                    ((HostsJson) hosts).cache
            );
        }

    }

    @SuppressLint("CheckResult")
    public void initConfig() {
        // retry(5) resubscribes after errors, so up to six attempts are made before the error
        // handler runs. A response that is not a ConfigJson is dropped by the filter, and the
        // chain completes without caching or notifying.
        ApiManager.request(DataConsole.appConfigApi, "0")
                .retry(5L)
                .filter((Predicate<Object>) cc -> cc instanceof ConfigJson)
                .compose(RxUtils.observableSchedulers())
                .subscribe((Object cc) -> {
                    Cache.getInstance().put(Cache.Key.CONFIG, cc);
                    notifyActivityOk();
                }, e -> {
                    e.printStackTrace();
                    HttpErrorHandle.handleError(e);
                });

    }

    @Override
    public boolean isInited() {
        return isInited;
    }

    private void notifyActivityOk() {
        // The flag is set before notifying, so anything that checks isInited after this point sees
        // startup as done. Only the current top activity is told directly, and only when it is a
        // RxLifeAndSwipeBackAty.
        isInited = true;
        if (LifecycleCallbacks.getTopActivity() != null &&
                LifecycleCallbacks.getTopActivity() instanceof RxLifeAndSwipeBackAty) {
            ((RxLifeAndSwipeBackAty) LifecycleCallbacks.getTopActivity()).appInitSuccess();
        }

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached so classes in secondary dex files can
        // be loaded before onCreate runs.
        MultiDex.install(base);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onConfigurationChanged(Configuration paramConfiguration) {
        super.onConfigurationChanged(paramConfiguration);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        Adjust.onCreate(config);

        FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                .setApplicationId("1:000000000000:android:0000000000000000")
                .setApiKey("AYOUR_FIREBASE_API_KEY_0000000000000000")
                .setProjectId("your-firebase-project")
                .build());
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(t -> {
                    if (!t.isSuccessful()) {
                        return;
                    }
                    String token = t.getResult().getToken();
                    LogUtils.e("FirebaseInstanceId token ==>" + token);
                    Adjust.setPushToken(token, Anime.this);
                });

        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        FacebookSdk.sdkInitialize(this);

        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .withContinueSessionMillis(10000)
                .withLogLevel(Log.VERBOSE)
                .build(this, "YOUR_FLURRY_API_KEY");

        Utils.init(this);
        ScreenAdapterTools.init(this);
        // Routes are registered before any activity starts, so they exist when the lifecycle
        // callback first triggers initARouter.
        registerRoutes();
        registerActivityLifecycleCallbacks(LifecycleCallbacks.createActivityLifecycleCallbacks((Activity activity, Bundle bundle) -> {
            initARouter();
        }));

        // With a global handler set, errors RxJava cannot deliver are logged instead of being
        // rethrown, which is RxJava 2's default and would end the process.
        RxJavaPlugins.setErrorHandler((Throwable e) ->
                LogUtils.e(e.getMessage()));
    }


}
