/*
 * Displays a section title with a "more" link; tapping the link routes to the page named in the
 * item's moreUrl, carrying its id and title. The listener is set on each bind so it reads the
 * current TitleJson.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.TitleJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemTitleMore101Binding;
import com.zlw.read.ui.utils.Click;

/**
 * 标题
 */
public class ItemTitle101 extends EntryViewHolder<TitleJson> {

    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<TitleJson, ItemTitle101>
            (ItemTitle101.class, R.layout.item_title_more101);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }


    public ItemTitle101(ViewDataBinding binding) {
        super(binding);

    }


    @Override
    public void bindItem(TitleJson item) {
        super.bindItem(item);

        final TitleJson json = item;
        ((ItemTitleMore101Binding) binding).setData(json);

        ((ItemTitleMore101Binding) binding).txtMore.setOnClickListener(v -> {
            // Returns at once, before any routing, when Click.isFastClick() reports true.
            if (Click.isFastClick()) return;

            // Without a moreUrl the link does nothing. With one, page is the route path, and id
            // and title travel as the string extras ID and TITLE.
            if (json.moreUrl != null) {
                Postcard postcard = ARouter.getInstance().build(json.moreUrl.page);
                postcard.withString("ID", json.moreUrl.id);
                postcard.withString("TITLE", json.moreUrl.title);
                postcard.navigation();
            }
        });


    }


    @Override
    public void bindItemWithStatic(TitleJson item, String oldData, String newData) {
        super.bindItemWithStatic(item, oldData, newData);
    }

}
