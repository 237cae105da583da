package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_null_121, a blank spacer with no views or variables of its own.
 */
public abstract class ItemNull121Binding extends ViewDataBinding {

  public ItemNull121Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
