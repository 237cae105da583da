/*
 * Holds final references to seven views of the gold log layout: an AppBarLayout, a Toolbar, two
 * RelativeLayouts, two TextViews and a ViewPager. A subclass finds each view and passes it to the
 * constructor. Code that uses the binding then reaches the views through these fields instead of
 * looking them up by id.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for R.layout.activity_gold_log.
 */
public abstract class ActivityGoldLogBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout btnChapters;

  @NonNull
  public final RelativeLayout btnDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtChapters;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The first three arguments go to ViewDataBinding unchanged. The seven views follow in
   * alphabetical order of their field names, not in layout order.
   */
  public ActivityGoldLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout btnChapters, RelativeLayout btnDetail, Toolbar toolbar,
      TextView txtChapters, TextView txtDetail, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnChapters = btnChapters;
    this.btnDetail = btnDetail;
    this.toolbar = toolbar;
    this.txtChapters = txtChapters;
    this.txtDetail = txtDetail;
    this.viewPager = viewPager;
  }
}
