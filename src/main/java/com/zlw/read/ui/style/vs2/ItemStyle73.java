/*
 * Renders up to three comics from a List<ComicJson> in fixed slots ll1 to ll3 and opens the detail
 * screen for the tapped one. bindItem wraps the list in a ListComic for the layout, then attaches
 * one listener per slot that navigates with the id at that slot's index. Unlike the favourite
 * rows, these listeners neither debounce taps nor log events.
 */
package com.zlw.read.ui.style.vs2;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.vs1.ListComic;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle73Binding;

import java.util.List;

public class ItemStyle73 extends EntryViewHolder<List<ComicJson>> {

    static public ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemStyle73.class, R.layout.item_style_73);

    static public ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemStyle73(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void isSameDataNext(boolean isSame) {
        super.isSameDataNext(isSame);
    }

    @Override
    public void setPosition(int pos) {
        super.setPosition(pos);
    }


    @Override
    public void bindItem(List<ComicJson> comics) {
        super.bindItem(comics);


        // The layout reads the comics through this wrapper, which holds the same list that the
        // listeners capture.
        ListComic listComic = new ListComic();
        listComic.comics = comics;

        ((ItemStyle73Binding) binding).setData(listComic);

        ((ItemStyle73Binding) binding).ll1.setOnClickListener(v -> {
            // This is an index guard: a list shorter than three leaves the later slots inert, and
            // an empty list makes every slot inert.
            if (comics.size() > 0) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", comics.get(0).id);
                postcard.navigation();
            }
        });

        ((ItemStyle73Binding) binding).ll2.setOnClickListener(v -> {
            if (comics.size() > 1) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", comics.get(1).id);
                postcard.navigation();
            }
        });

        ((ItemStyle73Binding) binding).ll3.setOnClickListener(v -> {
            // Each bind replaces the previous listeners, so a recycled row navigates with the list
            // from its latest bind.
            if (comics.size() > 2) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", comics.get(2).id);
                postcard.navigation();
            }
        });
    }

    @Override
    public void bindItemWithStatic(List<ComicJson> data, String action, String by) {
        super.bindItemWithStatic(data, action, by);
    }

}
