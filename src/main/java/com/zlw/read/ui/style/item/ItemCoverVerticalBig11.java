/*
 * Binds a comic to the big vertical scroll cover layout numbered 11 and opens the comic's detail
 * screen when the row is tapped. The comic becomes the binding's data, and a new click listener
 * captures it so the route receives its id under comic_id.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalBigScroll11Binding;

/**
 * <竖版>
 */
public class ItemCoverVerticalBig11 extends EntryViewHolder<ComicJson> {

    // 类静态区
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemCoverVerticalBig11.class,
            R.layout.item_cover_vertical_big_scroll11);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemCoverVerticalBig11(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(ComicJson objects) {
        super.bindItem(objects);

        ((ItemCoverVerticalBigScroll11Binding) binding).setData(objects);

        // Rebinding replaces this listener, so after recycling the tap follows the newest comic.
        binding.getRoot().setOnClickListener(view -> {
            // Comics with id 0 are skipped; id 7 would navigate with comic_id 7.
            if (objects.id == 0) {
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", objects.id);
            postcard.navigation();
        });
    }
}
