/*
 * Holds typed references to the user account fragment's views: eight RelativeLayout rows, the
 * avatar, VIP and login views, and texts for cache size, coins, pay, check-in, user name and VIP
 * status. It also declares a BaseViewModel variable. A subclass locates the views and passes all
 * 28 to the constructor in a fixed order; each is stored once in a final field. Handling of the
 * view model is left to the subclass through setViewModel.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.ui.widget.CircleImageView;

/**
 * Binding for R.layout.fragment_user.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountAboutUs;

  @NonNull
  public final RelativeLayout accountClear;

  @NonNull
  public final RelativeLayout accountFeedback;

  @NonNull
  public final RelativeLayout accountHasBuy;

  @NonNull
  public final RelativeLayout accountLanguage;

  @NonNull
  public final RelativeLayout accountMessage;

  @NonNull
  public final RelativeLayout accountUpdateReminder;

  @NonNull
  public final RelativeLayout accountUpgrade;

  @NonNull
  public final View b1;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView btnGoVip;

  @NonNull
  public final TextView btnLanguage;

  @NonNull
  public final TextView btnReminderSwitch;

  @NonNull
  public final TextView editInfo;

  @NonNull
  public final ImageView imageVip;

  /**
   * Typed as the app's own CircleImageView, so the subclass must cast the avatar view to that
   * class.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final View lineBuy;

  @NonNull
  public final View lineLanguage;

  @NonNull
  public final LinearLayout llLoginBtn;

  @NonNull
  public final RelativeLayout llUserGold;

  @NonNull
  public final RelativeLayout llUserVip;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtCacheSize;

  @NonNull
  public final TextView txtCoins;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtTodayCheckIn;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtVipStatus;

  @Bindable
  public BaseViewModel mViewModel;

  /**
   * Parameter order fixes which view each field receives. A subclass that passes views in a
   * different order would assign the wrong views or fail a cast.
   */
  public FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountAboutUs, RelativeLayout accountClear, RelativeLayout accountFeedback,
      RelativeLayout accountHasBuy, RelativeLayout accountLanguage, RelativeLayout accountMessage,
      RelativeLayout accountUpdateReminder, RelativeLayout accountUpgrade, View b1, ImageView bg,
      TextView btnGoVip, TextView btnLanguage, TextView btnReminderSwitch, TextView editInfo,
      ImageView imageVip, CircleImageView ivAvatar, View lineBuy, View lineLanguage,
      LinearLayout llLoginBtn, RelativeLayout llUserGold, RelativeLayout llUserVip, TextView txt1,
      TextView txtCacheSize, TextView txtCoins, TextView txtPay, TextView txtTodayCheckIn,
      TextView txtUserName, TextView txtVipStatus) {
    // The local field count is forwarded first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAboutUs = accountAboutUs;
    this.accountClear = accountClear;
    this.accountFeedback = accountFeedback;
    this.accountHasBuy = accountHasBuy;
    this.accountLanguage = accountLanguage;
    this.accountMessage = accountMessage;
    this.accountUpdateReminder = accountUpdateReminder;
    this.accountUpgrade = accountUpgrade;
    this.b1 = b1;
    this.bg = bg;
    this.btnGoVip = btnGoVip;
    this.btnLanguage = btnLanguage;
    this.btnReminderSwitch = btnReminderSwitch;
    this.editInfo = editInfo;
    this.imageVip = imageVip;
    this.ivAvatar = ivAvatar;
    this.lineBuy = lineBuy;
    this.lineLanguage = lineLanguage;
    this.llLoginBtn = llLoginBtn;
    this.llUserGold = llUserGold;
    this.llUserVip = llUserVip;
    this.txt1 = txt1;
    this.txtCacheSize = txtCacheSize;
    this.txtCoins = txtCoins;
    this.txtPay = txtPay;
    this.txtTodayCheckIn = txtTodayCheckIn;
    this.txtUserName = txtUserName;
    this.txtVipStatus = txtVipStatus;
  }

  /**
   * Subclasses decide how the model is stored and whether it triggers a rebind; null is allowed by
   * the annotation.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
