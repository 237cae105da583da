/*
 * Shows a list of adverts as an auto-playing carousel inside a list row. Binding goes through
 * bindItemWithStatic, which rebuilds the pager adapter only when the list's hash differs from the
 * one stored in the item view's tag. Rebinding the same content therefore keeps the current page
 * and playback. setVisibility lets callers collapse the row entirely or show it at a given height.
 */
package com.zlw.read.ui.style.vs1;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.zlw.anime.data.AdvertJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.read.ui.adapter.AdvertLoopAdapter;
import com.zlw.read.ui.style.databinding.ItemCarouselAds50Binding;

import java.util.List;

public class ItemStyle203 extends EntryViewHolder<List<AdvertJson>> {
    public  static com.zlw.base.ui.listentry.ListEntryViewHolder entryViewHolder = new com.zlw.base.ui.listentry.ListEntryViewHolder(ItemStyle203.class,com.zlw.read.ui.style.R.layout.item_carousel_ads50);

    /**
     * Shadows the inherited binding field with the typed layout binding, so the pager is reached
     * without casts.
     */
    public ItemCarouselAds50Binding binding ;
    
    public ItemStyle203(ViewDataBinding binding) {
        super(binding);
        this.binding = (ItemCarouselAds50Binding) binding;
    }


    public static com.zlw.base.ui.listentry.ListEntryViewHolder getHolder() {
        return entryViewHolder;
    }

    public void setVisibility(boolean isShow,int height){
        // Requires the item view to be laid out by a RecyclerView, or this cast fails.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isShow) {
            params.height = height;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            // Hiding also zeroes both dimensions, so the row takes no space in the list instead of
            // only turning invisible.
            itemView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        itemView.setLayoutParams(params);
    }


    @Override
    public void bindItem(List<AdvertJson> data) {
        super.bindItem(data);
        // Both extra values are null here, and the carousel logic below does not read them.
        bindItemWithStatic(data, null, null);
    }


    @Override
    public void bindItemWithStatic(List<AdvertJson> data, String static1, String static2) {
        super.bindItemWithStatic(data, static1, static2);

        // List.hashCode combines the elements' hashes, so a different list object holding equal
        // adverts counts as already bound.
        int hashcode = data.hashCode();
        LogUtils.d(hashcode);
        // The same list is already bound to this view
        if(itemView.getTag()!=null&&hashcode==(int)itemView.getTag()){
            return;
        }

        AdvertLoopAdapter adapter = new AdvertLoopAdapter(binding.advertImagePager);
        binding.advertImagePager.setAdapter(adapter);
        // While playing, pages advance every 3000 ms.
        binding.advertImagePager.setPlayDelay(3000);
        binding.advertImagePager.setHintView(new ColorPointHintView(itemView.getContext(), ColorUtil.getColor2(itemView.getContext(), com.zlw.read.ui.style.R.color.colorPrimary), Color.parseColor("#88ffffff")));
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        // Stores the hash that the check above compares against on the next bind.
        itemView.setTag(data.hashCode());

        // A single advert pauses auto-play so the pager does not cycle to itself. Two or more
        // resume playback if an earlier single-advert bind paused it.
        if (data.size()==1) {
            if (binding.advertImagePager.isPlaying()) {
                binding.advertImagePager.pause();
            }
        } else {
            if (!binding.advertImagePager.isPlaying()) {
                binding.advertImagePager.resume();
            }
        }
    }
}
