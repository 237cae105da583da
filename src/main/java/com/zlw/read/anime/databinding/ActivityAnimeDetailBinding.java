/*
 * Data binding holder for the comic detail screen. Its final fields reach the app bar, the header
 * texts, the action buttons, the chapter list and the refresh wrapper. One bindable variable,
 * mData, holds the ComicJson that the layout's expressions read. The constructor only stores the
 * views it is handed, and setData is left abstract, so the concrete binding decides how a new
 * ComicJson reaches the views.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.databinding.ItemStyle73Binding;

import ezy.ui.layout.LoadingLayout;

/**
 * Binding for R.layout.activity_anime_detail.
 */
public abstract class ActivityAnimeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnFav;

  /**
   * btnRead is a TextView, while btnDownload and btnFav are LinearLayouts, so clicks on those two
   * are taken by a whole row.
   */
  @NonNull
  public final TextView btnRead;

  @NonNull
  public final TextView btnSorting;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final FrameLayout flSynopsis;

  @NonNull
  public final ImageView iconOpen;

  @NonNull
  public final ImageView imageAppbarBg;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llChapterMenu;

  @NonNull
  public final LinearLayout llNumInfo;

  /**
   * This is not a view but the binding of an included layout. Its views are reached through
   * llRecommend's own fields and its root view through getRoot.
   */
  @NonNull
  public final ItemStyle73Binding llRecommend;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleName;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtFav;

  @NonNull
  public final TextView txtFavorite;

  @NonNull
  public final TextView txtHeat;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLabel2;

  @NonNull
  public final TextView txtLabel3;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPulisher;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSynopsis;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  public ComicJson mData;

  /**
   * The arguments follow the field order, which is alphabetical by id. Many neighbours share a
   * type, such as txtLabel, txtLabel2 and txtLabel3, so a swapped argument would still compile and
   * fill the wrong field.
   */
  public ActivityAnimeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LinearLayout btnDownload, LinearLayout btnFav, TextView btnRead,
      TextView btnSorting, CollapsingToolbarLayout ctl, FrameLayout flSynopsis, ImageView iconOpen,
      ImageView imageAppbarBg, ImageView imageShare, View line, LinearLayout llChapterMenu,
      LinearLayout llNumInfo, ItemStyle73Binding llRecommend, LinearLayout llTitle,
      LinearLayout llTitleName, LoadingLayout loading, SmartRefreshLayout refreshLayout,
      RelativeLayout rlHeader, RecyclerView rlv, Toolbar toolbar, TextView txtAuthor,
      TextView txtFav, TextView txtFavorite, TextView txtHeat, TextView txtLabel,
      TextView txtLabel2, TextView txtLabel3, TextView txtName, TextView txtPulisher,
      TextView txtStatus, TextView txtSynopsis, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnDownload = btnDownload;
    this.btnFav = btnFav;
    this.btnRead = btnRead;
    this.btnSorting = btnSorting;
    this.ctl = ctl;
    this.flSynopsis = flSynopsis;
    this.iconOpen = iconOpen;
    this.imageAppbarBg = imageAppbarBg;
    this.imageShare = imageShare;
    this.line = line;
    this.llChapterMenu = llChapterMenu;
    this.llNumInfo = llNumInfo;
    this.llRecommend = llRecommend;
    this.llTitle = llTitle;
    this.llTitleName = llTitleName;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.rlHeader = rlHeader;
    this.rlv = rlv;
    this.toolbar = toolbar;
    this.txtAuthor = txtAuthor;
    this.txtFav = txtFav;
    this.txtFavorite = txtFavorite;
    this.txtHeat = txtHeat;
    this.txtLabel = txtLabel;
    this.txtLabel2 = txtLabel2;
    this.txtLabel3 = txtLabel3;
    this.txtName = txtName;
    this.txtPulisher = txtPulisher;
    this.txtStatus = txtStatus;
    this.txtSynopsis = txtSynopsis;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable ComicJson data);
}
