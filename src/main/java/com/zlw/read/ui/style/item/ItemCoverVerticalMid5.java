/*
 * Binds a comic to the mid-size vertical cover layout, with its label showing the first entry of
 * the comic's type list, and makes the row open the detail screen on click. The click listener is
 * replaced on each bind so it always targets the comic just bound.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalMidWeight5Binding;

public class ItemCoverVerticalMid5 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemCoverVerticalMid5.class,
            R.layout.item_cover_vertical_mid_weight5);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemCoverVerticalMid5(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(ComicJson objects) {
        // After the superclass bind, the comic is set as binding data and txtLabel gets type entry
        // 0 only; later entries are not shown.
        super.bindItem(objects);

        ((ItemCoverVerticalMidWeight5Binding) binding).setData(objects);

        ((ItemCoverVerticalMidWeight5Binding) binding).txtLabel.setText(objects.type.get(0));

        binding.getRoot().setOnClickListener(view -> {
            // An id of 0 leaves the click without effect; other ids go to "/activity/detail" as
            // comic_id.
            if (objects.id == 0) {
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", objects.id);
            postcard.navigation();
        });
    }
}
