/*
 * Abstract binding for the fragment_tab layout. It exposes a ViewPager, a ViewStubProxy for the
 * app bar stub and a bindable view-model slot. Its inflate and bind factories add
 * DataBindingUtil's default component and delegate to deprecated overloads that pass
 * R.layout.fragment_tab to ViewDataBinding. Subclasses implement setViewModel.
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;

public abstract class FragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager container;

  /**
   * Holds the stub rather than a view: the app bar view exists only after the stub is inflated
   * through this proxy.
   */
  @NonNull
  public final ViewStubProxy layoutAppbar;

  /**
   * Set by a subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  public BaseViewModel mViewModel;

  public FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager container, ViewStubProxy layoutAppbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutAppbar = layoutAppbar;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the root view is returned without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fragment_tab layout id.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, null, false, component);
  }

  public static FragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tab.
    return (FragmentTabBinding)bind(component, view, R.layout.fragment_tab);
  }
}
