/*
 * Hosts a ViewPager whose pages depend on the injected name. Only "subscribed" has pages
 * (favorites list, downloads, history); any other name gives empty tab and page arrays. initTab
 * builds the adapter, and its constructor argument getTabNames also inflates the subscribed app
 * bar and creates pageChangeListener. After that the listener is attached and goPosition is
 * selected. The radio group in the bar and the pager keep each other in sync. setAppBarViewMode
 * switches the bar between browsing, managing and confirming states for the download page.
 */
package com.zlw.read.anime.ui.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.ui.adapter.TabPagerAdapter;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.FragmentTabBinding;
import com.zlw.read.anime.ui.aty.MainActivity;

public class TabFm extends BaseFragment<BaseViewModel, FragmentTabBinding> {

    public String name;

    /**
     * All three pages are created when TabFm is constructed, in pager order: 0 favorites, 1
     * download, 2 history. The radio handler and onPageSelected rely on these indices.
     */
    public Fragment[] fragmentSubscribed  = new Fragment[]{(Fragment) ARouter.getInstance().build("/page/list")
            .withString("name", "favorites")
            .navigation(), (Fragment) ARouter.getInstance().build("/page/download")
            .navigation(), (Fragment) ARouter.getInstance().build("/page/list")
            .withString("name", "history")
            .navigation()
    };

    /**
     * Limits initTab to the first onViewCreated of this instance.
     */
    public boolean isFirst = true;

    public ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Page to open first. It is copied into currentPosition in initTab, so it has to be set before
     * the view is created.
     */
    public int goPosition = 0;
    public int currentPosition = 0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tab);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isFirst) {
            initTab();
            isFirst = false;
        }
    }


    private void initTab() {
        // getTabNames runs here as a constructor argument, so pageChangeListener already exists
        // when it is checked below.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), getTabNames(), true) {
            @Override
            public Fragment getItem(int position) {
                return getTabFragment()[position];
            }
        };
        if (pageChangeListener != null) {
            binding.container.addOnPageChangeListener(pageChangeListener);
        }
        binding.container.setAdapter(adapter);
        currentPosition = goPosition;
        binding.container.setCurrentItem(currentPosition);
    }

    public Fragment[] getTabFragment() {
        if (TextUtils.equals(name, "subscribed")) {
            return fragmentSubscribed;
        }
        // Any name other than "subscribed" gets no pages.
        return new Fragment[]{};
    }

    public String[] getTabNames() {
        if (TextUtils.equals(name, "subscribed")) {
            initSubscribedTab();
            return new String[]{getString(R.string.favorites), getString(R.string.download), getString(R.string.history)};
        }
        return new String[]{};
    }

    private void initSubscribedTab() {
        setAppBarView(R.layout.bar_tab_subscribed);
        if (currentPosition == 2) {
            setAppBarViewMode(2);
        } else {
            setAppBarViewMode(1);
        }
        // Starts with the favorites button shown larger, matching page 0.
        setTextTabSize(appBarView.findViewById(R.id.radiogroup), R.id.btn_favorites);
        ((RadioGroup) appBarView.findViewById(R.id.radiogroup)).setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Maps radio buttons to pages. Any id other than favorites or history goes to page 1,
            // the download page.
            if (checkedId == R.id.btn_favorites) {
                binding.container.setCurrentItem(0);
            } else if (checkedId == R.id.btn_history) {
                binding.container.setCurrentItem(2);
            } else {
                binding.container.setCurrentItem(1);
            }
            setTextTabSize(radioGroup, checkedId);

        });
        appBarView.findViewById(R.id.btn_manage).setOnClickListener(v -> {
            if (getActivity() instanceof MainActivity) {
                // isManage is read before openManage. If management is already open the bar goes
                // to mode 2, otherwise to mode 3 (title and OK). The cast expects the current page
                // to be a DownloadFm.
                setAppBarViewMode(((DownloadFm) getTabFragment()[currentPosition]).isManage ? 2 : 3);
                ((DownloadFm) getTabFragment()[currentPosition]).openManage();
            }
        });
        // Closes management on the current DownloadFm and restores the bar with the manage button.
        appBarView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (getActivity() instanceof MainActivity) {
                ((DownloadFm) getTabFragment()[currentPosition]).closeManage();
                setAppBarViewMode(2);
            }
        });
        appBarView.findViewById(R.id.btn_search).setOnClickListener(v -> ARouter.getInstance().build("/activity/search")
                .navigation());
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                int selectId;
                // Page 0 selects favorites and page 2 selects history, both in mode 1 with search
                // shown. Page 1 selects download in mode 2 with the manage button shown.
                if (i == 0) {
                    selectId = R.id.btn_favorites;
                    setAppBarViewMode(1);
                } else if (i == 2) {
                    selectId = R.id.btn_history;
                    setAppBarViewMode(1);
                } else {
                    setAppBarViewMode(2);
                    selectId = R.id.btn_download;
                }
                // currentPosition still holds the page being left, so management is closed only
                // when the user leaves the download page.
                if (currentPosition == 1 && (getTabFragment()[currentPosition] instanceof DownloadFm)) {
                    ((DownloadFm) getTabFragment()[currentPosition]).closeManage();
                }
                // check() fires the radio listener, which sets the same page again and resizes the
                // text. The pager is already on that page, so no second onPageSelected follows.
                currentPosition = i;
                ((RadioGroup) appBarView.findViewById(R.id.radiogroup)).check(selectId);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
    }

    private void setTextTabSize(RadioGroup radioGroup, int checkedId) {
        // Every button is reset to a scaled size of 13 with no background, and then only the
        // checked one is enlarged to 17.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            ((RadioButton) radioGroup.getChildAt(i)).setTextSize(ScreenAdapterTools.getInstance().getScaledSize(13));
            radioGroup.getChildAt(i).setBackground(null);
        }
        ((RadioButton) radioGroup.findViewById(checkedId)).setTextSize(ScreenAdapterTools.getInstance().getScaledSize(17));
    }


    public boolean onBackPressed() {
        // Back is handled here only on the subscribed page while the download page is showing. The
        // bar is reset to mode 2 and the DownloadFm's own result is returned. In all other cases
        // it returns false.
        if (TextUtils.equals(name, "subscribed") && (fragmentSubscribed[currentPosition] instanceof DownloadFm)) {
            setAppBarViewMode(2);
            return ((DownloadFm) fragmentSubscribed[currentPosition]).onBackPressed();
        }
        return false;
    }

    public void setAppBarView(@LayoutRes int layoutId) {
        // The stub replaces itself when inflated, so this can run only once per view hierarchy.
        ViewStub stub = getView().findViewById(R.id.layout_appbar);
        stub.setLayoutResource(layoutId);
        appBarView = (ViewGroup) stub.inflate();
        appBarView.setBackgroundColor(ColorUtil.getColor2(getContext(), R.color.day_white));
        addPaddingTopEqualStatusBarHeight();
        ScreenAdapterTools.getInstance().loadView(appBarView);
    }

    public void setAppBarViewMode(int mode) {
        // Mode 1 shows the radio group and search. Mode 2 shows the radio group and manage. Mode 3
        // shows the title and OK. Any other value hides all five views.
        appBarView.findViewById(R.id.radiogroup).setVisibility((mode == 1 || mode == 2) ? View.VISIBLE : View.GONE);
        appBarView.findViewById(R.id.btn_search).setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        appBarView.findViewById(R.id.btn_manage).setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        appBarView.findViewById(R.id.txt_title).setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
        appBarView.findViewById(R.id.btn_ok).setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
    }
}
