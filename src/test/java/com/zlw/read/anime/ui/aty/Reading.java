/*
 * Shared steps for the reading tests. Opening a comic goes through the same router path the app
 * uses, then waits until the comic's user data and chapter rows are there. reader taps a view and
 * checks the chapter it opened, shown waits for that chapter's pages, and read does both for a
 * chapter row. gone drives the lifecycle after finish, and dropProcessState clears static state
 * after each test.
 */
package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.read.anime.AppHost;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.read.anime.ScreenTest;
import com.zlw.read.anime.context.ComicContextManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;

/** Base of the reading tests: a comic's detail opened as the app's items open it, and readers started from it. */
public abstract class Reading extends ScreenTest {
    @After
    public void dropProcessState() {
        // Activities left registered on the default EventBus, or left on the static stack, would
        // outlive the test and receive the next test's events.
        for (Activity a : LifecycleCallbacks.activityStack) EventBus.getDefault().unregister(a);
        LifecycleCallbacks.activityStack.clear();
        // Comic contexts are cached statically and would otherwise carry one test's comic state
        // into the next.
        ComicContextManager.contexts.clear();
    }

    /** What the system does with an activity once it is finished. */
    public static void gone(Activity a) {
        a.finish();
        // Pause, stop and destroy are called in that order because finish alone doesn't move the
        // activity through its lifecycle here.
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(a);
        i.callActivityOnStop(a);
        i.callActivityOnDestroy(a);
    }

    public static AnimeDetailAty detail(int comicId) {
        ARouter.getInstance().build("/activity/detail").withInt("comic_id", comicId).navigation();
        return loaded(AppHost.await(AnimeDetailAty.class, 5000));
    }

    public static AnimeDetailAty loaded(AnimeDetailAty d) {
        // Waits up to 10 seconds for both the comic's user data and at least one chapter row,
        // since the tests tap rows right after this returns.
        assertTrue(AppHost.runUntil(() -> d.comicContext.comicUser != null && d.binding.rlv.getChildCount() > 0, 10000));
        return d;
    }

    /** Taps a view that opens the reader and checks the chapter it opens. */
    public static ReadAty reader(View tapped, int chapterId) {
        tapped.performClick();
        ReadAty r = AppHost.await(ReadAty.class, 5000);
        assertEquals(chapterId, r.chapterId);
        return r;
    }

    public static ReadAty shown(ReadAty r, int pages) {
        // The reader counts as shown once its adapter holds exactly the expected number of pages.
        assertTrue(AppHost.runUntil(() -> r.verticalAdapter.getItemCount() == pages, 10000));
        return r;
    }

    public static ReadAty read(AnimeDetailAty d, int index, int chapterId, int pages) {
        return shown(reader(d.binding.rlv.getChildAt(index), chapterId), pages);
    }

    public static boolean toasted(String text) {
        // Polls the latest toast for up to 5 seconds until its text matches exactly.
        return AppHost.runUntil(() -> text.equals(toast()), 5000);
    }
}
