/*
 * Renders up to three favourited comics from a List<ComicFavJson> in fixed slots ll1 to ll3.
 * bindItem wraps the list in a ListFavComic for the layout and gives each slot a listener that
 * debounces taps, logs an event and opens the detail screen with that index's comicId. It then
 * fills each slot's progress label. The other overrides only forward to the base class.
 */
package com.zlw.read.ui.style.vs2;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.data.vs2.ListFavComic;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle23Binding;
import com.zlw.read.ui.utils.Click;

import java.util.List;

public class ItemStyle23 extends EntryViewHolder<List<ComicFavJson>> {

    /**
     * One static instance, shared by the whole class, registers this holder with the item_style_23
     * layout; getHolder returns this same instance.
     */
    static public ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemStyle23.class, R.layout.item_style_23);

    static public ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemStyle23(ViewDataBinding binding) {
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
    public void bindItem(List<ComicFavJson> comics) {
        super.bindItem(comics);


        // The wrapper holds the same list reference, so the layout and the click listeners below
        // read the same comics.
        ListFavComic listComic = new ListFavComic();
        listComic.comics = comics;

        ((ItemStyle23Binding) binding).setData(listComic);

        ((ItemStyle23Binding) binding).ll1.setOnClickListener(v -> {
            if (Click.isFastClick()) {
                return;
            }
            // The event is logged before the size check, so a tap on an empty slot is still
            // recorded.
            StatManage.logEvent("EVENT_NAME_fav2detail");

            // This guards the index, so with an empty list the slot opens nothing; the id passed
            // is the favourite entry's comicId.
            if (comics.size() > 0) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", comics.get(0).comicId);
                postcard.navigation();
            }
        });

        ((ItemStyle23Binding) binding).ll2.setOnClickListener(v -> {
            if (Click.isFastClick()) {
                return;
            }
            StatManage.logEvent("EVENT_NAME_fav2detail");

            if (comics.size() > 1) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", comics.get(1).comicId);
                postcard.navigation();
            }
        });

        ((ItemStyle23Binding) binding).ll3.setOnClickListener(v -> {
            if (Click.isFastClick()) {
                return;
            }
            StatManage.logEvent("EVENT_NAME_fav2detail");

            // With only two comics, tapping ll3 logs the event but opens nothing.
            if (comics.size() > 2) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", comics.get(2).comicId);
                postcard.navigation();
            }
        });


        // A comic with no last-read chapter shows the un_seen string. Otherwise, when the comic
        // and its latest chapter are known, the label is the first space-separated word of each
        // chapter name: last read "Ch12 Start" and latest "Ch40 End" give "Ch12/Ch40". With an
        // empty list neither branch sets text, so the label keeps whatever it showed before.
        if (comics.size() > 0 && comics.get(0).lastReadChapter == null) {
            ((ItemStyle23Binding) binding).txtLabel02.setText(R.string.un_seen);
        } else {
            if (comics.size() > 0 && comics.get(0).comic != null && comics.get(0).comic.lastChapter != null) {
                String last = comics.get(0).lastReadChapter.name.split(" ")[0];
                String lastChapter = comics.get(0).comic.lastChapter.name.split(" ")[0];
                ((ItemStyle23Binding) binding).txtLabel02.setText(last + "/" + lastChapter);
            }
        }

        // The second slot's label follows the same rule.
        if (comics.size() > 1 && comics.get(1).lastReadChapter == null) {
            ((ItemStyle23Binding) binding).txtLabel12.setText(R.string.un_seen);
        } else {
            if (comics.size() > 1 && comics.get(1).comic != null && comics.get(1).comic.lastChapter != null) {
                String last = comics.get(1).lastReadChapter.name.split(" ")[0];
                String lastChapter = comics.get(1).comic.lastChapter.name.split(" ")[0];
                ((ItemStyle23Binding) binding).txtLabel12.setText(last + "/" + lastChapter);
            }
        }


        // The third slot follows the same rule, and slots beyond the list length are left
        // untouched.
        if (comics.size() > 2 && comics.get(2).lastReadChapter == null) {
            ((ItemStyle23Binding) binding).txtLabel22.setText(R.string.un_seen);
        } else {
            if (comics.size() > 2 && comics.get(2).comic != null && comics.get(2).comic.lastChapter != null) {
                String last = comics.get(2).lastReadChapter.name.split(" ")[0];
                String lastChapter = comics.get(2).comic.lastChapter.name.split(" ")[0];
                ((ItemStyle23Binding) binding).txtLabel22.setText(last + "/" + lastChapter);
            }
        }
    }

    @Override
    public void bindItemWithStatic(List<ComicFavJson> data, String action, String by) {
        super.bindItemWithStatic(data, action, by);
    }

}
