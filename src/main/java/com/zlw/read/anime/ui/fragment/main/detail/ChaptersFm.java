/*
 * Shows a comic's chapter list beneath a header that holds the update time, the chapter count, a
 * sort toggle and a download link. onCreate injects comicId from the arguments. The first
 * onViewCreated builds the views and adapter, then registers with the shared ComicContext for that
 * id and starts loading. The context calls back comicInfoSuccess, which fills the header and
 * replaces the adapter data with the context's chapters, reversed when isDesc is set. isDesc
 * starts from the host activity's isOpenChapter flag, and the sort button flips it by reversing
 * the shown list in place.
 */
package com.zlw.read.anime.ui.fragment.main.detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.lzy.widget.HeaderScrollHelper;
import com.rubengees.easyheaderfooteradapter.EasyHeaderFooterAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.fm.BaseListFragment;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;
import com.zlw.read.anime.ui.aty.ReadAty;
import com.zlw.read.ui.widget.ReadTipDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 章节管理
 * */
public class ChaptersFm extends BaseListFragment implements HeaderScrollHelper.ScrollableContainer,
        ComicContext.ComicContextListener {

    public ReadTipDialog tipDialog;

    /**
     * Set from the "comic_id" argument during onCreate; it keys the shared ComicContext and is
     * passed on to the reader and download screens.
     */
    public int comicId;

    public View viewSort, viewTop;
    /**
     * Cleared on the first onViewCreated, so view setup and listener registration run once per
     * fragment instance.
     */
    public boolean isFirst = true;
    public List<ChapterJson> list = new ArrayList();
    public BaseRecyclerAdapter<ChapterJson> adapter;
    public ComicContext comicContext;

    /**
     * When true, the rows appear in the reverse of the order ComicContext supplies.
     */
    public boolean isDesc = false;

    @Override
    public View getScrollableView() {
        return getRecyclerView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills comicId, which onViewCreated needs before it can look up the context.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters so the shared context stops calling back into this fragment after it is
        // destroyed.
        if (comicContext != null) {
            comicContext.removeListener(this);
        }
        super.onDestroy();
    }

    /**
     * 懒加载
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Set before super.onViewCreated so the base list fragment sees the flag during its own
        // setup.
        enableFirstLoading(false);
        super.onViewCreated(view, savedInstanceState);
        if (isFirst) {
            isFirst = false;
            // The views and adapter are built before the listener is added, so callbacks triggered
            // by loadAll find the header views and adapter in place.
            initView();
            comicContext = ComicContextManager.getOrCreate(comicId);
            comicContext.addListener(this);
            comicContext.loadAll();
        }
    }


    private void initView() {
        // The initial order comes from the host activity; this cast requires the fragment to be
        // hosted by AnimeDetailAty.
        isDesc = ((AnimeDetailAty) getActivity()).isOpenChapter;

        // Pull-to-refresh is stopped and disabled, and 46dp of bottom padding is added to its
        // layout.
        getSwipeRefreshLayout().finishRefresh();
        swipeRefreshLayoutEnabled(false);
        getSwipeRefreshLayout().setPadding(0, 0, 0, SizeUtils.dp2px(46));
        // Rows inflate item_detail_chapter and are passed through screen adaptation as each holder
        // is created.
        adapter = new BaseRecyclerAdapter<ChapterJson>(list, R.layout.item_detail_chapter) {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                final BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
                ScreenAdapterTools.getInstance().loadView(baseViewHolder.itemView);
                return baseViewHolder;
            }

            @Override
            public void bindItem(BaseViewHolder holder, int position) {
            }
        };
        getRecyclerView().setPadding(0, 0, 0, 0);
        getRecyclerView().setBackgroundColor(getResources().getColor(R.color.day_white));
        // Wraps the chapter adapter so the header block, the top info view above the sort bar,
        // scrolls with the rows.
        EasyHeaderFooterAdapter easyHeaderFooterAdapter = new EasyHeaderFooterAdapter(adapter);
        LinearLayout lineHead = new LinearLayout(getContext());
        lineHead.setOrientation(LinearLayout.VERTICAL);
        lineHead.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        viewTop = View.inflate(getContext(), R.layout.item_chapter_top, null);
        viewSort = View.inflate(getContext(), R.layout.item_chapter_sorting, null);
        lineHead.addView(viewTop);
        lineHead.addView(viewSort);
        ScreenAdapterTools.getInstance().loadView(lineHead);
        easyHeaderFooterAdapter.setHeader(lineHead);
        setAdapter(easyHeaderFooterAdapter);

        ((TextView) viewSort.findViewById(R.id.btn_sorting)).setText(getContext().getResources().getString(isDesc ? R.string.title_desc : R.string.title_asc));
        // Reverses the current data in place instead of reloading, so chapters 1,2,3 become 3,2,1,
        // and the label switches between the desc and asc strings.
        viewSort.findViewById(R.id.btn_sorting).setOnClickListener((v) -> {
            if (adapter != null && adapter.getDatas() != null) {
                isDesc = !isDesc;
                Collections.reverse(adapter.getDatas());
                adapter.notifyDataSetChanged();
                ((TextView) viewSort.findViewById(R.id.btn_sorting)).setText(getContext().getResources().getString(isDesc ? R.string.title_desc : R.string.title_asc));
            }

        });

        // Opens the chapter-selection screen with the chapter_select fragment route and this
        // comic's id.
        viewTop.findViewById(R.id.txt_download).setOnClickListener((view) -> {
            Postcard postcard = ARouter.getInstance().build("/activity/chapter_select");
            postcard.withString("ROUTE_FM", "/select/chapter_select");
            postcard.withInt("comic_id", comicId);
            postcard.navigation();
        });
    }


    @Override
    public void comicInfoSuccess() {
        // Runs once the context holds comic info; each header field is updated only if its view
        // has been built.
        if (comicContext != null && comicContext.comicInfo != null) {
            if (viewTop != null && comicContext.comicInfo.lastChapter != null) {
                ((TextView) viewTop.findViewById(R.id.txt_update_time)).setText
                        (comicContext.comicInfo.lastChapter.updatedAt);
            }
            if (viewSort != null) {
                ((TextView) viewSort.findViewById(R.id.txt_chapter_num))
                        .setText(getString(R.string.chapter_num, comicContext.chapters.size()));
            }
            successMenus();
        }
    }

    /**
     * Clears the adapter's data and refills it from the context's chapters. When isDesc is set,
     * that data is reversed and redrawn, so 1,2,3 shows as 3,2,1. The ascending case relies on
     * addAll alone to update the view.
     */
    private void successMenus() {
        if (adapter != null) {
            adapter.getDatas().clear();
            adapter.addAll(comicContext.chapters);
            if (isDesc) {
                Collections.reverse(adapter.getDatas());
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void dbRecordSuccess() {
        // Only redraws the existing rows; the data list is left unchanged.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void contextError(@Nullable Throwable e) {

    }

    /**
     * Closes any open ReadAty before routing to the reader with chapter_id and comic_id, then
     * records the opened chapter for this comic through CdbHelper.
     */
    public void openReadAty(int openId) {
        LifecycleCallbacks.finishActivityByClass(ReadAty.class);
        Postcard postcard = ARouter.getInstance().build("/activity/read");
        postcard.withInt("chapter_id", openId);
        postcard.withInt("comic_id", comicId);
        postcard.navigation(getActivity());

        CdbHelper.getInstance().openComic(comicId, openId);
    }
}
