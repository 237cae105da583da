/*
 * Checks that stat events land in StatManage's local table and leave it only after an upload the
 * test server accepts. rows counts the table by running the DAO query on an io thread and blocking
 * for the result, and each test polls that count while the app runs.
 */
package com.zlw.read.anime.data;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.*;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ScreenTest;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;
import com.zlw.read.anime.ui.aty.MainActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.Test;

public class StatManageTest extends ScreenTest {
    static int rows() {
        return StatManage.statDao.getAllStatInfo().subscribeOn(Schedulers.io()).blockingGet().size();
    }

    @Test
    public void aDetailOpenIsRecordedAndUploadedOnPause() {
        MainActivity main = AppHost.start();
        ARouter.getInstance().build("/activity/detail").withString("ID", "3").navigation();
        AppHost.await(AnimeDetailAty.class, 5000);
        assertTrue(AppHost.runUntil(() -> rows() == 1, 5000));
        // Pausing MainActivity is what triggers the upload here, after which the table empties and
        // the server's stats list holds the detail-open event for comic 3.
        getInstrumentation().callActivityOnPause(main);
        assertTrue(AppHost.runUntil(() -> rows() == 0, 5000));
        JsonObject stat = (JsonObject) ((List<?>) state(null, "stats")).get(0);
        assertEquals("3", stat.get("comic_id").getAsString());
        assertEquals(1, stat.get("event").getAsInt());
    }

    @Test
    public void refusedUploadKeepsTheRows() {
        AppHost.start();
        StatManage.recordStat("1", "101", 2);
        assertTrue(AppHost.runUntil(() -> rows() == 1, 5000));
        // A body that is not JSON acts as a refused upload, so the recorded row has to stay in the
        // table.
        StatManage.reportLogs2("not json");
        // The condition can never hold, so this only gives the upload path 1500 ms to run before
        // the count is checked.
        AppHost.runUntil(() -> false, 1500);
        assertEquals(1, rows());
    }
}
