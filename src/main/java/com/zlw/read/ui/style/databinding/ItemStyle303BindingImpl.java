/*
 * Binds one FeedJson to the item_style_303 row: content fills txtContent and created_at fills
 * txtTime. setData stores the object, ORs in dirty bit 0x1 and requests a rebind. executeBindings
 * then takes and clears mDirtyFlags under the lock, reads both fields and writes them.
 * invalidateAll sets 0x2, and the constructor calls it, so a first pass runs with no data and
 * writes null to both views.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.anime.data.vs_pay.FeedJson;
import com.zlw.read.ui.style.BR;

public class ItemStyle303BindingImpl extends ItemStyle303Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemStyle303BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the RelativeLayout, 1 txtTime and 2 txtContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemStyle303BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 are passed in this order because the base constructor takes txtContent
        // before txtTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContent.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, but 0x2 alone still triggers a full
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from setData or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Others return false, and a non-FeedJson value fails
        // the cast.
        if (BR.data == variableId) {
            setData((FeedJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FeedJson Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.data listeners hear of the change now; the views follow on the scheduled rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so this never requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedJson Data = mData;
        java.lang.String dataContent = null;
        java.lang.String dataCreatedAt = null;

        // Example: flags of 0x2 after construction give 0x2 & 0x3 = 0x2, so the block runs even
        // though Data is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Skipping the reads on null keeps both strings null, and null is what the views
                // receive.
                if (Data != null) {
                    // read Data.content
                    dataContent = Data.content;
                    // read Data.created_at
                    dataCreatedAt = Data.created_at;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, dataCreatedAt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
