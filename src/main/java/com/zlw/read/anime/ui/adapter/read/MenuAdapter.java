/*
 * Lists a comic's chapters in the reader menu. Each ChapterJson is bound to a row, and the chapter
 * whose id matches the shared ComicContext's currentChapterId is marked with a reading icon.
 */
package com.zlw.read.anime.ui.adapter.read;

import android.view.ViewGroup;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.ChapterJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.databinding.ItemMenuChapterBinding;

import java.util.List;

public class MenuAdapter extends BaseRecyclerAdapter<ChapterJson> {
    /**
     * Read on every bind, so after currentChapterId changes the list must be refreshed for the
     * marker to move.
     */
    public ComicContext comicContext;

    public MenuAdapter(List<ChapterJson> list, ComicContext context, OnItemClickListener l) {
        super(list, R.layout.item_menu_chapter);
        this.comicContext = context;
        setOnItemClickListener(l);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        ItemMenuChapterBinding binding = (ItemMenuChapterBinding) holder.binding;
        ChapterJson chapterJson = getData(position);
        binding.setData(chapterJson);
        // 当前吧
        if (comicContext.currentChapterId == chapterJson.id) {
            binding.txtChapterIndex.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_current_reading_gray, 0, 0, 0);
        } else {
            // The drawable is cleared explicitly because rows are recycled; a row that once showed
            // the current chapter would otherwise keep the icon.
            binding.txtChapterIndex.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ScreenAdapterTools.getInstance().loadView(holder.itemView);
        return holder;
    }
}
