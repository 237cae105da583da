/*
 * Feeds a vertically scrolled chapter reader in which each row shows one chapter image and its
 * index, sized to the screen width at the image's own aspect ratio. On releases before Android
 * 7.0, local file images are loaded directly through Picasso with no memory caching. All other
 * images rely on the data binding. When a row is recycled, the bitmaps in its layout are released
 * through RecycleBitmapInLayout before the view is reused.
 */
package com.zlw.read.anime.ui.adapter.read;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.RequestCreator;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.BR;
import com.zlw.anime.data.ChapterImageJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.utils.RecycleBitmapInLayout;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ItemChapterImageBinding;
import com.zlw.thttp.HttpManager;

import java.io.File;
import java.util.List;

/**
 * @Desciption 纵向的图片浏览
 */
public class VerticalAdapter extends BaseRecyclerAdapter<ChapterImageJson> {

    /**
     * Cached row width; call resetScreen() after the screen width changes, such as on rotation, so
     * that rows are resized.
     */
    public int screenWidth = ScreenUtils.getScreenWidth();

    public VerticalAdapter(List<ChapterImageJson> list) {
        super(list, R.layout.item_chapter_image);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        ChapterImageJson data = getData(position);
        holder.binding.setVariable(BR.data, data);
        if (data.url.startsWith("file")) { // 是本地图片
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                RequestCreator creator = HttpManager.getInstance().getPicasso().load(new File(data.url.substring(7, data.url.length())));
                // NO_CACHE skips reading from Picasso's memory cache, and NO_STORE keeps the
                // decoded bitmap out of it.
                creator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
                creator.into((ImageView) holder.binding.getRoot().findViewById(R.id.image));
            } else {
                holder.binding.setVariable(BR.data, data);
            }
        } else {
            holder.binding.setVariable(BR.data, data);
        }
        TextView txtChapter = holder.binding.getRoot().findViewById(R.id.txt_chapter_index);
        txtChapter.setText(String.valueOf(data.index));

        // 设置默认高度
        ItemChapterImageBinding dataBinding = (ItemChapterImageBinding) holder.binding;
        ViewGroup.LayoutParams rootLayoutParams = dataBinding.flRoot.getLayoutParams();
        rootLayoutParams.width = screenWidth;
        // The height keeps the image's aspect ratio, and multiplying before the integer division
        // keeps precision; e.g. width 1080 with an 800x1200 image gives 1080*1200/800 = 1620.
        rootLayoutParams.height = rootLayoutParams.width * data.height / data.width;
        dataBinding.flRoot.setLayoutParams(rootLayoutParams);
    }

    /**
     * 重新获取屏幕宽度并刷新界面
     */
    public void resetScreen() {
        screenWidth = ScreenUtils.getScreenWidth();
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ScreenAdapterTools.getInstance().loadView(holder.itemView);
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        if(holder.itemView instanceof ViewGroup){
            RecycleBitmapInLayout.getInstance().recycleBitmapsInLayout((ViewGroup) holder.itemView);
        }
        super.onViewRecycled(holder);
        System.gc();
    }
}
