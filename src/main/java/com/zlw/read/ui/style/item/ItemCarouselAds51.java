/*
 * Shows a list of adverts in an auto-playing image pager as one RecyclerView row, the same way as
 * ItemCarouselAds50 but with its own layout and binding. bindItem forwards to bindItemWithStatic,
 * which builds a new adapter and hint view only when the tag is not the list instance being bound.
 * That list is then stored as the tag, so binding the same list again skips setup.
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
import com.zlw.read.ui.style.databinding.ItemCarouselAds51Binding;

import java.util.List;

/**
 * 轮播
 */
public class ItemCarouselAds51 extends EntryViewHolder<List<AdvertJson>> {

    // 类静态区
    public static ListEntryViewHolder entryViewHolder = new ListEntryViewHolder<>(ItemCarouselAds51.class,
            R.layout.item_carousel_ads51);

    public static ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    // catch vars
    public ItemCarouselAds51Binding binding;

    public ItemCarouselAds51(ViewDataBinding binding) {
        super(binding);
        this.binding = (ItemCarouselAds51Binding) binding;
    }

    public void setVisibility(boolean visible, int height) {
        // The cast assumes the item view sits in a RecyclerView and carries its layout params.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (visible) {
            params.height = height;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            // Hiding also sets width and height to 0; showing again with setVisibility(true, 250)
            // gives full width and a height of 250.
            itemView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        // Setting the params back makes the view request layout so the new size takes effect.
        itemView.setLayoutParams(params);
    }

    @Override
    public void bindItem(List<AdvertJson> objects) {
        super.bindItem(objects);
        bindItemWithStatic(objects, null, null);
    }

    /**
     * Setup runs when the tag is not the list being bound, so a different list
     * builds the pager again. A null list leaves a null tag, so the next bind builds the pager again.
     */
    @Override
    public void bindItemWithStatic(List objects, String with, String height) {
        super.bindItemWithStatic(objects, with, height);
        // Identity comparison means a list edited in place under the same reference is not pushed
        // to the pager again.
        if (itemView.getTag() == null || itemView.getTag() != objects) {
            AdvertLoopAdapter adapter = new AdvertLoopAdapter(binding.advertImagePager);
            binding.advertImagePager.setAdapter(adapter);
            binding.advertImagePager.setPlayDelay(3000);
            binding.advertImagePager.setHintView(new ColorPointHintView(itemView.getContext(),
                    ColorUtil.getColor2(itemView.getContext(), R.color.colorPrimary), Color.parseColor("#88ffffff")));

            // The tag is written only after data is set, so it always names a list the pager
            // already holds.
            adapter.setData(objects);
            adapter.notifyDataSetChanged();

            itemView.setTag(objects);
        }
    }
}
