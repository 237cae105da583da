/*
 * Holds final references to the reading layout's three views: an ImageView, a ZoomRecyclerView and
 * a ReadViewPager. A subclass finds them and passes them in after the three ViewDataBinding
 * arguments, in alphabetical order of field name.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.ui.widget.ReadViewPager;
import com.zlw.read.anime.ui.widget.ZoomRecyclerView;

/**
 * Binding for R.layout.activity_read.
 */
public abstract class ActivityReadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView readTip;

  @NonNull
  public final ZoomRecyclerView rlv;

  @NonNull
  public final ReadViewPager viewPager;

  public ActivityReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView readTip, ZoomRecyclerView rlv, ReadViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readTip = readTip;
    this.rlv = rlv;
    this.viewPager = viewPager;
  }
}
