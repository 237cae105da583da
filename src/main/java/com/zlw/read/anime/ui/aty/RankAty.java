/*
 * Shows a ranking screen with two tabs, daily and weekly. Each tab is backed by a list page
 * fragment from ARouter's /page/list route, with name set to day or week. The tab strip is linked
 * to the pager, and a page change also selects the tab at the same index.
 */
package com.zlw.read.anime.ui.aty;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.base.ui.adapter.TabPagerAdapter;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ActivityRankBinding;

/**
 * 排行页面
 */
public class RankAty extends BaseActivity<BaseViewModel, ActivityRankBinding> {

    /**
     * Both fragments are created when the activity object is constructed, and the pager returns
     * them by index. Index 0 must match the rank_day title and index 1 the rank_week title, so
     * reordering one array means reordering the other.
     */
    public Fragment[] fragments = new Fragment[]{
            (Fragment) ARouter.getInstance().build("/page/list")
                    .withString("name", "day")
                    .navigation(),
            (Fragment) ARouter.getInstance().build("/page/list")
                    .withString("name", "week")
                    .navigation()
    };

    private void initView() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tabs.getTabAt(position).select();
            }
        });
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
                new String[]{getResources().getString(R.string.rank_day),
                        getResources().getString(R.string.rank_week)}, false) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        });
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        setAppBarView(binding.appbar);
        initView();
    }
}
