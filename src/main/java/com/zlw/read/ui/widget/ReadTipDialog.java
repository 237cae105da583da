/*
 * Shows a modal tip for a comic chapter. The constructor inflates the layout, finds the views and
 * keeps the caller's listener; showTip fills the texts from the chapter's tips, wires both buttons
 * and shows the dialog. Touching outside does not cancel it, and close only dismisses.
 */
package com.zlw.read.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.read.ui.style.R;

public class ReadTipDialog extends Dialog {

    public TextView titleView;

    public ImageView closeButton;

    public TextView acceptButton;

    public CheckBox noTipsCheckBox;

    public TextView descView;

    public View.OnClickListener clickListener;

    public ReadTipDialog(@NonNull Context context, View.OnClickListener clickListener) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_read_tip);
        setCanceledOnTouchOutside(false);
        titleView = findViewById(R.id.txt_title);
        descView = findViewById(R.id.txt_desc);
        closeButton = findViewById(R.id.btn_close);
        acceptButton = findViewById(R.id.btn_accept);
        noTipsCheckBox = findViewById(R.id.checkbox_no_tips);
        this.clickListener = clickListener;
        // Screen adaptation runs over the root view once, after all child views are looked up.
        ScreenAdapterTools.getInstance().loadView(findViewById(R.id.root));
    }

    public void showTip(int comicId, ChapterJson chapterJson) {
        closeButton.setOnClickListener(view -> {
            dismiss();
        });
        // chapterJson.tips must be non-null; its title, desc and button fill the three text views.
        titleView.setText(chapterJson.tips.title);
        descView.setText(chapterJson.tips.desc);
        acceptButton.setText(chapterJson.tips.button);
        // The handler never dismisses; the dialog stays open unless the listener closes it. The
        // no-tips flag is written before the listener runs.
        acceptButton.setOnClickListener(view -> {
            if (noTipsCheckBox.isChecked()) {//勾选不再提示时记录该章节
                CdbHelper.getInstance().updateComicNoTips(comicId, chapterJson.id, true);
            }
            clickListener.onClick(view);
        });
        show();
    }
}
