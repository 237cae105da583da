/*
 * Holds typed references to the web screen's app bar, loading layout, toolbar and web view. A
 * subclass finds these views and passes them to the constructor, which stores each one once in a
 * final field.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Binding for R.layout.activity_web.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LoadingLayout loading, Toolbar toolbar, WebView webview) {
    // The local field count is passed straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.loading = loading;
    this.toolbar = toolbar;
    this.webview = webview;
  }
}
