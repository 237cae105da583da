/*
 * Binds the fragment_login layout. Its six views sit in public final fields, alongside one
 * @Bindable BaseViewModel variable. The abstract setViewModel, left to a subclass, and
 * getViewModel, which returns mViewModel, are the way in and out for that model. Static bind and
 * inflate methods forward R.layout.fragment_login to ViewDataBinding's bind or inflateInternal,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnEmail;

  @NonNull
  public final TextView btnFacebook;

  @NonNull
  public final TextView btnGoogle;

  @NonNull
  public final TextView btnTwitter;

  @NonNull
  public final LinearLayout llLogin;

  @Bindable
  public BaseViewModel mViewModel;

  /**
   * Copies views by position. btnEmail, btnFacebook, btnGoogle and btnTwitter are all TextView, so
   * reordering those arguments compiles but attaches each field to another button.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnEmail, TextView btnFacebook, TextView btnGoogle,
      TextView btnTwitter, LinearLayout llLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnTwitter = btnTwitter;
    this.llLogin = llLogin;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an existing fragment_login root using the default component, which is null unless one
   * was registered.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller places the returned root view.
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }
}
