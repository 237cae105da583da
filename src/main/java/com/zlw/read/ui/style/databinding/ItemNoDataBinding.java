/*
 * Base binding for the item_no_data layout, carrying one CommentNoData data variable and no
 * exposed views. The subclass implements setData to store the value and schedule a rebind; getData
 * returns the last stored value, or null. The static bind and inflate factories end in the
 * component-taking forms, which pass this layout id to the inherited helpers and cast the result.
 * The shorter forms supply DataBindingUtil's default component.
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

public abstract class ItemNoDataBinding extends ViewDataBinding {

  /**
   * Written only through the subclass's setData; may be null.
   */
  @Bindable
  public CommentNoData mData;

  public ItemNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable CommentNoData data);

  @Nullable
  public CommentNoData getData() {
    return mData;
  }

  public static ItemNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_no_data layout id selects the binding; the base result is cast to this type.
    return (ItemNoDataBinding)bind(component, view, R.layout.item_no_data);
  }

  @Deprecated
  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNoDataBinding)inflateInternal(inflater, R.layout.item_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the inflated view detached, for the caller to add
    // to a parent.
    return (ItemNoDataBinding)inflateInternal(inflater, R.layout.item_no_data, null, false, component);
  }
}
