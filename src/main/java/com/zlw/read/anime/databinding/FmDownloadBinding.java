/*
 * Holds typed references to the download list layout's delete button, select-all container, list
 * and select-all text. A subclass finds the views and passes them to the constructor, which stores
 * each in a final field.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fm_download.
 */
public abstract class FmDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout btnSelectAll;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView txtSelectAll;

  public FmDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, LinearLayout btnSelectAll, RecyclerView rlv, TextView txtSelectAll) {
    // The local field count is forwarded to ViewDataBinding before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.rlv = rlv;
    this.txtSelectAll = txtSelectAll;
  }
}
