/*
 * Shows the cached category list as a selectable strip of tabs and switches the strip between a
 * four-column grid and a horizontal row as the list scrolls. loadTypes must run first: it finds
 * the RecyclerView, builds the adapter and creates both layout managers, and showGrid, showLinear
 * and the scroll listener all rely on them. Exactly one category carries isChecked at a time, and
 * checkedPosition records its index. Picking a new tab moves that flag and reports the tab's key
 * through TypeSelectListener.
 */
package com.zlw.read.anime.ui.fragment.main.vm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.ConfigJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.databinding.ItemCategoryTopBinding;

public class CategoryManger {
    /**
     * Set only by showGrid and showLinear, so it records which layout one of them last applied.
     */
    public boolean isGridMode = true;
    public RecyclerView recyclerView;
    public int paddingLeft;
    public int paddingRight;
    public int itemPaddingLeft;
    public View rootView;
    public BaseRecyclerAdapter<ConfigJson.Category> adapter;
    /**
     * Index of the one category whose isChecked is true. The click handler reads it to clear the
     * old selection before it marks the new one.
     */
    public int checkedPosition;
    public GridLayoutManager gridLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    public CategoryManger.TypeSelectListener listener;

    public CategoryManger(View rootView, CategoryManger.TypeSelectListener listener) {
        this.rootView = rootView;
        this.listener = listener;
    }

    /**
     * Switches to the row layout once the item at index 3 or later is the first visible one. It
     * switches back to the grid when scrolling stops with item 0 fully in view. For example,
     * scrolling down until item 3 leads gives the row layout, and flinging back to the top then
     * settling gives the grid. The listener only acts once the caller attaches it to recyclerView.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int firstCompletelyVisiblePosition;
        private int firstVisiblePosition;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so this branch runs in both modes.
            // The two position fields keep their last values when a different manager is set.
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                firstVisiblePosition = llm.findFirstVisibleItemPosition();
                firstCompletelyVisiblePosition = llm.findFirstCompletelyVisibleItemPosition();
            }
            if (firstVisiblePosition >= 3) {
                showLinear();
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            //滚回顶部 展示grid
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Uses the position stored by the last onScrolled call. A value of 0 means the
                // first category is shown in full.
                if (firstCompletelyVisiblePosition == 0) {
                    showGrid();
                }
            } else {
                super.onScrollStateChanged(recyclerView, newState);
            }
        }
    };

    /**
     * Throws if loadTypes has not yet assigned recyclerView. The grid also needs the
     * gridLayoutManager that loadTypes creates.
     */
    public void showGrid() {
        isGridMode = true;
        recyclerView.setPadding(paddingLeft, 0, paddingRight, 0);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    public void showLinear() {
        isGridMode = false;
        recyclerView.setPadding(paddingRight, 0, paddingRight, 0);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Returns early, touching no view, if the cached config, its def, its type list is null, or
     * the list is empty. In that case recyclerView and both managers stay null. Otherwise it marks
     * the first category as checked on the cached objects themselves.
     */
    public void loadTypes() {
        ConfigJson configJson = (ConfigJson) Cache.getInstance().get(Cache.Key.CONFIG);
        if (configJson == null) return;
        if (configJson.def == null) return;
        if (configJson.def.type == null) return;
        if (configJson.def.type.size() <= 0) return;

        //默认选中第一个
        configJson.def.type.get(0).isChecked = true;
        checkedPosition = 0;
        recyclerView = rootView.findViewById(R.id.rlv_hots);
        // Inflates a detached copy of the item layout only to read the left padding that ll_type
        // declares.
        itemPaddingLeft = View.inflate(rootView.getContext(), R.layout.item_category_top, null).findViewById
                (R.id.ll_type).getPaddingLeft();
        adapter = new BaseRecyclerAdapter<ConfigJson.Category>(configJson.def.type, R.layout.item_category_top) {
            @Override
            public void bindItem(BaseViewHolder holder, final int position) {
                ItemCategoryTopBinding binding = (ItemCategoryTopBinding) holder.binding;
                binding.txtType.setText(getData(position).val);
                // A checked tab is drawn in the primary colour at scaled size 17. Any other tab is
                // drawn in dark text at scaled size 13.
                binding.txtType.setTextColor(ColorUtil.getColor2(binding.txtType.getContext(), getData(position)
                        .isChecked ?
                        R.color.colorPrimary : R.color.text_black_222222));
                binding.txtType.setTextSize(getData(position).isChecked ? ScreenAdapterTools.getInstance().getScaledSize(17) :
                        ScreenAdapterTools.getInstance().getScaledSize(13));
                binding.txtType.setChecked(getData(position).isChecked);
                // Clicking the tab that is already selected does nothing. Otherwise the old tab is
                // cleared and rebound through notifyItemChanged, so it redraws in the unchecked
                // style. The clicked view is then restyled in place rather than rebound. Finally
                // the listener, if any, receives the category key converted to a String.
                binding.txtType.setOnClickListener(v -> {
                    if (checkedPosition == position) return;
                    getData(checkedPosition).isChecked = false;
                    getRecyclerView().getAdapter().notifyItemChanged(checkedPosition);
                    checkedPosition = position;
                    getData(position).isChecked = true;
                    ((TextView) v).setTextColor(ColorUtil.getColor2(binding.txtType.getContext(),
                            R.color.colorPrimary));
                    ((TextView) v).setTextSize(ScreenAdapterTools.getInstance().getScaledSize(17));
                    if (getListener() != null) getListener().onTypeSelected(String.valueOf(getData(position).key));
                });
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseRecyclerAdapter.BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
                //执行屏幕适配布局
                ScreenAdapterTools.getInstance().loadView(baseViewHolder.itemView);
                return baseViewHolder;
            }
        };

        recyclerView.setAdapter(adapter);

        // Builds a grid of four columns and a horizontal list, but the strip starts in the
        // horizontal layout.
        gridLayoutManager = new GridLayoutManager(rootView.getContext(), 4);
        linearLayoutManager = new LinearLayoutManager(rootView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private TypeSelectListener getListener() {
        return listener;
    }

    public interface TypeSelectListener {
        void onTypeSelected(String type);
    }
}
