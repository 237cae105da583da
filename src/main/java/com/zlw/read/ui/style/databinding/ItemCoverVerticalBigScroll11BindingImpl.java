/*
 * Fills the big-scroll11 cover item: a ShapedImageView gets the comic's logo path with a small
 * vertical placeholder, and two TextViews get its name and its humanUpdatedAt text. setData and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags under the lock and, if either bit was set, reads the fields of mData and pushes
 * them to the views. With null data every value stays null, so the image gets only the placeholder
 * and both texts get null.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;
import com.zlw.read.ui.widget.ShapedImageView;

public class ItemCoverVerticalBigScroll11BindingImpl extends ItemCoverVerticalBigScroll11Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ShapedImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemCoverVerticalBigScroll11BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected; the next constructor reads indices 0 to 3 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCoverVerticalBigScroll11BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag. Any earlier 0x1 is overwritten, but
                // executeBindings treats both bits alike.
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
        // Only BR.data is accepted. Any other id returns false and leaves the binding unchanged,
        // while a non-ComicJson value for BR.data throws ClassCastException.
        if (BR.data == variableId) {
            setData((ComicJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ComicJson Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the data property are notified before the rebind is requested; the views
        // update only when executeBindings runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mDataHumanUpdatedAt = null;
        String mDataName = null;
        ComicJson data = mData;
        String mDataLogoPath = null;

        // Mask 0x3 covers both flags. After setData alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so
        // the fields are read; with no flag set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.humanUpdatedAt
                    mDataHumanUpdatedAt = data.humanUpdatedAt;
                    // read data.name
                    mDataName = data.name;
                    // read data.logoPath
                    mDataLogoPath = data.logoPath;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtils.loadImage(this.mboundView1, mDataLogoPath, getDrawableFromResource(this.mboundView1, R.drawable.default_v_small));
            TextViewBindingAdapter.setText(this.mboundView2, mDataName);
            TextViewBindingAdapter.setText(this.mboundView3, mDataHumanUpdatedAt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
