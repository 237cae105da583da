/*
 * Lets the user take a photo or pick one from the gallery, then crops it square into the external
 * cache. showDialog offers the two choices and the caller's listeners decide what each does;
 * openCamera and openAlbum start activities with request codes 1 and 2. The host activity forwards
 * results to onActivityResult, which sends the camera's temp.jpg or the picked image to cropImage.
 * The crop, with code 3, writes avatar.jpg, and its result is not handled here.
 */
package com.zlw.base.ui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.SizeUtils;
import com.yanzhenjie.permission.AndPermission;
import com.zlw.base.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 相片操作功能帮助类
 */

public class PhotosHelper {
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Fixed capture target in the external cache; the constructor creates its parent directory so
     * the camera app can write there.
     */
    public File tempFile;
    public Dialog dialog;
    public Context context;
    public View.OnClickListener albumListener;
    public View.OnClickListener cameraListener;

    public PhotosHelper(Context context, View.OnClickListener cameraListener,
                        View.OnClickListener albumListener) {
        this.context = context;
        this.cameraListener = cameraListener;
        this.albumListener = albumListener;
        tempFile = new File(context.getExternalCacheDir() + "/temp.jpg");
        if (!tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdirs();
        }
    }

    public void dismissDialog() {

        if (dialog != null && dialog.isShowing()) {

            dialog.dismiss();

        }

    }

    /**
     * The camera writes its full image to temp.jpg through the URI from
     * AndPermission.getFileUri, and the camera app is granted read access.
     */
    public void openCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = AndPermission.getFileUri(activity, new File(context.getExternalCacheDir() + "/temp.jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1 is matched in onActivityResult to crop the captured photo.
        activity.startActivityForResult(intent, 1);
        dismissDialog();
    }


    /**
     * Builds the chooser on the first call and reuses it afterwards; calling it while the dialog
     * is shown does nothing.
     */
    public void showDialog() {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.dialog_card);
            dialog.setCanceledOnTouchOutside(true);
            FrameLayout cardView = new CardView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout linearLayout = new LinearLayout(context);
            // Fixed 280 dp width for the card content; both rows fill that width.
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(280), ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            TextView camera = new TextView(context);
            camera.setLayoutParams(layoutParams);
            camera.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15));
            camera.setText(R.string.photograph);
            camera.setBackground(context.getResources().getDrawable(R.drawable.selector_btn_white0dp));
            // setTextSize takes sp, so converting 36 pixels to sp makes the text render at about
            // 36 pixels on any density.
            camera.setTextSize(SizeUtils.px2sp(36));
            camera.setTextColor(context.getResources().getColor(R.color.text_black_222222));
            camera.setClickable(true);
            camera.setOnClickListener(cameraListener);
            linearLayout.addView(camera);
            View line = new View(context);
            // One-pixel-high divider between the two rows.
            line.setLayoutParams(new ViewGroup.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)));
            line.setBackgroundColor(context.getResources().getColor(R.color.day_white));
            linearLayout.addView(line);
            TextView album = new TextView(context);
            album.setLayoutParams(layoutParams);
            album.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15));
            album.setText(R.string.Select_from_the_album);
            album.setBackground(context.getResources().getDrawable(R.drawable.selector_btn_white0dp));
            album.setTextSize(SizeUtils.px2sp(36));
            album.setTextColor(context.getResources().getColor(R.color.text_black_222222));
            album.setClickable(true);
            album.setOnClickListener(albumListener);
            linearLayout.addView(album);
            cardView.addView(linearLayout);
            dialog.setContentView(cardView);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    public void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 2; onActivityResult crops the Uri returned in the result intent.
        activity.startActivityForResult(intent, 2);
        dismissDialog();
    }

    /**
     * 释放资源
     */
    public void release() {
        // Drops references only; a dialog that is still showing is not dismissed by this.
        context = null;
        dialog = null;
        cameraListener = albumListener = null;
        imagePaths = null;
    }

    /**
     * Asks the system crop activity for a 1:1 crop scaled to 340 by 340 pixels. The result is
     * written as JPEG to avatar.jpg in the external cache rather than returned in the result
     * intent.
     */
    public void cropImage(Activity activity, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 340);
        intent.putExtra("outputY", 340);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // The read and write grants let the crop activity read the source URI and write the
        // output.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        File cropFile = new File(context.getExternalCacheDir() + "/avatar.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, 3);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, and so is any request code other than 1 and 2,
        // including the crop's code 3.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:

                    // Reads the capture back from the fixed temp.jpg path that openCamera handed
                    // to the camera, not from data.
                    cropImage(activity, AndPermission.getFileUri(activity, new File(context
                            .getExternalCacheDir() + "/temp.jpg")));

                    break;
                case 2:
                    if (data != null)
                        cropImage(activity, data.getData());
                    break;
            }
        }
    }

    /**
     * Re-encodes the bitmap as JPEG, lowering quality from 100 in steps of 10 until it is at most
     * 200 KB, with quality going no lower than 10. The file can therefore still exceed 200 KB, and
     * write failures are printed, not thrown.
     */
    public static void compressBitmapToFile(Bitmap bitmap, File file) {
        // 0-100 100为不压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The loop test divides by 1024 and rounds down, so 205823 bytes counts as 200 KB and
        // passes.
        int options = 100;
        // 循环判断如果压缩后图片是否大于200kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > 200) {
            baos.reset();
            if (options > 10) {
                options -= 10;// 每次都减少10
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            } else {
                // At quality 10 the buffer was just reset, so it encodes once more at the same
                // quality to refill it and then stops.
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                break;
            }
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
