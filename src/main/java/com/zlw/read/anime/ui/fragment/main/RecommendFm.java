/*
 * Shows the home recommendation list. On each load it picks the logged-in or logged-out index API
 * and records a cache key for that request, so that a retry can clear the cached response before
 * it refreshes. onViewCreated inflates the recommend bar into an inner stub and adds a scroll
 * listener. The listener switches the bar between a transparent look, while the first row still
 * fills the area under the bar, and an opaque white look once that row scrolls away. intLightMode
 * records the current look, so the views are only touched when the look changes.
 */
package com.zlw.read.anime.ui.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.thttp.Api;
import com.zlw.thttp.ApiManager;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 推荐页
 */
public class RecommendFm extends ListBaseFm {
    public static final int REQUEST_CODE = 10;

    //访问参数
    public String id;

    public String name;

    public int sexy;
    /**
     * Cache key of the most recent index request, written by setApiKey during getDataPublisher. It
     * is null until the first load.
     */
    public String ApiKey;

    /**
     * 0 means no look has been applied yet, so the first scroll callback always applies one.
     */
    public int intLightMode = 0;//1:明模式;2:透明模式

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }
    @Override
    public Observable<?> getDataPublisher() {
        getRecyclerView().setPadding(0, 0, 0, SizeUtils.dp2px(60));
        if (UserManager.getInstance().hasLoginAccount(UserManager.getInstance().getCurrentUser2())) {
            // The key is built from the same API and parameter as the request below, so clearing
            // it on retry removes exactly this response.
            setApiKey(DataConsole.indexLoginApi,"0");
            return ApiManager.requestWithCallback(DataConsole.indexLoginApi, errorBack, "0");
        } else {
            setApiKey(DataConsole.indexNoLoginApi,"0");
            return ApiManager.requestWithCallback(DataConsole.indexNoLoginApi, errorBack, "0");
        }
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecommend();
        LogUtils.e("onViewCreated");
        if (view.findViewById(R.id.btn_search) != null){
            view.findViewById(R.id.btn_search).setOnClickListener(v -> {
                        ARouter.getInstance().build("/activity/search")
                                .navigation();
            });
        }
        loading.setOnRetryListener(v -> {
            // Clears the cached response before autoRefresh, so the retry fetches again. Before
            // the first load ApiKey is empty and nothing is cleared.
            if (!TextUtils.isEmpty(ApiKey)) ApiManager.clearCache(ApiKey);
            showContent();
            getSwipeRefreshLayout().autoRefresh();
        });
    }

    private void initRecommend() {
        setInnerAppBarView(R.layout.bar_recommend);
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Child 0 is the topmost row on screen, which is not always adapter position 0.
                View topView = recyclerView.getChildAt(0);
                if (topView == null) return;
                int scrollY = topView.getTop();
                // The bar stays transparent while adapter item 0 is on top and at least a bar's
                // height of it is still visible. For example, with a 600px banner and a 150px bar:
                // at top -400, 450 >= 400 keeps it transparent; at top -460, 450 >= 460 fails and
                // the bar turns white.
                if (appBarView != null && getRecyclerView().getChildLayoutPosition(topView) == 0 && topView.getHeight() - appBarView.getHeight() >= -scrollY) {
                    transAppbar();
                } else {
                    lightAppbar();
                }
            }
        });
    }

    private void lightAppbar() {
        // Returns early when the white look is already applied, so repeated scroll events do not
        // restyle the bar.
        if (this.intLightMode == 1) {
            return;
        }
        this.intLightMode = 1;
        appBarView.setBackgroundColor(ColorUtil.getColor2(getContext(),R.color.day_white));
        binding.getRoot().findViewById(R.id.main_toolbar).setVisibility(View.VISIBLE);
        binding.getRoot().findViewById(R.id.line).setVisibility(View.VISIBLE);
        ((ImageView) binding.getRoot().findViewById(R.id.btn_search)).setImageDrawable(getResources().getDrawable(R.mipmap.icon_search));
    }

    private void transAppbar() {
        // Returns early when the transparent look is already applied.
        if (this.intLightMode == 2) {
            return;
        }
        this.intLightMode = 2;
        appBarView.setBackgroundColor(ColorUtil.getColor2(getContext(),R.color.transparent));
        binding.getRoot().findViewById(R.id.main_toolbar).setVisibility(View.GONE);
        binding.getRoot().findViewById(R.id.line).setVisibility(View.GONE);
        ((ImageView) binding.getRoot().findViewById(R.id.btn_search)).setImageDrawable(getResources().getDrawable(R.mipmap.icon_search_white));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChange(Event.EventLogout event) {
        if (event != null) {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(Event.EventLoginOk event) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogout(Event.EventFav event) {
        if (event!=null)onRefresh();
    }

    public void setApiKey(Api api, Object... params){
        // The key combines the API's methodName with the same params passed to the request.
        ApiKey = ApiManager.buildCacheKey(0, api.methodName,params);
    }

    public void setInnerAppBarView(@LayoutRes int layoutId){
        // A ViewStub replaces itself in the layout when it is inflated, so this lookup only works
        // the first time.
        ViewStub stub =  getView().findViewById(R.id.layout_appbar_inner);
        stub.setLayoutResource(layoutId);
        appBarView = (ViewGroup) stub.inflate();
        addPaddingTopEqualStatusBarHeight();
        ScreenAdapterTools.getInstance().loadView(appBarView);
    }

    @Override
    public int getAppBarId() {
        // Returns 0 because this page inflates its bar through setInnerAppBarView and does not use
        // the base app bar layout.
        return 0;
    }
}
