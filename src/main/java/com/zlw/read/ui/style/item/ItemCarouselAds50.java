/*
 * Shows a list of adverts in an auto-playing image pager as one row of a RecyclerView. getHolder
 * exposes the shared entry that pairs this holder class with its layout. bindItem forwards to
 * bindItemWithStatic, which rebuilds the pager adapter and hint dots only when the view's tag is
 * not the same list instance, then stores that list as the tag.
 */
package com.zlw.read.ui.style.item;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.zlw.anime.data.AdvertJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.read.ui.adapter.AdvertLoopAdapter;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCarouselAds50Binding;

import java.util.List;

/**
 * 横向的轮播
 */
public class ItemCarouselAds50 extends EntryViewHolder<List<AdvertJson>> {

    // 类静态区
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemCarouselAds50.class,
            R.layout.item_carousel_ads50);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    // catch vars
    public ItemCarouselAds50Binding binding;

    public ItemCarouselAds50(ViewDataBinding binding) {
        super(binding);

        this.binding = (ItemCarouselAds50Binding) binding;
    }

    public void setVisibility(boolean visible, int height) {
        // The cast needs the item view to carry RecyclerView layout params, so this only works
        // once the view is laid out as a RecyclerView row.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (visible) {
            params.height = height;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            // Hidden rows get zero size as well as GONE; a later setVisibility(true, 300) restores
            // full width and a height of 300.
            itemView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        // Reassigning the params makes the view request a new layout with the changed size.
        itemView.setLayoutParams(params);
    }

    @Override
    public void bindItem(List<AdvertJson> objects) {
        super.bindItem(objects);
        bindItemWithStatic(objects, null, null);
    }

    /**
     * The pager is set up while the view's tag is not the list being bound, so a different list
     * sets it up again. A null list stores a null tag, so the next bind sets up again.
     */
    @Override
    public void bindItemWithStatic(List objects, String with, String height) {
        super.bindItemWithStatic(objects, with, height);
        // The check compares references, so the same list instance changed in place keeps the
        // existing adapter and its old data.
        if (itemView.getTag() == null || itemView.getTag() != objects) {
            AdvertLoopAdapter adapter = new AdvertLoopAdapter(binding.advertImagePager);
            binding.advertImagePager.setAdapter(adapter);
            binding.advertImagePager.setPlayDelay(3000);
            binding.advertImagePager.setHintView(new ColorPointHintView(itemView.getContext(),
                    ColorUtil.getColor2(itemView.getContext(), R.color.colorPrimary), Color.parseColor("#88ffffff")));

            // Data is set only after the adapter is attached and configured, and the tag is stored
            // last, so the tag marks a list that is already shown.
            adapter.setData(objects);
            adapter.notifyDataSetChanged();

            itemView.setTag(objects);
        }
    }
}
