/*
 * Shows a four-column grid of a comic's chapters in which the user ticks chapters and starts their
 * download. onCreate injects comicId; then each view creation gets the ComicContext for that id
 * from ComicContextManager, registers as its listener and asks it to load everything. The context
 * calls back comicInfoSuccess to fill the list and dbRecordSuccess to preselect chapters from
 * download and reading records. Selection lives in each ChapterJson's isSelect flag, which the
 * item helper, select-all button, auto-select and download button all read and write.
 * changeSelectAll recounts those flags to update the counter and the select-all label, and
 * downloads go through DlManage, which reports each finished chapter back.
 */
package com.zlw.read.anime.ui.fragment.dl;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.ChapterJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.dl.DlManage;
import com.zlw.dl.db.DlDatabase;
import com.zlw.dl.db.DlInfo;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.databinding.FmChapterSelectBinding;
import com.zlw.read.anime.databinding.ItemChapterSelectBinding;
import com.zlw.read.anime.ui.aty.ChapterSelectActivity;
import com.zlw.read.anime.ui.fragment.dl.helper.DlSelectHelper;
import com.zlw.read.ui.utils.Click;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DlSelectFm extends BaseFragment<BaseViewModel, FmChapterSelectBinding> implements ComicContext.ComicContextListener {

    /**
     * Set from the "comic_id" argument by ARouter injection in onCreate; it keys the ComicContext
     * lookup and both download-record queries.
     */
    public int comicId;
    public ComicContext comicContext;
    public boolean isSelectAll;
    public boolean isDesc;
    public List<ChapterJson> list = new ArrayList<>();
    public BaseRecyclerAdapter<ChapterJson> adapter;

    /**
     * Number of download records for this comic, set by firstGetSelectAllStatus; changeSelectAll
     * adds it to the selected count when deciding whether all chapters are covered.
     */
    public int inRecodeCount;
    //下载选中点击数
    public int sCount;
    //下载选中完成数，某个章节下载完毕增加一
    public int sCountTemp;
    /**
     * Limits initView to the first onViewCreated call on this instance, while loadData runs on
     * every call.
     */
    public boolean isFirst = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of comicId, which loadData later reads to pick the
        // ComicContext.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.fm_chapter_select);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isFirst) {
            isFirst = false;
            initView();
        }
        loadData();
    }

    public void loadData() {
        // Registering as listener is what routes comicInfoSuccess, dbRecordSuccess and
        // contextError back here; onDestroy removes the registration.
        comicContext = ComicContextManager.getOrCreate(comicId);
        comicContext.addListener(this);
        comicContext.loadAll();
    }

    @SuppressLint("CheckResult")
    private void initView() {
        // 一排4个
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every cell takes one of the four spans, so each row holds exactly four chapters.
                return 1;
            }
        });


        // 距离间隔
        binding.rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                outRect.top = SizeUtils.dp2px(10);

                // The column comes from position % 4. The left offset grows per column (0, 3, 5,
                // 7, passed through SizeUtils.dp2px), and every row gets the same top offset.
                switch (position % 4) {
                    case 0:
                        break;
                    case 1:
                        outRect.left = SizeUtils.dp2px(3);
                        break;
                    case 2:
                        outRect.left = SizeUtils.dp2px(5);
                        break;
                    case 3:
                        outRect.left = SizeUtils.dp2px(7);
                        break;
                    default:
                        break;
                }
            }
        });
        binding.rlv.setLayoutManager(manager);


        adapter = new BaseRecyclerAdapter<ChapterJson>(list, R.layout.item_chapter_select) {
            @SuppressLint("CheckResult")
            @Override
            public void bindItem(BaseViewHolder holder, int position) {
                ItemChapterSelectBinding itemBinding = ((ItemChapterSelectBinding) holder.binding);
                DlSelectHelper helper;
                // A DlSelectHelper is created once per item view and kept in the root view's tag,
                // so a recycled holder reuses its helper and only rebinds it to the new chapter.
                if (holder.binding.getRoot().getTag() == null) {
                    helper = new DlSelectHelper();
                    holder.binding.getRoot().setTag(helper);
                } else {
                    helper = (DlSelectHelper) holder.binding.getRoot().getTag();
                }
                // The click callback recounts selections so the counter and select-all label
                // follow each toggle.
                helper.bind(comicContext.comicInfo, getData(position), itemBinding, v -> changeSelectAll());

            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
                // Each new item view goes through ScreenAdapterTools' loadView before the holder
                // is returned.
                ScreenAdapterTools.getInstance().loadView(baseViewHolder.itemView);
                return baseViewHolder;
            }
        };
        binding.rlv.setAdapter(adapter);

        //下载按钮
        binding.btnDownload.setOnClickListener(v -> {
            // Fast repeated taps are dropped, as are taps made before the comic info or the
            // adapter data exist.
            if (Click.isFastClick()) {
                return;
            }
            if (comicContext == null || comicContext.comicInfo == null) {
                return;
            }
            if (adapter == null || adapter.getDatas() == null) {
                return;
            }

            //埋点下载
            StatManage.logEvent("click_download");
            // Each selected chapter is counted in sCount, unticked, reported and handed to
            // DlManage; the loading dialog is shown once per selected chapter.
            for (ChapterJson dataBean : adapter.getDatas()) {
                if (dataBean.isSelect) {
                    sCount++;
                    dataBean.isSelect = false;
                    LoadingProgress.showLoading(getContext(), true);

                    //上报下载
                    com.zlw.read.anime.data.StatManage.recordStat(String.valueOf(comicId), String.valueOf(dataBean.id), 3);

                    // 下载当前选中
                    DlManage.getInstance().download(comicContext.comicInfo, dataBean, new ArrayList<>(), task -> {
                        // Each completion callback bumps sCountTemp; when it equals sCount, for
                        // example on the third of three selected chapters, both counters reset to
                        // zero, the activity switches to its download view and the dialog closes.
                        sCountTemp++;
                        if (sCountTemp == sCount) {
                            sCountTemp = 0;
                            sCount = 0;
                            if (getActivity() != null) {
                                ((ChapterSelectActivity) getActivity()).showDl();
                            }
                            LoadingProgress.dismissDialog();
                        }
                    });
                }
            }
            // No chapter was selected, so nothing is started and the activity goes straight to its
            // download view.
            if (sCount == 0) {
                ((ChapterSelectActivity) getActivity()).showDl();
            }
        });
        //全选
        binding.btnSelectAll.setOnClickListener(v -> {
            // The flag is flipped first and then written into every chapter without isRecord;
            // changeSelectAll afterwards recomputes isSelectAll from the actual counts.
            isSelectAll = !isSelectAll;
            if (adapter != null && comicContext != null && comicContext.comicInfo != null) {
                for (ChapterJson dataBean : adapter.getDatas()) {
                    //只处理当前没下载的章节
                    if (!dataBean.isRecord) {
                        dataBean.isSelect = isSelectAll;
                    }
                }
                adapter.notifyDataSetChanged();
                changeSelectAll();
            }
        });

    }

    /**
     * 当已选章节不足十章时，从指定位置往下自动选中章节
     */
    private void select(int itemNumber) {
        if (adapter == null || adapter.getDatas() == null) {
            return;
        }
        // The count covers every chapter, not just those from itemNumber on.
        int count = 0;
        for (ChapterJson dataBean : adapter.getDatas()) {
            if (dataBean.isSelect) {
                count++;
            }
        }
        if (count < 10) {
            // Walks forward from itemNumber, ticking unselected chapters, and stops once the count
            // reaches 9. With 3 already selected and itemNumber 5, up to six more are ticked. With
            // 10 or more selected nothing is ticked, but the list is still refreshed.
            for (int i = itemNumber; i < adapter.getDatas().size(); i++) {
                if (!adapter.getData(i).isSelect) {
                    adapter.getData(i).isSelect = true;
                    count++;
                    if (count >= 9) {
                        break;
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
        changeSelectAll();
    }

    /**
     * 漫画信息加载成功后，刷新章节列表
     */
    @Override
    public void comicInfoSuccess() {
        // Returns early on an empty chapter list, or once onDestroy has cleared the adapter.
        if (comicContext == null || comicContext.chapters == null || comicContext.chapters.size() <= 0) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // The chapter list replaces the adapter data and the sort label starts at ascending; each
        // tap on it reverses the adapter's list in place and flips isDesc.
        adapter.update(comicContext.chapters);
        String txt = getResources().getString(R.string.total_chapter, comicContext.chapters.size());
        binding.txtTotal.setText(txt);

        binding.txtSorting.setText(R.string.title_asc);
        binding.txtSorting.setOnClickListener(v -> {
            if (adapter == null || adapter.getDatas() == null) {
                return;
            }
            isDesc = !isDesc;
            Collections.reverse(adapter.getDatas());
            adapter.notifyDataSetChanged();
            binding.txtSorting.setText(isDesc ? R.string.title_desc : R.string.title_asc);
        });
        // The select-all label is then initialised from the download records.
        firstGetSelectAllStatus();
    }

    @Override
    public void dbRecordSuccess() {
        // Records have loaded: items are redrawn so their state shows, then autoSelect preselects
        // chapters.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            autoSelect();
        }
    }

    @Override
    public void contextError(Throwable error) {

    }


    @Override
    public void onDestroy() {
        // Unregistering stops the context from calling back into this destroyed fragment. The
        // isSelect flags are cleared on the chapter objects the adapter holds so no ticks stay on
        // them, and nulling adapter makes later callbacks return early.
        if (comicContext != null) {
            comicContext.removeListener(this);
        }
        if (adapter != null && adapter.getDatas() != null) {
            for (ChapterJson dataBean : adapter.getDatas()) {
                dataBean.isSelect = false;
            }
        }
        adapter = null;
        super.onDestroy();
    }


    private void changeSelectAll() {
        // Counts ticked chapters for the counter text, which is hidden when the count is zero.
        int count = 0;
        for (ChapterJson dataBean : adapter.getDatas()) {
            if (dataBean.isSelect) {
                count++;
            }
        }
        binding.txtChapterTotalSelect.setText(getResources().getString(R.string.chapter_total_select, count));
        binding.txtChapterTotalSelect.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

        // Selected plus downloaded equal to the total means every chapter is covered: with 50
        // chapters, 20 downloaded and 30 selected, the label switches to cancel-all and
        // isSelectAll becomes true.
        if (count + inRecodeCount == comicContext.chapters.size()) {
            isSelectAll = true;
            binding.txtSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.register_checkbox_checked, 0, 0, 0);
            binding.txtSelectAll.setText(getResources().getString(R.string.cancel_all));
        } else {
            isSelectAll = false;
            binding.txtSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.register_checkbox_default, 0, 0, 0);
            binding.txtSelectAll.setText(getResources().getString(R.string.select_all));
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    /**
     * 根据阅读记录和下载记录自动选中章节
     */
    @SuppressLint("CheckResult")
    private void autoSelect() {
        // Queries this comic's download records, subscribed only until the fragment is destroyed.
        // The last element of the result is taken as the latest download, and a chapter's number
        // minus 1 is the index that select starts from.
        DlDatabase.getInstance(getContext()).getDdao().getChaptersByFarId(comicId).compose(RxUtils.singleWithLifecycle(bindUntilEvent(FragmentEvent.DESTROY))).subscribe(recordBeen -> {
            //有已下载章节
            if (recordBeen.size() > 0) {
                //判断是否有阅读记录
                if (comicContext.currentChapterId != 0) {
                    //最新阅读章节序号
                    int currentChapter = comicContext.findChapter(comicContext.currentChapterId).number - 1;
                    //最新已下载章节序号
                    int dlChapter = comicContext.findChapter(((DlInfo) recordBeen.get(recordBeen.size() - 1)).id).number - 1;
                    //从离所选最大的章节下面选
                    if (currentChapter > dlChapter) {
                        // Example: reading chapter number 12 and last download number 8 give 11
                        // and 7, so selection starts at index 11. Otherwise it starts at the last
                        // download's number, one index past that download.
                        select(currentChapter);
                    } else {
                        //从最后下载+1的章节开始选
                        select(comicContext.findChapter(((DlInfo) recordBeen.get(recordBeen.size() - 1)).id).number);
                    }
                } else {
                    //从最后下载+1的章节开始选
                    select(comicContext.findChapter(((DlInfo) recordBeen.get(recordBeen.size() - 1)).id).number);
                }

            } else {//没有下载记录
                //有漫画阅读记录
                if (comicContext.currentChapterId != 0) {
                    // With no downloads, selection starts at the read chapter's index, or at index
                    // 0 when there is no reading record.
                    select(comicContext.findChapter(comicContext.currentChapterId).number - 1);
                } else {
                    //啥都没有从第一话开始选中
                    select(0);
                }
            }

        }, t -> {
            // Query errors are only logged, and nothing is preselected.
            LogUtils.e(t);
        });
    }


    /**
     * 根据下载记录数初始化全选按钮状态
     */
    @SuppressLint("CheckResult")
    private void firstGetSelectAllStatus() {
        // Exits when there is no chapter list, since the label compares the record count with it.
        if (comicContext == null || comicContext.chapters == null || comicContext.chapters.size() <= 0) {
            return;
        }
        DlDatabase.getInstance(getContext()).getDdao().getChaptersByFarId(comicId).compose(RxUtils.singleWithLifecycle(bindUntilEvent(FragmentEvent.DESTROY))).subscribe(list -> {
            // inRecodeCount is stored before the recheck so changeSelectAll can use it; the
            // context is checked again because the query finishes asynchronously.
            inRecodeCount = list.size();
            if (comicContext == null || comicContext.chapters == null || comicContext.chapters.size() <= 0) {
                return;
            }
            // When every chapter already has a download record the label shows cancel-all,
            // otherwise select-all; query errors are ignored.
            if (comicContext.chapters.size() == inRecodeCount) {
                binding.txtSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.register_checkbox_checked, 0, 0, 0);
                binding.txtSelectAll.setText(getResources().getString(R.string.cancel_all));
            } else {
                binding.txtSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.register_checkbox_default, 0, 0, 0);
                binding.txtSelectAll.setText(getResources().getString(R.string.select_all));
            }

        }, t -> {
        });
    }


}
