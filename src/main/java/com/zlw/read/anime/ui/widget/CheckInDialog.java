/*
 * Shows the daily check-in card with three day slots and can trigger the check-in request itself.
 * bindData fills the texts and icons from a CheckInsJson and keeps it. showCheckIn uses that kept
 * data to decide whether to send the request before it displays the card. A successful request
 * posts a refresh event on EventBus rather than updating the card directly.
 */
package com.zlw.read.anime.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.vs_vip.CheckInsJson;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.thttp.core.RxUtils;
import com.zlw.thttp.data.Code;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class CheckInDialog extends Dialog implements DialogInterface.OnCancelListener {
    /**
     * Set by bindData. While it is null, showCheckIn only shows the dialog and sends no request.
     */
    public CheckInsJson checkIns;

    public CheckInDialog(Context context) {
        super(context, R.style.dialog_card);
        setContentView(R.layout.dialog_check_in);
        setCanceledOnTouchOutside(true);
        setOnCancelListener(this);
        ScreenAdapterTools.getInstance().loadView(findViewById(R.id.dialog));
    }

    /**
     * Needs at least three entries in check_in_data: List.get throws on a shorter list. Entries 0
     * to 2 fill slots 0 to 2 in order.
     */
    public void bindData(CheckInsJson checkIns) {
        this.checkIns = checkIns;
        CheckInsJson.DayCheckInfo record1 = checkIns.check_in_data.get(0);
        CheckInsJson.DayCheckInfo record2 = checkIns.check_in_data.get(1);
        CheckInsJson.DayCheckInfo record3 = checkIns.check_in_data.get(2);
        ((TextView) findViewById(R.id.txt_total_days)).setText(checkIns.continuous_day_text);
        ((TextView) findViewById(R.id.txt_desc)).setText(checkIns.check_in_desc);
        ((TextView) findViewById(R.id.txt_day_0)).setText(record1.day_text);
        ((TextView) findViewById(R.id.txt_day_1)).setText(record2.day_text);
        ((TextView) findViewById(R.id.txt_day_2)).setText(record3.day_text);
        ((TextView) findViewById(R.id.txt_coin_0)).setText(record1.coins_text);
        ((TextView) findViewById(R.id.txt_coin_1)).setText(record2.coins_text);
        ((TextView) findViewById(R.id.txt_coin_2)).setText(record3.coins_text);
        // Clears any click listeners left on the three day rows, so the slots are display-only.
        findViewById(R.id.ll_current_day).setOnClickListener(null);
        findViewById(R.id.ll_second_day).setOnClickListener(null);
        findViewById(R.id.ll_next_day).setOnClickListener(null);

        ((ImageView) findViewById(R.id.image_1)).setImageDrawable(getContext().getResources().getDrawable(record2
                .is_check ?
                R.mipmap.icon_checkin_gold_disable : R.mipmap.icon_checkin_gold_enable));

        ((ImageView) findViewById(R.id.image_0)).setImageDrawable(getContext().getResources().getDrawable(record1
                .is_check ?
                R.mipmap.icon_checkin_gold_disable : R.mipmap.icon_checkin_gold_enable));

        ((ImageView) findViewById(R.id.image_2)).setImageDrawable(getContext().getResources().getDrawable(record3
                .is_check ?
                R.mipmap.icon_checkin_gold_disable : R.mipmap.icon_checkin_gold_enable));
    }

    /**
     * Sends the check-in request only when data is bound and today is not yet checked. The dialog
     * is shown either way, and show is skipped if it is already visible.
     */
    public void showCheckIn() {
        if (checkIns != null && !checkIns.today_is_check) {
            checkIn();
        }
        if (!isShowing()) show();
    }

    @Override
    public void show() {
        super.show();
    }

    @SuppressLint("CheckResult")
    public final void checkIn() {
        // Shows a loading indicator, runs the request on an IO thread and delivers the result on
        // the main thread. Both outcomes hide the indicator.
        LoadingProgress.showLoading(getContext(), true);
        UserManager.getInstance()
                .dailyCheckIn2()
                .compose(RxUtils.<Code>observableIoToMain())
                .subscribe((Consumer<Code>) code -> {
                    LoadingProgress.dismissDialog();
                    ToastUtils.showShort(code.msg);
                    // Every reply toasts the server message, but only code 1 counts as success and
                    // posts EventRefCheckIns so subscribers can reload the check-in data.
                    if (code.code == 1) EventBus.getDefault().post(new Event.EventRefCheckIns());
                }, (Consumer<Throwable>) e -> {
                    ToastUtils.showShort(R.string.check_network);
                    LoadingProgress.dismissDialog();
                });
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
