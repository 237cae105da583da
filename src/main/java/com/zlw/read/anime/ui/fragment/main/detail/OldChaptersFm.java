/*
 * Deprecated fragment that inflates the fragment_detail layout and hands its scroll view to
 * HeaderScrollHelper, so scrolling is coordinated with the header.
 */
package com.zlw.read.anime.ui.fragment.main.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lzy.widget.HeaderScrollHelper;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.FragmentDetailBinding;

/**
 * 章节管理
 * */
@Deprecated
public class OldChaptersFm extends BaseFragment<BaseViewModel, FragmentDetailBinding> implements HeaderScrollHelper.ScrollableContainer {

    /**
     * Checked in onViewCreated before initView; nothing here clears it, so initView runs on every
     * view creation.
     */
    public boolean isFirst = true;

    @Override
    public View getScrollableView() {
        // The helper scrolls this view from the fragment_detail binding.
        return binding.scroll;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_detail);
    }

    /**
     * 懒加载
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isFirst) {
            initView();
        }
    }


    private void initView() {

    }

}
