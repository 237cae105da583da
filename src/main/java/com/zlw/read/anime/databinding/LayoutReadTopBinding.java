/*
 * Holds final, non-null references to the fifteen views of the reading top bar, each set once by
 * the constructor and never reassigned. A concrete subclass looks the views up from the inflated
 * root and passes them in the parameter order, so callers reach the buttons, the two radio groups
 * with their five radio buttons, the chapter list and the title without searching the view tree.
 * The layout has no bindable variable, so the class offers no setter.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.layout_read_top.
 */
public abstract class LayoutReadTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final FrameLayout flChapterList;

  @NonNull
  public final RadioButton rbLandscape;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbPage;

  @NonNull
  public final RadioButton rbScroll;

  @NonNull
  public final RadioButton rbVertical;

  @NonNull
  public final RadioGroup rgReadMode;

  @NonNull
  public final RadioGroup rgReadScreen;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RecyclerView rlvChapterList;

  /**
   * The root of the layout; the subclass fills it from slot 0 and clears its tag.
   */
  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView txtChapterName;

  /**
   * Arguments are positional, so swapping two views of the same type, such as two of the five
   * RadioButtons, still compiles but puts the wrong view in a field. The subclass call must stay
   * in this order.
   */
  public LayoutReadTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnMenu, ImageView btnSetting, FrameLayout flChapterList,
      RadioButton rbLandscape, RadioButton rbNormal, RadioButton rbPage, RadioButton rbScroll,
      RadioButton rbVertical, RadioGroup rgReadMode, RadioGroup rgReadScreen,
      RelativeLayout rlSetting, RecyclerView rlvChapterList, LinearLayout top,
      TextView txtChapterName) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnSetting = btnSetting;
    this.flChapterList = flChapterList;
    this.rbLandscape = rbLandscape;
    this.rbNormal = rbNormal;
    this.rbPage = rbPage;
    this.rbScroll = rbScroll;
    this.rbVertical = rbVertical;
    this.rgReadMode = rgReadMode;
    this.rgReadScreen = rgReadScreen;
    this.rlSetting = rlSetting;
    this.rlvChapterList = rlvChapterList;
    this.top = top;
    this.txtChapterName = txtChapterName;
  }
}
