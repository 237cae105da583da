/*
 * Drives one row of a chapter download list: bind stores the download record, comic, chapter and
 * row binding, installs the tap handler and calls refreshStatus, which registers the helper with
 * DlManage and replays the manager's current state through the same listener callbacks. Each
 * callback except onCancel, which does nothing, ignores events whose id differs from dlInfo.id,
 * then sets the button icon, the progress text and the status field. The tap handler reads status
 * to choose resume (1), pause (2) or open (3). Call unregister when the row is dropped so DlManage
 * removes this listener.
 */
package com.zlw.read.anime.ui.fragment.dl.helper;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.dl.DlManage;
import com.zlw.dl.ILoaderListener;
import com.zlw.dl.db.DlInfo;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ItemChapterDlDetailBinding;
import com.zlw.read.anime.ui.aty.ReadAty;
import com.zlw.read.ui.widget.ReadTipDialog;

public class DlChapterHelper implements ILoaderListener {
    public DlInfo dlInfo;
    public ItemChapterDlDetailBinding binding;
    public ChapterJson chapter;
    public ComicJson comic;
    public StatusBack statusBack;
    /**
     * Chapter whose completion swaps the check icon for the keep-reading label in onComplete; it
     * is compared with the download id the manager reports, not with chapter.id.
     */
    public int chapterId;

    /**
     * When true, taps go only to clickListener and the status-based actions never run; a null
     * listener makes taps do nothing.
     */
    public boolean overrideClick;
    public View.OnClickListener clickListener;
    /**
     * Tap action set by the callbacks: 1 resumes the download, 2 pauses, 3 opens the chapter; it
     * starts at 0, where a tap does nothing, and bind does not reset it.
     */
    public int status;

    public DlChapterHelper() {

    }

    public void setOverrideClick(boolean overrideClick, View.OnClickListener clickListener) {
        this.overrideClick = overrideClick;
        this.clickListener = clickListener;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setStatusBack(StatusBack statusBack) {
        this.statusBack = statusBack;
    }

    public void bind(DlInfo dlInfo, ComicJson comic, ChapterJson chapter, ItemChapterDlDetailBinding binding) {
        this.dlInfo = dlInfo;
        this.chapter = chapter;
        this.comic = comic;
        this.binding = binding;
        // Dropping the old dialog makes the next tap build one whose confirm callback captures
        // this bind's chapter rather than a previous one.
        this.tipDialog = null;
        binding.btnDlStatus.setVisibility(View.VISIBLE);

        binding.txtProgress.setText(binding.txtProgress.getContext().getResources().getString(R.string.wait_for_dl));

        binding.getRoot().setOnClickListener(v -> {

            if (overrideClick) {
                if (clickListener == null) {
                    return;
                }
                clickListener.onClick(v);
                return;
            }

            switch (status) {
                case 1:
                    // Restarts the download with the stored URLs; statusBack must be set before
                    // any tap, since both this callback and the pause branch call it without a
                    // null check.
                    DlManage.getInstance().download(comic, chapter, dlInfo.dlUrls, code -> {
                        this.dlInfo.status = 0;
                        statusBack.start();
                    });
                    break;
                case 2:
                    // Only dlInfo.status changes here; the button and the status field are changed
                    // only by the listener callbacks.
                    DlManage.getInstance().pause(this.dlInfo.id);
                    this.dlInfo.status = 1;
                    statusBack.pause();
                    break;
                case 3:
                    if (chapter != null) {
                        if (chapter.tips != null) {
                            // A chapter with tips asks the database whether tips are off for this
                            // comic, keyed by farId; true opens at once, while false or a lookup
                            // error shows the tip dialog first.
                            CdbHelper.getInstance().isComicNoTip(this.dlInfo.farId).compose(RxUtils.singleSchedulers()).subscribe((noTip) -> {
                                if (noTip) {
                                    openChapter(chapter.id);
                                } else {
                                    // The dialog is built once per bind and reused, so its confirm callback
                                    // keeps the chapter captured when it was built.
                                    if (tipDialog == null) {
                                        tipDialog = new ReadTipDialog(v.getContext(), v1 -> {
                                            tipDialog.dismiss();
                                            openChapter(chapter.id);
                                        });
                                    }
                                    tipDialog.showTip(this.dlInfo.farId, chapter);
                                }
                            }, throwable -> {
                                if (tipDialog == null) {
                                    tipDialog = new ReadTipDialog(v.getContext(), v1 -> {
                                        tipDialog.dismiss();
                                        openChapter(chapter.id);
                                    });
                                }
                                tipDialog.showTip(this.dlInfo.farId, chapter);
                            });
                        } else {
                            // Without tips the download id is passed as the chapter id, while the
                            // tips path passes chapter.id.
                            openChapter(dlInfo.id);
                        }
                    }
                    break;
            }
        });

        refreshStatus();
    }

    public ReadTipDialog tipDialog;

    /**
     * Finishes any ReadAty that is already open, routes to the reader with the chapter id and the
     * comic id taken from farId, then records the opened chapter in the local database.
     */
    public void openChapter(int chapterId) {
        LifecycleCallbacks.finishActivityByClass(ReadAty.class);

        Postcard postcard = ARouter.getInstance().build("/activity/read");
        postcard.withInt("chapter_id", chapterId);
        postcard.withInt("comic_id", dlInfo.farId);
        postcard.navigation();

        CdbHelper.getInstance().openComic(dlInfo.farId, chapterId);
    }

    @Override
    public int id() {
        // Download id that DlManage passes as whichDl; every filter below compares against it.
        return dlInfo.id;
    }

    public void unregister() {
        DlManage.getInstance().removeListener(this);
    }

    /**
     * Maps the manager's state onto the callbacks: 0 preparing, 1 paused, 2 complete; 3 only
     * clears hasDown and leaves the button, text and status as they were. Each call registers the
     * helper with DlManage again.
     */
    public void refreshStatus() {
        DlManage.getInstance().addListener(this);
        int state = DlManage.getInstance().getState(dlInfo.id);
        switch (state) {
            case 0:
                dlInfo.status = 0;
                onPrepare(dlInfo.id);
                break;
            case 1:
                dlInfo.status = 1;
                onPause(dlInfo.id);
                break;
            case 2:
                dlInfo.hasDown = 1;
                onComplete(dlInfo.id);
                break;
            case 3:
                dlInfo.hasDown = 0;
                break;
        }
    }

    @Override
    public void onProgress(int whichDl, int progress) {
        if (id() != whichDl) {
            return;
        }

        // The value is only stored in total, with no redraw; onComplete later prints total as both
        // of its numbers.
        dlInfo.total = progress;
    }

    @Override
    public void onImageProgress(int whichDl, int currentChapter, int total) {
        if (id() != whichDl) {
            return;
        }

        dlInfo.downIndex = currentChapter;
        dlInfo.total = total;

        // With 4 of 20 done, currentChapter 4 and total 20 are passed to wait_for_completed as its
        // two format arguments.
        binding.txtProgress.setText(binding.txtProgress.getContext().getResources().getString(R.string.wait_for_completed, currentChapter, total));
    }

    @Override
    public void onStart(int whichDl) {
        if (id() != whichDl) {
            return;
        }

        binding.txtProgress.setText(binding.txtProgress.getContext().getResources().getString(R.string.wait_for_dl));
        binding.btnDlStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pause, 0, 0, 0);
        status = 2;
        dlInfo.status = 0;
    }

