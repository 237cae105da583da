/*
 * Holds three LinearLayout slots and one label TextView for each, all as final fields, and exposes
 * a bindable ListFavComic that a subclass applies through setData. The constructor takes views
 * already found in the inflated layout and passes the root and the observable field count to
 * ViewDataBinding.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs2.ListFavComic;

/**
 * Binding for item_style_23: three comic slots ll1 to ll3, each with a progress label, and a
 * ListFavComic variable.
 */
public abstract class ItemStyle23Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView txtLabel02;

  @NonNull
  public final TextView txtLabel12;

  @NonNull
  public final TextView txtLabel22;

  /**
   * Read by the layout's binding expressions. It is assigned through setData, which accepts null.
   */
  @Bindable
  public ListFavComic mData;

  public ItemStyle23Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, TextView txtLabel02,
      TextView txtLabel12, TextView txtLabel22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.txtLabel02 = txtLabel02;
    this.txtLabel12 = txtLabel12;
    this.txtLabel22 = txtLabel22;
  }

  public abstract void setData(@Nullable ListFavComic Data);
}
