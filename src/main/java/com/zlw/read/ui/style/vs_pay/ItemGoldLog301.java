/*
 * Row holder typed for String entries whose bindItem adds no binding of its own, so whatever the
 * row shows comes from EntryViewHolder.bindItem. An adapter fetches the static descriptor through
 * getHolder and builds the holder around a binding of that layout.
 */
package com.zlw.read.ui.style.vs_pay;

import androidx.databinding.ViewDataBinding;

import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;

/**
 * 金币记录
 */
public class ItemGoldLog301 extends EntryViewHolder<String> {


    /**
     * Pairs this holder with the item_style_73 layout.
     */
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder(ItemGoldLog301.class, R.layout.item_style_73);


    public ItemGoldLog301(ViewDataBinding binding) {
        super(binding);
    }

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    @Override
    public void isSameDataNext(boolean isNext) {
        super.isSameDataNext(isNext);
    }

    @Override
    public void setPosition(int position) {
        super.setPosition(position);
    }

    @Override
    public void bindItem(String data) {
        super.bindItem(data);

    }

    @Override
    public void bindItemWithStatic(String data, String tag, String firstDate) {
        super.bindItemWithStatic(data, tag, firstDate);
    }


}
