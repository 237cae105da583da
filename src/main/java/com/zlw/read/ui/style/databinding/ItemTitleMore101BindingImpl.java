/*
 * Binds item_title_more101, which has three tracked views: the RelativeLayout root at index 0, the
 * title at index 1 and the more text at index 2. setData stores the TitleJson, sets dirty bit 0x1,
 * notifies BR.data listeners and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags. When bit 0x1 or 0x2 is set, it reads the title
 * and more text and writes both views. A null more value is replaced by the more_title string
 * resource.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemTitleMore101BindingImpl extends ItemTitleMore101Binding {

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

  public ItemTitleMore101BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 covers indexes 0 to 2: the root, the title view and the more view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemTitleMore101BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order matches the superclass constructor, so index 2 becomes txtMore and index
    // 1 becomes txtTitleName.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtMore.setTag(null);
    this.txtTitleName.setTag(null);
    setRootTag(root);
    // This is called after all three views are stored and untagged, so the requested pass can
    // write both text views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites earlier bits with 0x2, which matches the 0x3 mask used in
        // executeBindings.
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
      // OR keeps a pending refresh bit alongside the data bit.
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
      // The flags are copied and cleared under the lock so that changes made during the pass
      // schedule a later one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zlw.anime.data.TitleJson Data = mData;
    java.lang.String moreText = null;
    boolean moreIsNull = false;
    java.lang.String dataMore = null;
    java.lang.String dataTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null TitleJson leaves both dataMore and dataTitle null, so the title is cleared and the
      // more view falls back to the resource text.
      if (Data != null) {
        // read Data.more
        dataMore = Data.more;
        // read Data.title
        dataTitle = Data.title;
      }


      // read (Data.more) == (null)
      moreIsNull = (((dataMore) == (null)) ? (true) : (false));
      // Bits 0x4 and 0x8 only mark which branch of the null check applies. They go into the local
      // copy, not mDirtyFlags, and no later test reads them.
      if((dirtyFlags & 0x3L) != 0) {
        if(moreIsNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read (Data.more) == (null) ? @string/more_title : Data.more
        moreText = ((moreIsNull) ? (txtMore.getResources().getString(R.string.more_title)) : (dataMore));
    }
    // For example, with more set to null and title set to "A", moreIsNull is true, so the more
    // view gets R.string.more_title and the title view gets "A". With more set to "See all", the
    // more view shows "See all".
    if ((dirtyFlags & 0x3L) != 0) {

      // Both views are written in the same pass, so the more text and the title always come from
      // the same data snapshot.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMore, moreText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleName, dataTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
