/*
 * Shows one reading-history record and decides where a tap leads. bindItem fills the layout only
 * when the record has a comic with a non-zero id. A tap then opens the reader at the last-read
 * chapter, or the comic's detail page when no chapter is stored. When that chapter has tips, an
 * asynchronous no-tip lookup in CdbHelper chooses between opening the reader at once and showing
 * the lazily built tipDialog, whose confirm callback calls openReadAty.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemHistory22Binding;
import com.zlw.read.ui.widget.ReadTipDialog;

/**
 * 阅读历史
 */
public class ItemHistory22 extends EntryViewHolder<ComicFavJson> {

    /**
     * Pairs this holder class with the item_history22 layout; getHolder returns this one shared
     * instance.
     */
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<ComicFavJson, ItemHistory22>
            (ItemHistory22.class, R.layout.item_history22);

    /**
     * Created lazily on the first click that needs a tip, then reused for every later click on
     * this holder until it is bound to another record.
     */
    public ReadTipDialog tipDialog; //确认阅读提醒对话框

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public ItemHistory22(ViewDataBinding binding) {
        super(binding);

    }

    /**
     * Routes to the reader with the chapter's own id and comicId, so the comic id comes from the
     * chapter rather than from the record's comic.
     */
    public void openReadAty(ChapterJson chapterJson) {
        Postcard postcard = ARouter.getInstance().build("/activity/read");
        postcard.withInt("chapter_id", chapterJson.id);
        postcard.withInt("comic_id", chapterJson.comicId);
        postcard.navigation();
    }


    @Override
    public void bindItem(ComicFavJson item) {
        super.bindItem(item);


        final ComicFavJson json = item;
        // Cleared on every bind because a dialog's confirm callback captures the record it was
        // built for; reusing it after recycling would open the previous record's chapter.
        tipDialog = null;

        if (json.comic != null && json.comic.id != 0) {
            ((ItemHistory22Binding) binding).setData(json);

            binding.getRoot().setOnClickListener(v -> {
                if (json.lastReadChapter != null) {
                    if (json.lastReadChapter.tips!=null) {
                        // A failed lookup falls back to showing the tip, the same as a comic that
                        // still wants tips; only a true result skips the dialog.
                        CdbHelper.getInstance().isComicNoTip(json.lastReadChapter.comicId).compose(RxUtils.singleSchedulers()).subscribe(isNoTip -> {
                            if (isNoTip) {
                                openReadAty(json.lastReadChapter);
                            } else {
                                if (tipDialog == null) {
                                    tipDialog = new ReadTipDialog(binding.getRoot().getContext(), v1 ->
                                            openReadAty(json.lastReadChapter));
                                }
                                tipDialog.showTip(json.lastReadChapter.comicId, json.lastReadChapter);
                            }
                        },throwable -> {
                            if (tipDialog == null) {
                                tipDialog = new ReadTipDialog(binding.getRoot().getContext(), v1 ->
                                        openReadAty(json.lastReadChapter));
                            }
                            tipDialog.showTip(json.lastReadChapter.comicId, json.lastReadChapter);
                        });
                    }else{
                        // A chapter with null tips skips both the lookup and the dialog.
                        openReadAty(json.lastReadChapter);
                    }
                } else {
                    //如果点击中的记录中没有章节信息 跳转详情页
                    if (json.comic != null && json.comic.id != 0) {
                        Postcard postcard = ARouter.getInstance().build("/activity/detail");
                        postcard.withInt("comic_id", json.comic.id);
                        postcard.navigation();
                    }
                }

            });
        } else {
            ((ItemHistory22Binding) binding).setData(null);
            // Clearing the listener stops a recycled view from still acting on the record it
            // showed before.
            binding.getRoot().setOnClickListener(null);
        }


    }


}
