/*
 * Shows one search result as a cover with info. On tap it saves the comic to search history and
 * then opens the comic's detail page.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalInfoBinding;

/**
 * 搜索
 */
public class ItemSearch30 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<ComicJson, ItemSearch30>
            (ItemSearch30.class, R.layout.item_cover_vertical_info);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemSearch30(ViewDataBinding binding) {
        super(binding);

    }


    @Override
    public void bindItem(ComicJson item) {
        super.bindItem(item);

        final ComicJson json =item;

        ((ItemCoverVerticalInfoBinding) binding).setData(json);

        binding.getRoot().setOnClickListener(v -> {
            // An id of 0 makes the tap do nothing: no history entry is written and no navigation
            // happens.
            if (json.id==0) return;

            // The history entry is written before navigating and is keyed by both the comic's name
            // and its id.
            CdbHelper.getInstance().insertSearchHistory(json.name, json.id); //记录搜索历史

            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            // The detail page receives the comic only through the comic_id extra.
            postcard.withInt("comic_id", json.id);
            postcard.navigation();

        });
    }


}
