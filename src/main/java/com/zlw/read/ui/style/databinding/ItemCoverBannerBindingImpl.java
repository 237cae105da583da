/*
 * Concrete binding for item_cover_banner, whose root ImageView shows the image at the bound url.
 * setUrl stores the string, sets dirty bit 0x1, notifies listeners of BR.url and requests a
 * rebind; invalidateAll sets 0x2 instead. executeBindings copies and clears the flags under the
 * lock. If either bit was set, it then calls BindingUtils.loadImage with the url and the
 * default_h_big drawable.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;

public class ItemCoverBannerBindingImpl extends ItemCoverBannerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemCoverBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemCoverBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[0]
        );
    this.cover.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, so construction leaves exactly 0x2 pending.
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
    // Only the url id is taken; a value that is not a String throws ClassCastException.
    if (BR.url == variableId) {
      setUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
    synchronized(this) {
      // ORs so a pending 0x2 from construction survives: the flags go from 0x2 to 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.url);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mUrl is read after the flags are cleared, so a url set meanwhile also sets a bit for another
    // pass.
    java.lang.String urlGet = mUrl;

    // The 0x3 mask covers both bits: a fresh binding (0x2), a new url (0x1) or both (0x3) all
    // reload the image, while 0 skips it.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingUtils.loadImage(this.cover, urlGet, getDrawableFromResource(cover, R.drawable.default_h_big));
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
