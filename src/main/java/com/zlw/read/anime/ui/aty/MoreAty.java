/*
 * Shows one list fragment under a toolbar whose title comes from the launching intent. onCreate
 * injects title and id first, so both are set before the toolbar title and the fragment argument
 * use them; then the "/page/list" fragment is resolved by route and added to the container.
 */
package com.zlw.read.anime.ui.aty;

import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ActivityFmContainerBinding;

/**
 * 更多列表
 */
@Keep
public class MoreAty extends BaseActivity<BaseViewModel, ActivityFmContainerBinding> {

    public String title;
    public String id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setTitle and goFm, or title and id would still be null when they are
        // read.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_fm_container);
        setAppBarView(binding.appbar);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(title);
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.text_black_222222));
        binding.toolbar.setNavigationIcon(R.mipmap.icon_back_black);
        // The toolbar's back arrow behaves like the system back button.
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        initFragment();
    }

    private void initFragment() {
        goFm("/page/list");
    }

    /**
     * Resolves a fragment by route path, passes id as its "ID" string argument and adds it to
     * R.id.container.
     */
    private void goFm(String path) {
        Postcard home = ARouter.getInstance().build(path);
        home.withString("ID", id);
        Fragment fragment = (Fragment) home.navigation();
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}
