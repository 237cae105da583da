/*
 * Binds item_test, whose layout tracks a single view, its LinearLayout root. The constructor maps
 * the views, clears their tags, registers the binding on the root and calls invalidateAll, which
 * sets dirty bit 0x2 and requests a rebind. setData stores the TestObject without touching the
 * dirty flags. executeBindings only takes and clears the flags, so no view is written from the
 * data. hasPendingBindings stays true while any flag bit is set.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;

public class ItemTestBindingImpl extends ItemTestBinding {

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
  public final android.widget.LinearLayout mboundView0;

  public ItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 1 sizes the bindings array for the root alone at index 0, with no included layouts
    // and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields means no observable object is watched, so onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // This clears the tag used to locate the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // It is called last, after mboundView0 is assigned, so the requested pass sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, replaces any earlier bits with 0x2, the full-refresh bit.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is accepted; any other id returns false, and a value of another type
    // throws ClassCastException at the cast.
    if (BR.data == variableId) {
      setData((com.zlw.anime.data.TestObject) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.zlw.anime.data.TestObject Data) {
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under one lock, so a bit set by another thread afterwards
      // waits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
