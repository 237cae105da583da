/*
 * A list fragment that serves many pages: a non-empty id or the name argument picks the data
 * source, padding, app bar layout and empty-state text for recommend, category, favorites,
 * history, coins, purchases, rankings and feedback lists. onCreate injects id and name from the
 * arguments, and every later branch reads them. getDataPublisher returns the Observable that the
 * base list class loads from. On the category page it reads typeId, which the CategoryManger
 * callback set up in initView replaces before it forces a reload. Methods annotated for EventBus
 * call onRefresh when login, logout, favorite, last-read or feed events arrive, some only for
 * matching page names.
 */
package com.zlw.read.anime.ui.fragment.main;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lzy.widget.HeaderScrollHelper;
import com.zlw.anime.data.ConfigJson;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.fragment.main.vm.CategoryManger;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.thttp.ApiManager;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 通用列表:推荐、分类、收藏、历史等
 */
public class PageListFm extends ListBaseFm implements HeaderScrollHelper.ScrollableContainer {

    //更多列表接口参数
    public String id;

    /**
     * Chooses the page variant. It is compared with TextUtils.equals, so a null name matches no
     * branch.
     */
    public String name;

    //ApiKey(Category)页面接口参数
    public String typeId = "0";

    /**
     * Created only on the category page, in initView, and null for every other name.
     */
    public CategoryManger categoryManger;

