/*
 * Binds item_title100, which has two tracked views: the LinearLayout root at index 0 and the title
 * TextView at index 1. setData stores the TitleJson, sets dirty bit 0x1, notifies BR.data
 * listeners and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes the
 * flags and, if either bit is set, writes the title into txtTitleName. A null TitleJson yields a
 * null title, which clears the text.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;

public class ItemTitle100BindingImpl extends ItemTitle100Binding {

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

  public ItemTitle100BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the bindings array for index 0, the root, and index 1, the title view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemTitle100BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tag that mapping used to find the view is cleared once the view is stored.
    this.txtTitleName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces any earlier bits with 0x2, the full-refresh bit, which the 0x3 mask in
        // executeBindings also matches.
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
      // OR keeps any pending 0x2 bit, so a data change never cancels a full refresh.
      mDirtyFlags |= 0x1L;
    }
    // This notifies registered property listeners, separately from the rebind request on the next
    // line.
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
      // The flags are copied and cleared under the lock, so a setData that arrives mid-pass marks
      // a new bit and triggers a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    com.zlw.anime.data.TitleJson Data = mData;

    // The 0x3 mask matches both the data bit and the refresh bit. For example, after setData alone
    // dirtyFlags is 0x1, 0x1 & 0x3 is 1, and the title is read.
    if ((dirtyFlags & 0x3L) != 0) {



      // With no data, dataTitle stays null and the text view is cleared rather than left with the
      // old title.
      if (Data != null) {
        // read Data.title
        dataTitle = Data.title;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The second check uses the same mask as the first, so the view is written only when the
      // title was read in this pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleName, dataTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
