/*
 * RecyclerView adapter for a mixed list of plain objects, where each item's view type is the hash
 * of its class name. onCreateViewHolder looks that hash up in mapHolder, inflates the entry's
 * layoutId and lets the entry build the holder. initFootView adds an optional footer row after the
 * items, with type TYPE_FOOTER and no binding. Each mutation method changes items and then sends
 * the matching notify call.
 */
package com.zlw.base.ui.listentry;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EntryAdapter extends RecyclerView.Adapter<EntryViewHolder> {
    /**
     * View type reported for the last position whenever a footer layout is set.
     */
    public static final int TYPE_FOOTER = 999;
    public List<Object> items = new ArrayList<>();
    /**
     * Keys are item class names' hashCode values, as produced by getItemViewType, and every item
     * class shown needs an entry.
     */
    public HashMap<Integer, ListEntryViewHolder> mapHolder;
    public int layoutFootViewId;

    public EntryAdapter(HashMap<Integer, ListEntryViewHolder> mapHolder) {
        this.mapHolder = mapHolder;
    }

    public EntryAdapter(List<Object> items, HashMap<Integer, ListEntryViewHolder> mapHolder) {
        this.mapHolder = mapHolder;
        this.items = items;
    }

    public void addAll(List items) {
        insertAll(items);
    }

    public void addItem(Object item) {
        this.items.add(item);
        notifyDataSetChanged();
    }
    public void clean() {
        // Assigns a new list instead of clearing, so a list passed to the constructor or got from
        // getItems is no longer the one shown.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }
    public void deleteItem(int position) {
        this.items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {

        // E.g. three items with a footer give 4; a null list gives 0 even with a footer.
        return items == null ? 0 : items.size() + (layoutFootViewId != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With three items and a footer, position 3 is the footer.
        if (layoutFootViewId != 0 && position + 1 == getItemCount())
            return TYPE_FOOTER;

        // Items of the same class share one view type, e.g. every String maps to
        // "java.lang.String".hashCode().
        return items.get(position).getClass().getName().hashCode();
    }

    public List<Object> getItems() {
        return items;
    }

    public void initFootView(int layoutFootViewId) {
        this.layoutFootViewId = layoutFootViewId;
        notifyDataSetChanged();
    }

    public void insertAll(List items) {
        this.items.addAll(items);
        // The range starts at the old size; e.g. 5 items plus 3 added notifies positions 5 to 7.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public void insertItem(int position, Object item) {
        this.items.add(position, item);
        notifyItemInserted(position);
    }

    public void update(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void updateItem(int position, Object item) {
        this.items.set(position, item);
        notifyItemChanged(position);
    }


    @Override
    public void onBindViewHolder(EntryViewHolder holder, int position) {
        //底部不执行
        if (getItemViewType(position) == TYPE_FOOTER) return;

        // The position is stored after binding.
        holder.bindItem(items.get(position));
        holder.setPosition(position);
    }

    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext
                    ()),
                    layoutFootViewId, parent, false);
            return new EntryViewHolder(dataBinding);
        }
        // Without a holder map no holder is created.
        if (mapHolder == null) return null;
        LogUtils.d("onCreateViewHolder" + viewType);
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext
                ()),
                mapHolder.get(viewType).layoutId, parent, false);
        return mapHolder.get(viewType).createHolder(dataBinding);
    }

    @Override
    public void onViewRecycled(EntryViewHolder holder) {
        // The holder's cleanup hook runs before the framework's recycle handling.
        holder.onRecycle();
        super.onViewRecycled(holder);
    }
}
