/*
 * Hosts two ARouter-built fragments for one comic in a single container, a download detail page
 * and a chapter selection page, and switches between them. onCreate injects comicId and ROUTE_FM,
 * sets up the toolbar, then builds both fragments before goFm adds them, since goFm needs the
 * array filled. showDl and showSelect change the visible fragment and ask it to reload.
 */
package com.zlw.read.anime.ui.aty;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ActivityFmContainerBinding;
import com.zlw.read.anime.ui.fragment.dl.DlDetailFm;
import com.zlw.read.anime.ui.fragment.dl.DlSelectFm;

/**
 * 下载剧集选择界面
 */
@Keep
public class ChapterSelectActivity extends BaseActivity<BaseViewModel,
        ActivityFmContainerBinding> {

    public Fragment fmDl;
    public Fragment fmSelect;
    /**
     * Index 0 is the download detail fragment and index 1 the selection fragment; goFm, showDl and
     * showSelect depend on this order.
     */
    public Fragment[] fragments;

    public int comicId;
    public String ROUTE_FM;
    public int index;

    /**
     * ROUTE_FM equal to "/select/chapter_select" opens on index 1; any other value, null included,
     * opens on index 0. Both fragments are added to R.id.container with the chosen index shown.
     */
    private void goFm() {
        if (TextUtils.equals(ROUTE_FM, "/select/chapter_select")) {
            index = 1;
        } else {
            index = 0;
        }
        FragmentUtils.add(getSupportFragmentManager(),
                fragments,
                R.id.container,
                index);
    }

    /**
     * Both routes receive the same comic_id, and navigation() returns the fragment instance, which
     * is cast here.
     */
    private void initFragment() {
        Postcard fmDlDetail =
                ARouter.getInstance().build("/select/chapter_dl_detail");
        fmDlDetail.withInt("comic_id", comicId);
        fmDl = (Fragment) fmDlDetail.navigation();
        Postcard fmSelectCp =
                ARouter.getInstance().build("/select/chapter_select");
        fmSelectCp.withInt("comic_id", comicId);
        fmSelect = (Fragment) fmSelectCp.navigation();
        fragments = new Fragment[]{fmDl, fmSelect};
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_fm_container);
        StatManage.logEvent("page_download");
        setAppBarView(binding.appbar);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.select_download);
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color
                .text_black_222222));
        binding.toolbar.setNavigationIcon(R.mipmap.icon_back_black);
        binding.toolbar.setNavigationOnClickListener((v) -> {
            onBackPressed();
        });
        initFragment();
        goFm();
    }

    @Override
    public void onDestroy() {
        // Removes all fragments from the manager before the activity is destroyed.
        FragmentUtils.removeAll(getSupportFragmentManager());
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This StatManage is the one in the data package, not the imported one used for the page
        // event.
        com.zlw.read.anime.data.StatManage.uploadStats();
    }

    /**
     * The cast assumes fragments[0] is a DlDetailFm; its database refresh runs after it is shown.
     */
    public void showDl() {
        index = 0;
        FragmentUtils.showHide(index, fragments);
        ((DlDetailFm) fragments[0]).refDb();
    }

    public void showSelect() {
        index = 1;
        FragmentUtils.showHide(index, fragments);
        ((DlSelectFm) fragments[1]).loadData();
    }
}
