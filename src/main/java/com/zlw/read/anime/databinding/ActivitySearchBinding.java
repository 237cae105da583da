/*
 * Holds final references to the search layout's nine views: an AppBarLayout, four TextViews, one
 * EditText and three RecyclerViews. A subclass finds them and passes them to the constructor. The
 * constructor forwards the first three arguments to ViewDataBinding and assigns the views to
 * fields that never change afterwards.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for R.layout.activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView rlvHistory;

  @NonNull
  public final RecyclerView rlvHots;

  @NonNull
  public final RecyclerView rlvSearchResult;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtHistory;

  /**
   * Views arrive in alphabetical order of field name, so the three RecyclerViews sit together and
   * the TextView and EditText parameters interleave. Passing two TextViews in each other's places
   * compiles and binds the wrong views.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView btnCancel, TextView btnRefresh, EditText editSearch,
      RecyclerView rlvHistory, RecyclerView rlvHots, RecyclerView rlvSearchResult,
      TextView txtDelete, TextView txtHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnCancel = btnCancel;
    this.btnRefresh = btnRefresh;
    this.editSearch = editSearch;
    this.rlvHistory = rlvHistory;
    this.rlvHots = rlvHots;
    this.rlvSearchResult = rlvSearchResult;
    this.txtDelete = txtDelete;
    this.txtHistory = txtHistory;
  }
}
