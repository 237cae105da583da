/*
 * Shows a card offering VIP membership with two buttons, one to close it and one to go to the VIP
 * screen. Outside taps also dismiss it. The continue button logs an analytics event and opens that
 * screen through ARouter.
 */
package com.zlw.read.anime.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.read.anime.R;

public class IndexVipDialog extends Dialog implements DialogInterface.OnCancelListener {

    public IndexVipDialog(Context context) {
        super(context, R.style.dialog_card);
        setContentView(R.layout.dialog_index_vip);
        setCanceledOnTouchOutside(true);
        setOnCancelListener(this);
        ScreenAdapterTools.getInstance().loadView(findViewById(R.id.dialog));
        // Dismisses first, then logs "index_2_vip" and routes to /activity/vip with position
        // "index_dialog". The dialog's context is used as the navigation source.
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            dismiss();
            StatManage.logEvent("index_2_vip");
            ARouter.getInstance()
                    .build("/activity/vip")
                    .withString("position", "index_dialog")
                    .navigation(v.getContext());
        });
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
