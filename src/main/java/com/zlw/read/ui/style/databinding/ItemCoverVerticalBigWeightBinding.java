/*
 * Declares the binding type for the item_cover_vertical_big_weight layout, which has no data
 * variable, so it adds only static factories to ViewDataBinding. Each inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts
 * the result to this class. The shorter overloads only fill in DataBindingUtil's default
 * component.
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

public abstract class ItemCoverVerticalBigWeightBinding extends ViewDataBinding {
  public ItemCoverVerticalBigWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCoverVerticalBigWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoverVerticalBigWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Lands on the Object overload, so the inflated view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCoverVerticalBigWeightBinding bind(@NonNull View view) {
    // Throws ClassCastException if the binding obtained for the view is of a different class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoverVerticalBigWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object root) {
    return (ItemCoverVerticalBigWeightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cover_vertical_big_weight, null, false, root);
  }

  @Deprecated
  public static ItemCoverVerticalBigWeightBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCoverVerticalBigWeightBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_cover_vertical_big_weight);
  }

  @Deprecated
  @NonNull
  public static ItemCoverVerticalBigWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCoverVerticalBigWeightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cover_vertical_big_weight, root, attachToRoot, component);
  }
}
