/*
 * Declares the binding type for the item_cover_vertical_info layout, holding the cover image,
 * author, category and title views plus the bound ComicJson. Its static inflate and bind factories
 * all pass R.layout.item_cover_vertical_info to ViewDataBinding, and subclasses supply setData and
 * the code that writes the views.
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

public abstract class ItemCoverVerticalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView cover;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  public ComicJson mData;

  /**
   * The subclass takes the four views from its bindings array and hands them in here, so they are
   * set before any bind runs.
   */
  public ItemCoverVerticalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView cover, TextView txtAuthor, TextView txtCategory, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.txtAuthor = txtAuthor;
    this.txtCategory = txtCategory;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable ComicJson Data);

  @Nullable
  public ComicJson getData() {
    return mData;
  }

  @NonNull
  public static ItemCoverVerticalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout params
    // to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverVerticalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoverVerticalInfoBinding>inflateInternal(inflater, R.layout.item_cover_vertical_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoverVerticalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverVerticalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemCoverVerticalInfoBinding>inflateInternal(inflater, R.layout.item_cover_vertical_info, null, false, component);
  }

  public static ItemCoverVerticalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoverVerticalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_cover_vertical_info layout.
    return (ItemCoverVerticalInfoBinding)bind(component, view, R.layout.item_cover_vertical_info);
  }
}
