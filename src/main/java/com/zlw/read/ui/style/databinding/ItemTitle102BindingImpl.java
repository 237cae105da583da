/*
 * Binds item_title102, which has two tracked views: the LinearLayout root at index 0 and the title
 * TextView at index 1. setData stores the TitleJson, ORs in dirty bit 0x1, notifies BR.data
 * listeners and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the flags, then writes the title when either bit is set. A null TitleJson produces a null
 * title, which empties the text view.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;

public class ItemTitle102BindingImpl extends ItemTitle102Binding {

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

  public ItemTitle102BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 covers the root at index 0 and the title view at index 1, with no includes or
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemTitle102BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The lookup tag used during mapping is cleared now that the view is held in a field.
    this.txtTitleName.setTag(null);
    setRootTag(root);
    // This is called last so the rebind it requests sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites any earlier bits with 0x2, which the 0x3 mask in executeBindings still
        // matches.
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
    if (BR.data == variableId) {
      setData((com.zlw.anime.data.TitleJson) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.zlw.anime.data.TitleJson Data) {
    this.mData = Data;
    synchronized(this) {
      // OR preserves a pending 0x2 refresh bit, so both causes stay recorded until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock so that bits set during the pass trigger
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    com.zlw.anime.data.TitleJson Data = mData;

    // Either the data bit 0x1 or the refresh bit 0x2 is enough. For example, right after
    // construction the flags are 0x2, 0x2 & 0x3 is nonzero, and the title is applied.
    if ((dirtyFlags & 0x3L) != 0) {



      // If the data is null, dataTitle stays null and the view's text is cleared.
      if (Data != null) {
        // read Data.title
        dataTitle = Data.title;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The text is written only when the mask check passed, that is, when the title was read in
      // this pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleName, dataTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
