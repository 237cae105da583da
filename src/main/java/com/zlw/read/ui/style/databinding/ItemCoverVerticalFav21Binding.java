/*
 * Declares the binding type for the item_cover_vertical_fav21 layout: a ComicJson data variable
 * plus two TextViews, txtLabel and txtLabel2, that callers can reach directly. The constructor
 * stores those two views after the ViewDataBinding setup. The static inflate and bind overloads
 * all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * defaulting the component through DataBindingUtil, and cast the result to this class.
 */
package com.zlw.read.ui.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.R;

public abstract class ItemCoverVerticalFav21Binding extends ViewDataBinding {
  @Bindable
  public ComicJson mData;
  @NonNull
  public final TextView txtLabel;
  @NonNull
  public final TextView txtLabel2;

  /**
   * The two TextViews come from whoever maps the layout and are kept as given, final for the
   * binding's life.
   */
  public ItemCoverVerticalFav21Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLabel, TextView txtLabel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLabel = txtLabel;
    this.txtLabel2 = txtLabel2;
  }

  @NonNull
  public static ItemCoverVerticalFav21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoverVerticalFav21Binding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object overload, so the view is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCoverVerticalFav21Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoverVerticalFav21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object root) {
    return (ItemCoverVerticalFav21Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cover_vertical_fav21, null, false, root);
  }

  @Deprecated
  public static ItemCoverVerticalFav21Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCoverVerticalFav21Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_cover_vertical_fav21);
  }

  @Deprecated
  @NonNull
  public static ItemCoverVerticalFav21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCoverVerticalFav21Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cover_vertical_fav21, root, attachToRoot, component);
  }

  /**
   * Left to subclasses; getData below reads mData directly, so it is null until something stores a
   * value.
   */
  public abstract void setData(@Nullable ComicJson Data);

  @Nullable
  public ComicJson getData() {
    return mData;
  }
}
