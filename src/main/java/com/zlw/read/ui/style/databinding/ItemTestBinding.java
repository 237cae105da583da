/*
 * Ties the item_test layout to one bindable TestObject. The static methods create a binding in two
 * ways: inflate builds the view tree from that layout, and bind attaches to a view already built
 * from it. Each overload without a component passes in DataBindingUtil's default component and
 * calls the overload that takes one. Every path therefore ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.item_test.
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

import com.zlw.anime.data.TestObject;
import com.zlw.read.ui.style.R;

public abstract class ItemTestBinding extends ViewDataBinding {
  /**
   * The public field is read back by getData, and the subclass's setData writes it.
   */
  @Bindable
  public TestObject mData;

  public ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each subclass decides what a new value triggers, whether that is only storing it or also
   * marking it dirty and scheduling a rebind.
   */
  public abstract void setData(@Nullable TestObject data);

  @Nullable
  public TestObject getData() {
    return mData;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the returned root stands alone and must be added
    // to a container by the caller.
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, null, false, component);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, root, attachToRoot, component);
  }

  public static ItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_test, which is why that layout id
    // is passed along.
    return (ItemTestBinding)bind(component, view, R.layout.item_test);
  }
}
