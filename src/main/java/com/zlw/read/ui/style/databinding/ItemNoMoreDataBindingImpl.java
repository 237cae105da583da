/*
 * Shows the text of a CommentNoData in the one TextView inside the row's root LinearLayout.
 * mDirtyFlags records what changed: bit 0x1 comes from setData and bit 0x2 from invalidateAll.
 * executeBindings reads and zeroes the flags while holding the lock, then applies the text if
 * either bit was set. Each setter asks for a rebind, so the view updates on the next binding pass
 * instead of immediately.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.vs2.CommentNoData;
import com.zlw.read.ui.style.BR;

public class ItemNoMoreDataBindingImpl extends ItemNoMoreDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final TextView mboundView1;
  /**
   * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ItemNoMoreDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The two-slot array from mapBindings holds the root at index 0 and the TextView at index 1.
      // The include and id tables are null because the layout has neither.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemNoMoreDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
    setRootTag(root);
    // Ensures the first binding pass runs and sets the text even if no data ever arrives.
    invalidateAll();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Returns false for every other id, signalling that the variable is not part of this layout.
    if (BR.data == variableId) {
      setData((CommentNoData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable CommentNoData Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so there is never a field change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        CommentNoData data = mData;
        java.lang.String dataText = null;

        // 0x3 covers both dirty bits. Null data yields null text; for example, setData(null) sets
        // 0x1 and the TextView is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.text
                    dataText = data.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataText);
        }
  }
}
