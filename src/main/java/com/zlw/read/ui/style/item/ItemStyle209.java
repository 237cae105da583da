/*
 * Shows one comic in the item_style_209 layout and opens its detail page on tap. The click
 * listener is replaced on each bind so it captures the current ComicJson. The other overrides only
 * forward to the base class.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle209Binding;

public class ItemStyle209 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<ComicJson, ItemStyle209>
            (ItemStyle209.class, R.layout.item_style_209);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }


    public ItemStyle209(ViewDataBinding binding) {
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
    public void bindItem(ComicJson item) {
        super.bindItem(item);

        // Held as a final local so the listener refers to the item of this bind.
        final ComicJson json = item;
        ((ItemStyle209Binding) binding).setData(json);


        binding.getRoot().setOnClickListener(v -> {
            // json.id goes into comic_id unchecked, so a record with id 0 still navigates,
            // carrying comic_id 0.
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", json.id);
            postcard.navigation();
        });


    }


    @Override
    public void bindItemWithStatic(ComicJson item, String oldData, String newData) {
        super.bindItemWithStatic(item, oldData, newData);
    }

}
