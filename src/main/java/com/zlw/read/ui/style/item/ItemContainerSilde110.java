/*
 * Shows a horizontally scrolling strip of items as one row of an outer list. The constructor sets
 * up the inner RecyclerView once per holder, with a horizontal layout manager, an AnimeAdapter
 * whose children are forced to wrap their width, and a decoration that insets the first child.
 * bindItem then replaces the adapter's contents with each new list.
 */
package com.zlw.read.ui.style.item;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.adapter.AnimeAdapter;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemContainerSilde110Binding;
import com.zlw.thttp.data.Item;

import java.util.List;

/**
 * 容器
 */
public class ItemContainerSilde110 extends EntryViewHolder<List<Item>> {

    // 类静态区
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemContainerSilde110.class,
            R.layout.item_container_silde110);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    // catch vars
    public final RecyclerView recyclerView;

    public ItemContainerSilde110(ViewDataBinding binding) {
        super(binding);

        // Setup lives in the constructor because holders are reused across binds; adding the
        // decoration in bindItem would stack one more decoration per bind.
        recyclerView = ((ItemContainerSilde110Binding) binding).recyclerView;
        // load children
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(new AnimeAdapter() {
            @Override
            public void onBindViewHolder(@NonNull EntryViewHolder holder, int position) {
                // The width is forced after the superclass binds, so it overrides whatever width
                // the child layout set and lets several children sit side by side in the strip.
                super.onBindViewHolder(holder, position);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.width = RecyclerView.LayoutParams.WRAP_CONTENT;
                holder.itemView.setLayoutParams(layoutParams);
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only position 0 gets a left inset, from SizeUtils.dp2px(10.0F). Every other item
                // keeps zero offsets.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = SizeUtils.dp2px(10.0F);
                }
            }
        });
    }

    @Override
    public void setPosition(int position) {
        super.setPosition(position);
    }

    @Override
    public void bindItem(List<Item> objects) {
        super.bindItem(objects);

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Clearing before addAll replaces the items instead of appending to those from an earlier
        // bind; an adapter of another type leaves the strip unchanged.
        if (adapter != null && adapter instanceof AnimeAdapter) {
            ((AnimeAdapter) adapter).clean();
            ((AnimeAdapter) adapter).addAll(objects);
        }
    }
}
