package com.zlw.read.anime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.aty.SplashActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** The host's part for tests: the stand-in server, the main looper, and building each activity the app starts. */
public final class AppHost {
    private static StubServer server;

    /** Starts the stand-in server once and points the app's server setting at it. */
    public static synchronized String serverUrl() {
        try {
            if (server == null) {
                server = StubServer.start(0);
                System.setProperty("server.url", server.url());
            }
            return server.url();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper, its clock following real time, until done holds or timeoutMs pass. */
    public static boolean runUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Builds and shows the activity of the next Intent the app started, or returns null. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for the app to start the given activity, then builds it. */
    public static <T extends Activity> T await(Class<T> type, long timeoutMs) {
        Activity[] found = new Activity[1];
        runUntil(() -> {
            Activity a = next();
            if (a != null && type.isInstance(a)) {
                found[0] = a;
            }
            return found[0] != null;
        }, timeoutMs);
        return type.cast(found[0]);
    }

    /** Starts the app from its launcher activity and returns the main screen once its tabs are up. */
    public static MainActivity start() {
        serverUrl();
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = await(MainActivity.class, 60000);
        if (main != null) {
            runUntil(() -> main.fragments != null, 10000);
        }
        return main;
    }
}
