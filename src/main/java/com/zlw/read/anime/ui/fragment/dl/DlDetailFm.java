/*
 * Shows the queued and downloaded chapters of one comic, chosen by comicId, as a list of rows read
 * from the download database, with a normal mode and a manage mode. When the view is first created
 * it builds the list once and asks for storage access. On every view creation it gets the comic
 * context by comicId, listens to it and reloads the database rows. Context callbacks and row
 * status callbacks only redraw the list and the two bottom buttons. In normal mode those buttons
 * start or pause every unfinished download and open chapter selection; in manage mode they select
 * all rows or delete the selected ones after a confirm dialog.
 */
package com.zlw.read.anime.ui.fragment.dl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.ChapterJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.dl.DlManage;
import com.zlw.dl.FileUtil;
import com.zlw.dl.db.DlDatabase;
import com.zlw.dl.db.DlInfo;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.databinding.FmChapterDlDetailBinding;
import com.zlw.read.anime.databinding.ItemChapterDlDetailBinding;
import com.zlw.read.anime.ui.aty.ChapterSelectActivity;
import com.zlw.read.anime.ui.fragment.dl.helper.DlChapterHelper;
import com.zlw.read.anime.ui.widget.WarnDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载详情界面
 */
public class DlDetailFm extends BaseFragment<BaseViewModel, FmChapterDlDetailBinding>
        implements ComicContext.ComicContextListener {
    //由DlDetailFm$$ARouter$$Autowired注入
    public int                      comicId;
    /**
     * Guards the one-time setup in onViewCreated, so initView and the permission request run only
     * on the first view creation of this instance.
     */
    public boolean                  isFirst             = true;
    public BaseRecyclerAdapter<DlInfo> adapter;
    /**
     * Set by resetBottom in manage mode: true when every row is selected, which also holds for an
     * empty list because 0 equals 0.
     */
    public boolean                  isSelectAll;
    public List<DlInfo>             list                = new ArrayList<>();
    public ComicContext             comicContext;
    public WarnDialog               warnDialog;
    public WarnDialog               warnPermissionsDialog;
    /**
     * True while the list shows checkboxes; the manage button flips it, and bindItem, both bottom
     * buttons and resetBottom read it.
     */
    public boolean                  isManageModel       = false;
    /**
     * Counts denied storage requests and is never reset, so automatic retries happen only for the
     * first denials.
     */
    public int                      requestPermissionsTime;
    public boolean                  hasPermission;
    /**
     * Recomputed by resetBottom: true when at least one row with hasDown 0 has status 1, and then
     * the bulk button starts all unfinished rows instead of pausing them.
     */
    public boolean                  isPause             = false;

    @Override
    public void contextError(Throwable t) {

    }

    @Override
    public void comicInfoSuccess() {
        // adapter is null until initView has run, so callbacks that arrive earlier are ignored.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void dbRecordSuccess() {
        // Rows only need redrawing once a current chapter is known, because bindItem passes a
        // non-zero currentChapterId to each row helper.
        if (comicContext != null && comicContext.currentChapterId != 0) {
            if (adapter == null || adapter.getDatas() == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * One callback is shared by every row helper; a pause or start in any row recomputes isPause
     * and the bottom buttons.
     */
    public DlChapterHelper.StatusBack statusBack = new DlChapterHelper.StatusBack() {
        @Override
        public void pause() {
            resetBottom();
        }

        @Override
        public void start() {
            resetBottom();
        }
    };

    /**
     * 加载数据
     */
    public void loadData() {
        // comicId must already be injected by onCreate, otherwise both the context and the
        // database query use 0.
        comicContext = ComicContextManager.getOrCreate(comicId);
        comicContext.addListener(this);
        comicContext.loadAll();
        // The database query runs next to the context load; rows bound before the context has
        // chapters are redrawn by its callbacks.
        refDb();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fm_chapter_dl_detail);
        // Fills comicId from the comic_id argument; this must happen before onViewCreated calls
        // loadData.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        if (comicContext != null) {
            // Detaching stops the context from calling back into this fragment after it is gone.
            comicContext.removeListener(this);
        }
        if (adapter != null) {
            // Recycling every row takes each row's helper off the download manager.
            binding.rlv.setAdapter(null);
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isFirst) {
            isFirst = false;
            initView();
            if (!hasPermission) {
                requestPermissions(LifecycleCallbacks.getTopActivity());
            }
        }
        // Runs on every view creation, not only the first, so the list data is reloaded each time.
        loadData();
    }

    private void initView() {
        //切换管理模式
        binding.btnManage.setOnClickListener(view -> {
            // Each toggle restyles the manage button and redraws all rows, so the checkboxes
            // appear or vanish.
            isManageModel = !isManageModel;
            if (isManageModel) {
                //切换管理界面
                binding.btnManage.setText(getResources().getString(R.string.cancel));
                binding.btnManage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                //退出管理界面
                if (adapter != null && adapter.getDatas() != null) {
                    // Leaving manage mode clears every selection, so entering it again starts with
                    // nothing selected.
                    for (DlInfo bean : adapter.getDatas()) {
                        bean.selected = false;
                    }
                }
                binding.btnManage.setText(getResources().getString(R.string.manage));
                binding.btnManage
                        .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.download_set_up, 0, 0, 0);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            resetBottom();
        });
        //批量状态
        binding.txtSelectAll.setOnClickListener(view -> {
            // In manage mode this button toggles the selection of every row; otherwise it starts
            // or pauses all unfinished downloads.
            if (isManageModel) {
                if (!isSelectAll) {
                    if (adapter == null || adapter.getDatas() == null) {
                        return;
                    }
                    // Only rows whose selection actually changes are notified, each with a
                    // non-null payload.
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        if (!adapter.getDatas().get(i).selected) {
                            adapter.getDatas().get(i).selected = true;
                            adapter.notifyItemChanged(i, "not_null");
                        }
                    }
                    resetBottom();
                    //选全部
                } else {
                    if (adapter == null || adapter.getDatas() == null) {
                        return;
                    }
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        if (adapter.getDatas().get(i).selected) {
                            adapter.getDatas().get(i).selected = false;
                            adapter.notifyItemChanged(i, "not_null");
                        }
                    }
                    resetBottom();
                    //反选全部 恢复没选中时候
                }
            } else {
                //全部暂停开始
                if (isPause) {
                    // Only rows with hasDown 0 that still have a matching chapter in the context
                    // are queued again, each with an empty extra list and a completion callback
                    // that does nothing.
                    for (DlInfo bean : adapter.getDatas()) {
                        ChapterJson chapter = comicContext.findChapter(bean.id);
                        if (bean.hasDown == 0 && chapter != null) {
                            DlManage.getInstance().download(comicContext.comicInfo, chapter, new ArrayList<>(), done -> {});
                        }
                    }
                } else {
                    //全部暂停
                    for (DlInfo bean : adapter.getDatas()) {
                        if (bean.hasDown == 0) {
                            DlManage.getInstance().pause(bean.id);
                        }
                    }
                }
                // The flag is flipped here rather than recomputed, so the label swaps at once;
                // later row status callbacks recompute it through resetBottom.
                isPause = !isPause;
                resetAllBtn();
            }
        });
        //批量删除
        binding.txtRight.setOnClickListener(view -> {
            if (isManageModel) {
                List<DlInfo> deleteList = new ArrayList<>();
                // Selected rows are collected now, so the confirm handler deletes this snapshot
                // and not whatever is selected when it is pressed.
                int selectCount = 0;
                if (adapter != null && adapter.getDatas() != null) {
                    //选中的个数
                    for (DlInfo info : adapter.getDatas()) {
                        if (info.selected) {
                            selectCount = selectCount + 1;
                            deleteList.add(info);
                        }
                    }
                }
                // With nothing selected the button does nothing and no dialog is shown.
                if (selectCount == 0) {
                    return;
                }

                // A single dialog is created on first use and reused for later deletes.
                if (warnDialog == null) {
                    warnDialog = new WarnDialog(getContext());
                }
                warnDialog.showMessage(getString(R.string.warn), getString(R.string.will_be_deleted), view1 -> {
                    warnDialog.dismiss();
                }, (View view12) -> {
                    //删除下载项
                    if (deleteList.size() > 0) {
                        for (DlInfo info : deleteList) {
                            // Each selected download is cancelled in the manager and its row
                            // removed from the adapter data, followed by one full redraw.
                            DlManage.getInstance().cancel(info.id);
                            adapter.getDatas().remove(info);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    warnDialog.dismiss();
                });
            } else {
                //添加章节
                ((ChapterSelectActivity) getActivity()).showSelect();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rlv.setLayoutManager(linearLayoutManager);
        adapter = new BaseRecyclerAdapter<DlInfo>(list, R.layout.item_chapter_dl_detail) {
            @Override
            @SuppressLint("CheckResult")
            public void bindItem(BaseViewHolder holder, int position) {
                ItemChapterDlDetailBinding b = (ItemChapterDlDetailBinding) holder.binding;
                DlChapterHelper helper;
                // Each view holder keeps one DlChapterHelper in its root view's tag, so a recycled
                // row reuses its helper and only rebinds it to new data.
                if (holder.binding.getRoot().getTag() == null){
                    helper = new DlChapterHelper();
                    holder.binding.getRoot().setTag(helper);
                } else {
                    helper = (DlChapterHelper) holder.binding.getRoot().getTag();
                }

                helper.setStatusBack(statusBack);
                // comicInfo is read before the null check below, so comicContext must already be
                // set; onViewCreated calls loadData right after initView, which sets it.
                helper.bind(getData(position), comicContext.comicInfo,
                        comicContext.findChapter(getData(position).id), b);

                if (comicContext != null && comicContext.currentChapterId != 0) {
                    helper.setChapterId(comicContext.currentChapterId);
                }

                if (isManageModel) {
                    b.btnDlSelect.setVisibility(View.VISIBLE);
                    b.btnDlStatus.setVisibility(View.GONE);

                    b.btnDlSelect.setImageDrawable(
                            getContext().getResources().getDrawable(getData(position).selected
                                    ? R.drawable.register_checkbox_checked : R.drawable.register_checkbox_default));
                } else {
                    b.btnDlSelect.setVisibility(View.GONE);
                    b.btnDlStatus.setVisibility(View.VISIBLE);
                }

                // In manage mode a row tap flips that row's selection, redraws only that row and
                // recounts the bottom bar.
                helper.setOverrideClick(isManageModel, view -> {
                    if (!isManageModel) return;
                    getData(position).selected = !getData(position).selected;
                    notifyItemChanged(position, "not_null");
                    resetBottom();
                });

                if (comicContext != null && comicContext.chapters != null
                        && comicContext.chapters.size() != 0) {
                    ChapterJson chapter = comicContext.findChapter(getData(position).id);
                    // Shows only the text before the first space of the chapter name, for example
                    // "Ch.12 Start" gives "Ch.12"; a row whose chapter is no longer found gets the
                    // deleted label. Nothing is set while the context has no chapters.
                    b.txtChapterIndex.setText(chapter == null ? "该章节已删除" : chapter.name.split(" ")[0]);
                }
                // Status is refreshed last, after the helper has its row data, chapter id and
                // click mode.
                helper.refreshStatus();
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
                // Each new row view is scaled by the screen adaptation tool once, when it is
                // created.
                ScreenAdapterTools.getInstance().loadView(viewHolder.itemView);
                return viewHolder;
            }

            @Override
            public void onViewRecycled(@NonNull BaseViewHolder holder) {
                super.onViewRecycled(holder);
                // Rows that never got a helper have no tag and are skipped.
                if (holder.binding.getRoot().getTag() != null)
                    ((DlChapterHelper) holder.binding.getRoot().getTag()).unregister();
            }
        };
        binding.rlv.setAdapter(adapter);
    }

    /**
     * Asks for storage access; a grant records it and prepares the download directory. Denials
     * retry on their own until the third one: counts 1 and 2 ask again, count 3 shows a dialog
     * whose confirm asks once more and whose cancel leaves hasPermission false.
     */
    private void requestPermissions(Context context) {
        AndPermission.with(context)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions -> {
                    hasPermission = true;
                    FileUtil.prepareDownloadDir();
                })
                .onDenied(permissions -> {
                    //重复请求3次,防止死循环
                    requestPermissionsTime = requestPermissionsTime + 1;
                    if (requestPermissionsTime < 3) {
                        requestPermissions(context);
                    } else {
                        if (warnPermissionsDialog == null)
                            warnPermissionsDialog = new WarnDialog(context);
                        warnPermissionsDialog.showMessage(context.getString(R.string.request_permission_prompt), context.getString(R.string.to_download_the_images_you_need_to_use), view -> {
                            hasPermission = false;
                            warnPermissionsDialog.dismiss();
                        }, view -> {
                            requestPermissions(context);
                            warnPermissionsDialog.dismiss();
                        });
                    }
                })
                .start();
    }

    /**
     * 设置底部  选中和未选中
     */
    private void resetBottom() {
        // Manage mode shows a select-all toggle and delete; for example, with 3 rows and 3
        // selected isSelectAll becomes true and the label reads cancel_all, while with 2 selected
        // it reads select_all.
        if (isManageModel) {
            //计算选中几个
            int selectCount = 0;
            int allSize = 0;
            // These labels are set first; the select-all text is then overwritten below once the
            // count is known.
            binding.txtSelectAll.setText(R.string.select_all);
            binding.txtRight.setText(R.string.delete);
            if (adapter == null || adapter.getDatas() == null) {
                selectCount = 0;
                allSize = 0;
            } else {
                allSize = adapter.getDatas().size();
                for (DlInfo info : adapter.getDatas()) {
                    if (info.selected) {
                        selectCount = selectCount + 1;
                    }
                }
            }
            isSelectAll = selectCount == allSize;
            binding.txtSelectAll.setCompoundDrawablesWithIntrinsicBounds(isSelectAll ? R.drawable.register_checkbox_checked : R.drawable.register_checkbox_default, 0, 0, 0);
            binding.txtSelectAll.setText(getResources().getString(isSelectAll ? R.string.cancel_all : R.string.select_all));
            binding.txtRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_delete, 0, 0, 0);
        } else {
            // Outside manage mode the bottom bar reflects download state instead, through isPause
            // and resetAllBtn.
            isPause = false;
            for (DlInfo bean : adapter.getDatas()) {
                if (bean.hasDown == 0 && bean.status == 1) {
                    isPause = true;
                }
            }
            resetAllBtn();
        }
    }

    /**
     * 从数据库取
     */
    @SuppressLint("CheckResult")
    public void refDb() {
        DlDatabase.getInstance(getContext())
                .getDdao()
                .getChaptersByFarId(comicId)
                .compose(RxUtils.singleWithLifecycle(bindUntilEvent(FragmentEvent.DESTROY)))
                .subscribe(data -> {
                    LogUtils.d(data.size());
                    // If the view has not been initialised yet, the query result is dropped; once
                    // the fragment is destroyed it is not delivered.
                    if (adapter == null) return;
                    // Replaces the rows with the query result, shows the row count in the chapter
                    // label, then recomputes the bottom bar for the new data.
                    adapter.update(data);
                    binding.txtChapterNum.setText(getResources().getString(R.string.chapter_num, data.size()));
                    resetBottom();
                }, throwable -> {
                });
    }

    public void resetAllBtn() {
        //全部状态
        if (binding == null) return;
        // The label follows isPause, all_start when set and all_pause otherwise, and both icons
        // are cleared because this is the normal-mode layout.
        binding.txtSelectAll.setText(getString(isPause ? R.string.all_start : R.string.all_pause));
        binding.txtRight.setText(R.string.add_chapter);
        binding.txtSelectAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.txtRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
