/*
 * Declares the binding type for the item_cover_select layout, which has no bound variables and
 * exposes no child views. Its static factories either inflate the layout or attach to an existing
 * view, using DataBindingUtil's default component unless one is passed.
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

public abstract class ItemCoverSelectBinding extends ViewDataBinding {
  public ItemCoverSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The caller supplies the count of observable fields; this type declares none itself.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCoverSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemCoverSelectBinding>inflateInternal(inflater, R.layout.item_cover_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoverSelectBinding>inflateInternal(inflater, R.layout.item_cover_select, null, false, component);
  }

  @Deprecated
  public static ItemCoverSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from this layout instead of inflating a new one.
    return (ItemCoverSelectBinding)bind(component, view, R.layout.item_cover_select);
  }
}
