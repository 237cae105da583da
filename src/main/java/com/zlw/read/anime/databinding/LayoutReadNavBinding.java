/*
 * Holds typed references to the reading navigation bar: two image buttons, the surrounding
 * RelativeLayout, a seek bar for the chapter index and a text for that index. A subclass finds
 * these views and passes them to the constructor. The constructor stores each one in a final field
 * after handing the binding component, root and local field count to ViewDataBinding.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.layout_read_nav.
 */
public abstract class LayoutReadNavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnOn;

  @NonNull
  public final RelativeLayout nav;

  @NonNull
  public final SeekBar seekChapterIndex;

  @NonNull
  public final TextView txtChapterIndex;

  public LayoutReadNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNext, ImageView btnOn, RelativeLayout nav, SeekBar seekChapterIndex,
      TextView txtChapterIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnOn = btnOn;
    this.nav = nav;
    this.seekChapterIndex = seekChapterIndex;
    this.txtChapterIndex = txtChapterIndex;
  }
}
