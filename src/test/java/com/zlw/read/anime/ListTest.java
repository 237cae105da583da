package com.zlw.read.anime;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.zlw.read.anime.data.UserManager;

import java.lang.reflect.Field;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;

/** Base of the list and search tests: drops the user, the preferences (user, http cache) and the event bus (with the last test's screens) a process keeps. */
public abstract class ListTest extends AppTest {
    @After
    public void dropUser() throws ReflectiveOperationException {
        UserManager.instance = null;
        ((Map<?, ?>) field(SPUtils.class, "SP_UTILS_MAP").get(null)).clear();
        field(EventBus.class, "defaultInstance").set(null, null);
    }

    public static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** The next Intent the app started, without building its activity. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
