/*
 * Records the scroll state of a RecyclerView that uses a LinearLayoutManager, holding the view
 * weakly. saveScrollPosition stores the adapter position and the top and left offsets of the first
 * attached child in public fields for the caller to restore.
 */
package com.zlw.base.ui.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 保持RecycleView滚动的位置
 */

public class RecycleViewUtils {
    public int topOffset;
    public int leftOffset;
    public int position;
    public WeakReference<RecyclerView> recyclerViewRef;
    public RecycleViewUtils cachedUtils;

    /**
     * Caches per object, not globally, so later calls return the first wrapper even when given a
     * different RecyclerView.
     */
    public RecycleViewUtils getInstance(RecyclerView recyclerView) {
        if (cachedUtils == null) {
            cachedUtils = new RecycleViewUtils(recyclerView);
        }
        return cachedUtils;
    }

    public RecycleViewUtils() {

    }

    public RecycleViewUtils(RecyclerView recycleViewRef) {

        this.recyclerViewRef = new WeakReference<RecyclerView>(recycleViewRef);
    }

    public void saveScrollPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewRef.get().getLayoutManager();
        //这里的0是需要保持的位置，我这里是第一个，如果是想要保持中间的一个
        //则可以吧这里的0改为n修改成可以保持n位置的offest。
        View topView = layoutManager.getChildAt(0);
        // With no attached children, the previous values stay as they are.
        if (topView != null) {
            topOffset = topView.getTop();
            leftOffset = topView.getLeft();
            position = layoutManager.getPosition(topView);
        }
    }
}
