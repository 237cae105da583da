/*
 * Holds the six views of the layout as final fields set once in the constructor, plus a nullable
 * ComicFavJson variable. Setting that variable is left to a concrete subclass through setData.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicFavJson;
import com.zlw.read.ui.widget.ShapedImageView;

/**
 * Binding for item_style_205: cover, title, three type labels, the "read to" line and a
 * ComicFavJson variable.
 */
public abstract class ItemStyle205Binding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView cover;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLabel2;

  @NonNull
  public final TextView txtLabel3;

  @NonNull
  public final TextView txtLabel4;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  public ComicFavJson mData;

  /**
   * txtLabel4 sits between txtLabel3 and txtTitle, and all five TextViews share a type. A caller
   * that drifts from this exact order still compiles but fills the wrong fields.
   */
  public ItemStyle205Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView cover, TextView txtLabel, TextView txtLabel2, TextView txtLabel3,
      TextView txtLabel4, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.txtLabel = txtLabel;
    this.txtLabel2 = txtLabel2;
    this.txtLabel3 = txtLabel3;
    this.txtLabel4 = txtLabel4;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable ComicFavJson Data);
}
