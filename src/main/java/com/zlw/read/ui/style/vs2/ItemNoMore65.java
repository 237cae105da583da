/*
 * Shows a CommentNoData entry with the item_no_more_data layout: the static holder pairs this
 * class with that layout, and bindItem hands the data to the generated binding.
 */
package com.zlw.read.ui.style.vs2;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs2.CommentNoData;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemNoMoreDataBinding;

public class ItemNoMore65 extends EntryViewHolder<CommentNoData> {

    static public ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemNoMore65.class, R.layout.item_no_more_data);

    static public ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemNoMore65(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(CommentNoData data) {
        // The base binding runs first; the cast below requires the layout to have produced an
        // ItemNoMoreDataBinding, or it throws ClassCastException.
        super.bindItem(data);
        ((ItemNoMoreDataBinding) binding).setData(data);
    }
}
