/*
 * Tests the lock dialog that the reader shows for a paid chapter: price and gold shown, unlocking
 * with gold, refusal when gold is short, closing to leave the reader, and the auto-buy checkbox.
 * locked starts the app, opens the comic's detail and taps a row to read a chapter, then waits for
 * the dialog. The detail screen is kept in a field so a test can reopen a chapter from it.
 */
package com.zlw.read.anime.ui.widget;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;
import com.zlw.read.anime.ui.aty.ReadAty;
import com.zlw.read.anime.ui.aty.Reading;
import com.zlw.thttp.Rx;
import com.zlw.thttp.data.Code;

import org.junit.Test;

public class LockDialogTest extends Reading {
    AnimeDetailAty detail;

    /**
     * index is the row position in the detail's chapter list.
     */
    ReadAty locked(int comicId, int index, int chapterId) {
        AppHost.start();
        detail = detail(comicId);
        ReadAty r = reader(detail.binding.rlv.getChildAt(index), chapterId);
        assertTrue(AppHost.runUntil(() -> r.lockWindow != null && r.lockWindow.isShowing(), 5000));
        return r;
    }

    static String text(LockDialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void lockedChapterShowsItsPriceAndTheUsersGold() {
        ReadAty r = locked(1, 2, 103);
        assertEquals("15 coins", text(r.lockWindow, R.id.txt_chapter_gold));
        assertEquals("20", text(r.lockWindow, R.id.txt_coins));
        assertEquals("Unlock for 15 coins", text(r.lockWindow, R.id.btn_unlock));
        // While locked, the reader loads no pages.
        assertEquals(0, r.verticalAdapter.getItemCount());
    }

    @Test
    public void unlockBuysTheChapterWithGoldAndItReads() {
        ReadAty r = locked(1, 2, 103);
        r.lockWindow.findViewById(R.id.btn_unlock).performClick();
        assertTrue(toasted("Unlocked for 15 coins"));
        shown(r, 4);
        assertFalse(r.lockWindow.isShowing());
        assertFalse(r.isFinishing());
    }

    @Test
    public void tooLittleGoldIsRefusedWithTheServersMessage() {
        ReadAty r = locked(1, 2, 103);
        // Buying chapter 303 first spends gold, so the server refuses the 15-coin unlock with 10
        // left and the dialog stays open.
        assertEquals(1, Rx.last(UserManager.getInstance().buyChapter(303), Code.class).code);
        r.lockWindow.findViewById(R.id.btn_unlock).performClick();
        assertTrue(toasted("Not enough coins: the chapter costs 15, you have 10"));
        assertTrue(r.lockWindow.isShowing());
        assertEquals(0, r.verticalAdapter.getItemCount());
    }

    @Test
    public void closingWithoutUnlockingLeavesTheReader() {
        // Closing the dialog on chapter 604 of comic 6 finishes the reader without loading pages.
        ReadAty r = locked(6, 3, 604);
        r.lockWindow.findViewById(R.id.btn_close).performClick();
        assertTrue(AppHost.runUntil(r::isFinishing, 2000));
        assertEquals(0, r.verticalAdapter.getItemCount());
    }

    @Test
    public void tickedAutoBuyBuysTheLockedChapterOnReading() {
        ReadAty r = locked(3, 2, 303);
        // Ticking auto-buy and then closing leaves the reader; reopening chapter 303 then buys it
        // and the dialog goes away.
        r.lockWindow.findViewById(R.id.checkbox).performClick();
        r.lockWindow.findViewById(R.id.btn_close).performClick();
        assertTrue(AppHost.runUntil(r::isFinishing, 2000));
        gone(r);
        ReadAty again = shown(reader(detail.binding.rlv.getChildAt(2), 303), 5);
        assertTrue(AppHost.runUntil(() -> !again.lockWindow.isShowing(), 3000));
    }
}
