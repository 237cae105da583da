package com.zlw.base.ui.fm;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.R;
import com.zlw.base.databinding.FragmentItemListBinding;
import com.zlw.base.ui.vm.BaseViewModel;

/**
 * 可下拉刷新，上拉加载更多的列表页面。Pulling down calls PageListener.onRefresh; scrolling to the
 * end calls appendData while hasNextPage is true.
 */
public class BaseListFragment extends BaseFragment<BaseViewModel, FragmentItemListBinding> {

    public PageListener pageListener;

    /**
     * While true, the first onViewCreated shows the loading view and starts a refresh.
     */
    public boolean firstLoading = true;

    public void enableFirstLoading(boolean firstLoading) {
        this.firstLoading = firstLoading;
    }

    /**
     * Null once onDestroy has cleared the binding.
     */
    public RecyclerView getRecyclerView() {
        return binding == null ? null : binding.list;
    }

    public SmartRefreshLayout getSwipeRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_item_list);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding outlives a destroyed view, so its list is set up only once.
        if (binding.list.getLayoutManager() == null) {
            binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && pageListener != null
                            && pageListener.hasNextPage()) {
                        pageListener.appendData();
                    }
                }
            });
            binding.refreshLayout.setOnRefreshListener(refreshLayout -> pageListener.onRefresh());
        }
        if (firstLoading) {
            firstLoading = false;
            showLoading();
            // Posted, so subclasses set their PageListener after this method before it is called.
            view.post(() -> getSwipeRefreshLayout().autoRefresh());
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        binding.list.setAdapter(adapter);
    }

    /**
     * Inflates the layout_appbar stub with the given layout, once per view.
     */
    public void setAppBarView(@LayoutRes int layoutId) {
        ViewStub stub = binding.getRoot().findViewById(R.id.layout_appbar);
        stub.setLayoutResource(layoutId);
        appBarView = (ViewGroup) stub.inflate();
        addPaddingTopEqualStatusBarHeight();
        ScreenAdapterTools.getInstance().loadView(appBarView);
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Lays the list out on a 12-column grid with the given span sizes.
     */
    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 12);
        manager.setSpanSizeLookup(spanSizeLookup);
        binding.list.setLayoutManager(manager);
    }

    public void swipeRefreshLayoutEnabled(boolean enabled) {
        binding.refreshLayout.setEnableRefresh(enabled);
    }

    public interface PageListener {
        void onRefresh();

        void appendData();

        boolean hasNextPage();
    }
}
