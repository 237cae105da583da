/*
 * Declares the typed binding for the item_cover_vertical_big_scroll12 layout with a single
 * ComicJson variable, mData, whose abstract setter the Impl subclass implements. The inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The short forms fill in DataBindingUtil's default component, and each result is cast
 * to this class.
 */
package com.zlw.read.ui.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.R;

public abstract class ItemCoverVerticalBigScroll12Binding extends ViewDataBinding {
  @Bindable
  public ComicJson mData;

  public ItemCoverVerticalBigScroll12Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCoverVerticalBigScroll12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component picks the four-argument overload, keeping root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoverVerticalBigScroll12Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object overload, which always inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCoverVerticalBigScroll12Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoverVerticalBigScroll12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object root) {
    return (ItemCoverVerticalBigScroll12Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cover_vertical_big_scroll12, null, false, root);
  }

  @Deprecated
  public static ItemCoverVerticalBigScroll12Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCoverVerticalBigScroll12Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_cover_vertical_big_scroll12);
  }

  @Deprecated
  @NonNull
  public static ItemCoverVerticalBigScroll12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCoverVerticalBigScroll12Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cover_vertical_big_scroll12, root, attachToRoot, component);
  }

  public abstract void setData(@Nullable ComicJson Data);

  /**
   * Returns the field directly, so it is null until a value is stored.
   */
  @Nullable
  public ComicJson getData() {
    return mData;
  }
}
