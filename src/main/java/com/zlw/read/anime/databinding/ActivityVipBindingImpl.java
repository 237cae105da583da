/*
 * Ties the VIP screen's layout to typed view references and accepts one variable, a BaseViewModel.
 * The constructor gathers 17 views into an array through the id table, passes them to the parent
 * in its argument order, and calls invalidateAll. setVariable routes variable id 2 to
 * setViewModel, which only stores the model. onFieldChange turns a change report on local field 0
 * into dirty bit 0x1. executeBindings reads and clears the flags but writes nothing to the views.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 16; slot 0 is the root LinearLayout, so mapBindings is asked for 17
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.txt_2, 4);
        sViewsWithIds.put(R.id.ll_login_btn, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.image_vip, 7);
        sViewsWithIds.put(R.id.txt_user_name, 8);
        sViewsWithIds.put(R.id.ll_user_vip, 9);
        sViewsWithIds.put(R.id.txt_1, 10);
        sViewsWithIds.put(R.id.txt_vip_status, 11);
        sViewsWithIds.put(R.id.txt_time, 12);
        sViewsWithIds.put(R.id.b_1, 13);
        sViewsWithIds.put(R.id.txt_3, 14);
        sViewsWithIds.put(R.id.list, 15);
        sViewsWithIds.put(R.id.txt_desc, 16);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field that onFieldChange
        // handles as local field 0. Arguments are in the parent's order: slot 2 (appbar) is first,
        // slot 13 (b_1) second and slot 1 (bg) third.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.view.View) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (com.zlw.read.ui.widget.CircleImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit. It is kept apart from 0x1, which marks view model
            // field changes, so both share one flag word.
            mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (2 == variableId) {
            setViewModel((com.zlw.base.ui.vm.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zlw.base.ui.vm.BaseViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model; any other local field id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zlw.base.ui.vm.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zlw.base.ui.vm.BaseViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; a report for any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock shared with invalidateAll and
            // onChangeViewModel, so concurrent flag updates are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
