/*
 * Binds the user account fragment's layout: a RelativeLayout root and 28 child views found by id
 * and passed to the parent constructor. The class keeps one view-model reference and a dirty-flag
 * long. setVariable or setViewModel store the reference, and onChangeViewModel marks bits under
 * the object lock; executeBindings takes the bits and clears them. No view reads the view model
 * during a pass, so a pass only resets the flags.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class FragmentUserBindingImpl extends FragmentUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.ll_login_btn, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.image_vip, 4);
        sViewsWithIds.put(R.id.txt_user_name, 5);
        sViewsWithIds.put(R.id.edit_info, 6);
        sViewsWithIds.put(R.id.txt_today_check_in, 7);
        sViewsWithIds.put(R.id.ll_user_vip, 8);
        sViewsWithIds.put(R.id.txt_1, 9);
        sViewsWithIds.put(R.id.txt_vip_status, 10);
        sViewsWithIds.put(R.id.btn_go_vip, 11);
        sViewsWithIds.put(R.id.b_1, 12);
        sViewsWithIds.put(R.id.ll_user_gold, 13);
        sViewsWithIds.put(R.id.txt_coins, 14);
        sViewsWithIds.put(R.id.txt_pay, 15);
        sViewsWithIds.put(R.id.account_message, 16);
        sViewsWithIds.put(R.id.account_update_reminder, 17);
        sViewsWithIds.put(R.id.btn_reminder_switch, 18);
        sViewsWithIds.put(R.id.account_has_buy, 19);
        sViewsWithIds.put(R.id.line_buy, 20);
        sViewsWithIds.put(R.id.account_language, 21);
        sViewsWithIds.put(R.id.btn_language, 22);
        sViewsWithIds.put(R.id.line_language, 23);
        sViewsWithIds.put(R.id.account_clear, 24);
        sViewsWithIds.put(R.id.txt_cache_size, 25);
        sViewsWithIds.put(R.id.account_feedback, 26);
        sViewsWithIds.put(R.id.account_about_us, 27);
        sViewsWithIds.put(R.id.account_upgrade, 28);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array at the slot numbers given
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. The argument order follows the parent constructor, not slot number:
        // slot 27 comes first and slot 24 second.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.zlw.read.ui.widget.CircleImageView) bindings[3]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once the view has been mapped, so the view no longer carries the
        // binding's layout tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with just the full-rebind bit, so
                // hasPendingBindings stays true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 set at construction, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Returning false for any other id tells the
        // caller the variable does not belong to this layout.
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
        // Only the reference is stored here; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the single observed field, reserved by the count of 1 passed to the
                // parent. Any other slot returns false.
                return onChangeViewModel((com.zlw.base.ui.vm.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zlw.base.ui.vm.BaseViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1. Returning true lets the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so a change made during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
