/*
 * Hosts the app's four-tab bottom navigation and its in-app update prompt. Once app initialization
 * has finished (already at creation, or later through appInitSuccess), initTab reads the cached
 * config and offers an update through checkUpdate. It then builds the four tab fragments by route
 * path, optionally replacing them and their labels with the config's bottom menu, and wires each
 * tab button to restyle the bar and show its fragment. The "dl" update path downloads an APK
 * through the system DownloadManager after storage permission is granted, and CompleteReceiver
 * opens the installer when a completion broadcast carries the id stored in downLoadId.
 * currentPageIndex is shared by the tab listeners, onBackPressed and the initial tab selection.
 */
package com.zlw.read.anime.ui.aty;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.zlw.anime.data.ConfigJson;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.dl.FileUtil;
import com.zlw.read.anime.Anime;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityMainBinding;
import com.zlw.read.anime.ui.fragment.main.TabFm;
import com.zlw.read.anime.ui.widget.WarnDialog;
import com.zlw.thttp.HttpManager;

import java.io.File;
import java.util.List;

@Keep
public class MainActivity extends BaseActivity<BaseViewModel, ActivityMainBinding> {

    /**
     * Tab fragments indexed by currentPageIndex (0 home, 1 category, 2 subscribed, 3 account);
     * null until initTab has run.
     */
    public Fragment[] fragments;

    public WarnDialog updateDialog;
    /**
     * Id returned by DownloadManager.enqueue; CompleteReceiver compares each broadcast's id
     * against it, and it stays 0 until a download is queued.
     */
    public long downLoadId;
    public DownloadManager manager;
    /**
     * Makes initTab run once: it is set either in onCreate when Anime.isInited is already true, or
     * in appInitSuccess.
     */
    public boolean isFirst;
    /**
     * Selected tab index, read by initTab to replay the matching tab click and by onBackPressed to
     * find the visible fragment.
     */
    public int currentPageIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        UserManager.getInstance().initDeviceId(this);
        // If initialization is already done, tabs are built now; otherwise appInitSuccess builds
        // them when it is called.
        if (Anime.isInited) {
            isFirst = true;
            initTab();
        }
        // One receiver per activity instance, registered here and unregistered in onDestroy.
        completeReceiver = new CompleteReceiver();
        //注册广播接收者，监听下载状态
        registerReceiver(completeReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(completeReceiver);
    }

