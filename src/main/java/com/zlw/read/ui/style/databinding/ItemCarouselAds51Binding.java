/*
 * Typed handle for the item_carousel_ads51 layout, exposing its RollPagerView and an AdvertJson
 * variable. The bind factories wrap a view already inflated from that layout, and the inflate
 * factories create one. All of them reach ViewDataBinding's bind or inflateInternal with the
 * item_carousel_ads51 id, and they use DataBindingUtil's default component when the caller gives
 * none. The abstract setData decides in the subclass how a new advert is handled.
 */
package com.zlw.read.ui.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.RollPagerView;
import com.zlw.anime.data.AdvertJson;
import com.zlw.read.ui.style.R;

public abstract class ItemCarouselAds51Binding extends ViewDataBinding {
  @NonNull
  public final RollPagerView advertImagePager;

  /**
   * Holds whatever setData last stored, or null before any call.
   */
  @Bindable
  public AdvertJson mData;

  /**
   * The pager is passed in by the subclass after it has located the view in the inflated tree.
   */
  public ItemCarouselAds51Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RollPagerView advertImagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertImagePager = advertImagePager;
  }

  public abstract void setData(@Nullable AdvertJson Data);

  @Nullable
  public AdvertJson getData() {
    return mData;
  }

  public static ItemCarouselAds51Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarouselAds51Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is only this type if the view came from item_carousel_ads51.
    return (ItemCarouselAds51Binding)bind(component, view, R.layout.item_carousel_ads51);
  }

  @NonNull
  public static ItemCarouselAds51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarouselAds51Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarouselAds51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCarouselAds51Binding)inflateInternal(inflater, R.layout.item_carousel_ads51, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCarouselAds51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCarouselAds51Binding)inflateInternal(inflater, R.layout.item_carousel_ads51, null, false, component);
  }
}
