/*
 * Binds a favourited comic row that resumes reading. A tap opens the read screen at the last read
 * chapter. When that chapter carries tips, a database lookup of the comic's no-tip flag first
 * decides between opening it directly and showing a ReadTipDialog whose callback opens it. Without
 * a last read chapter, the tap opens the comic's detail screen instead.
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle205Binding;
import com.zlw.read.ui.widget.ReadTipDialog;

public class ItemStyle205 extends EntryViewHolder<ComicFavJson> {
    public static com.zlw.base.ui.listentry.ListEntryViewHolder entryViewHolder = new com.zlw.base.ui.listentry.ListEntryViewHolder(ItemStyle205.class, R.layout.item_style_205);
    /**
     * Created on first need and kept until the holder is bound to another item; its callback opens
     * the chapter captured when it was created.
     */
    public ReadTipDialog tipDialog;
    
    public ItemStyle205(ViewDataBinding binding) {
        super(binding);
    }

    public static com.zlw.base.ui.listentry.ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    /**
     * Navigates to the read route with the chapter's own id and its comic's id.
     */
    public void openReadAty(ChapterJson cj){
        Postcard postcard= ARouter.getInstance().build("/activity/read");
        postcard.withInt("chapter_id",cj.id);
        postcard.withInt("comic_id",cj.comicId);
        postcard.navigation();
    }

    @Override
    public void bindItem(ComicFavJson data) {
        super.bindItem(data);
        // Reset on each bind, because a dialog made for an earlier item would open that item's
        // chapter.
        tipDialog = null;
        // A missing comic or id 0 clears the previous data and click listener and returns before
        // binding this item.
        if(data.comic==null||data.comic.id==0) {
            ((ItemStyle205Binding)binding).setData(null);
            binding.getRoot().setOnClickListener(null);
            return;
        }
        ((ItemStyle205Binding)binding).setData(data);
        binding.getRoot().setOnClickListener(v -> {
            if(data.lastReadChapter!=null){
                if(data.lastReadChapter.tips!=null) {
                    // The lookup runs on the schedulers from RxUtils.singleSchedulers. A true
                    // result skips the dialog and opens the chapter straight away.
                    CdbHelper.getInstance().isComicNoTip(data.lastReadChapter.comicId).compose(RxUtils.singleSchedulers()).subscribe((b) -> {
                        if (b) {
                            openReadAty(data.lastReadChapter);
                        } else {
                            // Created on the first tap that needs it and reused on later taps of
                            // the same bound item.
                            if (tipDialog == null) {
                                tipDialog = new ReadTipDialog(binding.getRoot().getContext(), (v1) -> {
                                    openReadAty(data.lastReadChapter);
                                });
                            }
                            tipDialog.showTip(data.lastReadChapter.comicId, data.lastReadChapter);
                        }
                    }, (e) -> {
                        // A failed lookup still shows the tip, so an error never skips it.
                        if (tipDialog == null) {
                            tipDialog = new ReadTipDialog(binding.getRoot().getContext(), (v1) -> {
                                openReadAty(data.lastReadChapter);
                            });
                        }
                        tipDialog.showTip(data.lastReadChapter.comicId, data.lastReadChapter);
                    });
                }else {
                    // Chapters without tips open straight away, with no database lookup.
                    openReadAty(data.lastReadChapter);
                }
            }else  if(data.comic!=null&&data.comic.id!=0) {
                Postcard postcard=ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", data.comic.id);
                postcard.navigation();
            }
        });
    }
}
