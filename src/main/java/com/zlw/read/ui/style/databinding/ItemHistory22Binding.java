/*
 * Base binding for the item_history22 layout, exposing the label TextView and a ComicFavJson data
 * variable. The subclass finds the label and passes it to the constructor. setData is abstract, so
 * the subclass can record the value, mark it dirty and request a rebind; getData returns the
 * stored field. The static bind and inflate factories end in the component-taking forms, which
 * pass this layout id to the inherited helpers and cast the result.
 */
package com.zlw.read.ui.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicFavJson;
import com.zlw.read.ui.style.R;

public abstract class ItemHistory22Binding extends ViewDataBinding {
  @NonNull
  public final TextView txtLabel;

  /**
   * Written only through the subclass's setData; may be null, and every read in the binding pass
   * allows for that.
   */
  @Bindable
  public ComicFavJson mData;

  public ItemHistory22Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned during construction so the first binding pass can write the label text.
    this.txtLabel = txtLabel;
  }

  /**
   * Implementations must mark the binding dirty, not just store the value, or the views keep
   * showing the old data.
   */
  public abstract void setData(@Nullable ComicFavJson data);

  @Nullable
  public ComicFavJson getData() {
    return mData;
  }

  public static ItemHistory22Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistory22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistory22Binding bind(@NonNull View view, @Nullable Object component) {
    // The item_history22 layout id selects the binding; the result is cast to this type.
    return (ItemHistory22Binding)bind(component, view, R.layout.item_history22);
  }

  @Deprecated
  @NonNull
  public static ItemHistory22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistory22Binding)inflateInternal(inflater, R.layout.item_history22, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistory22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistory22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached view for the caller to place.
    return (ItemHistory22Binding)inflateInternal(inflater, R.layout.item_history22, null, false, component);
  }
}
