/*
 * The splash screen is shown right after setup. start then waits up to 20 s for the app to start
 * MainActivity and 10 s more for its fragments, so a stalled start ends in an AssertionError
 * instead of hanging. show does the output for one activity: it lists texts through collect, a
 * depth-first walk of the decor view. It then draws that view into a bitmap with native graphics
 * and saves it as a PNG.
 */
package com.zlw.read.anime;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.aty.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the app in Robolectric from its launcher activity against the stand-in server,
 * prints each screen's texts, saves a screenshot of each in target/screens, and ends once MainActivity
 * shows its home tab (fails if it never does). Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + AppHost.serverUrl());
        show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        MainActivity main = AppHost.await(MainActivity.class, 20000);
        // The null check comes first, so fragments is read only when MainActivity was started.
        if (main == null || !AppHost.runUntil(() -> main.fragments != null, 10000)) {
            throw new AssertionError("the app did not reach MainActivity's tabs");
        }
        // The condition is never true, so the looper always runs the full 3 s, giving the home tab
        // time to load before it is captured.
        AppHost.runUntil(() -> false, 3000);
        show(main);
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("showing " + activity.getClass().getSimpleName() + ":" + texts);
        // A view that is not laid out yet has zero size, and createBitmap would throw. In that
        // case only the texts are printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The file is named by the activity's simple name, so a rerun overwrites the earlier
            // screenshot of the same activity.
            File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE ends the walk at that point, so texts inside a hidden
        // container are skipped even when the children themselves are VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out. Each text is appended as " [text]", so two labels print as
        // " [Home] [Account]".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
