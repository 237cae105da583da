/*
 * Binds the item_cover_vertical_small_scroll layout to a data-binding object, either by wrapping a
 * view that already exists or by inflating the layout. Each factory ends in one of the two
 * component-taking forms. Those forms pass this layout id to the inherited bind or inflateInternal
 * helper and cast the result. The shorter forms supply DataBindingUtil's default component. The
 * class declares no variables and no named views.
 */
package com.zlw.read.ui.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.R;

/**
 * Abstract base type; the object the factories return is whatever the inherited helpers build for
 * this layout id, narrowed by a cast.
 */
public abstract class ItemCoverVerticalSmallScrollBinding extends ViewDataBinding {
  public ItemCoverVerticalSmallScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemCoverVerticalSmallScrollBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument form so both bind paths share one cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoverVerticalSmallScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoverVerticalSmallScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties this call to item_cover_vertical_small_scroll; the base result is cast to
    // this type before it is returned.
    return (ItemCoverVerticalSmallScrollBinding)bind(component, view, R.layout.item_cover_vertical_small_scroll);
  }

  @Deprecated
  @NonNull
  public static ItemCoverVerticalSmallScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so whether the new view joins root
    // depends on the caller.
    return (ItemCoverVerticalSmallScrollBinding)inflateInternal(inflater, R.layout.item_cover_vertical_small_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoverVerticalSmallScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoverVerticalSmallScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent itself.
    return (ItemCoverVerticalSmallScrollBinding)inflateInternal(inflater, R.layout.item_cover_vertical_small_scroll, null, false, component);
  }
}
