/*
 * Data binding holder for the user editing screen: three tappable rows, each paired with a
 * TextView for its current value, plus an avatar image, a submit button and the toolbar. No
 * binding variables are declared, so nothing in this binding changes the views on its own.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zlw.read.ui.widget.CircleImageView;

/**
 * Binding for R.layout.activity_edit_user.
 */
public abstract class ActivityEditUserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout btnBirthday;

  @NonNull
  public final RelativeLayout btnGender;

  @NonNull
  public final RelativeLayout btnName;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  /**
   * Views come in field order. btnBirthday, btnGender and btnName share RelativeLayout, and the
   * three txt fields share TextView, so mixed-up arguments would compile and fill the wrong rows.
   */
  public ActivityEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout btnBirthday, RelativeLayout btnGender,
      RelativeLayout btnName, TextView btnSubmit, CircleImageView civUserAvatar, Toolbar toolbar,
      TextView txtBirthday, TextView txtGender, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnBirthday = btnBirthday;
    this.btnGender = btnGender;
    this.btnName = btnName;
    this.btnSubmit = btnSubmit;
    this.civUserAvatar = civUserAvatar;
    this.toolbar = toolbar;
    this.txtBirthday = txtBirthday;
    this.txtGender = txtGender;
    this.txtName = txtName;
  }
}
