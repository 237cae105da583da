package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_style_1000. The WebView is its only view, and the layout has no bindable
 * variable.
 */
public abstract class ItemStyle1000Binding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  public ItemStyle1000Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }
}
