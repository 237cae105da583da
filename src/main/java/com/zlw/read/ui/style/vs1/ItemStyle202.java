/*
 * Binds a list of comics to a two-slot row. The list is wrapped in a ListComic for the layout
 * binding, and slots ll1 and ll2 each open the detail screen for the comic at index 0 or 1.
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.vs1.ListComic;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.read.ui.style.databinding.ItemStyle202Binding;

import java.util.List;

public class ItemStyle202 extends EntryViewHolder<List<ComicJson>> {
    public static com.zlw.base.ui.listentry.ListEntryViewHolder entryViewHolder = new com.zlw.base.ui.listentry.ListEntryViewHolder(ItemStyle202.class, com.zlw.read.ui.style.R.layout.item_style_202);
    
    public ItemStyle202(ViewDataBinding binding) {
        super(binding);
    }

    public static com.zlw.base.ui.listentry.ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    @Override
    public void bindItem(List<ComicJson> data) {
        super.bindItem(data);
        // The layout binding takes a ListComic, so the raw list is wrapped in a new one on every
        // bind.
        ListComic listComic = new ListComic();
        listComic.comics = data;
        ((ItemStyle202Binding)this.binding).setData(listComic);

        ((ItemStyle202Binding)binding).ll1.setOnClickListener(v -> {
            // Size checks keep a short list from throwing. With one comic, tapping ll2 does
            // nothing; with an empty list, neither slot navigates. Comics past index 1 have no
            // click target.
            if(data.size()>0) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", data.get(0).id);
                postcard.navigation();
            }
        });

        ((ItemStyle202Binding)binding).ll2.setOnClickListener(v -> {
            if(data.size()>1) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", data.get(1).id);
                postcard.navigation();
            }
        });

    }
    
}
