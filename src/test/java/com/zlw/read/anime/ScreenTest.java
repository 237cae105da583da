package com.zlw.read.anime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.zlw.anime.stat.StatDatabase;
import com.zlw.read.anime.data.BillingManager;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.fragment.main.UserFm;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Base of the screen tests: drops the user, billing, stats and preference singletons a process keeps; reads and changes the stand-in server's state. */
public abstract class ScreenTest extends AppTest {
    @After
    public void dropSingletons() throws ReflectiveOperationException {
        UserManager.instance = null;
        BillingManager.instance = null;
        StatDatabase.INSTANCE = null;
        ((Map<?, ?>) field(SPUtils.class, null, "SP_UTILS_MAP")).clear();
    }

    public static UserFm userTab(MainActivity main) {
        main.binding.navigationAccount.performClick();
        return (UserFm) main.fragments[3];
    }

    /** The latest toast's text, whether plain or in ToastUtils' own view. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Whether a text shows in the view tree. */
    public static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the app logged, under this tag, a message holding this text. */
    public static boolean logged(String tag, String text) {
        return AppHost.runUntil(() -> ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text)), 5000);
    }

    /** A field of the stand-in server (o null) or of an object it holds. */
    public static Object state(Object o, String name) {
        try {
            if (o == null) {
                AppHost.serverUrl();
                o = field(AppHost.class, null, "server");
            }
            return field(o.getClass(), o, name);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The stand-in server's data object of this name (coins, vip, update ...), changeable in memory. */
    public static JsonObject data(String name) {
        return (JsonObject) state(state(null, "db"), name);
    }

    /** The stand-in server's record of the app's current user. */
    public static Object serverUser() {
        return ((Map<?, ?>) state(null, "users")).get(UserManager.getInstance().getCurrentUser2().id);
    }

    private static Object field(Class<?> type, Object o, String name) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
