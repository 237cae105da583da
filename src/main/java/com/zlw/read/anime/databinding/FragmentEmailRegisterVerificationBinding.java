/*
 * Abstract binding for the fragment_email_register_verification layout. It holds five final view
 * references (a close ImageView, a code EditText and three TextViews) plus a bindable view-model
 * slot. The public inflate and bind overloads add DataBindingUtil's default component and delegate
 * to the deprecated ones, which pass the layout id to ViewDataBinding. Subclasses implement
 * setViewModel and supply the views through the constructor.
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

public abstract class FragmentEmailRegisterVerificationBinding extends ViewDataBinding {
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
   * Assigned by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * Views arrive from the subclass already cast; _localFieldCount is the number of observable
   * local fields ViewDataBinding watches.
   */
  public FragmentEmailRegisterVerificationBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static FragmentEmailRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new root view is returned without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end here, inflating R.layout.fragment_email_register_verification with
    // the given component.
    return ViewDataBinding.<FragmentEmailRegisterVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_register_verification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmailRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailRegisterVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_register_verification, null, false, component);
  }

  public static FragmentEmailRegisterVerificationBinding bind(@NonNull View view) {
    // Builds a binding over a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailRegisterVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout id.
    return (FragmentEmailRegisterVerificationBinding)bind(component, view, R.layout.fragment_email_register_verification);
  }
}
