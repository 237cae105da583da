/*
 * Declares the binding type for item_cover_vertical_mid_weight5, exposing txtLabel and the bound
 * ComicJson and leaving setData to the subclass. Its static inflate and bind factories pass
 * R.layout.item_cover_vertical_mid_weight5 to ViewDataBinding and cast the result.
 */
package com.zlw.read.ui.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.R;

public abstract class ItemCoverVerticalMidWeight5Binding extends ViewDataBinding {
  @NonNull
  public final TextView txtLabel;

  @Bindable
  public ComicJson mData;

  /**
   * The subclass passes slot 3 of its bindings array as txtLabel.
   */
  public ItemCoverVerticalMidWeight5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLabel = txtLabel;
  }

  /**
   * Implementations store the object, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable ComicJson Data);

  @Nullable
  public ComicJson getData() {
    return mData;
  }

  @NonNull
  public static ItemCoverVerticalMidWeight5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverVerticalMidWeight5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params to the inflated root.
    return ViewDataBinding.<ItemCoverVerticalMidWeight5Binding>inflateInternal(inflater, R.layout.item_cover_vertical_mid_weight5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoverVerticalMidWeight5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverVerticalMidWeight5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemCoverVerticalMidWeight5Binding>inflateInternal(inflater, R.layout.item_cover_vertical_mid_weight5, null, false, component);
  }

  public static ItemCoverVerticalMidWeight5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoverVerticalMidWeight5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an item_cover_vertical_mid_weight5 layout.
    return (ItemCoverVerticalMidWeight5Binding)bind(component, view, R.layout.item_cover_vertical_mid_weight5);
  }
}
