/*
 * Builds the push service through Robolectric, hands it a new token, and checks that the token is
 * logged under the expected tag.
 */
package com.zlw.read.anime.receiver;

import static org.junit.Assert.*;

import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ComicFirebaseServiceTest extends ScreenTest {
    @Test
    public void aNewPushTokenGoesToAdjust() {
        AppHost.start();
        Robolectric.buildService(ComicFirebaseService.class).create().get().onNewToken("token-1");
        assertTrue(logged("Adjust", "push token token-1"));
    }
}
