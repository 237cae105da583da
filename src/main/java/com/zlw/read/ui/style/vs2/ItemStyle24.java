/*
 * Renders up to three recently read comics from a List<ComicFavJson> in fixed slots ll1 to ll3.
 * bindItem wraps the list in a ListFavComic for the layout and gives each slot a listener that
 * debounces taps and logs a history event. The listener then resumes reading through openReadAty
 * when a last-read chapter exists, or else opens the detail screen. Slots past the list length do
 * nothing beyond logging.
 */
package com.zlw.read.ui.style.vs2;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.data.vs2.ListFavComic;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle24Binding;
import com.zlw.read.ui.utils.Click;

import java.util.List;

public class ItemStyle24 extends EntryViewHolder<List<ComicFavJson>> {

    static public ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemStyle24.class, R.layout.item_style_24);

    static public ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemStyle24(ViewDataBinding binding) {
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

    /**
     * Routes to the reader with both ids taken from the chapter itself. The chapter must be
     * non-null, and every caller here checks that first.
     */
    public void openReadAty(ChapterJson chapterJson) {
        Postcard postcard = ARouter.getInstance().build("/activity/read");
        postcard.withInt("chapter_id", chapterJson.id);
        postcard.withInt("comic_id", chapterJson.comicId);
        postcard.navigation();
    }

    @Override
    public void bindItem(List<ComicFavJson> comics) {
        super.bindItem(comics);


        // The wrapper shares its list reference with the listeners below.
        ListFavComic listComic = new ListFavComic();
        listComic.comics = comics;

        ((ItemStyle24Binding) binding).setData(listComic);

        ((ItemStyle24Binding) binding).ll1.setOnClickListener(v -> {
            if (Click.isFastClick()) {
                return;
            }
            // The event is logged before any check, so a tap on an empty slot is still counted.
            StatManage.logEvent("EVENT_NAME_history2read");

            if (comics.size() > 0) {
                // Resuming at the last-read chapter takes priority over the detail screen.
                if (comics.get(0).lastReadChapter != null) {
                    openReadAty(comics.get(0).lastReadChapter);
                } else {
                    // The fallback needs a known comic with a non-zero id. It uses comic.id rather
                    // than the entry's comicId, and when neither a chapter nor a usable comic is
                    // present the tap does nothing.
                    if (comics.get(0).comic != null && comics.get(0).comic.id != 0) {
                        Postcard postcard = ARouter.getInstance().build("/activity/detail");
                        postcard.withInt("comic_id", comics.get(0).comic.id);
                        postcard.navigation();
                    }
                }
            }
        });

        ((ItemStyle24Binding) binding).ll2.setOnClickListener(v -> {
            if (Click.isFastClick()) {
                return;
            }
            StatManage.logEvent("EVENT_NAME_history2read");

            // The same order as the first slot, applied to index 1.
            if (comics.size() > 1) {
                if (comics.get(1).lastReadChapter != null) {
                    openReadAty(comics.get(1).lastReadChapter);
                } else {
                    if (comics.get(1).comic != null && comics.get(1).comic.id != 0) {
                        Postcard postcard = ARouter.getInstance().build("/activity/detail");
                        postcard.withInt("comic_id", comics.get(1).comic.id);
                        postcard.navigation();
                    }
                }
            }
        });

        ((ItemStyle24Binding) binding).ll3.setOnClickListener(v -> {
            if (Click.isFastClick()) {
                return;
            }
            StatManage.logEvent("EVENT_NAME_history2read");

            // Index 2 follows the same chain; with fewer than three comics, only the event is
            // logged.
            if (comics.size() > 2) {
                if (comics.get(2).lastReadChapter != null) {
                    openReadAty(comics.get(2).lastReadChapter);
                } else {
                    if (comics.get(2).comic != null && comics.get(2).comic.id != 0) {
                        Postcard postcard = ARouter.getInstance().build("/activity/detail");
                        postcard.withInt("comic_id", comics.get(2).comic.id);
                        postcard.navigation();
                    }
                }
            }
        });
    }

    @Override
    public void bindItemWithStatic(List<ComicFavJson> data, String action, String by) {
        super.bindItemWithStatic(data, action, by);
    }

}
