/*
 * Supplies the pages of a horizontally swiped chapter reader, and each page binds one chapter
 * image. imageList is kept in display order, so isAsc decides whether it holds the images as given
 * or reversed. update() replaces the contents in that order, and setAsc() reverses the existing
 * list only when the direction actually changes.
 */
package com.zlw.read.anime.ui.adapter.read;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zlw.anime.data.ChapterImageJson;
import com.zlw.base.ui.adapter.ReusePagerAdapter;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.LayoutImagesItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Desciption 横的
 */
public class HorizontalAdapter extends ReusePagerAdapter<HorizontalAdapter.ImageViewHolder> {
    /**
     * True when imageList holds images in the order given to update(); change it through setAsc()
     * so the stored order stays in step with it.
     */
    public boolean isAsc = true;
    public List<ChapterImageJson> imageList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return imageList == null ? 0 : imageList.size();
    }

    public void setAsc(boolean asc) {
        // Reversing only on a real change keeps repeated calls with the same value from flipping
        // the list back and forth; e.g. calling setAsc(false) twice reverses the list once.
        if (isAsc != asc) {
            if (imageList != null) {
                Collections.reverse(imageList);
                notifyDataSetChanged();
            }
        }
        isAsc = asc;
    }

    public void update(List<ChapterImageJson> list) {
        imageList.clear();
        imageList.addAll(list);
        if (!isAsc) {
            Collections.reverse(imageList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        LayoutImagesItemBinding binding = holder.binding;
        if (null == binding) {
            return;
        }
        binding.setData(imageList.get(position));
        System.gc();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutImagesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_images_item, parent, false);
        return new ImageViewHolder(binding);
    }

    public class ImageViewHolder extends ReusePagerAdapter.Holder {
        public LayoutImagesItemBinding binding;

        public ImageViewHolder(LayoutImagesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
