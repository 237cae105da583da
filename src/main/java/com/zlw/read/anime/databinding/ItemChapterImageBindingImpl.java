/*
 * Binds a ChapterImageJson to the chapter-image item: its url goes to the ImageView and its index,
 * as text, to the TextView. setData stores the value, sets a dirty bit, notifies listeners and
 * requests a rebind. executeBindings then takes the bits under the lock and updates both views if
 * the data bit or the full-rebind bit is set.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ChapterImageJson;

public class ItemChapterImageBindingImpl extends ItemChapterImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemChapterImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemChapterImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 the index text and slot 2 the image, so the image is cast
        // from bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags once the views are mapped.
        this.flRoot.setTag(null);
        this.image.setTag(null);
        this.txtChapterIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted. Any other id returns false and leaves mData
        // unchanged.
        if (4 == variableId) {
            setData((ChapterImageJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ChapterImageJson Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 4 as changed to any listener on this binding, then schedules the pass
        // that redraws the views.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIndex = null;
        java.lang.String dataUrl = null;
        com.zlw.anime.data.ChapterImageJson data = mData;
        int dataIndexJavaLangObjectNull = 0;

        // The mask 0x3 covers the data bit 0x1 and the full-rebind bit 0x2. After construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the first pass still binds the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the index stays 0 and the url stays null, so the text becomes
                // "0" and loadImageNoPlaceholder receives a null url.
                if (data != null) {
                    // read data.index
                    dataIndexJavaLangObjectNull = data.index;
                    // read data.url
                    dataUrl = data.url;
                }


                // read String.valueOf(data.index)
                dataIndex = java.lang.String.valueOf(dataIndexJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are set together on every qualifying pass, even if only one value
            // changed.
            com.zlw.read.ui.utils.BindingUtils.loadImageNoPlaceholder(this.image, dataUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChapterIndex, dataIndex);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag mapping end*/
}
