/*
 * Binds one comic to a row whose extra label is built from its author and latest chapter name, and
 * makes a tap open that comic's detail screen.
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle206Binding;

public class ItemStyle206 extends EntryViewHolder<ComicJson> {
    public static com.zlw.base.ui.listentry.ListEntryViewHolder entryViewHolder = new com.zlw.base.ui.listentry.ListEntryViewHolder(ItemStyle206.class, com.zlw.read.ui.style.R.layout.item_style_206);
    
    public ItemStyle206(ViewDataBinding binding) {
        super(binding);
    }

    public static com.zlw.base.ui.listentry.ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    @Override
    public void bindItem(ComicJson data) {
        super.bindItem(data);
        // Null data or an id of 0 returns before binding or setting a click listener. Past this
        // point, lastChapter must be non-null for the label text built next.
        if(data==null||data.id==0)return;

        ((ItemStyle206Binding)binding).setData(data);
        ((ItemStyle206Binding)binding).txtLabel4.setText(binding.getRoot().getContext().getString(R.string.style_72_type_briges,data.author,data.lastChapter.name));
        // Set only after the guard above, so the captured id is never 0.
        binding.getRoot().setOnClickListener(v -> {
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", data.id);
            postcard.navigation();
        });
    }
}
