/*
 * Declares the binding for the item_style_208 layout: three LinearLayout buttons fixed at
 * construction, an IndexTabJson held in the bindable mData field, and static factories that create
 * or attach the binding. Every inflate overload ends in inflateInternal with
 * R.layout.item_style_208, and every bind overload ends in the three-argument bind; when the
 * caller gives no component, DataBindingUtil's default component is used. setData is left to a
 * subclass, and getData only reflects what that subclass writes into mData.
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

import com.zlw.anime.data.IndexTabJson;
import com.zlw.read.ui.style.R;

public abstract class ItemStyle208Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGold;

  @NonNull
  public final LinearLayout btnRank;

  @NonNull
  public final LinearLayout btnVip;

  @Bindable
  public IndexTabJson mData;

  /**
   * The buttons are stored exactly as passed, so a subclass must hand them over in gold, rank, vip
   * order.
   */
  public ItemStyle208Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnGold, LinearLayout btnRank, LinearLayout btnVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGold = btnGold;
    this.btnRank = btnRank;
    this.btnVip = btnVip;
  }

  public abstract void setData(@Nullable IndexTabJson data);

  @Nullable
  public IndexTabJson getData() {
    return mData;
  }

  @NonNull
  public static ItemStyle208Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStyle208Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyle208Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStyle208Binding>inflateInternal(inflater, R.layout.item_style_208, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStyle208Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied: root is null and attachToRoot is false, so the caller attaches the
    // returned root view itself.
    return ViewDataBinding.<ItemStyle208Binding>inflateInternal(inflater, R.layout.item_style_208, null, false, component);
  }

  public static ItemStyle208Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyle208Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStyle208Binding)bind(component, view, R.layout.item_style_208);
  }
}
