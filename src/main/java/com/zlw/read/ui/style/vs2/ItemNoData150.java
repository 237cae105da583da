/*
 * Shows a CommentNoData entry with the item_no_data_150 layout: the static holder pairs this class
 * with that layout, and bindItem hands the data to the generated binding.
 */
package com.zlw.read.ui.style.vs2;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs2.CommentNoData;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemNoData150Binding;

public class ItemNoData150 extends EntryViewHolder<CommentNoData> {

    static public ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemNoData150.class, R.layout.item_no_data_150);

    static public ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemNoData150(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(CommentNoData data) {
        // The base binding runs first; the cast below requires the layout to have produced an
        // ItemNoData150Binding, or it throws ClassCastException.
        super.bindItem(data);
        ((ItemNoData150Binding) binding).setData(data);
    }
}
