/*
 * Holds one FeedJson row in a list: an adapter takes the static descriptor from getHolder, builds
 * the holder around the row's binding and calls bindItem for each entry. The isSameDataNext,
 * setPosition and bindItemWithStatic overrides only pass through to EntryViewHolder.
 */
package com.zlw.read.ui.style.vs_pay;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.FeedJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle302Binding;

/**
 * 漫画反馈系统
 */
public class ItemFeedbackSys302 extends EntryViewHolder<FeedJson> {


    /**
     * One descriptor per class, shared by every caller of getHolder.
     */
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder(ItemFeedbackSys302.class, R.layout.item_style_302);


    public ItemFeedbackSys302(ViewDataBinding binding) {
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
    public void bindItem(FeedJson data) {
        // The base bind runs first; the cast that follows needs a binding inflated from
        // item_style_302, or it throws ClassCastException.
        super.bindItem(data);
        ((ItemStyle302Binding) binding).setData(data);

    }

    @Override
    public void bindItemWithStatic(FeedJson data, String tag, String firstDate) {
        super.bindItemWithStatic(data, tag, firstDate);
    }


}
