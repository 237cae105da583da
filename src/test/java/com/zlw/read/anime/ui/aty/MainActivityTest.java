/*
 * Tests the update prompt the app shows at start when the server reports a newer version, one test
 * per redirect type. prompt edits the shared update data before AppHost.start so that the check
 * made at startup sees it. Each test then taps yes and checks where that leads: an external
 * browser intent for "web", the in-app web screen for a forced "app" redirect, and for "dl" a
 * DownloadManager request whose completion broadcast opens the package installer.
 */
package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zlw.dl.FileUtil;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ScreenTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends ScreenTest {
    /** Starts the app while the server offers a newer version with this redirect. */
    static MainActivity prompt(String type, boolean forced) {
        // Both objects are edited in place and must be changed before AppHost.start, because the
        // prompt is decided while the app starts.
        JsonObject update = data("update"), verify = update.getAsJsonObject("verify");
        // 99 is meant to be above the app's own version code so that the dialog appears, which the
        // assertion below requires.
        update.addProperty("version_code", 99);
        verify.addProperty("redirect_type", type);
        verify.addProperty("force_redirect", forced);
        MainActivity main = AppHost.start();
        assertTrue(main.updateDialog.isShowing());
        return main;
    }

    @Test
    public void anUpdatePromptOpensTheBrowser() {
        MainActivity main = prompt("web", false);
        assertTrue(shows(main.updateDialog.getWindow().getDecorView(), "New version\nA newer version is available."));
        assertEquals(View.VISIBLE, main.updateDialog.noButton.getVisibility());
        main.updateDialog.yesButton.performClick();
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(AppHost.serverUrl() + "page/about.html", i.getDataString());
    }

    @Test
    public void aForcedPromptHidesCancelAndOpensTheWebPage() {
        MainActivity main = prompt("app", true);
        assertEquals(View.GONE, main.updateDialog.noButton.getVisibility());
        main.updateDialog.yesButton.performClick();
        assertEquals(AppHost.serverUrl() + "page/about.html", AppHost.await(WebAty.class, 5000).url);
    }

    @Test
    public void anApkIsDownloadedAndTheInstallerOpens() throws Exception {
        // Both storage permissions are granted before the prompt appears, because the download
        // goes to a file under FileUtil.rootPath.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = prompt("dl", false);
        main.updateDialog.yesButton.performClick();
        // manager is set only once the yes tap has started the download, so the test polls for it
        // for up to 5 seconds.
        assertTrue(AppHost.runUntil(() -> main.manager != null, 5000));
        DownloadManager.Request r = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(main.downLoadId);
        assertEquals(AppHost.serverUrl() + "page/about.html", shadowOf(r).getUri().toString());
        File apk = new File(FileUtil.rootPath + "cache/update.apk");
        assertEquals(apk.getPath(), shadowOf(r).getDestination().getPath());
        // Robolectric's download manager fetches nothing, so a byte is written to the destination
        // before completion is reported.
        Files.write(apk.toPath(), new byte[]{1});
        // The broadcast carries the same id, so the activity can match it to its own download. The
        // short run of the looper afterwards lets the receiver handle it before the started
        // intents are read.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, main.downLoadId));
        AppHost.runUntil(() -> false, 200);
        assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());
    }
}
