/*
 * Typed handle on the item_chapter_select layout. It exposes the layout's select frame, the
 * imageDlStatus image and the chapter-index text as final fields. Static factories either inflate
 * the layout or attach to a view that is already inflated. Each one ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and the concrete subclass then locates the views.
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public abstract class ItemChapterSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnSelect;

  @NonNull
  public final ImageView imageDlStatus;

  @NonNull
  public final TextView txtChapterIndex;

  /**
   * Stores the three child views the subclass has already located. _localFieldCount is passed
   * through unchanged to the base class, which uses it to size its tracking of observable fields.
   */
  public ItemChapterSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnSelect, ImageView imageDlStatus, TextView txtChapterIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.imageDlStatus = imageDlStatus;
    this.txtChapterIndex = txtChapterIndex;
  }

  @NonNull
  public static ItemChapterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root, and no parent applies the
    // root's layout_ parameters.
    return ViewDataBinding.<ItemChapterSelectBinding>inflateInternal(inflater, R.layout.item_chapter_select, null, false, component);
  }

  @NonNull
  public static ItemChapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterSelectBinding>inflateInternal(inflater, R.layout.item_chapter_select, root, attachToRoot, component);
  }

  public static ItemChapterSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_chapter_select. The cast relies on that layout id
    // producing this binding type.
    return (ItemChapterSelectBinding)bind(component, view, R.layout.item_chapter_select);
  }
}
