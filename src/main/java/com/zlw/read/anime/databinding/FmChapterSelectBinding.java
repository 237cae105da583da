/*
 * Wraps the fm_chapter_select layout, keeping its eight views in public final fields that are set
 * once by the constructor. Callers get instances from the static bind or inflate methods, which
 * forward R.layout.activity names to ViewDataBinding's bind or inflateInternal. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent(). No bindable variable is declared,
 * so the class offers view access only.
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zlw.read.anime.R;

public abstract class FmChapterSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnSelectAll;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView txtChapterTotalSelect;

  @NonNull
  public final TextView txtSelectAll;

  @NonNull
  public final TextView txtSorting;

  @NonNull
  public final TextView txtTotal;

  /**
   * Stores each view argument by position. btnDownload and btnSelectAll share the LinearLayout
   * type, and the four TextView arguments share a type, so swapping arguments within either group
   * compiles but wires the wrong views.
   */
  public FmChapterSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDownload, LinearLayout btnSelectAll, RelativeLayout rlTop, RecyclerView rlv,
      TextView txtChapterTotalSelect, TextView txtSelectAll, TextView txtSorting, TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnSelectAll = btnSelectAll;
    this.rlTop = rlTop;
    this.rlv = rlv;
    this.txtChapterTotalSelect = txtChapterTotalSelect;
    this.txtSelectAll = txtSelectAll;
    this.txtSorting = txtSorting;
    this.txtTotal = txtTotal;
  }

  /**
   * Wraps an already-inflated fm_chapter_select root with the default component, which is null if
   * none was registered.
   */
  public static FmChapterSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmChapterSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmChapterSelectBinding)bind(component, view, R.layout.fm_chapter_select);
  }

  @NonNull
  public static FmChapterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmChapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmChapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false, root only
    // contributes layout parameters, following LayoutInflater.
    return (FmChapterSelectBinding)inflateInternal(inflater, R.layout.fm_chapter_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FmChapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back unattached and its layout parameters
    // are not resolved against any container.
    return (FmChapterSelectBinding)inflateInternal(inflater, R.layout.fm_chapter_select, null, false, component);
  }
}
