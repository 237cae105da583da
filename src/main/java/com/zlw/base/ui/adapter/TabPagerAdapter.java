/*
 * Fragment pager adapter whose page count and page titles both come from the titles array.
 * Subclasses supply the fragment for each position.
 */
package com.zlw.base.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * One fragment page per title. With keepPages, pages leaving the pager keep their views.
 */
public abstract class TabPagerAdapter extends FragmentPagerAdapter {
    public String[] titles;
    public boolean keepPages;

    public TabPagerAdapter(FragmentManager fm, String[] titles, boolean keepPages) {
        super(fm);
        this.titles = titles;
        this.keepPages = keepPages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Skipping the super call leaves the fragment attached instead of detaching it, so its
        // view hierarchy survives when the page scrolls away.
        if (!keepPages) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
