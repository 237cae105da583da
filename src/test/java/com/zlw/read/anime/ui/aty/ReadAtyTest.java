/*
 * Tests opening chapters from a comic's detail screen and the reading progress kept around it.
 * This covers read now, tapping a chapter row, continuing from the last chapter read locally or on
 * the server, the content notice dialog, the restored scroll position and the history sent on
 * pause. The Reading helpers open the detail and check the chapter id and page count of each
 * reader.
 */
package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.*;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.ui.widget.ReadTipDialog;
import com.zlw.thttp.Rx;
import com.zlw.thttp.data.Code;
import com.zlw.thttp.data.Data;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ReadAtyTest extends Reading {
    @Test
    public void readNowOpensTheFirstChapter() {
        AppHost.start();
        AnimeDetailAty d = detail(1);
        // Comic 1 has not been read yet, so read now opens its first chapter, 101, which has 5
        // pages.
        ReadAty r = shown(reader(d.binding.btnRead, 101), 5);
        assertEquals("Ch1 Stowaway", r.topBinding.txtChapterName.getText().toString());
    }

    @Test
    public void tappingAChapterReadsIt() {
        AppHost.start();
        read(detail(1), 1, 102, 4);
    }

    @Test
    public void readButtonContinuesFromTheLastReadChapter() {
        AppHost.start();
        AnimeDetailAty d = detail(6);
        // Closing the reader after chapter 602 makes the detail's button read "Read to Ch2", and
        // tapping that button reopens 602.
        gone(read(d, 1, 602, 4));
        assertTrue(AppHost.runUntil(() -> d.binding.btnRead.getText().toString().equals("Read to Ch2"), 5000));
        reader(d.binding.btnRead, 602);
    }

    @Test
    public void lastReadChapterKeptByTheServerShowsOnTheReadButton() {
        AppHost.start();
        // Stores chapter 302 of comic 3 as read on the server, which must answer with code 1
        // before the detail is opened.
        assertEquals(1, Rx.last(UserManager.getInstance().syncReadHistory(3, 302, 1, 0), Code.class).code);
        AnimeDetailAty d = detail(3);
        assertTrue(AppHost.runUntil(() -> d.binding.btnRead.getText().toString().equals("Read to Ch2"), 5000));
    }

    @Test
    public void tipsDialogShowsUntilDontRemindIsTicked() {
        AppHost.start();
        AnimeDetailAty d = detail(5);
        d.binding.rlv.getChildAt(1).performClick();
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ReadTipDialog, 5000));
        ReadTipDialog tip = (ReadTipDialog) ShadowDialog.getLatestDialog();
        assertEquals("Content notice", tip.titleView.getText().toString());
        // Ticking the box before accepting means the next tap on the same row opens chapter 502
        // without the dialog.
        tip.noTipsCheckBox.performClick();
        gone(reader(tip.acceptButton, 502));
        assertFalse(tip.isShowing());
        AppHost.runUntil(() -> false, 300);
        reader(d.binding.rlv.getChildAt(1), 502);
        assertFalse(tip.isShowing());
    }

    @Test
    public void readingPositionIsRestoredOnReturn() {
        AppHost.start();
        AnimeDetailAty d = detail(2);
        ReadAty r = read(d, 2, 203, 4);
        // Scrolling two page heights plus 5 px puts page 2 at the top. The reader records that as
        // currentPosition and restores it when the chapter is reopened.
        r.binding.rlv.scrollBy(0, r.binding.rlv.getChildAt(0).getHeight() * 2 + 5);
        AppHost.runUntil(() -> false, 300);
        assertEquals(2, r.currentPosition);
        gone(r);
        ReadAty again = read(d, 2, 203, 4);
        LinearLayoutManager lm = (LinearLayoutManager) again.binding.rlv.getLayoutManager();
        assertTrue(AppHost.runUntil(() -> lm.findFirstVisibleItemPosition() == 2, 5000));
    }

    @Test
    public void pauseSendsTheReadHistoryToTheServer() {
        AppHost.start();
        ReadAty r = read(detail(3), 1, 302, 4);
        // Only the pause is driven here, so the history entry read back must have been sent by
        // onPause.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(r);
        AppHost.runUntil(() -> false, 500);
        String first = Rx.last(UserManager.getInstance().getHistoryList(), Data.class).list.get(0).value;
        assertTrue(first, first.contains("\"comic_id\":3") && first.contains("\"chapter_id\":302"));
    }
}
