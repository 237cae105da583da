package com.zlw.base.ui.listentry;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

/**
 * Pairs a row layout with the holder class that binds it; the holder class needs a public
 * constructor taking the ViewDataBinding.
 */
public class ListEntryViewHolder<T, H extends EntryViewHolder<T>> {
    public Class<H> holderClass;
    public @LayoutRes
    int layoutId;

    public ListEntryViewHolder(Class<H> holderClass, @LayoutRes int layoutId) {
        this.holderClass = holderClass;
        this.layoutId = layoutId;
    }

    public H createHolder(ViewDataBinding binding) {
        try {
            return holderClass.getConstructor(ViewDataBinding.class).newInstance(binding);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
