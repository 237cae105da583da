/*
 * Concrete binding for item_carousel_ads50, whose root is a CardView and whose pager is found by
 * its view id. The constructor maps both views into an array, hands the pager to the base class
 * and tags the root. It then calls invalidateAll, which sets a dirty bit and requests a rebind.
 * All dirty state sits in mDirtyFlags and is read and written under the instance lock.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.RollPagerView;
import com.zlw.anime.data.AdvertJson;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemCarouselAds50BindingImpl extends ItemCarouselAds50Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The pager fills slot 1 and slot 0 is the root, which is why mapBindings is asked for 2
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.advert_image_pager, 1);
  }
  @NonNull
  public final CardView mboundView0;

  public ItemCarouselAds50BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemCarouselAds50BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RollPagerView) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any earlier bits are replaced by 0x2.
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
    // Any other id returns false, so the caller learns this layout has no such variable.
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
    // Only stores the advert; no dirty bit is set here.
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
      // The copy and the reset happen together under the lock, so a flag set by another thread
      // cannot fall between them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
