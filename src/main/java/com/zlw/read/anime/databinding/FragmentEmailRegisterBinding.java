/*
 * Binds the fragment_email_register layout: its views sit in public final fields, and a single
 * @Bindable BaseViewModel variable, mViewModel, can be attached. setViewModel is abstract and
 * implemented by the concrete subclass; getViewModel returns the stored field. The bind and
 * inflate factories pass R.layout.fragment_email_register to ViewDataBinding's bind or
 * inflateInternal, with component-free overloads using DataBindingUtil.getDefaultComponent().
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public abstract class FragmentEmailRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CheckBox checkboxRegisterProto;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final TextView txtRegisterProto;

  @NonNull
  public final TextView txtTipEmail;

  @NonNull
  public final TextView txtTipLogin;

  @Bindable
  public BaseViewModel mViewModel;

  /**
   * Copies the nine view arguments positionally. editEmail and editPwd are both EditText, so an
   * argument swap would make each field read the other input box.
   */
  public FragmentEmailRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnNext, CheckBox checkboxRegisterProto, EditText editEmail,
      EditText editPwd, LinearLayout llCheckbox, TextView txtRegisterProto, TextView txtTipEmail,
      TextView txtTipLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.checkboxRegisterProto = checkboxRegisterProto;
    this.editEmail = editEmail;
    this.editPwd = editPwd;
    this.llCheckbox = llCheckbox;
    this.txtRegisterProto = txtRegisterProto;
    this.txtTipEmail = txtTipEmail;
    this.txtTipLogin = txtTipLogin;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  /**
   * Plain field read: reflects whatever is held in mViewModel right now, null included.
   */
  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an existing fragment_email_register root view using the default component, which may be
   * null.
   */
  public static FragmentEmailRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmailRegisterBinding)bind(component, view, R.layout.fragment_email_register);
  }

  @NonNull
  public static FragmentEmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics for root and attachToRoot; the component is forwarded for
    // binding adapters that need an instance.
    return (FragmentEmailRegisterBinding)inflateInternal(inflater, R.layout.fragment_email_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller receives a detached hierarchy to
    // add to a container.
    return (FragmentEmailRegisterBinding)inflateInternal(inflater, R.layout.fragment_email_register, null, false, component);
  }
}
