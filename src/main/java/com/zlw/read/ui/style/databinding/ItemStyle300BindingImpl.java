/*
 * Shows one PayOrderJson in a row layout with four text views: gold_text goes to mboundView3,
 * status_text to mboundView4, money_text to txtMoney and created_at to txtTime. setData stores the
 * object, raises a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock, then copies the fields into the views. mDirtyFlags is the
 * state these steps share: bit 0x1 means new data and bit 0x2 means a full refresh. The
 * constructor ends with invalidateAll, so the first pass runs even before any data is set.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.anime.data.vs_pay.PayOrderJson;
import com.zlw.read.ui.style.BR;

public class ItemStyle300BindingImpl extends ItemStyle300Binding {

    /**
     * Both tables are passed to mapBindings in the first constructor; being null, they add no
     * included layout and no id lookup to the five-slot array.
     */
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
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemStyle300BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root: slot 0 is the RelativeLayout, slots 1
        // and 2 are the TextViews handed to the base class, and slots 3 and 4 are the other
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemStyle300BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each of the five views taken from the array has its tag cleared after it is stored.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtMoney.setTag(null);
        this.txtTime.setTag(null);
        // Records this binding on the root view; invalidateAll then sets 0x2, so the first
        // executeBindings runs with mData still null and passes null to all four views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 rather than OR-ing, so a pending 0x1 is dropped, but
                // 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or setData until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false. A variable that is not a
        // PayOrderJson fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((PayOrderJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PayOrderJson Data) {
        // The reference is stored before the bit is raised, so the pass that sees 0x1 reads the
        // new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of BR.data, then schedules the rebind; the views change only when
        // executeBindings runs, not here.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base class got a local field count of 0, so no observable
        // field is registered to trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setData arriving during the pass
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayOrderJson Data = mData;
        java.lang.String dataMoneyText = null;
        java.lang.String dataGoldText = null;
        java.lang.String dataCreatedAt = null;
        java.lang.String dataStatusText = null;

        // 0x3 covers both bits: flags are 0x1 after setData and 0x2 after invalidateAll, and
        // either one ANDed with 0x3 is non-zero; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With Data null the four strings stay null, and null is written to every view.
                if (Data != null) {
                    // read Data.money_text
                    dataMoneyText = Data.money_text;
                    // read Data.gold_text
                    dataGoldText = Data.gold_text;
                    // read Data.created_at
                    dataCreatedAt = Data.created_at;
                    // read Data.status_text
                    dataStatusText = Data.status_text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGoldText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMoney, dataMoneyText);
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
