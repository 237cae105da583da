/*
 * Creates the main screen binding from an inflated root. mapBindings fills a fifteen-slot array,
 * and the array constructor casts the slots to their view types and forwards them to
 * ActivityMainBinding. After that the binding keeps only a lock-guarded dirty flag. Construction
 * ends with invalidateAll, so a rebind is requested as soon as the object exists.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 14 in layout order, and each navigation group takes three
        // consecutive slots; for example, navigation_home is 3, iv_navigation_home is 4 and
        // txt_navigation_home is 5. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment, 1);
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.navigation_home, 3);
        sViewsWithIds.put(R.id.iv_navigation_home, 4);
        sViewsWithIds.put(R.id.txt_navigation_home, 5);
        sViewsWithIds.put(R.id.navigation_category, 6);
        sViewsWithIds.put(R.id.iv_navigation_category, 7);
        sViewsWithIds.put(R.id.txt_navigation_category, 8);
        sViewsWithIds.put(R.id.navigation_subscribed, 9);
        sViewsWithIds.put(R.id.iv_navigation_subscribed, 10);
        sViewsWithIds.put(R.id.txt_navigation_subscribed, 11);
        sViewsWithIds.put(R.id.navigation_account, 12);
        sViewsWithIds.put(R.id.iv_navigation_account, 13);
        sViewsWithIds.put(R.id.txt_navigation_account, 14);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: fourteen ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices jump around because the parent takes its views alphabetically; for example,
        // ivNavigationAccount reads slot 13, the iv_navigation_account entry. A wrong index here
        // would fail only at runtime, as a ClassCastException or as a mismatched view of the same
        // type.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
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
        // Returns true for every variable id and stores nothing, so a caller cannot detect an id
        // this layout does not use.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
