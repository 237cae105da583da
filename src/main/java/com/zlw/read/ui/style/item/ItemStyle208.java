/*
 * Binds an IndexTabJson to a row of three buttons (gold, rank, vip), each of which opens the
 * redirectUrl of its own entry through ARouter. The listeners are set again on every bind so they
 * read the item bound at that moment. The remaining overrides only forward to the base class.
 */
package com.zlw.read.ui.style.item;

import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.IndexTabJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle208Binding;

public class ItemStyle208 extends EntryViewHolder<IndexTabJson> {

    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<IndexTabJson, ItemStyle208>
            (ItemStyle208.class, R.layout.item_style_208);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }


    public ItemStyle208(ViewDataBinding binding) {
        super(binding);

    }


    @Override
    public void isSameDataNext(boolean is) {
        super.isSameDataNext(is);
    }

    @Override
    public void setPosition(int p) {
        super.setPosition(p);
    }

    @Override
    public void bindItem(IndexTabJson item) {
        super.bindItem(item);

        final IndexTabJson json = item;
        ((ItemStyle208Binding) binding).setData(json);

        ((ItemStyle208Binding) binding).btnGold.setOnClickListener(v -> {
            // A missing entry or an empty redirectUrl makes the tap a no-op; TextUtils.isEmpty
            // covers both null and empty strings.
            if (json.gold != null && !TextUtils.isEmpty(json.gold.redirectUrl)) {
                Uri uri = Uri.parse(json.gold.redirectUrl);
                // The URL is parsed into a Uri and navigated with the button's context; the rank
                // and vip listeners below repeat these steps with their own entries.
                ARouter.getInstance().build(uri).navigation(v.getContext());
            }
        });
        ((ItemStyle208Binding) binding).btnRank.setOnClickListener(v -> {
            if (json.rank != null && !TextUtils.isEmpty(json.rank.redirectUrl)) {
                Uri uri = Uri.parse(json.rank.redirectUrl);
                ARouter.getInstance().build(uri).navigation(v.getContext());
            }
        });
        ((ItemStyle208Binding) binding).btnVip.setOnClickListener(v -> {
            if (json.vip != null && !TextUtils.isEmpty(json.vip.redirectUrl)) {
                Uri uri = Uri.parse(json.vip.redirectUrl);
                ARouter.getInstance().build(uri).navigation(v.getContext());
            }
        });
    }


    @Override
    public void bindItemWithStatic(IndexTabJson item, String oldData, String newData) {
        super.bindItemWithStatic(item, oldData, newData);
    }

}
