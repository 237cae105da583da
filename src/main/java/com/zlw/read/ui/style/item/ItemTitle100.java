/*
 * Displays a section title by handing a TitleJson to the item_title100 layout's data binding. It
 * sets no listeners, so the row does not react to taps. bindItemWithStatic only forwards to the
 * base class.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.TitleJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemTitle100Binding;

/**
 * 标题
 */
public class ItemTitle100 extends EntryViewHolder<TitleJson> {

    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<TitleJson, ItemTitle100>
            (ItemTitle100.class, R.layout.item_title100);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }


    public ItemTitle100(ViewDataBinding binding) {
        super(binding);

    }


    @Override
    public void bindItem(TitleJson item) {
        super.bindItem(item);

        // What the row shows comes from the layout's binding expressions on this object; the item
        // goes to setData unchanged, even when null.
        final TitleJson json = item;
        ((ItemTitle100Binding) binding).setData(json);

    }


    @Override
    public void bindItemWithStatic(TitleJson item, String oldData, String newData) {
        super.bindItemWithStatic(item, oldData, newData);
    }

}
