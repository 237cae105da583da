/*
 * Binds one GoldLogJson to the item_style_301 row: title goes to txtMoney, gold_desc to
 * mboundView3 and created_at to txtTime. setData stores the object, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears mDirtyFlags under the lock and only then
 * copies the fields into the views. invalidateAll sets bit 0x2, and the constructor calls it so
 * the views are written once even before data arrives.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.anime.data.vs_pay.GoldLogJson;
import com.zlw.read.ui.style.BR;

public class ItemStyle301BindingImpl extends ItemStyle301Binding {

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
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemStyle301BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A four-slot array: 0 is the RelativeLayout, 1 and 2 are txtMoney and txtTime, and 3 is
        // mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStyle301BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Each of the four views taken from the array has its tag cleared.
        this.txtMoney.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 is replaced, yet 0x2 still matches the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from setData or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Others return false, and a non-GoldLogJson value
        // fails the cast.
        if (BR.data == variableId) {
            setData((GoldLogJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GoldLogJson Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Views are not touched here; they change on the rebind that requestRebind schedules.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field exists, so a field change never forces
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a setData during the pass leaves its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoldLogJson Data = mData;
        java.lang.String dataGoldDesc = null;
        java.lang.String dataTitle = null;
        java.lang.String dataCreatedAt = null;

        // Example: after setData the snapshot is 0x1, and 0x1 & 0x3 = 0x1, so the fields are read;
        // a snapshot of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Data leaves all three strings null, which is what the views then receive.
                if (Data != null) {
                    // read Data.gold_desc
                    dataGoldDesc = Data.gold_desc;
                    // read Data.title
                    dataTitle = Data.title;
                    // read Data.created_at
                    dataCreatedAt = Data.created_at;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGoldDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMoney, dataTitle);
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
