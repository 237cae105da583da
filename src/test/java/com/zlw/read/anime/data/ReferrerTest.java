package com.zlw.read.anime.data;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.blankj.utilcode.util.SPUtils;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ScreenTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ReferrerTest extends ScreenTest {
    @Test
    public void aStoredReferrerIsSentUntilAcceptedThenForgotten() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SPUtils.getInstance().put("REFERRER", "utm_source=friend");
        AppHost.start();
        assertTrue(AppHost.runUntil(() -> !SPUtils.getInstance().contains("REFERRER"), 8000));
        assertEquals("utm_source=friend", ((Map<?, ?>) state(null, "referrals")).get(UserManager.getInstance().deviceId));
    }
}
