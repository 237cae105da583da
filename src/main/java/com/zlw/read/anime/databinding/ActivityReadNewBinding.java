/*
 * Exposes each view of the activity_read_new layout as a public final field. These include app bar
 * and navigation containers, control buttons, two radio groups with their buttons, a seek bar,
 * chapter list views and a loading container. Callers get instances through the static factories,
 * which hand R.layout.activity_read_new to ViewDataBinding's bind or inflateInternal; that path
 * runs the constructor that fills the fields. No @Bindable variable is declared, so this binding
 * carries view references only and has nothing to set before use.
 */
package com.zlw.read.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zlw.read.anime.R;
import com.zlw.read.anime.ui.widget.ZoomRecyclerView;

import ezy.ui.layout.LoadingLayout;

public abstract class ActivityReadNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView blLoading;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnOn;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final FrameLayout flChapterList;

  @NonNull
  public final TextView labelMode;

  @NonNull
  public final TextView labelScreen;

  /**
   * Holds an ezy LoadingLayout, a different type from the blLoading ImageView declared above, so
   * the two names must not be mixed up when showing or hiding loading state.
   */
  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RelativeLayout nav;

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
  public final ImageView readTip;

  @NonNull
  public final RadioGroup rgReadMode;

  @NonNull
  public final RadioGroup rgReadScreen;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * Typed as the app's ZoomRecyclerView rather than a plain RecyclerView, unlike rlvChapterList,
   * so callers reach that class's members without a cast.
   */
  @NonNull
  public final ZoomRecyclerView rlv;

  @NonNull
  public final RecyclerView rlvChapterList;

  @NonNull
  public final SeekBar seekChapterIndex;

  @NonNull
  public final TextView txtChapterIndex;

  @NonNull
  public final TextView txtChapterName;

  /**
   * Takes twenty-six views after the three base arguments, ordered alphabetically by field name,
   * and copies each into the field of the same name. Many neighbours share a type: for example,
   * the five RadioButton arguments rbLandscape through rbVertical all have the same type, so an
   * order slip still compiles and silently cross-wires the fields.
   */
  public ActivityReadNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appbar, ImageView blLoading, ImageView btnBack, ImageView btnMenu,
      ImageView btnNext, ImageView btnOn, ImageView btnSetting, FrameLayout flChapterList,
      TextView labelMode, TextView labelScreen, LoadingLayout loading, RelativeLayout nav,
      RadioButton rbLandscape, RadioButton rbNormal, RadioButton rbPage, RadioButton rbScroll,
      RadioButton rbVertical, ImageView readTip, RadioGroup rgReadMode, RadioGroup rgReadScreen,
      RelativeLayout rlSetting, ZoomRecyclerView rlv, RecyclerView rlvChapterList,
      SeekBar seekChapterIndex, TextView txtChapterIndex, TextView txtChapterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.blLoading = blLoading;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnNext = btnNext;
    this.btnOn = btnOn;
    this.btnSetting = btnSetting;
    this.flChapterList = flChapterList;
    this.labelMode = labelMode;
    this.labelScreen = labelScreen;
    this.loading = loading;
    this.nav = nav;
    this.rbLandscape = rbLandscape;
    this.rbNormal = rbNormal;
    this.rbPage = rbPage;
    this.rbScroll = rbScroll;
    this.rbVertical = rbVertical;
    this.readTip = readTip;
    this.rgReadMode = rgReadMode;
    this.rgReadScreen = rgReadScreen;
    this.rlSetting = rlSetting;
    this.rlv = rlv;
    this.rlvChapterList = rlvChapterList;
    this.seekChapterIndex = seekChapterIndex;
    this.txtChapterIndex = txtChapterIndex;
    this.txtChapterName = txtChapterName;
  }

  /**
   * Uses the default component, which is null when none was registered. The view must be the root
   * that was inflated from activity_read_new.
   */
  public static ActivityReadNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id so the library can match the view to
    // this binding. The component is passed through for binding adapters that need an instance.
    return (ActivityReadNewBinding)bind(component, view, R.layout.activity_read_new);
  }

  @NonNull
  public static ActivityReadNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root, when given, supplies layout parameters, and attachToRoot
    // true also adds the inflated hierarchy to it.
    return (ActivityReadNewBinding)inflateInternal(inflater, R.layout.activity_read_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false, so the returned
    // root view is left detached for the caller to place.
    return (ActivityReadNewBinding)inflateInternal(inflater, R.layout.activity_read_new, null, false, component);
  }
}
