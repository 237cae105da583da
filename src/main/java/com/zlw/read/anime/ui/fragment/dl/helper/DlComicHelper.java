/*
 * Drives one cover card in the comic download list from the FarDlInfo held in its binding. bind
 * copies that record and its farId, installs a tap handler that drops fast repeated taps and calls
 * refresh, which draws chapter progress and sets status from the chapter counts and the download
 * database's state. In normal mode each status the card can reach opens the chapter-selection
 * screen on the download-detail page for this comic; overrideClick hands taps to the caller's
 * listener instead.
 */
package com.zlw.read.anime.ui.fragment.dl.helper;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.dl.db.DlDatabase;
import com.zlw.dl.db.FarDlInfo;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ItemCoverLoadBinding;
import com.zlw.read.ui.utils.Click;

public class DlComicHelper {
    public int comicId;
    /**
     * 3 complete, 2 downloading, 1 paused; set only by refreshProgress, and 0 before the first
     * refresh.
     */
    public int status;
    public FarDlInfo dlInfo;
    public ItemCoverLoadBinding binding;

    public boolean overrideClick;
    public View.OnClickListener clickListener;


    public DlComicHelper() {
    }

    public void setOverrideClick(boolean overrideClick, View.OnClickListener clickListener) {
        this.overrideClick = overrideClick;
        this.clickListener = clickListener;
    }

    @SuppressLint("CheckResult")
    public final void refresh() {
        refreshProgress();
    }

    public void recycle() {
        onRecycle();
    }

    public final void onRecycle() {
    }

    public void bind(ItemCoverLoadBinding binding) {
        this.dlInfo = binding.getData();
        this.comicId = dlInfo.farId;
        this.binding = binding;
        binding.getRoot().setOnClickListener(v -> {
            if (Click.isFastClick()) {
                return;
            }
            if (overrideClick) {
                if (clickListener == null) {
                    return;
                }
                clickListener.onClick(v);
                return;
            }
            // Statuses 1, 2 and 3 all open the same route with this comic id; status 0 does
            // nothing.
            switch (status) {
                case 1:
                    Postcard postcard = ARouter.getInstance().build("/activity/chapter_select");
                    postcard.withString("ROUTE_FM", "/select/chapter_dl_detail");
                    postcard.withInt("comic_id", comicId);
                    postcard.navigation();
                    break;
                case 3:
                    Postcard postcard2 = ARouter.getInstance().build("/activity/chapter_select");
                    postcard2.withString("ROUTE_FM", "/select/chapter_dl_detail");
                    postcard2.withInt("comic_id", comicId);
                    postcard2.navigation();
                    break;
                case 2:
                    Postcard postcard3 = ARouter.getInstance().build("/activity/chapter_select");
                    postcard3.withString("ROUTE_FM", "/select/chapter_dl_detail");
                    postcard3.withInt("comic_id", comicId);
                    postcard3.navigation();
                    break;
            }
        });

        refresh();
    }

    public final void refreshProgress() {
        // bind sets comicId from dlInfo.farId, so this passes unless either public field was
        // changed afterwards.
        if (dlInfo.farId != comicId) {
            return;
        }
        binding.setData(dlInfo);
        binding.progress.setTotalProgress(dlInfo.chapterTotal);
        binding.progress.setProgress(dlInfo.chapterDown);
        // Equal counts mean complete, including 0 of 0; for example 12 of 12 hides the bar and
        // sets status 3, while 5 of 12 shows 5 and 12 in the text.
        if (dlInfo.chapterTotal == dlInfo.chapterDown) {
            binding.txtStatus.setText(R.string.complete);
            binding.progress.setVisibility(View.GONE);
            // The background stays visible only in override mode.
            binding.progressBg.setVisibility(overrideClick ? View.VISIBLE : View.GONE);
            status = 3;
        } else {
            binding.txtStatus.setText(binding.txtStatus.getContext().getResources().getString(R.string.complete_progress, dlInfo.chapterDown, dlInfo.chapterTotal));
            binding.progress.setVisibility(View.VISIBLE);
            // This second call wins: in override mode the bar is hidden even though the download
            // is unfinished.
            binding.progress.setVisibility(overrideClick ? View.GONE : View.VISIBLE);
            binding.progressBg.setVisibility(View.VISIBLE);
            // Asks the download database, opened with the top activity as context, for this
            // comic's state; 0 resumes the bar's animation and marks it downloading, any other
            // value suspends it as paused.
            int i = dlInfo.checkDownloadState(DlDatabase.getInstance(LifecycleCallbacks.getTopActivity()).getDdao());
            if (i == 0) {
                binding.progress.resume();
                status = 2;
            } else {
                binding.progress.suspend();
                status = 1;
            }
        }
    }
}
