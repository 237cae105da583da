/*
 * Pager adapter that hands out holders instead of raw views. instantiateItem takes a queued holder
 * if there is one, otherwise asks the subclass to create one, then binds it for the position and
 * adds its view to the container. destroyItem removes the view and queues the holder for reuse.
 * Because getItemPosition always answers POSITION_NONE, every notifyDataSetChanged destroys and
 * re-instantiates the visible pages, which cycles their holders through the queue.
 */
package com.zlw.base.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;

/**
 * PagerAdapter with RecyclerView-style holders: a page removed from the pager keeps its holder,
 * which the next new page reuses.
 */
public abstract class ReusePagerAdapter<VH extends ReusePagerAdapter.Holder> extends PagerAdapter {
    public LinkedList<VH> recycledHolders = new LinkedList<>();

    public abstract int getItemCount();

    public abstract void onBindViewHolder(VH holder, int position);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        recycledHolders.add(holder);
    }

    @Override
    public int getCount() {
        return getItemCount();
    }

    /**
     * Every page counts as changed, so notifyDataSetChanged rebinds the pages on screen.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view type is always 0 here, so one holder kind serves every page. poll takes the
        // oldest queued holder first.
        VH holder = recycledHolders.isEmpty() ? onCreateViewHolder(container, 0) : recycledHolders.poll();
        onBindViewHolder(holder, position);
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Holder) object).itemView == view;
    }

    public static class Holder {
        public View itemView;

        public Holder(View itemView) {
            this.itemView = itemView;
        }
    }
}
