/*
 * Binds one chapter image item. setData stores a ChapterImageJson, marks it dirty and requests a
 * rebind. executeBindings then reads the item's url and loads it into the image view through
 * BindingUtils.loadImageNoPlaceholder. Two flag bits share one word: 0x1 for a data change and 0x2
 * for invalidate-all. Either one triggers the load.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutImagesItemBindingImpl extends LayoutImagesItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings places the views by their binding tags: the root in slot 0 and
     * the image in slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutImagesItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LayoutImagesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image view's tag is cleared because the image is filled by executeBindings.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidate-all bit 0x2. Because executeBindings tests 0x3, this reloads the
            // image even when setData was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted as the item; any other id returns false.
        if (4 == variableId) {
            setData((com.zlw.anime.data.ChapterImageJson) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zlw.anime.data.ChapterImageJson Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 records that the data changed, so the next executeBindings reloads the
            // image.
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 matches the id that setVariable accepts for this variable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ChapterImageJson data = mData;
        java.lang.String dataUrl = null;

        // Runs the load when either bit is set. For example, flags of 0x1 after setData, or 0x2
        // after invalidateAll, both give a nonzero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, dataUrl stays null and the loader is still called with a null url.
            if (data != null) {
                // read data.url
                dataUrl = data.url;
            }
            com.zlw.read.ui.utils.BindingUtils.loadImageNoPlaceholder(this.image, dataUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
