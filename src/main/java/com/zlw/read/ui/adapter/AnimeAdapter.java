/*
 * Shows a list of Item entries, where each entry's numeric style picks its layout, plus an
 * optional footer row. Items added through addAll, addItem, insertItem or update are decoded
 * first. Each one's JSON value is parsed with the Gson type that StyleMap.entryDataTypes registers
 * for its style, and the result is stored in item.data, which onBindViewHolder later passes to the
 * holder. The style also serves as the view type, so holder creation looks up that style's layout
 * and factory. The footer's text and visibility follow the status set through setStatus.
 */
package com.zlw.read.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.databinding.ListFooterBinding;
import com.zlw.base.ui.listentry.EntryAdapter;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.utils.RecycleBitmapInLayout;
import com.zlw.read.ui.style.StyleMap;
import com.zlw.thttp.GsonUtils;
import com.zlw.thttp.data.Item;

import java.util.List;

public class AnimeAdapter extends EntryAdapter {

    /**
     * Expected to hold one of the STATUS_ constants. Any other value, including the default 0,
     * hides the footer.
     */
    public int status;

    public static final int STATUS_EMPTY = 1;
    public static final int STATUS_HASMORE = 2;
    public static final int STATUS_NOMORE = 3;

    private static final int VIEW_TYPE_FOOTER = 999;

    public AnimeAdapter() {
        super(StyleMap.entryHolders);
    }

    @SuppressWarnings("unchecked")
    private void reData(Object o) {
        // The cast assumes every element is an Item. For example, an item with style 100 gets a
        // TitleJson in data.
        Item item = (Item) o;
        item.data = GsonUtils.getInstance().fromJsonType(item.value, StyleMap.entryDataTypes.get(item.style));
    }

    @Override
    public void addAll(List items) {
        for (Object o : items) {
            reData(o);
        }
        // Decoding runs before the list reaches the base class, so data is already set when the
        // base class receives the items.
        super.addAll(items);
    }

    @Override
    public void addItem(Object o) {
        reData(o);
        super.addItem(o);
    }

    @Override
    public int getItemViewType(int position) {
        // When a footer layout is set, the last adapter position is the footer. For example, if
        // getItemCount returns 11, position 10 is the footer and positions 0 to 9 read items.
        if (layoutFootViewId != 0 && position + 1 == getItemCount()) {
            return VIEW_TYPE_FOOTER;
        } else {
            Item item = (Item) items.get(position);
            return item.style;
        }
    }

    @Override
    public void insertItem(int position, Object item) {
        reData(item);
        super.insertItem(position, item);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void update(List items) {
        for (Object o : items) {
            reData(o);
        }
        super.update(items);
    }

    @Override
    public void onBindViewHolder(EntryViewHolder holder, int position) {
        // The binding must also be a ListFooterBinding. A footer with any other binding type falls
        // through to the item path below.
        if (getItemViewType(position) == VIEW_TYPE_FOOTER && holder.binding instanceof ListFooterBinding) {
            holder.itemView.setVisibility(View.VISIBLE);
            // An empty list shows fixed placeholder text in the footer. Having more pages switches
            // the footer to its has-next-page state.
            if (status == STATUS_EMPTY) {
                ((ListFooterBinding) holder.binding).listFooterText.setText("暂无数据");

            } else if (status == STATUS_HASMORE) {
                ((ListFooterBinding) holder.binding).setHasNextPage(true);
            } else if (status == STATUS_NOMORE) {
                // INVISIBLE hides the footer but keeps its space in the layout.
                holder.itemView.setVisibility(View.INVISIBLE);
            } else {
                holder.itemView.setVisibility(View.INVISIBLE);
            }
            return;
        }
        Item item = (Item) items.get(position);
        // An item whose decoded data is null is not bound, but its position is still recorded.
        if (item.data != null) {
            // When the item has an eventId, that id and kv are passed along with the data.
            if (!TextUtils.isEmpty(item.eventId)) {
                holder.bindItemWithStatic(item.data, item.eventId, item.kv);
            } else {
                holder.bindItem(item.data);
            }
        }
        holder.isSameDataNext(true);
        holder.setPosition(position);
    }

    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutFootViewId, parent, false);
            ScreenAdapterTools.getInstance().loadView(binding.getRoot());
            return new EntryViewHolder(binding);
        } else {
            if (mapHolder == null) {
                return null;
            }
            // viewType is the item's style, which selects that style's layout id and holder
            // factory. The cast assumes the inflated root is a ViewGroup.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mapHolder.get(viewType).layoutId, parent, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) binding.getRoot());
            return mapHolder.get(viewType).createHolder(binding);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull EntryViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewRecycled(EntryViewHolder holder) {
        // Bitmaps held inside the recycled row are released before the base class handles the
        // recycle. Only ViewGroup roots are walked.
        if (holder.itemView instanceof ViewGroup) {
            RecycleBitmapInLayout.getInstance().recycleBitmapsInLayout((ViewGroup) holder.itemView);
        }
        super.onViewRecycled(holder);
    }
}
