/*
 * Typed handle for the item_container_silde110 layout, exposing only its RecyclerView; the layout
 * declares no bindable variables. Static factories either bind a view already inflated from that
 * layout or inflate it. All of them reach ViewDataBinding's bind or inflateInternal with the same
 * layout id, taking DataBindingUtil's default component when none is given.
 */
package com.zlw.read.ui.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zlw.read.ui.style.R;

public abstract class ItemContainerSilde110Binding extends ViewDataBinding {
  /**
   * Set once by the constructor; in the concrete class this is the layout's root view itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ItemContainerSilde110Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ItemContainerSilde110Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContainerSilde110Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_container_silde110.
    return (ItemContainerSilde110Binding)bind(component, view, R.layout.item_container_silde110);
  }

  @NonNull
  public static ItemContainerSilde110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContainerSilde110Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContainerSilde110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemContainerSilde110Binding)inflateInternal(inflater, R.layout.item_container_silde110, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContainerSilde110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root itself.
    return (ItemContainerSilde110Binding)inflateInternal(inflater, R.layout.item_container_silde110, null, false, component);
  }
}
