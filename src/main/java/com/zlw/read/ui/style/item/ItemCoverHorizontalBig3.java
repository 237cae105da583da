/*
 * Binds a comic to the horizontal info layout and routes a tap on the row to the comic's detail
 * screen. bindItem sets the comic as the binding's data, then replaces the root's click listener
 * with one that builds a "/activity/detail" postcard carrying the comic's id as comic_id.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCoverHorizontalInfo3Binding;

/**
 * 横版
 */
public class ItemCoverHorizontalBig3 extends EntryViewHolder<ComicJson> {

    // 类静态区
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemCoverHorizontalBig3.class,
            R.layout.item_cover_horizontal_info3);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemCoverHorizontalBig3(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(ComicJson objects) {
        super.bindItem(objects);

        ((ItemCoverHorizontalInfo3Binding) binding).setData(objects);
        // Setting the listener on each bind keeps the click tied to the comic currently shown in a
        // recycled row.
        binding.getRoot().setOnClickListener(view -> {
            // A zero id ends the click early, so no navigation happens.
            if (objects.id == 0) {
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", objects.id);

            postcard.navigation();
        });
    }
}
