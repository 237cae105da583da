/*
 * Blank spacer row bound to the item_null_120 layout; it reads no data and attaches no listeners.
 * Each override only forwards to EntryViewHolder, so position, neighbour flag and binding behave
 * exactly as in the base class.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;

/**
 * 空白
 */
public class ItemNull120 extends EntryViewHolder<String> {

    /**
     * Shared pairing of this holder class with its layout, returned by getHolder.
     */
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<String,ItemNull120>
            (ItemNull120.class, R.layout.item_null_120);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }


    public ItemNull120(ViewDataBinding binding) {
        super(binding);
    }


    @Override
    public void isSameDataNext(boolean is) {
        super.isSameDataNext(is);
    }

    @Override
    public void setPosition(int p) {
        super.setPosition(p);
    }

    @Override
    public void bindItem(String item) {
        super.bindItem(item);

    }


    @Override
    public void bindItemWithStatic(String item, String oldData, String newData) {
        super.bindItemWithStatic(item, oldData, newData);
    }

}