    /**
     * Shows the update dialog only when the config, its update block, its verify block and a
     * non-empty redirectUrl all exist; any missing level returns without showing anything. The
     * confirm action branches on redirectType: "app" routes inside the app through openUpdate,
     * "dl" downloads the APK, and any other value, including null, opens redirectUrl with an
     * ACTION_VIEW intent.
     */
    private void checkUpdate(ConfigJson configJson) {
        if (configJson == null) {
            return;
        }
        ConfigJson.UpdateJson updateJson = configJson.update;
        if (updateJson == null) {
            return;
        }
        ConfigJson.VerifyJson json = updateJson.verify;
        if (json == null) {
            return;
        }
        if (TextUtils.isEmpty(json.redirectUrl)) {
            return;
        }

        // A single dialog is kept and reused across calls.
        if (updateDialog == null) {
            updateDialog = new WarnDialog(this);
        }
        updateDialog.showUpdate(getString(R.string.check_update),
                json.redirect.title + "\n" + json.redirect.content,
                json.forceRedirect,
                v -> {
                    if (TextUtils.equals(json.redirectType, "app")) {
                        openUpdate(configJson);
                    } else if (TextUtils.equals(json.redirectType, "dl")) {
                        // The download notification's title and description are both the app name
                        // followed by the update_download string.
                        String name = getResources().getString(R.string.app_name);
                        downLoadApk(this,
                                json.redirectUrl,
                                name + getString(R.string.update_download),
                                name + getString(R.string.update_download)
                        );
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(json.redirectUrl));
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void appInitSuccess() {
        super.appInitSuccess();
        if (!isFirst) {
            isFirst = true;
            initTab();
        }
    }

    private void initTab() {
        // Builds the default four fragments first; when the config has a bottom menu, the array is
        // rebuilt from menu entries 0 to 3 through getFragment and the labels take the entries'
        // names. That path reads indices 0 to 3 directly, so the menu must hold at least four
        // entries.
        ConfigJson configJson = (ConfigJson) Cache.getInstance().get(Cache.Key.CONFIG);

        checkUpdate(configJson);
        // Default layout used when the config has no bottom menu.
        fragments = new Fragment[4];
        //根据路由地址获取对应的 Fragment 实例
        Postcard home = ARouter.getInstance().build("/page/recommend");
        home.withString("name", "recommend");
        fragments[0] = (Fragment) home.navigation();

        Postcard category = ARouter.getInstance().build("/page/list");
        category.withString("name", "category");
        fragments[1] = (Fragment) category.navigation();
        Postcard my = ARouter.getInstance().build("/page/tab");
        my.withString("name", "subscribed");
        fragments[2] = (Fragment) my.navigation();
        fragments[3] = (Fragment) ARouter.getInstance().build("/main/user").navigation();

        if (configJson != null && configJson.page != null && configJson.page.bottomMenu != null) {
            List<ConfigJson.BottomMenuJson> bottomMenuJsons = configJson.page.bottomMenu;
            fragments = new Fragment[]{
                    getFragment(bottomMenuJsons.get(0).page),
                    getFragment(bottomMenuJsons.get(1).page),
                    getFragment(bottomMenuJsons.get(2).page),
                    getFragment(bottomMenuJsons.get(3).page),
            };

            binding.txtNavigationHome.setText(bottomMenuJsons.get(0).name);
            binding.txtNavigationCategory.setText(bottomMenuJsons.get(1).name);
            binding.txtNavigationSubscribed.setText(bottomMenuJsons.get(2).name);
            binding.txtNavigationAccount.setText(bottomMenuJsons.get(3).name);
        }
        // Grays every label and loads each inactive icon before the fragments are added.
        resetTab(); //添加默认样式
        // Adds all four fragments to the container and shows only the one at currentPageIndex.
        FragmentUtils.add(getSupportFragmentManager(), this.fragments, binding.fragment.getId(), currentPageIndex);
        // Every tab listener runs the same steps: log an event, set the index, reset all tabs,
        // load the active icon from the menu entry at that index, color the label, then show the
        // fragment at that index and hide the rest. resetTab must come before the highlight, or it
        // would gray the label just colored.
        binding.navigationHome.setOnClickListener(v -> {
            StatManage.logEvent("navigation_1");
            currentPageIndex = 0;
            resetTab();
            // Uses the configJson captured when initTab ran, while resetTab reads the cache again
            // on every call.
            if (configJson != null && configJson.page != null && configJson.page.bottomMenu != null) {
                List<ConfigJson.BottomMenuJson> menu = configJson.page.bottomMenu;
                HttpManager.getInstance()
                        .loadImage(menu.get(currentPageIndex).iconActive)
                        .into(binding.ivNavigationHome);
            }

            binding.txtNavigationHome.setTextColor(ColorUtil.getColor2(this, R.color.colorPrimary));
            FragmentUtils.showHide(currentPageIndex, fragments);
        });
        binding.navigationCategory.setOnClickListener(v -> {
            StatManage.logEvent("navigation_2");
            currentPageIndex = 1;
            resetTab();
            if (configJson != null && configJson.page != null && configJson.page.bottomMenu != null) {
                List<ConfigJson.BottomMenuJson> menu = configJson.page.bottomMenu;
                HttpManager.getInstance()
                        .loadImage(menu.get(currentPageIndex).iconActive)
                        .into(binding.ivNavigationCategory);
            }
            binding.txtNavigationCategory.setTextColor(ColorUtil.getColor2(this, R.color.colorPrimary));
            FragmentUtils.showHide(currentPageIndex, fragments);
        });
        binding.navigationSubscribed.setOnClickListener(v -> {
            StatManage.logEvent("navigation_3");
            currentPageIndex = 2;
            resetTab();
            if (configJson != null && configJson.page != null && configJson.page.bottomMenu != null) {
                List<ConfigJson.BottomMenuJson> menu = configJson.page.bottomMenu;
                HttpManager.getInstance()
                        .loadImage(menu.get(currentPageIndex).iconActive)
                        .into(binding.ivNavigationSubscribed);
            }
            binding.txtNavigationSubscribed.setTextColor(ColorUtil.getColor2(this, R.color.colorPrimary));
            FragmentUtils.showHide(currentPageIndex, fragments);
        });
        binding.navigationAccount.setOnClickListener(v -> {
            StatManage.logEvent("navigation_4");
            currentPageIndex = 3;
            resetTab();
            if (configJson != null && configJson.page != null && configJson.page.bottomMenu != null) {
                List<ConfigJson.BottomMenuJson> menu = configJson.page.bottomMenu;
                HttpManager.getInstance()
                        .loadImage(menu.get(currentPageIndex).iconActive)
                        .into(binding.ivNavigationAccount);
            }
            binding.txtNavigationAccount.setTextColor(ColorUtil.getColor2(this, R.color.colorPrimary));
            FragmentUtils.showHide(currentPageIndex, fragments);
        });
        // Replays the click for the stored index so the selected tab gets its active icon and
        // color; on first run the index is 0, so navigationHome is clicked and "navigation_1" is
        // logged without a user tap.
        switch (currentPageIndex) {
            case 0:
                binding.navigationHome.callOnClick();
                break;
            case 1:
                binding.navigationCategory.callOnClick();
                break;
            case 2:
                binding.navigationSubscribed.callOnClick();
                break;
            case 3:
                binding.navigationAccount.callOnClick();
                break;
        }
    }

    /**
     * Grays all four labels, then, only if the cached config has a bottom menu, loads each entry's
     * inactive icon into the matching tab image; without that config the icons are left as they
     * are.
     */
    private void resetTab() {
        binding.txtNavigationAccount.setTextColor(ColorUtil.getColor2(this, R.color.bottom_menu_gray));
        binding.txtNavigationCategory.setTextColor(ColorUtil.getColor2(this, R.color.bottom_menu_gray));
        binding.txtNavigationHome.setTextColor(ColorUtil.getColor2(this, R.color.bottom_menu_gray));
        binding.txtNavigationSubscribed.setTextColor(ColorUtil.getColor2(this, R.color.bottom_menu_gray));

        ConfigJson configJson = (ConfigJson) Cache.getInstance().get(Cache.Key.CONFIG);
        if (configJson == null || configJson.page == null || configJson.page.bottomMenu == null) {
            return;
        }
        List<ConfigJson.BottomMenuJson> menu = configJson.page.bottomMenu;
        HttpManager.getInstance()
                .loadImage(menu.get(0).icon)
                .into(binding.ivNavigationHome);
        HttpManager.getInstance()
                .loadImage(menu.get(1).icon)
                .into(binding.ivNavigationCategory);
        HttpManager.getInstance()
                .loadImage(menu.get(2).icon)
                .into(binding.ivNavigationSubscribed);
        HttpManager.getInstance()
                .loadImage(menu.get(3).icon)
                .into(binding.ivNavigationAccount);
    }

    /**
     * Maps a config page key to a route: "type" gives the list page named category, "fav" the tab
     * page named subscribed, "user" the user page, and any other value, including null, falls back
     * to the recommend page.
     */
    private Fragment getFragment(String page) {
        if (TextUtils.equals(page, "type")) {
            Postcard home = ARouter.getInstance().build("/page/list");
            home.withString("name", "category");
            return (Fragment) home.navigation();
        } else if (TextUtils.equals(page, "fav")) {
            Postcard home = ARouter.getInstance().build("/page/tab");
            home.withString("name", "subscribed");
            return (Fragment) home.navigation();
        } else if (TextUtils.equals(page, "user")) {
            return (Fragment) ARouter.getInstance().build("/main/user").navigation();
        }
        Postcard home = ARouter.getInstance().build("/page/recommend");
        home.withString("name", "recommend");
        return (Fragment) home.navigation();
    }

    /**
     * Counts denied storage-permission requests; it is only ever incremented in this class.
     */
    public int requestPermissionsTime;
    public boolean hasPermission;
    public WarnDialog warnPermissionsDialog;

    /**
     * Requests the storage permission group. On grant it deletes any earlier update.apk, queues a
     * Wi-Fi-only DownloadManager request that writes to that same path and stores the returned id
     * for CompleteReceiver. On denial it asks again by itself until the third denial, then shows a
     * dialog.
     */
    public void downLoadApk(Context context, String url, String title, String des) {
        AndPermission.with(context)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions -> {
                    hasPermission = true;
                    FileUtil.init();
                    File file = new File(FileUtil.rootPath + "cache/update.apk");
                    // Removing the old file keeps CompleteReceiver's existence check from finding
                    // a leftover APK from an earlier run.
                    if (file.exists()) {
                        file.delete();
                    }

                    Uri uri = Uri.parse(url);
                    //得到系统的下载服务
                    manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    //构建请求对象，将uri作为参数传入。
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // Restricted to Wi-Fi, so on mobile data the download waits in the queue.
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
                    request.setDestinationUri(Uri.fromFile(file));
                    request.setVisibleInDownloadsUi(true);
                    //使用系统的扫描
                    request.allowScanningByMediaScanner();
                    //消息标题
                    request.setTitle(title);
                    //消息描述
                    request.setDescription(des);
                    //将请求对象添加到队列中进行下载，并返回下载的唯一标识
                    downLoadId = manager.enqueue(request);
                })
                .onDenied(permissions -> {
                    // The first and second denials (count 1 and 2) re-request at once; the third
                    // and every later one shows the dialog, since the count is not reset here.
                    requestPermissionsTime++;
                    if (requestPermissionsTime < 3) {
                        downLoadApk(context, url, title, des);
                    } else {
                        if (warnPermissionsDialog == null) {
                            warnPermissionsDialog = new WarnDialog(context);
                        }
                        warnPermissionsDialog.showMessage(context.getString(R.string.request_permission_prompt),
                                context.getString(R.string.to_update_you_need_to_use), v -> {
                                    // The first callback gives up and closes the dialog; the
                                    // second starts another permission request.
                                    hasPermission = false;
                                    warnPermissionsDialog.dismiss();
                                }, v -> {
                                    downLoadApk(context, url, title, des);
                                    warnPermissionsDialog.dismiss();
                                });
                    }
                })
                .start();
    }

    /**
     * Starts the home screen as a new task, which moves the app to the background without
     * finishing it.
     */
    public static void makeAppBackToHome(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(intent);
        LogUtils.e("----退到后台");
    }

    @Override
    public void onBackPressed() {
        if (fragments != null && fragments[currentPageIndex] instanceof TabFm) {
            if (((TabFm) fragments[currentPageIndex]).onBackPressed()) {
                return;
            }
        }
        moveTaskToBack(true); //把程序放在后台
    }

    /**
     * One-shot flag for onSaveInstanceState: when true, state is saved once and the flag is
     * cleared.
     */
    public boolean isChangeLanguage = false;

    @Override
    public void onPause() {
        super.onPause();
        // Uploads stats on every pause through the data-package StatManage, not the imported
        // ui.utils one.
        com.zlw.read.anime.data.StatManage.uploadStats();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (isChangeLanguage) {
            super.onSaveInstanceState(outState);
            isChangeLanguage = false;
        }
    }

    @Override
    public void recreate() {
        //先清除Fragment
        FragmentUtils.removeAll(getSupportFragmentManager());
        super.recreate();
    }

    public void showMainNav() {
        binding.navigation.setVisibility(View.VISIBLE);
    }

    public void hideMainNav() {
        binding.navigation.setVisibility(View.GONE);
    }

    /**
     * 下载完成的广播监听
     */
    public CompleteReceiver completeReceiver;

    /**
     * Acts only on a completion broadcast whose id equals downLoadId (a missing extra reads as -1)
     * and only once this instance has queued a download, which sets manager. If the APK exists it
     * opens the installer; otherwise it opens the system downloads list.
     */
    class CompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //下载产生的唯一Id
            long downID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downLoadId == downID) {
                if (manager != null) {
                    File file = new File(FileUtil.rootPath + "cache/update.apk");
                    if (file.exists()) {
                        startActivity(IntentUtils.getInstallAppIntent(file));
                    } else {
                        Intent intent1 = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                        startActivity(intent1);
                    }
                }
            }
        }
    }


    /**
     * A redirectUrl beginning with "manmanga" is used directly as a route path; any other URL
     * opens the web page route with that URL and the update title. checkUpdate has already checked
     * that the update and verify blocks exist.
     */
    private void openUpdate(ConfigJson configJson) {
        ConfigJson.VerifyJson json = configJson.update.verify;
        if (TextUtils.isEmpty(json.redirectUrl)) {
            return;
        }

        if (json.redirectUrl.startsWith("manmanga")) {
            ARouter.getInstance().build(json.redirectUrl).navigation();
        } else {
            Postcard webPage = ARouter.getInstance().build("/activity/web");
            webPage.withString("url", json.redirectUrl);
            webPage.withString("title", getResources().getString(R.string.update));
            webPage.navigation();
        }
    }

    /**
     * Takes a 1-based index, 1 home to 4 account, and simulates that tab's click; any other value
     * does nothing. For example, showTab(2) clicks category, which sets currentPageIndex to 1.
     */
    public void showTab(int tabIndex) {
        if (tabIndex == 1) {
            binding.navigationHome.callOnClick();
        } else if (tabIndex == 2) {
            binding.navigationCategory.callOnClick();
        } else if (tabIndex == 3) {
            binding.navigationSubscribed.callOnClick();
        } else if (tabIndex == 4) {
            binding.navigationAccount.callOnClick();
        }
    }
}