    /**
     * Kept so that a repeated feed load can remove the decoration it added earlier. RecyclerView
     * adds up the offsets of all its decorations, so without the removal each reload would add
     * another 15dp below the last item.
     */
    private RecyclerView.ItemDecoration feedDecoration;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills id and name from the arguments. This has to happen before getDataPublisher,
        // initView or getAppBarId read those fields.
        ARouter.getInstance().inject(this);
    }

    @Override
    public Observable<?> getDataPublisher() {
        // A non-empty id is checked first, so a "more" list ignores whatever name holds.
        if (!TextUtils.isEmpty(id)) {
            return ApiManager.requestWithCallback(DataConsole.svMoreApi, errorBack, id, "0");
        } else if (TextUtils.equals(name, "recommend")) {
            // Padding is set again on every load. Only the recommend page adds 15dp at the top as
            // well as 60dp at the bottom.
            getRecyclerView().setPadding(0, SizeUtils.dp2px(15), 0, SizeUtils.dp2px(60));
            // The index request depends on whether the current user has a logged-in account, and
            // the check is made again on every refresh.
            if (UserManager.getInstance().hasLoginAccount(UserManager.getInstance().getCurrentUser2())) {
                return ApiManager.requestWithCallback(DataConsole.indexLoginApi, errorBack, "0");
            } else {
                return ApiManager.requestWithCallback(DataConsole.indexNoLoginApi, errorBack, "0");
            }
        } else if (TextUtils.equals(name, "category")) {
            getRecyclerView().setPadding(0, 0, 0, SizeUtils.dp2px(60));
            // typeId starts as "0" and is replaced by the category selection callback.
            return ApiManager.requestWithCallback(DataConsole.svTypeApi, errorBack, typeId, "0");
        } else if (TextUtils.equals(name, "favorites")) {
            getRecyclerView().setPadding(0, 0, 0, SizeUtils.dp2px(60));
            // Favorites and history come from UserManager Observables, so errorBack is not passed
            // for these two pages.
            return UserManager.getInstance().getFavList();
        } else if (TextUtils.equals(name, "history")) {
            getRecyclerView().setPadding(0, 0, 0, SizeUtils.dp2px(60));
            return UserManager.getInstance().getHistoryList();
        } else if (TextUtils.equals(name, "coins")) {
            return ApiManager.requestWithCallback(DataConsole.goldLogListApi, errorBack, "0");
        } else if (TextUtils.equals(name, "purchase")) {
            return ApiManager.requestWithCallback(DataConsole.payOrderListApi, errorBack, "0");
        } else if (TextUtils.equals(name, "purchased_comics")) {
            return ApiManager.requestWithCallback(DataConsole.buyListApi, errorBack, "0");
        } else if (TextUtils.equals(name, "day")) {
            // The daily and weekly rankings call the same API and differ only in the first
            // argument: "0" here, "1" for week.
            return ApiManager.requestWithCallback(DataConsole.appRankApi, errorBack, "0", "0");
        } else if (TextUtils.equals(name, "week")) {
            return ApiManager.requestWithCallback(DataConsole.appRankApi, errorBack, "1", "0");
        } else if (TextUtils.equals(name, "feed")) {
            // Removes the decoration left by the previous feed load before a new one is attached.
            if (feedDecoration != null) {
                getRecyclerView().removeItemDecoration(feedDecoration);
            }
            feedDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    // Only the last adapter item gets a 15dp bottom gap. With 10 items, only
                    // position 9 matches.
                    if (position == adapter.getItemCount()-1) {
                        outRect.bottom = SizeUtils.dp2px(15);
                    }
                }
            };
            getRecyclerView().addItemDecoration(feedDecoration);
            return ApiManager.requestWithCallback(DataConsole.feedbackListApi, errorBack, "0");
        }
        // Names that have no branch here, "download" among them, return null.
        return null;
    }

    private void initMoreList() {

    }

    private void initRecommend() {

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Only app bar layouts that contain btn_search get the click handler, so the lookup is
        // checked for null first.
        if (view.findViewById(R.id.btn_search) != null){
            view.findViewById(R.id.btn_search).setOnClickListener(v -> {
                ARouter.getInstance().build("/activity/search")
                        .navigation();
            });
        }
    }

    private void initView() {
        if (!TextUtils.isEmpty(id)) {
            initMoreList();
        } else if (TextUtils.equals(name, "recommend")) {
            initRecommend();
        } else if (TextUtils.equals(name, "category")) {
            // When a type is chosen, the content view is restored, typeId is stored, the adapter
            // is emptied and autoRefresh starts. That leads back to getDataPublisher, which uses
            // the new typeId.
            categoryManger = new CategoryManger(appBarView, t -> {
                showContent();
                typeId = t;
                adapter.clean();
                getSwipeRefreshLayout().autoRefresh();
            });
            categoryManger.loadTypes();
        } else if (TextUtils.equals(name, "favorites")) {

        } else if (TextUtils.equals(name, "history")) {

        } else if (TextUtils.equals(name, "download")) {

        } else if (TextUtils.equals(name, "coins")) {

        } else if (TextUtils.equals(name, "purchase")) {

        }
    }


    @Override
    public int getAppBarId() {
        // Only recommend and category have their own app bar layouts. Every other name returns 0.
        if (TextUtils.equals(name, "recommend")) {
            LogUtils.e("onViewCreated");
            return R.layout.bar_recommend;
        }else if (TextUtils.equals(name, "category")){
            return R.layout.bar_category;
        }
        return 0;
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // Reads the cached config to find the bottom menu. For favorites and history, the action
        // button switches MainActivity to the first menu entry whose page is "type".
        ConfigJson configJson = (ConfigJson) Cache.getInstance().get(Cache.Key.CONFIG);
        List<ConfigJson.BottomMenuJson> menu = configJson.page.bottomMenu;
        if (TextUtils.equals(name, "favorites")){
            loading.setEmptyText(getString(R.string.empty_favs));
            loading.findViewById(R.id.btn_do).setVisibility(View.VISIBLE);
            ((TextView) loading.findViewById(R.id.btn_do)).setText(R.string.btn_to_search);

            // The first matching entry wires the button and returns. If no entry matches, the
            // button stays visible but gets no new listener.
            for (ConfigJson.BottomMenuJson menuJson : menu) {
                if (TextUtils.equals(menuJson.page,"type")){
                    loading.findViewById(R.id.btn_do).setOnClickListener(v -> {
                        ((MainActivity) getActivity()).showTab(menuJson.index);
                    });
                    return;
                }
            }
        }else if (TextUtils.equals(name, "history")){
            loading.setEmptyText(getString(R.string.empty_seen));
            loading.findViewById(R.id.btn_do).setVisibility(View.VISIBLE);
            ((TextView) loading.findViewById(R.id.btn_do)).setText(R.string.btn_to_search);

            for (ConfigJson.BottomMenuJson menuJson : menu) {
                if (TextUtils.equals(menuJson.page,"type")){
                    loading.findViewById(R.id.btn_do).setOnClickListener(v -> {
                        ((MainActivity) getActivity()).showTab(menuJson.index);
                    });
                    return;
                }
            }
        }else{
            // Every other page only gets the generic empty text and no action button.
            loading.setEmptyText(getString(R.string.empty_data));
        }
    }

    @Override
    public View getScrollableView() {
        // The recycler view is handed to HeaderScrollHelper as the scrollable part.
        return getRecyclerView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateLastRead(Event.EventUpdateLastRead event) {
        if (event == null) return;
        // Last-read events reload only the history and favorites pages.
        if (TextUtils.equals(name, "history")||TextUtils.equals(name, "favorites")){
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChange(Event.EventLogout event) {
        // Logout reloads every variant of the page.
        if (event != null) onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(Event.EventLoginOk event) {
        // Login reloads every variant and does not check the event for null.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogout(Event.EventFav event) {
        // Favorite events reload only the favorites page.
        if(event!=null&&TextUtils.equals(name, "favorites")) onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFeed(Event.EventRefFeed event) {
        // Feed refresh events reload only the feed page.
        if (event != null && TextUtils.equals(name, "feed")) onRefresh();
    }
}
