/*
 * Keeps final references to the rank layout's AppBarLayout, ImageView, TabLayout and ViewPager,
 * which a subclass supplies after finding the views. The constructor passes its first three
 * arguments to ViewDataBinding and stores the rest in alphabetical order of field name.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_rank.
 */
public abstract class ActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  public ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView ivBack, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
