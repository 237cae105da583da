/*
 * Holds the view handles and the view-model slot for the fragment_email_forgot_setpwd layout,
 * together with static factories that inflate or bind it. The overloads without a component
 * argument add DataBindingUtil's default component. They then delegate to the deprecated
 * overloads, which pass this layout's resource id to inflateInternal. bind does the same for a
 * view that is already inflated, and a concrete subclass provides setViewModel.
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;

public abstract class FragmentEmailForgotSetpwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView txtTipEmail;

  @NonNull
  public final TextView txtTipLogin;

  /**
   * Filled by the subclass's setViewModel and returned unchanged by getViewModel; may be null.
   */
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * Takes views already found in the layout. The field count is handed to ViewDataBinding, which
   * sizes its observed-field slots from it.
   */
  public FragmentEmailForgotSetpwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, TextView btnNext, EditText editCode,
      TextView txtTipEmail, TextView txtTipLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.editCode = editCode;
    this.txtTipEmail = txtTipEmail;
    this.txtTipLogin = txtTipLogin;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root comes back detached from any view group.
   */
  @NonNull
  public static FragmentEmailForgotSetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true adds the root to parent; false uses parent only for layout parameters.
   */
  @NonNull
  public static FragmentEmailForgotSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailForgotSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument sets the return type; the binding made for this layout has to be
    // of this class.
    return ViewDataBinding.<FragmentEmailForgotSetpwdBinding>inflateInternal(inflater, R.layout.fragment_email_forgot_setpwd, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmailForgotSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailForgotSetpwdBinding>inflateInternal(inflater, R.layout.fragment_email_forgot_setpwd, null, false, component);
  }

  /**
   * Works on a view already inflated from fragment_email_forgot_setpwd; the cast depends on that.
   */
  public static FragmentEmailForgotSetpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailForgotSetpwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmailForgotSetpwdBinding)bind(component, view, R.layout.fragment_email_forgot_setpwd);
  }
}
