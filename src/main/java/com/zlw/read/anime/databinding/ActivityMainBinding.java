/*
 * Holds final references to fourteen views of the main layout: one FrameLayout, five
 * LinearLayouts, four ImageViews and four TextViews, the last twelve named in groups for home,
 * category, subscribed and account. A subclass finds the views and passes them in. The fields stay
 * fixed for the binding's lifetime, so callers use them instead of looking views up by id.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivNavigationAccount;

  @NonNull
  public final ImageView ivNavigationCategory;

  @NonNull
  public final ImageView ivNavigationHome;

  @NonNull
  public final ImageView ivNavigationSubscribed;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final LinearLayout navigationAccount;

  @NonNull
  public final LinearLayout navigationCategory;

  @NonNull
  public final LinearLayout navigationHome;

  @NonNull
  public final LinearLayout navigationSubscribed;

  @NonNull
  public final TextView txtNavigationAccount;

  @NonNull
  public final TextView txtNavigationCategory;

  @NonNull
  public final TextView txtNavigationHome;

  @NonNull
  public final TextView txtNavigationSubscribed;

  /**
   * The arguments after the first three follow the alphabetical order of the field names, so
   * ivNavigationAccount comes second even though account is the last navigation group. Swapping
   * two views of the same type would still compile and silently bind the wrong view.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, ImageView ivNavigationAccount, ImageView ivNavigationCategory,
      ImageView ivNavigationHome, ImageView ivNavigationSubscribed, LinearLayout navigation,
      LinearLayout navigationAccount, LinearLayout navigationCategory, LinearLayout navigationHome,
      LinearLayout navigationSubscribed, TextView txtNavigationAccount,
      TextView txtNavigationCategory, TextView txtNavigationHome, TextView txtNavigationSubscribed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.ivNavigationAccount = ivNavigationAccount;
    this.ivNavigationCategory = ivNavigationCategory;
    this.ivNavigationHome = ivNavigationHome;
    this.ivNavigationSubscribed = ivNavigationSubscribed;
    this.navigation = navigation;
    this.navigationAccount = navigationAccount;
    this.navigationCategory = navigationCategory;
    this.navigationHome = navigationHome;
    this.navigationSubscribed = navigationSubscribed;
    this.txtNavigationAccount = txtNavigationAccount;
    this.txtNavigationCategory = txtNavigationCategory;
    this.txtNavigationHome = txtNavigationHome;
    this.txtNavigationSubscribed = txtNavigationSubscribed;
  }
}
