/*
 * Abstract binding for the fragment_email_login layout. It keeps final references to nine views of
 * that layout and a bindable view-model slot, and offers static factories that either inflate the
 * layout or wrap an already inflated view. The plain inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which give the layout id to
 * ViewDataBinding. A concrete subclass implements setViewModel and supplies the views through the
 * constructor.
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

public abstract class FragmentEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtForgetPwd;

  @NonNull
  public final TextView txtTipEmail;

  @NonNull
  public final TextView txtTipLogin;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, which returns null until
   * a model has been set.
   */
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * The subclass passes the views already cast from its binding array, in this parameter order;
   * _localFieldCount tells ViewDataBinding how many observable local fields to track.
   */
  public FragmentEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnLogin, TextView btnRegister, EditText editEmail,
      EditText editPwd, View line, TextView txtForgetPwd, TextView txtTipEmail,
      TextView txtTipLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.editEmail = editEmail;
    this.editPwd = editPwd;
    this.line = line;
    this.txtForgetPwd = txtForgetPwd;
    this.txtTipEmail = txtTipEmail;
    this.txtTipLogin = txtTipLogin;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is passed on with attachToRoot; when attachToRoot is false, the returned root view is
    // not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here: inflateInternal inflates R.layout.fragment_email_login and
    // builds the binding with the given component.
    return ViewDataBinding.<FragmentEmailLoginBinding>inflateInternal(inflater, R.layout.fragment_email_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailLoginBinding>inflateInternal(inflater, R.layout.fragment_email_login, null, false, component);
  }

  public static FragmentEmailLoginBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_email_login, since ViewDataBinding.bind
    // creates the binding for that layout id.
    return (FragmentEmailLoginBinding)bind(component, view, R.layout.fragment_email_login);
  }
}
