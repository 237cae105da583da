/*
 * Holds the six views of the layout as final fields set once in the constructor. It also carries
 * the nullable mData variable, which a concrete subclass fills through setData.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.widget.ShapedImageView;

/**
 * Binding for item_style_201: cover, title, author, three type labels and a ComicJson variable.
 */
public abstract class ItemStyle201Binding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView cover;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLabel2;

  @NonNull
  public final TextView txtLabel3;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  public ComicJson mData;

  /**
   * The five TextView parameters are positional and share a type, so a swapped argument compiles
   * and puts the wrong view in a field.
   */
  public ItemStyle201Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView cover, TextView txtAuthor, TextView txtLabel, TextView txtLabel2,
      TextView txtLabel3, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.txtAuthor = txtAuthor;
    this.txtLabel = txtLabel;
    this.txtLabel2 = txtLabel2;
    this.txtLabel3 = txtLabel3;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable ComicJson Data);
}
