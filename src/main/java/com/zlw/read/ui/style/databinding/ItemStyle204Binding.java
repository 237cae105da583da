/*
 * Declares the binding for the item_style_204 layout: the icon view ivMore, the texts txtMore and
 * txtTitleName, and the bindable TitleJson field. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind, using the default DataBindingComponent unless one is
 * passed in. A subclass supplies setData, and getData returns whatever that subclass stored in
 * mData.
 */
package com.zlw.read.ui.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.TitleJson;
import com.zlw.read.ui.style.R;

public abstract class ItemStyle204Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitleName;

  @Bindable
  public TitleJson mData;

  public ItemStyle204Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, TextView txtMore, TextView txtTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.txtMore = txtMore;
    this.txtTitleName = txtTitleName;
  }

  /**
   * Implementations must assign mData so that getData reflects the new value.
   */
  public abstract void setData(@Nullable TitleJson Data);

  @Nullable
  public TitleJson getData() {
    return mData;
  }

  @NonNull
  public static ItemStyle204Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStyle204Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyle204Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, as the
    // overload below passes.
    return ViewDataBinding.<ItemStyle204Binding>inflateInternal(inflater, R.layout.item_style_204, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemStyle204Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemStyle204Binding>inflateInternal(inflater, R.layout.item_style_204, null, false, bindingComponent);
  }

  public static ItemStyle204Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyle204Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_style_204.
    return (ItemStyle204Binding)bind(bindingComponent, view, R.layout.item_style_204);
  }
}
