package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_null_120, a blank spacer with no views or variables of its own.
 */
public abstract class ItemNull120Binding extends ViewDataBinding {

  public ItemNull120Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
