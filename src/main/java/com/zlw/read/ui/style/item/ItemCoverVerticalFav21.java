/*
 * Binds a favourite entry to the vertical cover layout, showing its comic plus a reading-progress
 * label, and opens the comic's detail screen on click. The nested comic feeds the layout's data,
 * while txtLabel is hidden and txtLabel2 holds either the un_seen string or the last-read and
 * latest chapter names.
 */
package com.zlw.read.ui.style.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalFav21Binding;

/**
 * <竖版>
 */
public class ItemCoverVerticalFav21 extends EntryViewHolder<ComicFavJson> {

    // 类静态区
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemCoverVerticalFav21.class,
            R.layout.item_cover_vertical_fav21);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemCoverVerticalFav21(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(ComicFavJson objects) {
        super.bindItem(objects);

        ((ItemCoverVerticalFav21Binding) binding).setData(objects.comic);
        ((ItemCoverVerticalFav21Binding) binding).txtLabel.setVisibility(View.GONE);
        if (objects.lastReadChapter == null) {
            ((ItemCoverVerticalFav21Binding) binding).txtLabel2.setText(R.string.un_seen);
        } else {
            // Without the comic or its latest chapter the label is set empty, which also clears
            // text left by an earlier bind of this recycled view.
            if (objects.comic != null && objects.comic.lastChapter != null) {
                // Only the text before the first space is kept: names "Ch12 Start" and "Ch40 End"
                // give "Ch12/Ch40"; a name with no space is kept whole.
                String lastReadName = objects.lastReadChapter.name.split(" ")[0];
                String lastName = objects.comic.lastChapter.name.split(" ")[0];
                ((ItemCoverVerticalFav21Binding) binding).txtLabel2.setText(lastReadName + "/" + lastName);
            } else {
                ((ItemCoverVerticalFav21Binding) binding).txtLabel2.setText("");
            }
        }

        binding.getRoot().setOnClickListener(view -> {
            // The click uses the entry's comicId, not the nested comic's id, and also adds
            // open_chapter_menu set to true.
            if (objects.comicId == 0) {
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", objects.comicId);
            postcard.withBoolean("open_chapter_menu", true);

            postcard.navigation();
        });
    }
}
