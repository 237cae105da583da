/*
 * Binds the item_search_words layout and exposes its root LinearLayout as llType and a TextView as
 * txtType. No data variable is declared, so the binding fills nothing itself and callers set
 * txtType directly. The static inflate and bind methods create or attach a binding for
 * R.layout.item_search_words. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public abstract class ItemSearchWordsBinding extends ViewDataBinding {
  /**
   * Root view of the layout, which the implementation maps at index 0.
   */
  @NonNull
  public final LinearLayout llType;

  /**
   * Located by its view id rather than by a binding expression.
   */
  @NonNull
  public final TextView txtType;

  public ItemSearchWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llType, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llType = llType;
    this.txtType = txtType;
  }

  @NonNull
  public static ItemSearchWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving attachment to the caller.
   */
  @NonNull
  public static ItemSearchWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_words, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_words, root, attachToRoot, component);
  }

  /**
   * The result is cast to this type, so the view must be inflated from item_search_words.
   */
  public static ItemSearchWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchWordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchWordsBinding)bind(component, view, R.layout.item_search_words);
  }
}
