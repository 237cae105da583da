/*
 * Binds a section title row whose "more" text and icon both open the route named by the title's
 * moreUrl, passing its id and title as the "ID" and "TITLE" strings.
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.TitleJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.read.ui.style.databinding.ItemStyle204Binding;
import com.zlw.read.ui.utils.Click;

public class ItemStyle204 extends EntryViewHolder<TitleJson> {
    public static com.zlw.base.ui.listentry.ListEntryViewHolder entryViewHolder = new com.zlw.base.ui.listentry.ListEntryViewHolder(ItemStyle204.class, com.zlw.read.ui.style.R.layout.item_style_204);
    
    public ItemStyle204(ViewDataBinding binding) {
        super(binding);
    }

    public static com.zlw.base.ui.listentry.ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    @Override
    public void bindItem(TitleJson data) {
        super.bindItem(data);
        ((ItemStyle204Binding)binding).setData(data);

        ((ItemStyle204Binding)binding).txtMore.setOnClickListener(v -> {
            // Taps that Click.isFastClick reports as too quick are dropped before any navigation.
            if (Click.isFastClick()) return;
            // Without a moreUrl the tap is ignored. The route path comes from the data itself, so
            // the target page is decided by the server content.
            if(data.moreUrl!=null) {
                Postcard postcard = ARouter.getInstance().build(data.moreUrl.page);
                postcard.withString("ID", data.moreUrl.id);
                postcard.withString("TITLE", data.moreUrl.title);
                postcard.navigation();
            }
        });
        ((ItemStyle204Binding)binding).ivMore.setOnClickListener(v -> {
            // Same action as the text, so either view gives the same result.
            if (Click.isFastClick()) return;
            if(data.moreUrl!=null) {
                Postcard postcard = ARouter.getInstance().build(data.moreUrl.page);
                postcard.withString("ID", data.moreUrl.id);
                postcard.withString("TITLE", data.moreUrl.title);
                postcard.navigation();
            }
        });
    }

    /**
     * Adds nothing to the parent's behaviour; the title and listeners are set only in bindItem.
     */
    @Override
    public void bindItemWithStatic(TitleJson data, String static1, String static2) {
        super.bindItemWithStatic(data, static1, static2);

    }
}
