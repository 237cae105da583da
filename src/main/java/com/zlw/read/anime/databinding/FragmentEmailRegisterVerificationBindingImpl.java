/*
 * Concrete binding for the email verification-code layout. mapBindings finds five id-tagged views
 * and the root in one pass, and the constructor passes them to the base class. Rebind state lives
 * in the mDirtyFlags bitmask, which every method that touches it reads or writes under
 * synchronized(this). invalidateAll sets 0x2, a view-model change ORs in 0x1, and executeBindings
 * takes and clears the mask without updating any view.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class FragmentEmailRegisterVerificationBindingImpl extends FragmentEmailRegisterVerificationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids take slots 1 to 5 and the root takes slot 0, so mapBindings below is asked for
        // 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.txt_tip_email, 2);
        sViewsWithIds.put(R.id.txt_tip_login, 3);
        sViewsWithIds.put(R.id.edit_code, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentEmailRegisterVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk over root fills the 6-slot array used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentEmailRegisterVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the view model, watched as id 0. Slot 5 (btn_next) goes second and
        // slot 4 (edit_code) third, to match the base parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the slot-0 layout's tag; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all assignments, so the rebind it schedules sees every view. It also turns
        // the all-ones starting mask into 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: whatever bits were set are replaced by 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (2 == variableId) {
            // Unchecked cast: a wrong type throws ClassCastException, and null is accepted.
            setViewModel((com.zlw.base.ui.vm.BaseViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zlw.base.ui.vm.BaseViewModel ViewModel) {
        // Stores the reference only; mDirtyFlags is not changed and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model; other ids report no change.
                return onChangeViewModel((com.zlw.base.ui.vm.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zlw.base.ui.vm.BaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // any field changed
            case 0: {
                synchronized(this) {
                        // OR preserves a pending 0x2, so both bits together read 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids leave the mask unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the mask in one locked block keeps a concurrent update from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
