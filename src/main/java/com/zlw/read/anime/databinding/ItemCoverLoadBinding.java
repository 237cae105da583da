/*
 * Typed handle on the item_cover_load layout. Final fields expose the selection image, the
 * WheelProgress, its background view and the status text, and mData holds the FarDlInfo that the
 * layout reads. Static factories inflate the layout or attach to an existing view, and each ends
 * in ViewDataBinding.inflateInternal or bind with that layout id. setData is left abstract because
 * the subclass must also mark the binding dirty and schedule a rebind.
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

import com.zlw.dl.db.FarDlInfo;
import com.zlw.read.anime.R;
import com.zlw.read.ui.widget.WheelProgress;

public abstract class ItemCoverLoadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDlSelect;

  @NonNull
  public final WheelProgress progress;

  @NonNull
  public final View progressBg;

  @NonNull
  public final TextView txtStatus;

  /**
   * Writing this field directly sets no dirty flag. The views stay stale until setData or
   * invalidateAll runs.
   */
  @Bindable
  public FarDlInfo mData;

  public ItemCoverLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDlSelect, WheelProgress progress, View progressBg, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDlSelect = btnDlSelect;
    this.progress = progress;
    this.progressBg = progressBg;
    this.txtStatus = txtStatus;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable FarDlInfo data);

  @Nullable
  public FarDlInfo getData() {
    // Returns the value currently stored in mData, which is null until one is set.
    return mData;
  }

  @NonNull
  public static ItemCoverLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoverLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root whose layout_ parameters no parent
    // applies.
    return ViewDataBinding.<ItemCoverLoadBinding>inflateInternal(inflater, R.layout.item_cover_load, null, false, component);
  }

  @NonNull
  public static ItemCoverLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoverLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoverLoadBinding>inflateInternal(inflater, R.layout.item_cover_load, root, attachToRoot, component);
  }

  public static ItemCoverLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoverLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated from item_cover_load. The cast relies on that layout id producing
    // this binding type.
    return (ItemCoverLoadBinding)bind(component, view, R.layout.item_cover_load);
  }
}
