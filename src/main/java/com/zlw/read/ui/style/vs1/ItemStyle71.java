/*
 * Binds one comic through the layout binding and opens the detail screen on tap. The id check
 * happens at click time rather than at bind time.
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.read.ui.style.databinding.ItemStyle71Binding;

public class ItemStyle71 extends EntryViewHolder<ComicJson> {
    public static com.zlw.base.ui.listentry.ListEntryViewHolder entryViewHolder = new com.zlw.base.ui.listentry.ListEntryViewHolder(ItemStyle71.class, com.zlw.read.ui.style.R.layout.item_style_71);
    
    public ItemStyle71(ViewDataBinding binding) {
        super(binding);
    }

    public static com.zlw.base.ui.listentry.ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    @Override
    public void bindItem(ComicJson data) {
        super.bindItem(data);
        ((ItemStyle71Binding)this.binding).setData(data);
        binding.getRoot().setOnClickListener(v -> {
            // A comic with id 0 is still displayed, but its tap returns before the router is
            // touched.
            if(data.id==0) return;
            Postcard postcard=ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id",data.id);
            postcard.navigation();
        });
    }
}
