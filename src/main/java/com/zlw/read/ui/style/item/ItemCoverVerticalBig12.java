/*
 * Binds a comic to the big vertical scroll cover layout numbered 12 and opens the detail screen
 * for it on a tap. Each bind sets the comic on the binding and attaches a listener that sends
 * comic_id, taken from the comic's id, along the "/activity/detail" route.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalBigScroll12Binding;

/**
 * <竖版>
 */
public class ItemCoverVerticalBig12 extends EntryViewHolder<ComicJson> {

    // 类静态区
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemCoverVerticalBig12.class,
            R.layout.item_cover_vertical_big_scroll12);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemCoverVerticalBig12(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(ComicJson objects) {
        super.bindItem(objects);

        ((ItemCoverVerticalBigScroll12Binding) binding).setData(objects);

        // A new listener per bind means a reused view always navigates for the comic bound most
        // recently.
        binding.getRoot().setOnClickListener(view -> {
            // Id 0 means the tap does nothing.
            if (objects.id == 0) {
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", objects.id);

            postcard.navigation();
        });
    }
}
