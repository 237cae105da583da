/*
 * Declares the binding type for item_cover_vertical_mid_scroll, which exposes no views and no
 * variables. Its static inflate and bind factories pass R.layout.item_cover_vertical_mid_scroll to
 * ViewDataBinding and cast the result.
 */
package com.zlw.read.ui.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.R;

public abstract class ItemCoverVerticalMidScrollBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass keeps its own view fields.
   */
  public ItemCoverVerticalMidScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCoverVerticalMidScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout params and is attached to only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverVerticalMidScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoverVerticalMidScrollBinding>inflateInternal(inflater, R.layout.item_cover_vertical_mid_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoverVerticalMidScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverVerticalMidScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<ItemCoverVerticalMidScrollBinding>inflateInternal(inflater, R.layout.item_cover_vertical_mid_scroll, null, false, component);
  }

  public static ItemCoverVerticalMidScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoverVerticalMidScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an item_cover_vertical_mid_scroll layout.
    return (ItemCoverVerticalMidScrollBinding)bind(component, view, R.layout.item_cover_vertical_mid_scroll);
  }
}
