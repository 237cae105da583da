/*
 * Ties the item_title102 layout to one TitleJson and exposes its title TextView as a field. The
 * inflate overloads build the view tree from that layout, and bind attaches to a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default component and
 * delegate to the version that takes one. The subclass supplies setData, and its binding pass
 * writes the title into txtTitleName.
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

public abstract class ItemTitle102Binding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitleName;

  @Bindable
  public TitleJson mData;

  public ItemTitle102Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitleName = txtTitleName;
  }

  public abstract void setData(@Nullable TitleJson data);

  @Nullable
  public TitleJson getData() {
    return mData;
  }

  @NonNull
  public static ItemTitle102Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitle102Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false returns a root that is not yet in any container.
    return ViewDataBinding.<ItemTitle102Binding>inflateInternal(inflater, R.layout.item_title102, null, false, component);
  }

  @NonNull
  public static ItemTitle102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards the parent and attach flag unchanged and fills in only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitle102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitle102Binding>inflateInternal(inflater, R.layout.item_title102, root, attachToRoot, component);
  }

  public static ItemTitle102Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitle102Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_title102.
    return (ItemTitle102Binding)bind(component, view, R.layout.item_title102);
  }
}
