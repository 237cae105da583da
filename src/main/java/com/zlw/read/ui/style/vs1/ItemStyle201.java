/*
 * Binds one comic to its row through the layout binding and makes a tap open the detail screen
 * through the router, passing the comic's id as "comic_id".
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.read.ui.style.databinding.ItemStyle201Binding;

public class ItemStyle201 extends EntryViewHolder<ComicJson> {
    /**
     * Shared descriptor built from this class and its layout resource; getHolder returns this same
     * instance.
     */
    public static com.zlw.base.ui.listentry.ListEntryViewHolder entryViewHolder = new com.zlw.base.ui.listentry.ListEntryViewHolder(ItemStyle201.class, com.zlw.read.ui.style.R.layout.item_style_201);
    
    public ItemStyle201(ViewDataBinding binding) {
        super(binding);
    }

    public static com.zlw.base.ui.listentry.ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    @Override
    public void bindItem(ComicJson data) {
        super.bindItem(data);
        ((ItemStyle201Binding)this.binding).setData(data);
        binding.getRoot().setOnClickListener(v -> {
            // The id is checked at tap time, so a comic with id 0 is still shown, but tapping it
            // does nothing.
            if(data.id==0)
                return;
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", data.id);
            postcard.navigation();
        });
    }
    
}
