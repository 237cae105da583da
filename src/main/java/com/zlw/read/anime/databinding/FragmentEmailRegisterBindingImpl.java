/*
 * Concrete binding for the email registration layout. A single tree walk finds nine id-tagged
 * views and the root layout, and they are cast to an ImageView, TextViews, EditTexts, a CheckBox
 * and a LinearLayout for the base constructor. mDirtyFlags holds pending-rebind bits, guarded by
 * synchronized(this). invalidateAll overwrites the bits, a view-model change ORs one in, and
 * executeBindings takes and clears them. setViewModel only records the model, and executeBindings
 * writes nothing to the views.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class FragmentEmailRegisterBindingImpl extends FragmentEmailRegisterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 1 through 9, and slot 0 is reserved for the root. That gives the 10
        // slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.txt_tip_email, 2);
        sViewsWithIds.put(R.id.txt_tip_login, 3);
        sViewsWithIds.put(R.id.edit_email, 4);
        sViewsWithIds.put(R.id.edit_pwd, 5);
        sViewsWithIds.put(R.id.ll_checkbox, 6);
        sViewsWithIds.put(R.id.checkbox_register_proto, 7);
        sViewsWithIds.put(R.id.txt_register_proto, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentEmailRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and returns the 10-slot array consumed by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentEmailRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the view model, observed as local field 0. Slot 9
        // (btn_next) is passed second and slot 7 (the CheckBox) third. A cast throws
        // ClassCastException if the layout declares another widget type for that id.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Empties the tag of the slot-0 layout before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once all fields are set. The initial all-ones flags become 0x2 and a rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, so after this call the field holds exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll or a model change is still waiting for executeBindings.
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
            // A value of another type fails the cast with ClassCastException; null passes and
            // clears the model.
            setViewModel((com.zlw.base.ui.vm.BaseViewModel) variable);
        }
        else {
            // An unknown id leaves everything unchanged and returns false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zlw.base.ui.vm.BaseViewModel ViewModel) {
        // Records the model without touching mDirtyFlags or scheduling a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the view model, is handled; any other id returns false.
                return onChangeViewModel((com.zlw.base.ui.vm.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zlw.base.ui.vm.BaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // any field changed
            case 0: {
                synchronized(this) {
                        // OR keeps a 0x2 already set by invalidateAll, giving 0x3 when both are
                        // pending.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // No bit is set for field ids other than 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps a concurrent update from being lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
