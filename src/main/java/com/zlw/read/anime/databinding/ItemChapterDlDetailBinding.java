/*
 * Declares the typed handle for a chapter download row. It exposes a select ImageView and three
 * TextViews for status, chapter index and progress. Static inflate overloads create the row from
 * its layout resource, and bind overloads wrap a view that is already inflated. Overloads without
 * a component supply DataBindingUtil's default component.
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public abstract class ItemChapterDlDetailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView btnDlSelect;

  @NonNull
  public final TextView btnDlStatus;

  @NonNull
  public final TextView txtChapterIndex;

  @NonNull
  public final TextView txtProgress;

  /**
   * The four views arrive already resolved by ItemChapterDlDetailBindingImpl from the inflated
   * tree. The local field count sizes the base class's observable slots.
   */
  public ItemChapterDlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDlSelect, TextView btnDlStatus, TextView txtChapterIndex, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDlSelect = btnDlSelect;
    this.btnDlStatus = btnDlStatus;
    this.txtChapterIndex = txtChapterIndex;
    this.txtProgress = txtProgress;
  }

  @NonNull
  public static ItemChapterDlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterDlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using a null parent with attach set to false leaves the row detached, so the caller, such as
    // a list adapter, adds it later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_dl_detail, null, false, component);
  }

  @NonNull
  public static ItemChapterDlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterDlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root is used only to compute layout params
    // for the row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_dl_detail, root, attachToRoot, component);
  }

  public static ItemChapterDlDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterDlDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated item_chapter_dl_detail view instead of creating a new tree.
    return ViewDataBinding.<ItemChapterDlDetailBinding>bind(component, view, R.layout.item_chapter_dl_detail);
  }
}
