/*
 * Edits a registered user's profile through EditUserActivity and checks both the server's copy and
 * the fields shown again. openEdit taps the account tab's login row to reach the editor. pick
 * fills the NumberPicker wheels of the latest dialog in layout order and confirms it. write
 * compresses a bitmap into a file at quality 90. The avatar test replays the album and crop
 * results by hand and reads the uploaded bytes back from the server's user.
 */
package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zlw.read.anime.AccountTest;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.ui.utils.Click;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class EditUserTest extends AccountTest {
    private static EditUserActivity openEdit(MainActivity main) {
        userTab(main).binding.llLoginBtn.performClick();
        return AppHost.await(EditUserActivity.class, 5000);
    }

    /** Sets the wheels of the picker dialog now showing and submits it. */
    private static void pick(int... values) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first NumberPicker found leads to its parent row, which holds every wheel of the
        // dialog.
        ViewGroup row = (ViewGroup) find(d.getWindow().getDecorView(), NumberPicker.class, null).getParent();
        // k advances only on pickers, so the values fill the wheels from left to right; for
        // example, pick(1995, 7, 3) sets year, month and day.
        for (int i = 0, k = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof NumberPicker) {
                ((NumberPicker) row.getChildAt(i)).setValue(values[k++]);
            }
        }
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.runUntil(() -> !d.isShowing(), 1000);
    }

    @Test
    public void nickSexAndBirthdayAreSavedAndShownAgain() {
        MainActivity main = AppHost.start();
        register(main, "gus@example.com");
        EditUserActivity edit = openEdit(main);
        assertEquals("My profile", edit.getSupportActionBar().getTitle());
        edit.binding.btnName.performClick();
        edit.dialog.inputEdit.setText("Gus G");
        edit.dialog.yesButton.performClick();
        // Zeroing Click.lastClickTime before each button makes the next click count as far from
        // the previous one, so it is not dropped as a repeat.
        Click.lastClickTime = 0;
        edit.binding.btnGender.performClick();
        pick(2);
        Click.lastClickTime = 0;
        edit.binding.btnBirthday.performClick();
        // The month wheel is set to 7 and comes back zero-padded, as 1995-07-03, in the server's
        // birthday.
        pick(1995, 7, 3);
        edit.binding.btnSubmit.performClick();
        assertTrue(AppHost.runUntil(edit::isFinishing, 5000));
        assertEquals("Gus G", userTab(main).binding.txtUserName.getText().toString());
        Object user = user(UserManager.getInstance().getCurrentUser2().id);
        assertEquals("1995-07-03", state(user, "birthday"));
        assertEquals(2, state(user, "sex"));
        EditUserActivity again = openEdit(main);
        assertEquals("Gus G", again.binding.txtName.getText().toString());
        // Sex 2 is displayed with the women string resource.
        assertEquals(main.getString(R.string.women), again.binding.txtGender.getText().toString());
        assertEquals("1995-07-03", again.binding.txtBirthday.getText().toString());
    }

    @Test
    public void avatarFromAPickedImageIsCroppedCompressedAndUploaded() throws Exception {
        MainActivity main = AppHost.start();
        register(main, "hal@example.com");
        EditUserActivity edit = openEdit(main);
        edit.binding.civUserAvatar.performClick();
        find(edit.photosHelper.dialog.getWindow().getDecorView(), TextView.class, main.getString(R.string.Select_from_the_album)).performClick();
        Intent album = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picked = new File(main.getCacheDir(), "picked.png");
        // An 800x600 PNG stands for the picked photo, and its file URI goes back to the editor as
        // the album result.
        write(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888), Bitmap.CompressFormat.PNG, picked);
        shadowOf(edit).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The editor then asks for a crop and names an output file; the test writes a 340x340 JPEG
        // there before answering.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        write(Bitmap.createBitmap(340, 340, Bitmap.Config.ARGB_8888), Bitmap.CompressFormat.JPEG, new File(out.getPath()));
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, null);
        Object user = user(UserManager.getInstance().getCurrentUser2().id);
        assertTrue(AppHost.runUntil(() -> state(user, "face") != null, 5000));
        byte[] face = (byte[]) state(user, "face");
        // JPEG data begins with byte 0xFF, and the upload may be at most 200 * 1024 = 204800
        // bytes.
        assertEquals((byte) 0xFF, face[0]);
        assertTrue(face.length <= 200 * 1024);
    }

    /**
     * Quality 90 matters only for the JPEG, because PNG compression is lossless and ignores it.
     */
    private static void write(Bitmap b, Bitmap.CompressFormat format, File f) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(format, 90, out);
        }
    }
}
