/*
 * Base type for the item_style_72 layout binding: it holds three LinearLayouts handed in by its
 * concrete subclass and the ListComic last given to setData. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_style_72. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The subclass decides
 * how mData reaches the views.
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

public abstract class ItemStyle72Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @Bindable
  public ListComic mData;

  public ItemStyle72Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll1, LinearLayout ll2, LinearLayout ll3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
  }

  public abstract void setData(@Nullable ListComic Data);

  @Nullable
  public ListComic getData() {
    return mData;
  }

  @NonNull
  public static ItemStyle72Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyle72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so no parent layout
    // params are applied to it.
    return ViewDataBinding.<ItemStyle72Binding>inflateInternal(inflater, R.layout.item_style_72, null, false, component);
  }

  @NonNull
  public static ItemStyle72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyle72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStyle72Binding>inflateInternal(inflater, R.layout.item_style_72, root, attachToRoot, component);
  }

  public static ItemStyle72Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyle72Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated item_style_72 layout.
    return (ItemStyle72Binding)bind(component, view, R.layout.item_style_72);
  }
}
