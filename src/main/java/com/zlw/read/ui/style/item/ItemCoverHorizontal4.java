/*
 * Binds a comic to the small horizontal cover layout and lets a tap on the row open the comic's
 * detail screen. getHolder returns the shared entry pairing this class with
 * item_cover_horizontal_small4, and each bind sets the binding data before installing a new click
 * listener.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCoverHorizontalSmall4Binding;

/**
 * <横版 小封面>
 */
public class ItemCoverHorizontal4 extends EntryViewHolder<ComicJson> {
    // 类静态区
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemCoverHorizontal4.class,
            R.layout.item_cover_horizontal_small4);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemCoverHorizontal4(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(ComicJson objects) {
        super.bindItem(objects);

        ((ItemCoverHorizontalSmall4Binding) binding).setData(objects);

        // Each bind swaps in a listener capturing the current comic, so a reused view opens the
        // comic from its latest bind.
        binding.getRoot().setOnClickListener(view -> {
            // Zero ids are ignored; for id 42 the route gets comic_id 42.
            if (objects.id == 0) {
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", objects.id);

            postcard.navigation();
        });
    }
}
