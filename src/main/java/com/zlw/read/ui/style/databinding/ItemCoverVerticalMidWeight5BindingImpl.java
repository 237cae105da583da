/*
 * Binds one ComicJson to the item_cover_vertical_mid_weight5 layout. logoPath goes to a
 * ShapedImageView along with the default_v_small drawable, and name goes to a TextView, while
 * txtLabel is held but not written here. setData sets bit 0x1 and invalidateAll bit 0x2, each
 * followed by a rebind request. executeBindings copies and clears mDirtyFlags under the lock, and
 * it writes both views when either bit was set.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemCoverVerticalMidWeight5BindingImpl extends ItemCoverVerticalMidWeight5Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        // txt_label has no binding expression, so it is found by its id and stored in slot 3.
        sViewsWithIds.put(R.id.txt_label, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // dirty flag
    public  long mDirtyFlags = -1;

    public ItemCoverVerticalMidWeight5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // Four slots: root, image, name text and txt_label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCoverVerticalMidWeight5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                   View root, Object[] bindings
    ) {
        // Zero local fields, since nothing observable is watched. Slot 3 becomes the parent's
        // txtLabel.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs a first pass so the image gets its placeholder and the name is cleared before any
        // data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone already makes executeBindings rewrite
                // every view.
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
        // Only BR.data is accepted. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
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
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2 set by an earlier invalidateAll.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setData after this point starts a new pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ComicJson data = mData;
        java.lang.String dataLogoPath = null;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data keeps both values null, so the name is cleared and loadImage gets a
                // null path.
                if (data != null) {
                    // read data.logoPath
                    dataLogoPath = data.logoPath;
                    // read data.name
                    dataName = data.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: logoPath "c.png" and name "T" pass c.png and the default_v_small drawable
            // to loadImage and show T.
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.mboundView1, dataLogoPath, getDrawableFromResource(mboundView1, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
