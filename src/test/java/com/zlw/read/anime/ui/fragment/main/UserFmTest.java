/*
 * Tests the user tab: the profile after registration, the reminder switch saved both locally and
 * on the server, switching to Chinese, clearing the cache, the about screen's links, the
 * purchased-comics page, and feedback. The inherited helpers register an account, open the user
 * tab, check toasts and read server-side user records.
 */
package com.zlw.read.anime.ui.fragment.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.read.anime.AccountTest;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.aty.AboutAty;
import com.zlw.read.anime.ui.aty.FeedbackAty;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.aty.PageAty;
import com.zlw.thttp.HttpConst;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class UserFmTest extends AccountTest {
    @Test
    public void showsTheUserCoinsAndVipStatus() {
        MainActivity main = AppHost.start();
        register(main, "fay@example.com");
        UserFm fm = userTab(main);
        assertEquals("fay", fm.binding.txtUserName.getText().toString());
        assertEquals(View.VISIBLE, fm.binding.editInfo.getVisibility());
        assertEquals("20", fm.binding.txtCoins.getText().toString());
        assertEquals("Not a VIP yet", fm.binding.txtVipStatus.getText().toString());
    }

    @Test
    public void reminderSwitchIsSavedAndSynced() {
        MainActivity main = AppHost.start();
        userTab(main).binding.btnReminderSwitch.performClick();
        assertTrue(toasted("Settings saved"));
        // The switch is stored under is_reminder in the "setting" preferences and in the server
        // user's setting JSON.
        assertTrue(SPUtils.getInstance("setting").getBoolean("is_reminder"));
        Object user = user(UserManager.getInstance().getCurrentUser2().id);
        assertTrue(((String) state(user, "setting")).contains("\"is_reminder\":true"));
    }

    @Test
    public void chineseIsSetAndTheScreenRecreated() {
        MainActivity main = AppHost.start();
        userTab(main).binding.accountLanguage.performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // List position 1 picks Chinese, which recreates the main activity, so the test waits for
        // a new top activity.
        d.getListView().performItemClick(null, 1, 1);
        assertTrue(AppHost.runUntil(() -> LifecycleCallbacks.getTopActivity() != main, 5000));
        MainActivity again = (MainActivity) LifecycleCallbacks.getTopActivity();
        // The recreated user tab binds asynchronously, so the test polls until its binding exists.
        assertTrue(AppHost.runUntil(() -> userTab(again).binding != null, 5000));
        assertEquals("简体中文", userTab(again).binding.btnLanguage.getText().toString());
        assertEquals("cn", HttpConst.getLanguage());
        // The navigation labels are polled because they may switch to Chinese after the activity
        // is recreated.
        assertTrue(AppHost.runUntil(() -> "首页".contentEquals(again.binding.txtNavigationHome.getText()), 5000));
        assertEquals("分类", again.binding.txtNavigationCategory.getText().toString());
    }

    @Test
    public void clearCacheAfterConfirming() throws Exception {
        MainActivity main = AppHost.start();
        File page = new File(main.getCacheDir(), "page.png");
        // A 2048-byte file in the cache dir must survive the dialog opening and go only after yes,
        // leaving the size at 0kb.
        Files.write(page.toPath(), new byte[2048]);
        UserFm fm = userTab(main);
        fm.binding.accountClear.performClick();
        assertTrue(fm.wdialog.isShowing());
        assertTrue(page.exists());
        fm.wdialog.yesButton.performClick();
        assertFalse(page.exists());
        assertEquals("0kb", fm.binding.txtCacheSize.getText().toString());
        assertTrue(toasted(main.getString(R.string.clean_cache_ok)));
    }

    @Test
    public void aboutShowsVersionWebsiteAndPrivacy() {
        MainActivity main = AppHost.start();
        userTab(main).binding.accountAboutUs.performClick();
        AboutAty about = AppHost.await(AboutAty.class, 5000);
        // The version label is the version string formatted with HttpConst's version name.
        assertEquals(main.getString(R.string.version, HttpConst.getVersionName()), about.binding.txtVersion.getText().toString());
        about.binding.txtWebsite.performClick();
        // The website and privacy links open pages under the stub server's page/ path.
        assertEquals(AppHost.serverUrl() + "page/about.html", shadowOf(about).getNextStartedActivity().getDataString());
        about.binding.txtPrivacy.performClick();
        assertEquals(AppHost.serverUrl() + "page/privacy.html", shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void purchasedComicsListsTheBoughtComic() {
        MainActivity main = AppHost.start();
        // Code 1 means the purchase of chapter 103 of comic 1 succeeded, so that comic appears in
        // the purchased list.
        assertEquals(1, UserManager.getInstance().buyChapter(103).subscribeOn(Schedulers.io()).blockingFirst().code);
        userTab(main).binding.accountHasBuy.performClick();
        PageAty page = AppHost.await(PageAty.class, 5000);
        assertEquals(main.getString(R.string.has_buy_comic), page.getSupportActionBar().getTitle().toString());
        assertTrue(AppHost.runUntil(() -> shows(page.getWindow().getDecorView(), "Sky Pirates of Aurelia"), 5000));
    }

    @Test
    public void feedbackIsSentAndThenListed() {
        MainActivity main = AppHost.start();
        userTab(main).binding.accountFeedback.performClick();
        FeedbackAty feedback = AppHost.await(FeedbackAty.class, 5000);
        feedback.binding.editContent.setText("Pages load slowly");
        // Sending shows a thanks toast, lists the message and clears the input.
        feedback.binding.btnSeed.performClick();
        assertTrue(toasted("Thanks for the feedback"));
        assertTrue(AppHost.runUntil(() -> shows(feedback.getWindow().getDecorView(), "Pages load slowly"), 5000));
        assertEquals("", feedback.binding.editContent.getText().toString());
    }
}
