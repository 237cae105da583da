/*
 * Binds one FeedJson to the item_style_302 row, writing content to txtContent and created_at to
 * txtTime; the image view is found and stored but never written here. setData stores the object,
 * raises dirty bit 0x1 and asks for a rebind. executeBindings later snapshots and clears
 * mDirtyFlags under the lock before copying the fields. The constructor calls invalidateAll, which
 * sets bit 0x2 so that a first pass runs even with no data.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.anime.data.vs_pay.FeedJson;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle302BindingImpl extends ItemStyle302Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image is found by its id R.id.image and placed in slot 3, while the other views fill
        // slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemStyle302BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the RelativeLayout, 1 txtTime, 2 txtContent and 3 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStyle302BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the base constructor takes image, txtContent, txtTime, which are slots 3,
        // 2, 1 here.
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on the root, txtContent and txtTime; image, reached by id, is left
        // alone.
        this.mboundView0.setTag(null);
        this.txtContent.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which is enough to pass the 0x3 mask.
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
        // Only BR.data is accepted. A non-FeedJson value fails the cast.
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
        // Views update only when executeBindings runs on the scheduled rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this always declines to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing under one lock keeps a concurrent setData's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedJson Data = mData;
        java.lang.String dataContent = null;
        java.lang.String dataCreatedAt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Data leaves both strings null, and null reaches both views; image is
                // untouched in every case.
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
