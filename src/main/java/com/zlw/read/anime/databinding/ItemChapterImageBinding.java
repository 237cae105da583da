/*
 * Declares the typed handle for one chapter-image item: a FrameLayout root, an ImageView and a
 * chapter-index TextView, plus one bindable ChapterImageJson variable. getData reads the stored
 * value, while setData is left to ItemChapterImageBindingImpl, which also refreshes the views.
 * Static inflate overloads create the item from its layout resource, and bind overloads wrap a
 * view that is already inflated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ChapterImageJson;
import com.zlw.read.anime.R;

public abstract class ItemChapterImageBinding extends ViewDataBinding {
  // variables
  @Bindable
  public ChapterImageJson mData;

  // views
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtChapterIndex;

  public ItemChapterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView image, TextView txtChapterIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.image = image;
    this.txtChapterIndex = txtChapterIndex;
  }

  /**
   * Returns whatever was last passed to setData, or null before the first call.
   */
  @Nullable
  public ChapterImageJson getData() {
    return mData;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the image and index
   * update on the next pass.
   */
  public abstract void setData(@Nullable ChapterImageJson Data);
  @NonNull
  public static ItemChapterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must add the root to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_image, null, false, component);
  }

  @NonNull
  public static ItemChapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_image, root, attachToRoot, component);
  }

  public static ItemChapterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_chapter_image instead of inflating a new one.
    return ViewDataBinding.<ItemChapterImageBinding>bind(component, view, R.layout.item_chapter_image);
  }
}
