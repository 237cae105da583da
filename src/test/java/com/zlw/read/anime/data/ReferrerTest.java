/*
 * Simulates Google Play's install-referrer service under Robolectric and checks that the started
 * app sends the referrer to the test server and then drops its stored copy. playStore installs a
 * Play package, declares its referrer service with the bind action, and routes any bind of that
 * component to a Stub that answers with the given string. The test grants storage permissions,
 * installs the Play side, then starts the app.
 */
package com.zlw.read.anime.data;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ScreenTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

public class ReferrerTest extends ScreenTest {
    /** Google Play's part: the Play Store and its referrer service, answering with this referrer. */
    static void playStore(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo play = new PackageInfo();
        play.packageName = "com.android.vending";
        play.setLongVersionCode(80837300);
        pm.installPackage(play);
        ComponentName service = new ComponentName(play.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        pm.addServiceIfNotPresent(service);
        // The intent filter makes a lookup by the bind action resolve to this component, so the
        // app can find the service.
        pm.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Every bindService call for this component receives the Stub below, so the app's referrer
        // query is answered in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle getInstallReferrer(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", referrer);
                return answer;
            }
        });
    }

    @Test
    public void playsReferrerIsSentUntilAcceptedThenForgotten() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        playStore("utm_source=friend");
        AppHost.start();
        // The test takes the stored REFERRER preference disappearing as the end of the send, and
        // allows up to 8000 ms for it.
        assertTrue(AppHost.runUntil(() -> !SPUtils.getInstance().contains("REFERRER"), 8000));
        // The server keeps referrals keyed by this device's id, so the value stored there must
        // equal the string the Play service returned.
        assertEquals("utm_source=friend", ((Map<?, ?>) state(null, "referrals")).get(UserManager.getInstance().deviceId));
    }
}
