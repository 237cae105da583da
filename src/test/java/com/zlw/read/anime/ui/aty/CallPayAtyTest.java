/*
 * Follows the web payment path to CallPayAty and its Payssion page, starting from the coin screen
 * or from a locked chapter. payWith waits for the method screen's two rows, taps the chosen row's
 * image, and hands the Payssion activity's result code and intent back to CallPayAty as its
 * activity result. PayAtyTest's payScreen and buy helpers bring up the screens before that.
 */
package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.payssion.android.sdk.PayssionActivity;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.ScreenTest;

import java.util.List;

import org.junit.Test;

public class CallPayAtyTest extends ScreenTest {
    /** On the payment-method screen the app opened, pays with a method; Payssion's page answers unpaid. */
    static CallPayAty payWith(int method) {
        CallPayAty call = AppHost.await(CallPayAty.class, 5000);
        // Both method rows must be laid out before getChildAt(method) can pick one, so method is 0
        // or 1.
        AppHost.runUntil(() -> call.recyclerView.getChildCount() == 2, 5000);
        call.recyclerView.getChildAt(method).findViewById(R.id.image).performClick();
        PayssionActivity p = AppHost.await(PayssionActivity.class, 5000);
        // Robolectric does not pass results between activities by itself, so the Payssion result
        // is replayed to CallPayAty here.
        shadowOf(call).receiveResult(p.getIntent(), shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        return call;
    }

    @Test
    public void webPayListsMethodsMakesAnOrderAndEndsUnpaid() {
        PayAty pay = PayAtyTest.payScreen();
        PayAtyTest.buy(pay, 0);
        // Answering no in the warning dialog is the step that leads on to the web payment methods.
        pay.warnDialog.noButton.performClick();
        CallPayAty call = payWith(1);
        // An unpaid answer leaves CallPayAty open, and the server records one unpaid 60-coin order
        // while the gold stays at 20.
        assertFalse(call.isFinishing());
        List<?> orders = (List<?>) state(serverUser(), "orders");
        assertEquals(1, orders.size());
        assertTrue(orders.get(0).toString().contains("gold_text=60 coins"));
        assertTrue(orders.get(0).toString().contains("status_text=Unpaid"));
        assertEquals(20, state(serverUser(), "gold"));
    }

    @Test
    public void aLockedChaptersPayAndVipButtonsCarryTheChapter() {
        AppHost.start();
        ARouter.getInstance().build("/activity/read").withInt("comic_id", 4).withInt("chapter_id", 402).navigation();
        ReadAty read = AppHost.await(ReadAty.class, 5000);
        // Chapter 402 of comic 4 is locked, so the read screen shows its lock window; both of its
        // buttons must pass the comic, the chapter and the read origin on.
        assertTrue(AppHost.runUntil(() -> read.lockWindow != null && read.lockWindow.isShowing(), 5000));
        read.lockWindow.findViewById(R.id.btn_unlock).performClick();
        PayAty pay = AppHost.await(PayAty.class, 5000);
        AppHost.runUntil(() -> pay.binding.list.getChildCount() > 2, 5000);
        PayAtyTest.buy(pay, 0);
        pay.warnDialog.noButton.performClick();
        CallPayAty call = AppHost.await(CallPayAty.class, 5000);
        assertArrayEquals(new String[]{"4", "402", "read"}, new String[]{call.comicId, call.chapterId, call.position});
        read.lockWindow.findViewById(R.id.btn_buy_vip).performClick();
        VipAty vip = AppHost.await(VipAty.class, 5000);
        assertArrayEquals(new String[]{"4", "402", "read"}, new String[]{vip.comicId, vip.chapterId, vip.position});
    }
}
