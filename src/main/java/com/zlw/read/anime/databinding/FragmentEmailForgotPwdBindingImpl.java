/*
 * Concrete binding for the fragment_email_forgot_pwd layout. It maps six views, keeps the root
 * RelativeLayout and records view-model changes as dirty bits. setVariable with id 2 stores the
 * view model, and onFieldChange sets bit 0x1 when that model reports field 0. executeBindings only
 * takes and clears the flags under the instance lock and writes nothing to the views.
 */
package com.zlw.read.anime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class FragmentEmailForgotPwdBindingImpl extends FragmentEmailForgotPwdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from these ids; slot 0 holds the root RelativeLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.txt_tip_email, 2);
        sViewsWithIds.put(R.id.txt_tip_login, 3);
        sViewsWithIds.put(R.id.edit_email, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Six slots, index 0 to 5; the size must exceed the largest slot in sViewsWithIds.
     */
    public FragmentEmailForgotPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentEmailForgotPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field slot 0, which onFieldChange routes to
        // onChangeViewModel. Arguments follow the parent constructor's order (close, next, email,
        // then the two tip texts), so the slot numbers are not in sequence.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the root with this binding, then invalidateAll swaps the all-ones initial
        // flags for 0x2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so an earlier 0x1 mark is dropped; a pass still follows
     * because the value is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 2 is the only accepted variable; any other id returns false. The value goes straight to
     * setViewModel, which stores it without setting a dirty bit or requesting a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
    }

    /**
     * Only local field slot 0 is handled; any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.zlw.base.ui.vm.BaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other ids return false and leave the flags
     * alone. Example: flags of 0x0 become 0x1 after a fieldId 0 change.
     */
    private boolean onChangeViewModel(com.zlw.base.ui.vm.BaseViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock, so hasPendingBindings turns false; the snapshot
     * is not used any further.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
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
