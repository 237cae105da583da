/*
 * Displays a coin-rule text in a card that only its button closes, since outside touches are
 * ignored. The description passed to the constructor is shown unchanged, and the button just
 * dismisses the dialog.
 */
package com.zlw.read.anime.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.read.anime.R;

public class GoldRuleDialog extends Dialog implements DialogInterface.OnCancelListener {
    public GoldRuleDialog(Context context, String desc) {
        super(context, R.style.dialog_card);
        setContentView(R.layout.dialog_coin_rule);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(this);
        ScreenAdapterTools.getInstance().loadView(findViewById(R.id.content));
        findViewById(R.id.btn_get).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(R.id.txt_desc)).setText(desc);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
