/*
 * Binds the item_cover_vertical_mid_scroll layout, whose only bound work is loading the
 * default_v_small drawable into one ShapedImageView. The constructor calls invalidateAll, which
 * sets bit 0x1 in mDirtyFlags, and the next executeBindings does the load and clears the bit.
 * Nothing else sets that bit, so later passes write nothing unless invalidateAll is called again.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.R;

public class ItemCoverVerticalMidScrollBindingImpl extends ItemCoverVerticalMidScrollBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView mboundView1;
    // dirty flag
    public  long mDirtyFlags = -1;

    public ItemCoverVerticalMidScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // Two slots: the root LinearLayout and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCoverVerticalMidScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                  View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
        // There are no variables, so any id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // The path is a literal null, so loadImage receives just the default_v_small drawable.
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.mboundView1, null, getDrawableFromResource(mboundView1, R.drawable.default_v_small));
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
