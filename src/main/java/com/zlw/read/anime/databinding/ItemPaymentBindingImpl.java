/*
 * Concrete binding for item_payment that loads the url of one PayTypes value into the image view.
 * The constructor maps two views, clears their tags and calls invalidateAll. setData sets bit 0x1
 * and invalidateAll sets 0x2 in mDirtyFlags; executeBindings takes and clears the flags under the
 * lock and reloads the image when either bit is set.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.PaymentInfo;

public class ItemPaymentBindingImpl extends ItemPaymentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * All bits start set, so hasPendingBindings reports true until the first pass; the constructor
   * then narrows the flags to 0x2.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public ItemPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped: index 0 is the root RelativeLayout and index 1 is the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.image.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Guarantees one pass even without setData; the url is then null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough, because 0x2 already reloads the image.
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
      // Id 4 is the only accepted variable; other ids return false and a value of the wrong type
      // throws ClassCastException.
      if (4 == variableId) {
        setData((com.zlw.anime.data.vs_pay.PaymentInfo.PayTypes) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PaymentInfo.PayTypes Data) {
    // Stores first, then flags and notifies id 4, so the next pass reads this value.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock, so a change during the pass is kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zlw.anime.data.vs_pay.PaymentInfo.PayTypes data = mData;
    java.lang.String dataUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // dataUrl stays null when there is no data.
        if (data != null) {
          // read data.url
          dataUrl = data.url;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Passes the url, or null, to BindingUtils.loadImageNoPlaceholder on every pass where flag
      // 0x1 or 0x2 is set; what appears for null is decided there.
      com.zlw.read.ui.utils.BindingUtils.loadImageNoPlaceholder(this.image, dataUrl);
    }
  }
}
