/*
 * Concrete binding for item_carousel_ads51, whose root is a RelativeLayout and whose pager is
 * looked up by its id. Construction maps two views, passes the pager up to the base class, clears
 * the root's plain tag, records this binding on the root and marks it dirty with 0x2. Dirty bits
 * live in mDirtyFlags and are only touched inside synchronized blocks on this instance.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.RollPagerView;
import com.zlw.anime.data.AdvertJson;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemCarouselAds51BindingImpl extends ItemCarouselAds51Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pager's id maps to slot 1, leaving slot 0 for the root; hence the size of 2 in
    // mapBindings.
    sViewsWithIds.put(R.id.advert_image_pager, 1);
  }
  @NonNull
  public final RelativeLayout mboundView0;

  public ItemCarouselAds51BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemCarouselAds51BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RollPagerView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with 0x2 instead of OR-ing, so all 64 initial bits collapse to that
      // one.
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
    // Only the data id is recognised; a value that is not an AdvertJson throws ClassCastException
    // in the cast.
    if (BR.data == variableId) {
      setData((AdvertJson) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable AdvertJson Data) {
    // Stores the advert only, without touching mDirtyFlags.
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
      dirtyFlags = mDirtyFlags;
      // The flags are read and reset under one lock, so nothing set concurrently is lost between
      // the two steps.
      mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
