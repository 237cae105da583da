/*
 * Ties the item_title_more101 layout to one TitleJson and exposes two TextViews, txtMore and
 * txtTitleName. The inflate overloads build the views from that layout, and bind attaches to an
 * existing view inflated from it. Overloads without a component pass in DataBindingUtil's default
 * component and delegate to the overload that takes one. The subclass implements setData, and its
 * binding pass fills both text views from the data.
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

import com.zlw.anime.data.TitleJson;
import com.zlw.read.ui.style.R;

public abstract class ItemTitleMore101Binding extends ViewDataBinding {
  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitleName;

  @Bindable
  public TitleJson mData;

  public ItemTitleMore101Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtMore, TextView txtTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMore = txtMore;
    this.txtTitleName = txtTitleName;
  }

  public abstract void setData(@Nullable TitleJson data);

  @Nullable
  public TitleJson getData() {
    return mData;
  }

  @NonNull
  public static ItemTitleMore101Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleMore101Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleMore101Binding>inflateInternal(inflater, R.layout.item_title_more101, null, false, component);
  }

  @NonNull
  public static ItemTitleMore101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleMore101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null parent together with attach set to false yields a root outside any container.
    return ViewDataBinding.<ItemTitleMore101Binding>inflateInternal(inflater, R.layout.item_title_more101, root, attachToRoot, component);
  }

  public static ItemTitleMore101Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleMore101Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_title_more101.
    return (ItemTitleMore101Binding)bind(component, view, R.layout.item_title_more101);
  }
}
