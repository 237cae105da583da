/*
 * Data binding holder for a screen that hosts a fragment: a FrameLayout container below an app bar
 * and a toolbar, with no binding variables.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for R.layout.activity_fm_container.
 */
public abstract class ActivityFmContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views are passed in already looked up. The constructor only stores them after handing
   * _root and _localFieldCount to ViewDataBinding.
   */
  public ActivityFmContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.toolbar = toolbar;
  }
}
