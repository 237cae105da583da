/*
 * Ties the download list layout, whose root is a RelativeLayout, to its four views. The
 * constructor fills a five-slot array from the id table, hands the views to FmDownloadBinding in
 * its argument order, and then calls invalidateAll. The dirty-flag word is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings, which writes nothing to the views.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class FmDownloadBindingImpl extends FmDownloadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 hold the identified views; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlv, 1);
        sViewsWithIds.put(R.id.btn_select_all, 2);
        sViewsWithIds.put(R.id.txt_select_all, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FmDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FmDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_delete sits in slot 4 but is the first argument, and rlv sits in slot 1 but is the
        // third.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // The root is cast to RelativeLayout here, unlike the LinearLayout roots of the other
        // screens.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag; any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock shared with invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
