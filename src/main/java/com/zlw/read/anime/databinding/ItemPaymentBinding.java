/*
 * Binds the item_payment layout to one PaymentInfo.PayTypes value held in mData and exposes its
 * ImageView as image. The static inflate and bind methods create or attach a binding for
 * R.layout.item_payment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or bind. Subclasses implement setData so that it stores the
 * value and refreshes the image.
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.PaymentInfo;
import com.zlw.read.anime.R;

public abstract class ItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Last value given to setData; it is null until then, and getData returns it as is.
   */
  @Bindable
  public PaymentInfo.PayTypes mData;

  public ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Implementations must store the value in mData and request a rebind; null is allowed.
   */
  public abstract void setData(@Nullable PaymentInfo.PayTypes data);

  @Nullable
  public PaymentInfo.PayTypes getData() {
    return mData;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_payment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, component);
  }

  /**
   * The result is cast to this type, so the view must come from item_payment.
   */
  public static ItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentBinding)bind(component, view, R.layout.item_payment);
  }
}
