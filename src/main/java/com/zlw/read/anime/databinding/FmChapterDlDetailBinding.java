/*
 * Holds typed references to the chapter download detail layout's manage button, list,
 * chapter-count text, right-hand text and select-all text. A subclass locates these views and
 * passes them to the constructor, where each is stored once in a final field.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fm_chapter_dl_detail.
 */
public abstract class FmChapterDlDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnManage;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView txtChapterNum;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtSelectAll;

  public FmChapterDlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnManage, RecyclerView rlv, TextView txtChapterNum, TextView txtRight,
      TextView txtSelectAll) {
    // The parent receives the binding component, root view and local field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManage = btnManage;
    this.rlv = rlv;
    this.txtChapterNum = txtChapterNum;
    this.txtRight = txtRight;
    this.txtSelectAll = txtSelectAll;
  }
}
