package com.zlw.base.ui.listentry;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder used by EntryAdapter. The bind methods are hooks for the style rows; this base binds
 * nothing, so a plain instance serves as the footer.
 */
public class EntryViewHolder<T> extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    public EntryViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindItem(T data) {
    }

    /**
     * Called instead of bindItem for an entry that carries a statistics event id and its value.
     */
    public void bindItemWithStatic(T data, String eventId, String kv) {
    }

    public void isSameDataNext(boolean isSame) {
    }

    public void onRecycle() {
    }

    public void setPosition(int position) {
    }
}
