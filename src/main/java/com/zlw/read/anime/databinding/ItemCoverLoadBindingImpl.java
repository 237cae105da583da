/*
 * Concrete binding for item_cover_load that shows a FarDlInfo's cover image and title. The
 * constructor maps the inflated tree into seven slots, passes four child views to the parent and
 * keeps the root, the cover image and the title view itself. setData and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under a
 * lock. If the data bit or the full-refresh bit is set, it reads cover and title from mData and
 * pushes them into the views.
 */
package com.zlw.read.anime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.dl.db.FarDlInfo;
import com.zlw.read.anime.R;

public class ItemCoverLoadBindingImpl extends ItemCoverLoadBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 6 hold child views found by id. Slots 0 to 2 are the root and the two views
        // with binding expressions, found by their layout tags.
        sViewsWithIds.put(R.id.progress_bg, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.btn_dl_select, 5);
        sViewsWithIds.put(R.id.txt_status, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemCoverLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCoverLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order differs from slot order: btnDlSelect is slot 5, progress is slot 4,
        // progressBg is slot 3 and txtStatus is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.zlw.read.ui.widget.WheelProgress) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit in the flag mapping below, so executeBindings
                // rereads everything even when data never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setData announces through notifyPropertyChanged. Any other id is
        // refused with false.
        if (4 == variableId) {
            setData((FarDlInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FarDlInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any full-refresh bit already pending, so both reasons survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Snapshot and reset under the lock. A setData arriving after this point leaves its
            // own bit set and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.dl.db.FarDlInfo data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataCover = null;

        // Mask 0x3 covers data (0x1) and full refresh (0x2). After setData the snapshot is 0x1,
        // and 0x1 & 0x3 is nonzero, so the fields are read. With null data, cover and title stay
        // null and are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.cover
                    dataCover = data.cover;
                    // read data.title
                    dataTitle = data.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the cover value together with the default_v_small drawable to
            // BindingUtils.loadImage for the cover view.
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.mboundView1, dataCover, getDrawableFromResource(mboundView1, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
