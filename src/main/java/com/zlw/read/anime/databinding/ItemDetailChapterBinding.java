/*
 * Typed handle on the item_detail_chapter layout. showTip and txtChapterIndex are exposed as final
 * fields, and mData carries the ChapterJson that the layout displays. The static factories inflate
 * the layout or attach to an existing view, and each ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. setData is abstract so the subclass can flag the change and schedule
 * the rebind.
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ChapterJson;
import com.zlw.read.anime.R;

public abstract class ItemDetailChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView showTip;

  @NonNull
  public final TextView txtChapterIndex;

  /**
   * The field is public and Bindable, but a direct write sets no dirty flag. The views change only
   * after setData or invalidateAll.
   */
  @Bindable
  public ChapterJson mData;

  public ItemDetailChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView showTip, TextView txtChapterIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showTip = showTip;
    this.txtChapterIndex = txtChapterIndex;
  }

  /**
   * Accepts null. The subclass in this package then shows number 0 and hides showTip.
   */
  public abstract void setData(@Nullable ChapterJson data);

  @Nullable
  public ChapterJson getData() {
    return mData;
  }

  @NonNull
  public static ItemDetailChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached and without parent-supplied layout
    // parameters.
    return ViewDataBinding.<ItemDetailChapterBinding>inflateInternal(inflater, R.layout.item_detail_chapter, null, false, component);
  }

  @NonNull
  public static ItemDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailChapterBinding>inflateInternal(inflater, R.layout.item_detail_chapter, root, attachToRoot, component);
  }

  public static ItemDetailChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_detail_chapter. The cast relies on that layout id
    // producing this binding type.
    return (ItemDetailChapterBinding)bind(component, view, R.layout.item_detail_chapter);
  }
}
