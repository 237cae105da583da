/*
 * Shows a three-column grid of payment methods fetched from the server. Tapping one creates a
 * pre-pay order for the good and hands it to the Payssion checkout activity. onCreate injects the
 * intent extras through ARouter, then builds the list in initViews before calling loadPayTypes, so
 * the response has an adapter to fill. The tap handler puts those extras into the order metadata.
 * The checkout result returns through onActivityResult, where a completed payment logs a purchase,
 * posts a gold-refresh event and closes the screen; a server reply whose code is not 1 shows its
 * message and closes it too.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.payssion.android.sdk.PayssionActivity;
import com.payssion.android.sdk.model.PayRequest;
import com.payssion.android.sdk.model.PayResponse;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.vs_pay.OrderJson;
import com.zlw.anime.data.vs_pay.PaymentInfo;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ItemPaymentBinding;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.thttp.data.Response;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CallPayAty extends Activity {

    /**
     * Set from intent extras by ARouter injection in onCreate; goodId names the good being
     * ordered, and the other three go into the pre-pay metadata JSON.
     */
    public String goodId;
    public String comicId;
    public String chapterId;
    public String position;

    public RecyclerView recyclerView;

    /**
     * Passed to the adapter as its starting data; it is empty, so the grid shows nothing until
     * loadPayTypes updates the adapter.
     */
    public List<PaymentInfo.PayTypes> payTypes = new ArrayList<>();

    /**
     * Static entry point called from the adapter's nested callback; it only forwards to
     * startPayment on the given activity.
     */
    public static void launchPayment(CallPayAty act, OrderJson orderJson, String pmId) {
        act.startPayment(orderJson, pmId);
    }

    /**
     * Created in initViews; loadPayTypes drops its result while this is null, so initViews must
     * run first.
     */
    public BaseRecyclerAdapter<PaymentInfo.PayTypes> adapter;

    /**
     * Code 1 clears the adapter and fills it with data.data.pay_types; any other code toasts the
     * server message and closes the screen; a network error is only logged and leaves the grid
     * unchanged.
     */
    @SuppressLint("CheckResult")
    public final void loadPayTypes() {
        UserManager.getInstance().getWebPayTypes().compose(RxUtils.observableSchedulers()).subscribe((Consumer<Response<PaymentInfo>>) data -> {
            if (data.code == 1) {
                if (adapter == null) {
                    return;
                }
                adapter.clean();
                adapter.update(data.data.pay_types);
            } else {
                ToastUtils.showShort(data.msg);
                finish();
            }
        }, throwable -> {
            LogUtils.e(throwable.getMessage());
        });
    }

    /**
     * Every close, whether from the back icon, an error path or a finished payment, runs through
     * here and plays the backupin/backupout exit animation that pairs with upin/upout in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.backupin, R.anim.backupout);
    }

    /**
     * Branches on resultCode only, never requestCode (startPayment uses 0). Only 770 with a
     * non-null PayResponse in the "data" extra is handled as a finished payment; 772 and any other
     * code leave the screen open and fall through to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case 772:
                if (data != null) {
                    String description = data.getStringExtra("description");
                }
                break;
            case 770:
                if (data != null) {
                    PayResponse payResponse = (PayResponse) data.getSerializableExtra("data");
                    if (payResponse != null) {

                        // Logs the purchase stat and posts EventRefGold on the default EventBus
                        // before showing the delivery notice and closing.
                        StatManage.logEvent("EVENT_NAME_PURCHASE");
                        EventBus.getDefault().post(new Event.EventRefGold());

                        String transactionId = payResponse.getTransactionId();
                        String orderId = payResponse.getOrderId();
                        ToastUtils.showShort("The payment is completed, the server may delay the delivery of the purchased goods, please wait patiently...");
                        finish();
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The order matters: inject before anything reads the extras, set the content view before
     * findViewById, and run initViews before loadPayTypes because the load returns silently while
     * adapter is null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_call_pay);
        overridePendingTransition(R.anim.upin, R.anim.upout);
        ScreenAdapterTools.getInstance().loadView(findViewById(R.id.container));
        // On API 26 exactly the orientation is left unspecified; every other version is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // From API 19 onward the status bar is made translucent.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initViews();
        loadPayTypes();
    }

    public final void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        recyclerView = (RecyclerView) findViewById(R.id.list);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // position % 3 gives the column, and the left inset passed to SizeUtils.dp2px
                // shrinks 15, 10, 5 across it. For example, position 4 gives 4 % 3 = 1, the middle
                // column, so 10. NO_POSITION (-1) gives -1 in Java, so that view gets only the
                // bottom offset.
                int position = parent.getChildAdapterPosition(view);
                if (position % 3 == 0) {
                    outRect.left = SizeUtils.dp2px(15);
                }
                if (position % 3 == 1) {
                    outRect.left = SizeUtils.dp2px(10);
                }
                if (position % 3 == 2) {
                    outRect.left = SizeUtils.dp2px(5);

                }
                outRect.bottom = SizeUtils.dp2px(10);
            }
        });
        // Each item binds its PayTypes entry into the item layout binding, and tapping the image
        // sends a pre-pay request with goodId, that entry's pm_id and a JSON string of comic_id,
        // chapter_id and position.
        adapter = new BaseRecyclerAdapter<PaymentInfo.PayTypes>(payTypes, R.layout.item_payment) {
            @Override
            @SuppressLint("CheckResult")
            public void bindItem(BaseViewHolder baseHolder, int position) {
                ItemPaymentBinding bind = (ItemPaymentBinding) baseHolder.binding;
                bind.setData(getData(position));
                bind.image.setOnClickListener(view -> {
                    JsonObject metaData = new JsonObject();
                    metaData.addProperty("comic_id", comicId);
                    metaData.addProperty("chapter_id", chapterId);
                    // CallPayAty.this is needed because the bindItem parameter also named position
                    // shadows the field; the intent string is sent here, while getData(position)
                    // uses the adapter index.
                    metaData.addProperty("position", CallPayAty.this.position);
                    UserManager.getInstance().createWebPrePay(goodId, getData(position).pm_id, metaData.toString()).compose(RxUtils.observableSchedulers()).subscribe((Consumer<Response<OrderJson>>) data -> {
                        // Code 1 starts checkout with the returned order and the same pm_id;
                        // otherwise the message is shown and the activity closes, and a thrown
                        // error is only logged.
                        if (data.code == 1) {
                            launchPayment(CallPayAty.this, data.data, getData(position).pm_id);
                        } else {
                            ToastUtils.showShort(data.msg);
                            finish();
                        }
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
                });
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Applies ScreenAdapterTools scaling to each new item view, as onCreate does for
                // the root container.
                ScreenAdapterTools.getInstance().loadView(holder.itemView);
                return holder;
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds a live-mode PayRequest from the server order: amount and currency as returned,
     * order_id as description, web_order_id as order id and the current user's id as payer name.
     * It then starts PayssionActivity with request code 0, so the outcome arrives in
     * onActivityResult.
     */
    public final void startPayment(OrderJson orderJson, String pmId) {
        Intent mIntent = new Intent(this, PayssionActivity.class);
        PayRequest mPayRequest = new PayRequest();
        mPayRequest.setLiveMode(true).setAPIKey("live_YOUR_PAYSSION_API_KEY")
                .setAmount(orderJson.amount)
                .setCurrency(orderJson.currency)
                .setPMId(pmId)
                .setDescription(orderJson.order_id)
                .setOrderId(orderJson.web_order_id)
                .setPayerName(UserManager.getInstance().getCurrentUser2().id);
        mIntent.putExtra("request", mPayRequest);
        startActivityForResult(mIntent, 0);
    }
}
