/*
 * Holds the image view of one chapter image item and declares a ChapterImageJson variable.
 * Subclasses set that variable through setData and use it to fill the image.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ChapterImageJson;

/**
 * Binding for R.layout.layout_images_item.
 */
public abstract class LayoutImagesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  public ChapterImageJson mData;

  public LayoutImagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Subclasses receive the item here, and null is permitted by the annotation.
   */
  public abstract void setData(@Nullable ChapterImageJson data);
}
