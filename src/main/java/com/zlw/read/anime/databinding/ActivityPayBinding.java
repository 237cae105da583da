/*
 * Gives typed access to the views of the activity_pay layout. Each view is held in a public final
 * field that the constructor sets once. The static bind and inflate methods pass
 * R.layout.activity_pay to ViewDataBinding's bind or inflateInternal, which build the binding and
 * so run this constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate, so every path ends in one of the two
 * deprecated methods that take a component.
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zlw.read.anime.R;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCoinsDesc;

  @NonNull
  public final TextView txtFreeGold;

  @NonNull
  public final TextView txtPurchaseGold;

  @NonNull
  public final TextView txtRecord;

  @NonNull
  public final TextView txtUserCoins;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable variables. The view arguments are copied by position, so swapping two of the five
   * TextView arguments, say txtFreeGold and txtPurchaseGold, would still compile but leave each
   * field pointing at the other view.
   */
  public ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView imageBg, RecyclerView list, Toolbar toolbar,
      TextView txtCoinsDesc, TextView txtFreeGold, TextView txtPurchaseGold, TextView txtRecord,
      TextView txtUserCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.imageBg = imageBg;
    this.list = list;
    this.toolbar = toolbar;
    this.txtCoinsDesc = txtCoinsDesc;
    this.txtFreeGold = txtFreeGold;
    this.txtPurchaseGold = txtPurchaseGold;
    this.txtRecord = txtRecord;
    this.txtUserCoins = txtUserCoins;
  }

  /**
   * Wraps a view that already holds the activity_pay hierarchy instead of inflating a new one; the
   * default component is null unless one was registered with DataBindingUtil.setDefaultComponent.
   */
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPayBinding)inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new hierarchy is detached and the
    // caller must attach the returned root view itself.
    return (ActivityPayBinding)inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }
}
