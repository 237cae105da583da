/*
 * Bottom sheet shown when a chapter is locked, offering unlock with coins, a top-up, VIP, and a
 * per-comic auto-buy switch. By default, dismissing it finishes the top activity, so leaving the
 * sheet also leaves the locked reader screen. A successful coin unlock clears
 * shouldFinishOnDismiss just before dismissing, which keeps the reader open and posts UnlockEvent
 * for it. The dialog registers itself on EventBus when created.
 */
package com.zlw.read.anime.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.thttp.data.Code;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public class LockDialog extends Dialog implements DialogInterface.OnDismissListener {

    /**
     * Read by onDismiss. bindBuyData resets it to true, a failed unlock sets it to true, and only
     * a successful unlock sets it to false.
     */
    public boolean shouldFinishOnDismiss = true;

    public LockDialog(@NonNull Context context) {
        super(context, R.style.Lock_Dialog_Theme);
        setContentView(R.layout.layout_take_lock);
        setCancelable(true);
        // Outside taps are ignored, but the back key still cancels. Cancelling dismisses the sheet
        // and so can finish the activity.
        setCanceledOnTouchOutside(false);
        setOnDismissListener(this);
        ScreenAdapterTools.getInstance().loadView(findViewById(R.id.pop_layout));
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        Window window = getWindow();
        // Pins the sheet to the bottom at full width and wrap-content height, using the
        // take_photo_anim animations.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.take_photo_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any EventBusException from registration is swallowed, so creating the dialog never
            // fails because of it.
            EventBus.getDefault().register(this);
        } catch (EventBusException ignored) {
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (shouldFinishOnDismiss)
            LifecycleCallbacks.getTopActivity().finish();
    }

    /**
     * Must run before showing, since it is the only place the unlock, VIP and checkbox handlers
     * are set. Rebinding resets shouldFinishOnDismiss so a stale false does not carry over.
     */
    public void bindBuyData(final int comicId, final int chapterId, final ChapterReadJson.BuyDataJson buyData) {
        shouldFinishOnDismiss = true;
        ((TextView) findViewById(R.id.txt_chapter_gold)).setText(buyData.chapterGoldText);
        ((TextView) findViewById(R.id.btn_unlock)).setText(buyData.buyButtonText);
        ((TextView) findViewById(R.id.txt_coins)).setText(String.valueOf(buyData.userGold));
        findViewById(R.id.btn_unlock).setOnClickListener(v -> {
            // A "pay" button type opens the top-up screen with the comic and chapter ids and
            // leaves the sheet open. Any other type tries to buy the chapter with coins.
            if (TextUtils.equals(buyData.buyButtonType, "pay")) {
                StatManage.logEvent("btn_unlock_2_pay");
                ARouter.getInstance()
                        .build("/activity/pay")
                        .withString("position", "read")
                        .withString("comicId", String.valueOf(comicId))
                        .withString("chapterId", String.valueOf(chapterId))
                        .navigation();
            } else {
                unlockChapter(chapterId);
            }
        });
        findViewById(R.id.btn_buy_vip).setOnClickListener(v -> {
            StatManage.logEvent("btn_unlock_2_vip");
            ARouter.getInstance()
                    .build("/activity/vip")
                    .withString("position", "read")
                    .withString("comicId", String.valueOf(comicId))
                    .withString("chapterId", String.valueOf(chapterId))
                    .navigation();
        });
        CheckBox checkBox = ((CheckBox) findViewById(R.id.checkbox));
        // The auto-buy choice is stored per comic under "AUTO_BUY" plus the comic id and defaults
        // to false. Each toggle writes it straight back.
        checkBox.setChecked(SPUtils.getInstance().getBoolean("AUTO_BUY" + comicId, false));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> SPUtils.getInstance().put("AUTO_BUY" + comicId,
                isChecked));
    }

    /**
     * Buys a single chapter and toasts the server message whatever the outcome.
     */
    @SuppressLint("CheckResult")
    public final void unlockChapter(final int chapterId) {
        UserManager.getInstance()
                .buyChapter(chapterId)
                .compose(RxUtils.<Code>observableSchedulers())
                .subscribe((Consumer<Code>) rspCode -> {
                    ToastUtils.showShort(rspCode.msg);
                    // Set to true first so any reply other than code 1 leaves the
                    // finish-on-dismiss behaviour in place. On code 1 the flag is cleared before
                    // dismiss, so onDismiss keeps the activity, and UnlockEvent tells the reader
                    // which chapter opened.
                    shouldFinishOnDismiss = true;
                    if (rspCode.code == 1) {
                        shouldFinishOnDismiss = false;
                        EventBus.getDefault().post(new Event.UnlockEvent(chapterId));
                        dismiss();
                    }
                }, (Consumer<Throwable>) throwable -> {
                    // The error goes to HttpErrorHandle and the sheet stays open, and a later
                    // dismissal will still finish the activity.
                    HttpErrorHandle.handleError(throwable);
                    shouldFinishOnDismiss = true;
                });
    }
}
