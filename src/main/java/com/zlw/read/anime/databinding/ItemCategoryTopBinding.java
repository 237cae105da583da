/*
 * Declares the typed handle for the category-top item layout, exposing its root LinearLayout and a
 * RadioButton. It also gives static ways to get one, either by inflating the layout resource or by
 * binding a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it explicitly.
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public abstract class ItemCategoryTopBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RadioButton txtType;

  /**
   * The local field count tells the base class how many observable slots to allocate;
   * ItemCategoryTopBindingImpl passes 0.
   */
  public ItemCategoryTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llType, RadioButton txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llType = llType;
    this.txtType = txtType;
  }

  @NonNull
  public static ItemCategoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params declared on the XML root are
    // not applied until the view is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_top, null, false, component);
  }

  @NonNull
  public static ItemCategoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_top, root, attachToRoot, component);
  }

  public static ItemCategoryTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_category_top instead of inflating a new tree.
    return ViewDataBinding.<ItemCategoryTopBinding>bind(component, view, R.layout.item_category_top);
  }
}
