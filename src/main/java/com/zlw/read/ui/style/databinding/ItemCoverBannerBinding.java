/*
 * Typed handle for the item_cover_banner layout, holding its ImageView and a bindable url string.
 * The factories cover both cases: wrapping a view already inflated from that layout, or inflating
 * it. All of them resolve through ViewDataBinding's bind or inflateInternal with the
 * item_cover_banner id, defaulting to DataBindingUtil's default component. The subclass's setUrl
 * decides how a new url reaches the image.
 */
package com.zlw.read.ui.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.R;

public abstract class ItemCoverBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  /**
   * Null until setUrl is called; getUrl hands back the same string.
   */
  @Bindable
  public String mUrl;

  /**
   * The cover view arrives already located by the subclass; _localFieldCount is forwarded
   * unchanged.
   */
  public ItemCoverBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
  }

  public abstract void setUrl(@Nullable String Url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public static ItemCoverBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoverBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from item_cover_banner yields this type here.
    return (ItemCoverBannerBinding)bind(component, view, R.layout.item_cover_banner);
  }

  @NonNull
  public static ItemCoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoverBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCoverBannerBinding)inflateInternal(inflater, R.layout.item_cover_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent or attaching, so the caller places the root.
    return (ItemCoverBannerBinding)inflateInternal(inflater, R.layout.item_cover_banner, null, false, component);
  }
}
