/*
 * Holds one GoldLogJson row in a list: an adapter takes the static descriptor from getHolder,
 * builds the holder around the row's binding and calls bindItem for each entry. The
 * isSameDataNext, setPosition and bindItemWithStatic overrides only pass through to
 * EntryViewHolder.
 */
package com.zlw.read.ui.style.vs_pay;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.GoldLogJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle301Binding;

/**
 * 金币记录
 */
public class ItemStyle301 extends EntryViewHolder<GoldLogJson> {


    /**
     * One descriptor per class, shared by every caller of getHolder.
     */
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder(ItemStyle301.class, R.layout.item_style_301);


    public ItemStyle301(ViewDataBinding binding) {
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
    public void bindItem(GoldLogJson data) {
        // The base bind runs first; the cast that follows needs a binding inflated from
        // item_style_301, or it throws ClassCastException.
        super.bindItem(data);
        ((ItemStyle301Binding) binding).setData(data);

    }

    @Override
    public void bindItemWithStatic(GoldLogJson data, String tag, String firstDate) {
        super.bindItemWithStatic(data, tag, firstDate);
    }


}
