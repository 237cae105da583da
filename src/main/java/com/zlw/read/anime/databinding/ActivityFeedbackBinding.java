/*
 * Data binding holder for the feedback screen: an edit box for the message, a button to go on, and
 * the app bar with its toolbar. It declares no binding variables.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for R.layout.activity_feedback.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _root is the inflated layout root. The four views are looked up before this call and only
   * stored here.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView btnNext, EditText editContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.editContent = editContent;
    this.toolbar = toolbar;
  }
}
