/*
 * Declares only the data variable and its abstract setter. The shown implementation stores the
 * value, marks it dirty and copies its text into a TextView on the next bind.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs2.CommentNoData;

/**
 * Binding for item_no_more_data. It shows the text of a CommentNoData.
 */
public abstract class ItemNoMoreDataBinding extends ViewDataBinding {

  @Bindable
  public CommentNoData mData;

  public ItemNoMoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable CommentNoData data);
}
