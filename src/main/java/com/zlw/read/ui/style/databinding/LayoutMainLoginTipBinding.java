/*
 * Holds the three TextViews of the layout_main_login_tip layout: btnCancel, btnLogin and txtTip.
 * It declares no bindable data, so these public final fields are the only handles to its views.
 * The inflate overloads build the views from that layout, and bind wraps a view already inflated
 * from it. Overloads without a component pass in DataBindingUtil's default component and delegate
 * to the overload that takes one.
 */
package com.zlw.read.ui.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.R;

public abstract class LayoutMainLoginTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView txtTip;

  public LayoutMainLoginTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnLogin, TextView txtTip) {
    // The local field count comes from the caller and is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.txtTip = txtTip;
  }

  @NonNull
  public static LayoutMainLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainLoginTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false returns a detached root that the caller must place in
    // a container.
    return ViewDataBinding.<LayoutMainLoginTipBinding>inflateInternal(inflater, R.layout.layout_main_login_tip, null, false, component);
  }

  @NonNull
  public static LayoutMainLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards the parent and attach flag unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainLoginTipBinding>inflateInternal(inflater, R.layout.layout_main_login_tip, root, attachToRoot, component);
  }

  public static LayoutMainLoginTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainLoginTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_main_login_tip, the layout id passed in.
    return (LayoutMainLoginTipBinding)bind(component, view, R.layout.layout_main_login_tip);
  }
}
