/*
 * Declares the binding for the item_style_202 layout: the two LinearLayout containers ll1 and ll2
 * plus the bindable ListComic field. Every inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind, using the default DataBindingComponent unless one is passed in. A
 * subclass supplies setData, and getData returns whatever that subclass stored in mData.
 */
package com.zlw.read.ui.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs1.ListComic;
import com.zlw.read.ui.style.R;

public abstract class ItemStyle202Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @Bindable
  public ListComic mData;

  public ItemStyle202Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll1, LinearLayout ll2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
  }

  /**
   * Implementations must assign mData so that getData reflects the new value.
   */
  public abstract void setData(@Nullable ListComic Data);

  @Nullable
  public ListComic getData() {
    return mData;
  }

  @NonNull
  public static ItemStyle202Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStyle202Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyle202Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, as the
    // overload below passes.
    return ViewDataBinding.<ItemStyle202Binding>inflateInternal(inflater, R.layout.item_style_202, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemStyle202Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemStyle202Binding>inflateInternal(inflater, R.layout.item_style_202, null, false, bindingComponent);
  }

  public static ItemStyle202Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyle202Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_style_202.
    return (ItemStyle202Binding)bind(bindingComponent, view, R.layout.item_style_202);
  }
}
