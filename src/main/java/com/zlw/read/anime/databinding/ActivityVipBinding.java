/*
 * Binds the activity_vip layout. Final fields hold its views, and mViewModel is the one @Bindable
 * variable, of type BaseViewModel. The view model goes in through the abstract setViewModel, which
 * a subclass implements, and getViewModel reads the field back. The static factories resolve
 * R.layout.activity_vip through ViewDataBinding's bind or inflateInternal; overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.ui.widget.CircleImageView;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View b1;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView imageVip;

  /**
   * Typed as CircleImageView from the com.zlw.read.ui.widget package, not from the anime package's
   * widgets, so code using ivAvatar depends on that module.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llLoginBtn;

  @NonNull
  public final RelativeLayout llUserVip;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtVipStatus;

  @Bindable
  public BaseViewModel mViewModel;

  /**
   * Copies the sixteen views positionally into their fields and leaves mViewModel at its default
   * null.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, View b1, ImageView bg, ImageView imageVip, CircleImageView ivAvatar,
      ImageView ivBack, RecyclerView list, LinearLayout llLoginBtn, RelativeLayout llUserVip,
      TextView txt1, TextView txt2, TextView txt3, TextView txtDesc, TextView txtTime,
      TextView txtUserName, TextView txtVipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.b1 = b1;
    this.bg = bg;
    this.imageVip = imageVip;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.list = list;
    this.llLoginBtn = llLoginBtn;
    this.llUserVip = llUserVip;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtDesc = txtDesc;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
    this.txtVipStatus = txtVipStatus;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  /**
   * Returns the mViewModel field as it currently stands, with no copy or check; callers must
   * handle null before any view model has been set.
   */
  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an existing activity_vip root view and uses the default component, which may be null.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVipBinding)inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attachToRoot, so the result is a detached hierarchy
    // that the caller must add to a container.
    return (ActivityVipBinding)inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }
}
