/*
 * Binds up to three comics into a three-slot row. The list is wrapped in a ListComic for the
 * layout binding, and slots ll1 to ll3 each open the detail screen for the comic at index 0, 1 or
 * 2. Slots without a comic ignore clicks.
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.vs1.ListComic;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.read.ui.style.databinding.ItemStyle72Binding;

import java.util.List;

public class ItemStyle72 extends EntryViewHolder<List<ComicJson>> {
    public static com.zlw.base.ui.listentry.ListEntryViewHolder entryViewHolder = new com.zlw.base.ui.listentry.ListEntryViewHolder(ItemStyle72.class, com.zlw.read.ui.style.R.layout.item_style_72);
    
    public ItemStyle72(ViewDataBinding binding) {
        super(binding);
    }

    public static com.zlw.base.ui.listentry.ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    @Override
    public void isSameDataNext(boolean isSameWithNext) {
        super.isSameDataNext(isSameWithNext);
    }

    @Override
    public void setPosition(int position) {
        super.setPosition(position);
    }

    @Override
    public void bindItem(List<ComicJson> data) {
        super.bindItem(data);
        // A new ListComic is built on every bind, so the binding always sees the list passed in
        // this call.
        ListComic listComic = new ListComic();
        listComic.comics = data;
        ((ItemStyle72Binding)this.binding).setData(listComic);

        ((ItemStyle72Binding)binding).ll1.setOnClickListener(v -> {
            // Each slot checks that its index exists. For example, a list of two comics leaves ll3
            // inert, while ll1 and ll2 open the ids at indices 0 and 1.
            if(data.size()>0) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", data.get(0).id);
                postcard.navigation();
            }
        });

        ((ItemStyle72Binding)binding).ll2.setOnClickListener(v -> {
            if(data.size()>1) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", data.get(1).id);
                postcard.navigation();
            }
        });

        ((ItemStyle72Binding)binding).ll3.setOnClickListener(v -> {
            if(data.size()>2) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", data.get(2).id);
                postcard.navigation();
            }
        });

    }

    /**
     * Adds nothing here; the slots and their listeners are set only in bindItem.
     */
    @Override
    public void bindItemWithStatic(List<ComicJson> data, String static1, String static2) {
        super.bindItemWithStatic(data, static1, static2);
    }
}
