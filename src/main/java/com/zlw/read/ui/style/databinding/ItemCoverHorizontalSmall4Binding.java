/*
 * Declares the binding type for the item_cover_horizontal_small4 layout: the cover, label and
 * title views it exposes, the bindable ComicJson record, and static factories that either inflate
 * the layout or attach to a view already built from it. setData is abstract, so the subclass
 * decides how the record reaches the views; getData only returns what was stored.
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
import com.zlw.read.ui.widget.ShapedImageView;

public abstract class ItemCoverHorizontalSmall4Binding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView cover;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the record last passed to setData; getData returns it unchanged and may return null.
   */
  @Bindable
  public ComicJson mData;

  /**
   * The views are supplied by the subclass after it has located them in the inflated layout;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  public ItemCoverHorizontalSmall4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapedImageView cover, TextView txtLabel, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.txtLabel = txtLabel;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable ComicJson Data);

  @Nullable
  public ComicJson getData() {
    return mData;
  }

  @NonNull
  public static ItemCoverHorizontalSmall4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated factories pass DataBindingUtil's default component to the deprecated
    // overloads, which do the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoverHorizontalSmall4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCoverHorizontalSmall4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoverHorizontalSmall4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemCoverHorizontalSmall4Binding>inflateInternal(inflater, R.layout.item_cover_horizontal_small4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoverHorizontalSmall4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemCoverHorizontalSmall4Binding>inflateInternal(inflater, R.layout.item_cover_horizontal_small4, null, false, component);
  }

  @Deprecated
  public static ItemCoverHorizontalSmall4Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from this layout instead of inflating a new one.
    return (ItemCoverHorizontalSmall4Binding)bind(component, view, R.layout.item_cover_horizontal_small4);
  }
}
