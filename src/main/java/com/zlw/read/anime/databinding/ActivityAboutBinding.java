/*
 * Data binding holder for the about screen, exposing each view that has an id as a final field. It
 * declares no binding variables. The constructor receives every view already looked up and passes
 * the rest to ViewDataBinding.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for R.layout.activity_about.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtWebsite;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this layout. The
   * view arguments arrive in the same order as the fields they fill.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView imageLogo, Toolbar toolbar, TextView txtAppName,
      TextView txtPrivacy, TextView txtVersion, TextView txtWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.imageLogo = imageLogo;
    this.toolbar = toolbar;
    this.txtAppName = txtAppName;
    this.txtPrivacy = txtPrivacy;
    this.txtVersion = txtVersion;
    this.txtWebsite = txtWebsite;
  }
}
