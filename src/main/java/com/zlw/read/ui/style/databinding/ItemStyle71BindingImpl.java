/*
 * Binds one ComicJson to a single row: its name, des and imagePath feed the title text, a second
 * text view and the cover image. setData stores the object and raises flag 0x1, and invalidateAll
 * resets the flags to 0x2; both then request a rebind. executeBindings takes the flags under the
 * lock and pushes the three fields to the views only when bit 0x1 or 0x2 is set. The views come
 * from the four-slot array that mapBindings fills at construction.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle71BindingImpl extends ItemStyle71Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemStyle71BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of slots in the bindings array. With no includes and no id table,
        // each view is placed by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStyle71BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views reflect the current data, still null, before any
        // setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The all-ones start value and any pending bits
                // are replaced by flag 1 alone, which the 0x3 mask in executeBindings still
                // accepts.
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
        if (BR.data == variableId) {
            setData((com.zlw.anime.data.ComicJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zlw.anime.data.ComicJson Data) {
        // The field is written before the flag is raised, so the pass requested below reads the
        // new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a concurrent setData bit is never lost. It
            // is either handled in this pass or left set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataName = null;
        java.lang.String mDataDes = null;
        com.zlw.anime.data.ComicJson mData = this.mData;
        java.lang.String mDataImagePath = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data all three strings stay null. Both texts are cleared, and the
                // cover gets a null path along with the default_h_big drawable.
                if (mData != null) {
                    // read Data.name
                    mDataName = mData.name;
                    // read Data.des
                    mDataDes = mData.des;
                    // read Data.imagePath
                    mDataImagePath = mData.imagePath;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.cover, mDataImagePath, getDrawableFromResource(this.cover, R.drawable.default_h_big));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mDataDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, mDataName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
