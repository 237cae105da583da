/*
 * Draws one chapter cell in the download selection grid and toggles its selection. refreshView
 * first resets the cell to the default enabled white style, so nothing from an earlier chapter or
 * state stays, then applies either the selected style or, for unselected chapters, the lock for
 * chapters DlManage already tracks. setSelected flips the flag and redraws, and the tap handler
 * calls it before passing the tap to the caller's listener.
 */
package com.zlw.read.anime.ui.fragment.dl.helper;

import android.annotation.SuppressLint;
import android.view.View;

import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.dl.DlManage;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ItemChapterSelectBinding;

public class DlSelectHelper {

    public ChapterJson chapter;
    public ItemChapterSelectBinding binding;
    public ComicJson comic;
    public View.OnClickListener clickListener;

    public DlSelectHelper() {

    }

    public void bind(ComicJson comic, ChapterJson chapter, ItemChapterSelectBinding binding, View.OnClickListener clickListener) {
        this.chapter = chapter;
        this.binding = binding;
        this.comic = comic;
        this.clickListener = clickListener;
        refreshView();
    }

    @SuppressLint("CheckResult")
    public final void refreshView() {
        binding.txtChapterIndex.setText(String.valueOf(chapter.number));

        binding.imageDlStatus.setVisibility(View.GONE);
        binding.txtChapterIndex.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.txtChapterIndex.setTextColor(binding.btnSelect.getContext().getResources().getColor(R.color.text_black_222222));
        binding.btnSelect.setBackgroundDrawable(binding.btnSelect.getContext().getResources().getDrawable(R.drawable.selector_btn_white4dp));
        binding.imageDlStatus.setVisibility(View.GONE);
        binding.btnSelect.setEnabled(true);
        // clickListener must be non-null; it runs after the flag and style have changed, so it
        // sees the new isSelect.
        binding.btnSelect.setOnClickListener(v -> {
            setSelected(!chapter.isSelect, chapter);
            clickListener.onClick(v);
        });

        // Selected chapters skip the state lookup, so isRecord keeps whatever value it had.
        if (chapter.isSelect) {
            binding.txtChapterIndex.setTextColor(binding.btnSelect.getContext().getResources().getColor(R.color.colorPrimary));
            binding.btnSelect.setBackgroundDrawable(binding.btnSelect.getContext().getResources().getDrawable(R.drawable.selector_btn_primary4dp_new));
        } else {
            int state = DlManage.getInstance().getState(chapter.id);

            chapter.isRecord = false;
            // Only state 3, which DlChapterHelper.refreshStatus treats as not downloaded, leaves
            // the cell selectable; any other state marks it recorded and disables it, with the
            // complete icon for 2 and the downloading icon otherwise.
            if (state != 3) {
                chapter.isRecord = true;
                binding.btnSelect.setEnabled(false);
                binding.imageDlStatus.setVisibility(View.VISIBLE);
                if (state == 2) {
                    binding.imageDlStatus.setImageDrawable(binding.btnSelect.getContext().getResources().getDrawable(R.mipmap.icon_download_complete));
                } else {
                    binding.imageDlStatus.setImageDrawable(binding.btnSelect.getContext().getResources().getDrawable(R.mipmap.icon_is_downloading));
                }
            }
        }
    }

    public final void setSelected(boolean b, ChapterJson chapter) {
        chapter.isSelect = b;
        refreshView();
    }
}
