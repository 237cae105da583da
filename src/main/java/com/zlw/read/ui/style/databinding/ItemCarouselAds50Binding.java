/*
 * Typed handle for the item_carousel_ads50 layout. It holds the layout's RollPagerView and a
 * bindable AdvertJson, and its static factories either wrap a view already inflated from that
 * layout or inflate the layout anew. Every factory ends in ViewDataBinding's bind or
 * inflateInternal with the same layout id. The overloads that take no component pass
 * DataBindingUtil's default one. What setting the data does is left to the concrete subclass.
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

public abstract class ItemCarouselAds50Binding extends ViewDataBinding {
  @NonNull
  public final RollPagerView advertImagePager;

  /**
   * Null until the subclass's setData stores an advert; getData returns it as is.
   */
  @Bindable
  public AdvertJson mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the pager comes from views the subclass
   * has already mapped.
   */
  public ItemCarouselAds50Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RollPagerView advertImagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertImagePager = advertImagePager;
  }

  public abstract void setData(@Nullable AdvertJson Data);

  @Nullable
  public AdvertJson getData() {
    return mData;
  }

  public static ItemCarouselAds50Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarouselAds50Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from item_carousel_ads50.
    return (ItemCarouselAds50Binding)bind(component, view, R.layout.item_carousel_ads50);
  }

  @NonNull
  public static ItemCarouselAds50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarouselAds50Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarouselAds50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCarouselAds50Binding)inflateInternal(inflater, R.layout.item_carousel_ads50, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCarouselAds50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCarouselAds50Binding)inflateInternal(inflater, R.layout.item_carousel_ads50, null, false, component);
  }
}