    @Override
    public void onAdd(int whichDl) {
        if (id() != whichDl) {
            return;
        }

        binding.btnDlStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.download_continue, 0, 0, 0);
        binding.btnDlStatus.setText("");
        status = 1;
    }

    @Override
    public void onComplete(int whichDl) {
        if (id() != whichDl) {
            return;
        }

        // Total is passed twice, so a download with total 20 fills complete_progress with 20 and
        // 20.
        binding.btnDlStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_green_gou, 0, 0, 0);
        binding.btnDlStatus.setText("");
        binding.txtProgress.setText(binding.txtProgress.getContext().getResources().getString(R.string.complete_progress, dlInfo.total, dlInfo.total));
        status = 3;
        dlInfo.hasDown = 1;
        // For the chapter given to setChapterId the icon is cleared and the keep_reading text is
        // shown; this runs after the green check is set, so it replaces it.
        if (chapterId == whichDl) {
            binding.btnDlStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.btnDlStatus.setText(binding.getRoot().getResources().getString(R.string.keep_reading));
        }
    }

    @Override
    public void onError(int whichDl, int errorCode, String extra) {
        if (id() != whichDl) {
            return;
        }

        binding.btnDlStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.download_continue, 0, 0, 0);
        binding.btnDlStatus.setText("");
        // The manager's extra message is shown as a toast, and status 1 lets the next tap retry
        // the download.
        ToastUtils.showShort(extra);
        status = 1;
    }

    @Override
    public void onPause(int whichDl) {
        if (id() != whichDl) {
            return;
        }

        binding.btnDlStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.download_continue, 0, 0, 0);
        binding.btnDlStatus.setText("");
        binding.txtProgress.setText(binding.txtProgress.getContext().getResources().getString(R.string.has_stop));
        status = 1;
        dlInfo.status = 1;
    }

    /**
     * Cancellation changes nothing, and no id check is made.
     */
    @Override
    public void onCancel(int whichDl) {

    }

    @Override
    public void onPrepare(int whichDl) {
        if (id() != whichDl) {
            return;
        }
        // Same pause icon and status as onStart, but the progress text is left as it is.
        binding.btnDlStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pause, 0, 0, 0);
        binding.btnDlStatus.setText("");
        dlInfo.status = 0;
        status = 2;
    }

    /**
     * Called by the tap handler after a pause or a resumed download, never by the listener
     * callbacks.
     */
    public interface StatusBack {
        void pause();

        void start();
    }
}
