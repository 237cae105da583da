/*
 * Base binding for the item_no_data_150 layout, carrying one CommentNoData data variable and no
 * exposed views. setData is abstract so the subclass can store the value, mark it dirty and
 * schedule a rebind; getData returns the last stored value, or null. The static bind and inflate
 * factories route to the component-taking forms, which pass this layout id to the inherited
 * helpers and cast the result. The shorter forms supply DataBindingUtil's default component.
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

import com.zlw.anime.data.vs2.CommentNoData;
import com.zlw.read.ui.style.R;

public abstract class ItemNoData150Binding extends ViewDataBinding {

  /**
   * Set only through the subclass's setData; null is allowed and shows as null text.
   */
  @Bindable
  public CommentNoData mData;

  public ItemNoData150Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable CommentNoData data);

  @Nullable
  public CommentNoData getData() {
    return mData;
  }

  public static ItemNoData150Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoData150Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoData150Binding bind(@NonNull View view, @Nullable Object component) {
    // The item_no_data_150 layout id selects the binding before the cast.
    return (ItemNoData150Binding)bind(component, view, R.layout.item_no_data_150);
  }

  @Deprecated
  @NonNull
  public static ItemNoData150Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNoData150Binding)inflateInternal(inflater, R.layout.item_no_data_150, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoData150Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoData150Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, because the parent is null and attachToRoot is false.
    return (ItemNoData150Binding)inflateInternal(inflater, R.layout.item_no_data_150, null, false, component);
  }
}
