/*
 * Concrete binding for the user editing screen. sViewsWithIds maps each view id to a slot, and
 * mapBindings walks the inflated root to fill an 11-slot array: slot 0 is the root LinearLayout
 * and slots 1 to 10 are the identified views. The second constructor casts those slots into the
 * parent's fields. With no variables or expressions, the dirty flag is set once by the constructor
 * and cleared by executeBindings without touching any view.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class ActivityEditUserBindingImpl extends ActivityEditUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // For example, R.id.btn_birthday is put at 8, so mapBindings stores that view in
        // bindings[8], and the constructor passes that slot as btnBirthday.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.civ_user_avatar, 3);
        sViewsWithIds.put(R.id.btn_name, 4);
        sViewsWithIds.put(R.id.txt_name, 5);
        sViewsWithIds.put(R.id.btn_gender, 6);
        sViewsWithIds.put(R.id.txt_gender, 7);
        sViewsWithIds.put(R.id.btn_birthday, 8);
        sViewsWithIds.put(R.id.txt_birthday, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityEditUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the root's slot plus the ten ids listed above. A new id needs both a new entry and
        // a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityEditUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (com.zlw.read.ui.widget.CircleImageView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so the library can look the binding up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The local field count is 0, so there is no observed field whose change could call for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
