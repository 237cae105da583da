/*
 * Holder for TestObject items in the item_test layout. Every override only forwards to
 * EntryViewHolder, so it adds no data binding or listeners of its own.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.TestObject;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;

public class TestItem extends EntryViewHolder<TestObject> {

    /**
     * Pairs TestItem with the item_test layout; getHolder returns this one shared instance.
     */
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>
            (TestItem.class, R.layout.item_test);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }


    public TestItem(ViewDataBinding binding) {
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
    public void bindItem(TestObject data) {
        super.bindItem(data);
    }


    @Override
    public void bindItemWithStatic(TestObject data, String oldData, String newData) {
        super.bindItemWithStatic(data, oldData, newData);
    }

}
