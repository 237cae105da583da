/*
 * Two-page records screen: a ViewPager holds two list fragments from the ARouter path
 * "/page/list", named "purchase" and "coins", and two header buttons switch between them. Every
 * page change, from a swipe or a button, goes through the page listener to selectTab, which
 * recolours the two header labels so the current one uses the primary colour.
 */
package com.zlw.read.anime.ui.aty;

import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.base.ui.adapter.TabPagerAdapter;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ActivityGoldLogBinding;

@Keep
public class GoldRecordsAty extends BaseActivity<BaseViewModel, ActivityGoldLogBinding> {

    /**
     * Index 0 holds the purchase list and index 1 the coins list; built once and reused if
     * initView runs again.
     */
    public Fragment[] fragments;

    private void initView() {

        if (fragments == null) {
            fragments = new Fragment[2];

            Fragment income = null;

            Postcard pcIncome = ARouter.getInstance().build("/page/list");
            pcIncome.withString("name", "purchase");
            income = (Fragment) pcIncome.navigation();

            Fragment cost = null;

            Postcard pcCost = ARouter.getInstance().build("/page/list");
            pcCost.withString("name", "coins");
            cost = (Fragment) pcCost.navigation();

            fragments[0] = income;
            fragments[1] = cost;
        }

        // The two titles match the two cached fragments, which getItem returns by position.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), new String[]{"1", "2"}, true) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        };

        binding.viewPager.setAdapter(adapter);
        // The page listener is added after this call, so the first page's label colours come from
        // the layout, not from selectTab.
        binding.viewPager.setCurrentItem(0);

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });

        // The buttons only change the page; the page listener then updates the labels.
        binding.btnDetail.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.btnChapters.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_log);
        setAppBarView(binding.appbar);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.purchase_records));
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.text_black_222222));
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back_black));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        initView();
    }

    /**
     * Resets both labels to the default colour with no background, then highlights the one for
     * position 0 or 1; any other position leaves both plain.
     */
    public void selectTab(int position) {
        binding.txtDetail.setTextColor(getResources().getColor(R.color.text_black_404040));
        binding.txtChapters.setTextColor(getResources().getColor(R.color.text_black_404040));

        binding.txtDetail.setBackground(null);
        binding.txtChapters.setBackground(null);

        if (position == 0) {
            binding.txtDetail.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (position == 1) {
            binding.txtChapters.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

    }

}
