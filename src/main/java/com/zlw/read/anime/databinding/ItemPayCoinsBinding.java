/*
 * Binds the item_pay_coins layout to one PayConfigJson.PayItemJson value held in mData. The static
 * inflate and bind methods create or attach a binding for that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_pay_coins. Subclasses implement
 * setData so that it stores the item and schedules a rebind that writes into txtBuy, txtCoins and
 * other views.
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

import com.zlw.anime.data.vs_pay.PayConfigJson;
import com.zlw.read.anime.R;

public abstract class ItemPayCoinsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtCoins;

  /**
   * Last item passed to setData; it is null until then, and getData returns it as is.
   */
  @Bindable
  public PayConfigJson.PayItemJson mData;

  public ItemPayCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtBuy, TextView txtCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBuy = txtBuy;
    this.txtCoins = txtCoins;
  }

  /**
   * Implementations must store the item in mData and request a rebind; null is allowed and clears
   * the bound texts.
   */
  public abstract void setData(@Nullable PayConfigJson.PayItemJson data);

  @Nullable
  public PayConfigJson.PayItemJson getData() {
    return mData;
  }

  @NonNull
  public static ItemPayCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static ItemPayCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_coins, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPayCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_coins, root, attachToRoot, component);
  }

  /**
   * The result is cast to this type, so the view must have been inflated from item_pay_coins.
   */
  public static ItemPayCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayCoinsBinding)bind(component, view, R.layout.item_pay_coins);
  }
}
