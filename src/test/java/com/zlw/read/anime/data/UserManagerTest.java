/*
 * Drives UserManager directly against the test server: a guest binds an email, logs in, and buys
 * chapters with coins. startAsGuest starts the app and waits for a current user. reply turns a
 * UserCallBack into a two-slot array holding code and message, which is filled when the callback
 * fires. read fetches a chapter through the chapter-read API and returns the last result emitted.
 */
package com.zlw.read.anime.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.anime.user.UM;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.AppTest;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.Rx;
import com.zlw.thttp.core.HttpInterceptor;
import com.zlw.thttp.data.Code;

import java.util.function.Consumer;

import org.junit.Test;

public class UserManagerTest extends AppTest {
    @Test
    public void guestRegistersByEmailThenLogsInAndAWrongPasswordIsRefused() {
        UserManager um = startAsGuest();
        assertNull(um.getCurrentUser2().email);
        // The callback reports 1 on success and 5 with the server's message for a wrong password,
        // as the asserts below expect.
        assertEquals(1, reply(cb -> um.bind("ann@example.com", "secret1", cb))[0]);
        assertEquals("ann@example.com", um.getCurrentUser2().email);
        assertArrayEquals(new Object[]{5, "Wrong password"}, reply(cb -> um.login("ann@example.com", "secret2", cb)));
        assertArrayEquals(new Object[]{1, "Signed in as ann"}, reply(cb -> um.login("ann@example.com", "secret1", cb)));
        // After a successful login, the interceptor's static token must be the new user's
        // apiToken.
        assertEquals(um.getCurrentUser2().apiToken, HttpInterceptor.token);
    }

    @Test
    public void lockedChapterReadsOnceBoughtWithGoldAndTooFewCoinsAreRefused() {
        UserManager um = startAsGuest();
        assertTrue(read(103).isLock);
        assertEquals(1, Rx.last(um.buyChapter(103), Code.class).code);
        ChapterReadJson open = read(103);
        assertFalse(open.isLock);
        assertEquals(4, open.images.size());
        // Chapter 104 costs 15 while only 5 coins are left after buying 103, so the refusal names
        // both figures and the chapter stays locked.
        assertEquals("Not enough coins: the chapter costs 15, you have 5", Rx.last(um.buyChapter(104), Code.class).msg);
        assertTrue(read(104).isLock);
    }

    private static UserManager startAsGuest() {
        AppHost.start();
        UserManager um = UserManager.getInstance();
        AppHost.runUntil(() -> um.getCurrentUser2() != null, 5000);
        return um;
    }

    /**
     * If the callback does not fire within 10000 ms the array stays null, and the caller's assert
     * then fails on the null code.
     */
    private static Object[] reply(Consumer<UM.UserCallBack> call) {
        Object[] r = new Object[2];
        call.accept((code, msg) -> {
            r[0] = code;
            r[1] = msg;
        });
        AppHost.runUntil(() -> r[0] != null, 10000);
        return r;
    }

    private static ChapterReadJson read(int chapter) {
        return Rx.last(ApiManager.requestWithIndex(3, DataConsole.chapterReadApi, null, "1", String.valueOf(chapter), "0"), ChapterReadJson.class);
    }
}
