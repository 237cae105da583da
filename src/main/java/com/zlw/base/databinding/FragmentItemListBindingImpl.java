/*
 * Binds fragment_item_list by locating the root FrameLayout and five id-bearing views in the
 * inflated tree and handing them to the base class. Pending work is tracked in a dirty-flag bit
 * mask that is read and written under the object lock. invalidateAll sets a bit and requests a
 * rebind. executeBindings later clears the mask and pushes pending bindings into whatever layouts
 * the two app bar stubs have inflated. setViewModel only stores the model, without setting a bit
 * or requesting a rebind.
 */
package com.zlw.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.zlw.base.BR;
import com.zlw.base.R;

public class FragmentItemListBindingImpl extends FragmentItemListBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the five ids
        // take slots 1 to 5, and mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_appbar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.layout_appbar_inner, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Stubs at slots 1 and 5 are wrapped in ViewStubProxy, and the other slots are cast to
        // their view types.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[5])
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ezy.ui.layout.LoadingLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Linking each proxy to this binding ties any layout later inflated from the stub to this
        // parent binding.
        this.layoutAppbar.setContainingBinding(this);
        this.layoutAppbarInner.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag; setRootTag then stores this binding on root so later bind
        // calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, including its all-ones start value, with only the invalidate
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, e.g. 0x2 right after construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is rejected by returning false.
        if (BR.viewModel == variableId) {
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zlw.base.ui.vm.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zlw.base.ui.vm.BaseViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; single-property changes return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step keeps any flags set afterwards for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A stub not yet inflated has no binding and is skipped; an inflated one is made to apply
        // its own pending changes now.
        if (layoutAppbar.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(layoutAppbar.getBinding());
        }
        if (layoutAppbarInner.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(layoutAppbarInner.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
