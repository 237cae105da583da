/*
 * Binds a comic to the same mid-size vertical layout and binding class that ItemCoverVerticalMid5
 * uses, but its label carries the comic's author instead of a type. A tap opens the detail screen
 * for the comic's id through a listener reset on every bind.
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

public class ItemCoverVerticalMid6 extends EntryViewHolder<ComicJson> {

    /**
     * The layout resource matches ItemCoverVerticalMid5's, so both holders inflate the same view
     * structure and only bindItem differs.
     */
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemCoverVerticalMid6.class,
            R.layout.item_cover_vertical_mid_weight5);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemCoverVerticalMid6(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(ComicJson objects) {
        super.bindItem(objects);

        ((ItemCoverVerticalMidWeight5Binding) binding).setData(objects);

        ((ItemCoverVerticalMidWeight5Binding) binding).txtLabel.setText(objects.author);

        binding.getRoot().setOnClickListener(view -> {
            // Zero ids are ignored; any other id is sent as comic_id to "/activity/detail".
            if (objects.id == 0) {
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", objects.id);
            postcard.navigation();
        });
    }
}
