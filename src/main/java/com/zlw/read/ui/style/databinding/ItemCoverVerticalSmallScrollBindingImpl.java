/*
 * Concrete binding for the small vertical cover item, holding the root LinearLayout and one
 * ShapedImageView. The constructor maps both views, clears their tags and calls invalidateAll.
 * invalidateAll sets the single dirty bit and requests a rebind. On the next pass, executeBindings
 * takes and clears that bit under the lock, then loads the default_v_small drawable into the image
 * view with a null path. The layout has no variables or observed fields, so the image is refreshed
 * only when the binding is invalidated.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;
import com.zlw.read.ui.widget.ShapedImageView;

public class ItemCoverVerticalSmallScrollBindingImpl extends ItemCoverVerticalSmallScrollBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final ShapedImageView mboundView1;
  /**
   * Starts at -1L, with every bit set, so the binding counts as pending before invalidateAll
   * narrows it to 0x1L.
   */
  public long mDirtyFlags = -1L;

  public ItemCoverVerticalSmallScrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 2 is the number of view slots: index 0 is the root and index 1 is the image; the null
      // include and id tables mean no extra views are collected.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemCoverVerticalSmallScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are captured in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
    setRootTag(root);
    // Must run after both views are assigned, because the pass it schedules reads mboundView1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // All reads and writes of mDirtyFlags go through this object's monitor, matching
    // hasPendingBindings and executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for any id, yet stores nothing, because the layout has no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing is observed, so no field change ever marks the
    // binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copy and clear happen together under the lock, so a flag set after this point survives
        // for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

        // Example: right after construction dirtyFlags is 0x1, 0x1 & 0x1 is nonzero, and the image
        // is set; a later pass with no invalidation sees 0 and skips.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingUtils.loadImage(this.mboundView1, null, ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.default_v_small));
        }
  }
}
