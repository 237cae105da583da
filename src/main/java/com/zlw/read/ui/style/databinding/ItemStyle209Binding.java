/*
 * Holds the views of one ranked comic item as final fields, including a rank label, and exposes a
 * bindable ComicJson that a subclass applies through setData. The constructor takes the views
 * already found in the inflated layout and hands the root and the observable field count to
 * ViewDataBinding.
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
 * Binding for item_style_209: a ranked comic with cover, title, rank, three type labels and a
 * ComicJson variable.
 */
public abstract class ItemStyle209Binding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView cover;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLabel2;

  @NonNull
  public final TextView txtLabel3;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  public ComicJson mData;

  /**
   * The five TextView parameters share one type, so passing them in a different order still
   * compiles but fills the wrong fields. Callers must keep the declared order.
   */
  public ItemStyle209Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView cover, TextView txtLabel, TextView txtLabel2, TextView txtLabel3,
      TextView txtRank, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.txtLabel = txtLabel;
    this.txtLabel2 = txtLabel2;
    this.txtLabel3 = txtLabel3;
    this.txtRank = txtRank;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable ComicJson Data);
}
