/*
 * Binds the item_pay_vip layout to one VipConfigJson.VipItemJson value held in mData, exposing
 * three text views named txt1, txt2 and txt3. The static inflate and bind methods create or attach
 * a binding for R.layout.item_pay_vip. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which reach
 * ViewDataBinding.inflateInternal or bind. Subclasses implement setData so that it stores the item
 * and triggers a rebind that writes into those views.
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_vip.VipConfigJson;
import com.zlw.read.anime.R;

public abstract class ItemPayVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Last item passed to setData; it is null until then, and getData returns it unchanged.
   */
  @Bindable
  public VipConfigJson.VipItemJson mData;

  public ItemPayVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txt1, TextView txt2, TextView txt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  /**
   * Implementations must store the item in mData and request a rebind; passing null clears the
   * bound texts.
   */
  public abstract void setData(@Nullable VipConfigJson.VipItemJson data);

  @Nullable
  public VipConfigJson.VipItemJson getData() {
    return mData;
  }

  @NonNull
  public static ItemPayVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_vip, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPayVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_vip, root, attachToRoot, component);
  }

  /**
   * The result is cast to this type, so the view must have been inflated from item_pay_vip.
   */
  public static ItemPayVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayVipBinding)bind(component, view, R.layout.item_pay_vip);
  }
}
