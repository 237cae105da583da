/*
 * Shows a comic's detail page, bound to the comic info held by the shared ComicContext. onCreate
 * sets the layout and injects comicId. The first onViewCreated registers with the context for that
 * id and starts loading. comicInfoSuccess then binds the info and makes the synopsis expand or
 * collapse on each tap, and onDestroy removes the listener.
 */
package com.zlw.read.anime.ui.fragment.main.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.widget.HeaderScrollHelper;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.databinding.FragmentDetailBinding;

/**
 * 作品详情
 */
public class DetailFm extends BaseFragment<BaseViewModel, FragmentDetailBinding> implements HeaderScrollHelper.ScrollableContainer,
        ComicContext.ComicContextListener {
    /**
     * True while the synopsis is collapsed; it flips after each toggle.
     */
    public boolean isSynopsisClose = true;

    public int comicId;
    public boolean isFirst = true;

    public ComicContext comicContext;

    @Override
    public View getScrollableView() {
        // The bound scroll view is the one the header scroll helper tracks.
        return binding.scroll;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_detail);
        // Injection sets comicId before onViewCreated uses it to look up the context.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        if (comicContext != null) {
            comicContext.removeListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isFirst) {
            comicContext = ComicContextManager.getOrCreate(comicId);
            isFirst = false;
            comicContext.addListener(this);
            comicContext.loadAll();
        }
    }

    @Override
    public void comicInfoSuccess() {
        if (comicContext != null && comicContext.comicInfo != null) {
            binding.setData(comicContext.comicInfo);
            // The click listener is set again on each comicInfoSuccess call, replacing the
            // previous one.
            binding.txtSynopsis.setOnClickListener((v) -> {
                toggleText(2, binding.txtSynopsis, binding.iconOpen, isSynopsisClose);
                isSynopsisClose = !isSynopsisClose;
            });
        }
    }

    @Override
    public void dbRecordSuccess() {

    }

    @Override
    public void contextError(@Nullable Throwable e) {

    }

    /**
     * When isClose is true, the text expands to unlimited lines and the open icon is hidden.
     * Otherwise the text is cut to maxLine lines with an end ellipsis and the icon is shown.
     */
    public void toggleText(final int maxLine, final TextView txt, final ImageView imgOpen, boolean isClose) {
        if (isClose) {
            txt.setEllipsize(null);
            txt.setSingleLine(false);
            imgOpen.setVisibility(View.GONE);
        } else {
            txt.setEllipsize(TextUtils.TruncateAt.END);
            txt.setLines(maxLine);
            imgOpen.setVisibility(View.VISIBLE);
            // Drops the background when the text needs fewer than maxLine lines, for example one
            // line with maxLine 2.
            if (txt.getLineCount() < maxLine) {
                txt.setBackground(null);
            }
        }
    }
}
