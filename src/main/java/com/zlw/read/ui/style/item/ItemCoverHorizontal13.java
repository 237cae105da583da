/*
 * Binds a comic to the horizontal cover layout and makes the whole row open the detail screen.
 * Each bind sets the data on the binding and installs a fresh click listener that routes to
 * "/activity/detail" with comic_id set to the comic's id.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCoverHorizontal13Binding;

/**
 * <横版>
 */
public class ItemCoverHorizontal13 extends EntryViewHolder<ComicJson> {

    // 类静态区
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemCoverHorizontal13.class,
            R.layout.item_cover_horizontal_13);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemCoverHorizontal13(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(ComicJson objects) {
        super.bindItem(objects);

        ((ItemCoverHorizontal13Binding) binding).setData(objects);

        // The listener is replaced on every bind, so a recycled view opens the comic bound last.
        binding.getRoot().setOnClickListener(view -> {
            // An id of 0 makes the click do nothing.
            if (objects.id == 0) {
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", objects.id);

            postcard.navigation();
        });
    }
}
