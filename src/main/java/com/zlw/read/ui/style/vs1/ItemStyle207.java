/*
 * Binds one comic to its row through the layout binding and makes a tap open the detail screen
 * through the router, with the comic's id as "comic_id".
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.read.ui.style.databinding.ItemStyle207Binding;

public class ItemStyle207 extends EntryViewHolder<ComicJson> {
    public static com.zlw.base.ui.listentry.ListEntryViewHolder entryViewHolder = new com.zlw.base.ui.listentry.ListEntryViewHolder(ItemStyle207.class, com.zlw.read.ui.style.R.layout.item_style_207);
    
    public ItemStyle207(ViewDataBinding binding) {
        super(binding);
    }

    public static com.zlw.base.ui.listentry.ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    @Override
    public void bindItem(ComicJson data) {
        super.bindItem(data);
        ((ItemStyle207Binding)binding).setData(data);
        // No id check here: a comic with id 0 is still sent to the detail route as comic_id 0.
        binding.getRoot().setOnClickListener(v -> {
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", data.id);
            postcard.navigation();

        });

    }
}
