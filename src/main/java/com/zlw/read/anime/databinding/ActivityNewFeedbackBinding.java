/*
 * Holds final references to four views of the feedback layout: a TextView, an EditText, a
 * FrameLayout and an ImageView. A subclass finds them and passes them in, and the constructor
 * stores them in alphabetical order of field name after the three ViewDataBinding arguments.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_new_feedback.
 */
public abstract class ActivityNewFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSeed;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  public ActivityNewFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSeed, EditText editContent, FrameLayout flContainer, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeed = btnSeed;
    this.editContent = editContent;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
  }
}
