/*
 * Typed handle for the item_cover_horizontal_13 layout, exposing its label TextView and a bindable
 * ComicJson. Static bind factories wrap a view already inflated from that layout, and inflate
 * factories create a new one. Each routes to ViewDataBinding's bind or inflateInternal with the
 * item_cover_horizontal_13 id, supplying DataBindingUtil's default component when the caller
 * passes none. The abstract setData decides in a subclass what a new comic does to the views.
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

public abstract class ItemCoverHorizontal13Binding extends ViewDataBinding {
  @NonNull
  public final TextView txtLabel;

  /**
   * Whatever setData last stored, or null before the first call; getData returns it unchanged.
   */
  @Bindable
  public ComicJson mData;

  /**
   * The label is handed in by the subclass after the view tree is mapped; _localFieldCount goes to
   * ViewDataBinding as is.
   */
  public ItemCoverHorizontal13Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLabel = txtLabel;
  }

  public abstract void setData(@Nullable ComicJson Data);

  @Nullable
  public ComicJson getData() {
    return mData;
  }

  public static ItemCoverHorizontal13Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoverHorizontal13Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds for a view inflated from item_cover_horizontal_13.
    return (ItemCoverHorizontal13Binding)bind(component, view, R.layout.item_cover_horizontal_13);
  }

  @NonNull
  public static ItemCoverHorizontal13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoverHorizontal13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoverHorizontal13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCoverHorizontal13Binding)inflateInternal(inflater, R.layout.item_cover_horizontal_13, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoverHorizontal13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the caller must add the returned root to its own
    // container.
    return (ItemCoverHorizontal13Binding)inflateInternal(inflater, R.layout.item_cover_horizontal_13, null, false, component);
  }
}
