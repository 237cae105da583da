/*
 * Tests the reader's controls: the read mode and orientation choices, which are stored per comic,
 * the previous and next chapter buttons, the chapter menu, the page seek bar and the tap zones
 * over the page. Each test opens a chapter through the Reading helpers and drives the controls
 * directly or with synthetic touches from tap. It then checks the reader's fields and views.
 */
package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zlw.read.anime.AppHost;

import org.junit.Test;

public class ReadAtyControlsTest extends Reading {
    /**
     * Sends a down event and an up event at the same point 50 ms apart, then runs the looper for
     * 400 ms so the tap's effects have landed before the caller checks them.
     */
    static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.runUntil(() -> false, 400);
    }

    @Test
    public void readModeIsRememberedPerComic() {
        AppHost.start();
        AnimeDetailAty d = detail(2);
        ReadAty r = read(d, 0, 201, 3);
        // Mode 1 is the default; rbPage switches it to 2, which shows the pager in place of the
        // list.
        assertEquals(1, r.readMode);
        r.topBinding.rbPage.performClick();
        assertEquals(2, r.readMode);
        assertEquals(View.VISIBLE, r.binding.viewPager.getVisibility());
        assertEquals(View.GONE, r.binding.rlv.getVisibility());
        r.topBinding.rbNormal.performClick();
        AppHost.runUntil(() -> false, 300);
        // The reader is closed so that reopening the same chapter reads back the mode stored for
        // comic 2, which is 4 after rbNormal; comic 5 keeps the default.
        gone(r);
        ReadAty again = read(d, 0, 201, 3);
        assertTrue(AppHost.runUntil(() -> again.readMode == 4 && again.topBinding.rbNormal.isChecked(), 3000));
        ReadAty other = read(detail(5), 0, 501, 3);
        assertTrue(AppHost.runUntil(() -> other.topBinding.rbScroll.isChecked(), 3000));
        assertEquals(1, other.readMode);
    }

    @Test
    public void landscapeIsRememberedPerComic() {
        AppHost.start();
        AnimeDetailAty d = detail(2);
        ReadAty r = read(d, 0, 201, 3);
        r.topBinding.rbLandscape.performClick();
        // The landscape choice is stored for comic 2 only; comic 5 still opens in portrait with
        // rbVertical checked.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, r.getRequestedOrientation());
        AppHost.runUntil(() -> false, 300);
        gone(r);
        ReadAty again = read(d, 0, 201, 3);
        assertTrue(AppHost.runUntil(() -> again.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, 3000));
        ReadAty other = read(detail(5), 0, 501, 3);
        assertTrue(AppHost.runUntil(() -> other.topBinding.rbVertical.isChecked(), 3000));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, other.getRequestedOrientation());
    }

    @Test
    public void nextAndPreviousChapterButtons() {
        AppHost.start();
        ReadAty r = read(detail(6), 0, 601, 4);
        r.navBinding.btnNext.performClick();
        // The next button moves to 602, and the top bar's title follows once that chapter's data
        // loads.
        assertTrue(AppHost.runUntil(() -> r.chapterId == 602 && r.topBinding.txtChapterName.getText().toString().equals("Ch2 Tunnel"), 5000));
        r.navBinding.btnOn.performClick();
        assertEquals(601, r.chapterId);
        // 601 is the first chapter of comic 6, so a second tap on the previous button leaves the
        // id at 601 and shows a toast instead.
        r.navBinding.btnOn.performClick();
        assertEquals(601, r.chapterId);
        assertTrue(toasted("This is the first chapter"));
    }

    @Test
    public void chapterMenuJumpsToTheTappedChapter() {
        AppHost.start();
        ReadAty r = read(detail(6), 0, 601, 4);
        assertEquals(View.GONE, r.topBinding.top.getVisibility());
        // The top bar starts hidden. A tap in the middle of the screen, half way down the left
        // zone's height, shows it.
        tap(r.binding.rlv, r.mScreenWidth / 2f, r.mLeftRect.bottom / 2);
        assertEquals(View.VISIBLE, r.topBinding.top.getVisibility());
        r.topBinding.btnMenu.performClick();
        assertEquals(View.VISIBLE, r.topBinding.flChapterList.getVisibility());
        assertTrue(AppHost.runUntil(() -> r.topBinding.rlvChapterList.getChildCount() == 4, 3000));
        // Child 2 is the third chapter, 603; picking it closes the chapter list and loads that
        // chapter.
        r.topBinding.rlvChapterList.getChildAt(2).performClick();
        assertEquals(603, r.chapterId);
        assertEquals(View.GONE, r.topBinding.flChapterList.getVisibility());
        assertTrue(AppHost.runUntil(() -> r.topBinding.txtChapterName.getText().toString().equals("Ch3 The Conductor"), 5000));
    }

    @Test
    public void seekBarMovesToThePage() {
        AppHost.start();
        ReadAty r = read(detail(6), 0, 601, 4);
        SeekBar seek = r.navBinding.seekChapterIndex;
        SeekBar.OnSeekBarChangeListener l = shadowOf(seek).getOnSeekBarChangeListener();
        // The listener is called around setProgress as a user drag would call it. Progress is
        // zero-based, so 2 shows as page 3 of 4 and scrolls the list to item 2.
        l.onStartTrackingTouch(seek);
        seek.setProgress(2);
        l.onStopTrackingTouch(seek);
        assertEquals("3/4", r.navBinding.txtChapterIndex.getText().toString());
        LinearLayoutManager lm = (LinearLayoutManager) r.binding.rlv.getLayoutManager();
        assertTrue(AppHost.runUntil(() -> lm.findFirstVisibleItemPosition() == 2, 3000));
    }

    @Test
    public void tapZonesTurnPagesAndToggleTheMenu() {
        AppHost.start();
        ReadAty r = read(detail(6), 0, 601, 4);
        // Normal mode uses the pager, so the taps go to it: the right sixth turns forward, the
        // left sixth turns back, and the centre toggles the menu whatever its state was.
        r.topBinding.rbNormal.performClick();
        float w = r.mScreenWidth, h = r.mLeftRect.bottom;
        tap(r.binding.viewPager, w * 5 / 6, h / 2);
        assertEquals(1, r.binding.viewPager.getCurrentItem());
        tap(r.binding.viewPager, w / 6, h / 2);
        assertEquals(0, r.binding.viewPager.getCurrentItem());
        int menu = r.topBinding.top.getVisibility();
        tap(r.binding.viewPager, w / 2, h / 2);
        assertNotEquals(menu, r.topBinding.top.getVisibility());
    }
}
