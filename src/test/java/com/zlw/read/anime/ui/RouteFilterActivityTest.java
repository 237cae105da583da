/*
 * Feeds a manmanga app link to RouteFilterActivity and checks that the activity finishes at once
 * while the detail screen opens with comic id 3 taken from the link's query.
 */
package com.zlw.read.anime.ui;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;

import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ScreenTest;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RouteFilterActivityTest extends ScreenTest {
    @Test
    public void anAppLinkOpensItsScreen() {
        AppHost.start();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("manmanga://app/activity/detail?comic_id=3"));
        assertTrue(Robolectric.buildActivity(RouteFilterActivity.class, link).setup().get().isFinishing());
        assertEquals(3, AppHost.await(AnimeDetailAty.class, 5000).comicId);
    }
}
