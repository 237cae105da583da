/*
 * Holds typed references to the detail fragment's views, including the synopsis frame, expand
 * icon, scroll view and author and synopsis texts. It also declares a ComicJson variable that
 * subclasses receive through setData. The constructor stores the views once in final fields.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicJson;

/**
 * Binding for R.layout.fragment_detail.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSynopsis;

  @NonNull
  public final ImageView iconOpen;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView labelSynopsis;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtSynopsis;

  @Bindable
  public ComicJson mData;

  public FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSynopsis, ImageView iconOpen, TextView label1, TextView labelSynopsis,
      LinearLayout ll1, LinearLayout ll2, ScrollView scroll, TextView txtAuthor,
      TextView txtSynopsis) {
    // The local field count tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flSynopsis = flSynopsis;
    this.iconOpen = iconOpen;
    this.label1 = label1;
    this.labelSynopsis = labelSynopsis;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.scroll = scroll;
    this.txtAuthor = txtAuthor;
    this.txtSynopsis = txtSynopsis;
  }

  /**
   * Left to the subclass, which decides how the value is stored and applied; null is permitted by
   * the annotation.
   */
  public abstract void setData(@Nullable ComicJson data);
}
