/*
 * Base class for paged grid lists. Subclasses supply the first-page Observable and the app bar id.
 * A pull-to-refresh runs getDataPublisher, and onSuccess replaces the adapter items and stores
 * nextUrl. appendData requests nextUrl through DataConsole.nextUrlApi and appends the results, and
 * paging continues while nextUrl is non-null. Each Item's weight sets its span. Errors go to
 * HttpErrorHandle, and the error view appears only when nothing is shown yet.
 */
package com.zlw.read.anime.ui.fragment.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.zlw.base.ui.fm.BaseListFragment;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.read.ui.adapter.AnimeAdapter;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.data.Data;
import com.zlw.thttp.data.Item;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public abstract class ListBaseFm extends BaseListFragment implements BaseListFragment.PageListener {
    public AnimeAdapter adapter;
    public String nextUrl;
    public boolean isFirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills this fragment's ARouter-annotated fields from the route arguments.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter, app bar and span lookup are set up once per instance. The lookup is kept in
        // a field and applied again on every view creation.
        if(isFirst){
            initAdapter();
            isFirst = false;
            if(getAppBarId() != 0)
                setAppBarView(getAppBarId());

            spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // An Item takes as many spans as its weight, so a weight of 4 takes 4 spans.
                    // Positions past the item list, or entries that are not Item, get 12.
                    if (i < adapter.items.size() && adapter.items.get(i) instanceof Item) {
                        return ((Item) adapter.items.get(i)).weight;
                    }
                    return 12;
                }
            };
        }
        setSpanSizeLookup(spanSizeLookup);
    }

    private void initAdapter() {
        adapter = new AnimeAdapter();
        setAdapter(adapter);
        setPageListener(this);
    }

    public abstract Observable<? extends Object> getDataPublisher();

    @SuppressLint("CheckResult")
    private void refresh(){
        // When a subclass has nothing to load, the current content is shown and no request is
        // made.
        if(getDataPublisher() == null){
            showContent();
            return;
        }
        getDataPublisher().compose(RxUtils.observableWithLifecycle(bindToLifecycle())).subscribe((Consumer<Object>) (o) -> {
            onSuccess(o);
        }, (Consumer<Throwable>) (e) -> {
            getSwipeRefreshLayout().finishRefresh();
            // A failed refresh keeps the items already shown. The error view replaces the list
            // only when it is empty.
            if(adapter != null && (adapter.getItems() == null ||  adapter.getItems().size() == 0))
                showError(e.getMessage());
            HttpErrorHandle.handleError(e);
            // A message equal to the text "null" is not toasted.
            if(TextUtils.equals(e.getMessage(), "null")) return ;
            try {
                toast(e.getMessage());
            }catch (Exception ea){}
            LogUtils.d(e.getMessage());
        });
    }

    public GridLayoutManager.SpanSizeLookup spanSizeLookup;
    /**
     * Callback for ApiManager errors. It switches to the UI thread before handling the error, and
     * shows the error view only when the list is empty.
     */
    public ApiManager.ErrorCallback errorBack = e -> {
         getActivity().runOnUiThread( () -> {
             HttpErrorHandle.handleError(e);
             if(adapter != null && (adapter.getItems() == null ||  adapter.getItems().size() == 0))
                 showError(e.getMessage());
         });
    };

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    @SuppressLint("CheckResult")
    public void appendData() {
        // No next page was given, so there is nothing to append.
        if(nextUrl == null) return;
        // The stored nextUrl is passed as the request argument, together with the fixed "0".
        ApiManager.request(DataConsole.nextUrlApi, new Object[]{nextUrl, "0"}).compose(RxUtils.observableWithLifecycle(bindToLifecycle())).subscribe((Consumer<Object>) (o) -> {
                    if(getRecyclerView() == null)  return;
                        if (o instanceof Data) {
                            Data data = (Data) o;
                            // The response's nextUrl replaces the stored one. A null value ends
                            // paging through hasNextPage.
                            nextUrl = data.nextUrl;
                            adapter.addAll(data.list);
                            showContent();
                        }
                }, (Consumer<Throwable>) (e) -> {
                    // On failure the content view is restored and the items already loaded are
                    // kept.
                    showContent();
                    HttpErrorHandle.handleError(e);
                 }
        );
    }

    @Override
    public boolean hasNextPage() {
        return nextUrl != null;
    }

    public abstract int getAppBarId();

    public void onSuccess(Object o){
        // If the view is gone, the result is dropped.
        if(getRecyclerView() == null)  return;
        getSwipeRefreshLayout().finishRefresh();
        if (o instanceof Data) {
            Data data = (Data) o;
            // An empty first page shows the empty state and leaves nextUrl and the adapter items
            // unchanged.
            if (data.list == null || data.list.size() == 0) {
                showEmpty();
            } else {
                nextUrl = data.nextUrl;
                adapter.update(data.list);
                showContent();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * True once initAdapter has run and the adapter has an item list.
     */
    public boolean hasFillContent(){
        return adapter != null && adapter.items != null;
    }
}
