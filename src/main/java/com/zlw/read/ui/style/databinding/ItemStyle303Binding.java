/*
 * Base binding for item_style_303 with txtContent and txtTime and a FeedJson value; it matches the
 * 302 binding but has no image. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil's default component. Every overload casts the result of
 * ViewDataBinding.inflateInternal or bind called with R.layout.item_style_303. Subclasses
 * implement setData, and getData reads mData back.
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

import com.zlw.anime.data.vs_pay.FeedJson;
import com.zlw.read.ui.style.R;

public abstract class ItemStyle303Binding extends ViewDataBinding {
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtTime;
    @Bindable
    public FeedJson mData;

    /**
     * Stores the two views in the order the subclass passes them: txtContent, then txtTime.
     */
    public ItemStyle303Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtContent,
            TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtContent = txtContent;
        this.txtTime = txtTime;
    }

    public abstract void setData(@Nullable FeedJson Data);

    @Nullable
    public FeedJson getData() {
        return mData;
    }

    public static ItemStyle303Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ItemStyle303Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent; adding the root to a container is left to the caller.
     */
    public static ItemStyle303Binding inflate(@NonNull LayoutInflater inflater) {
        return ItemStyle303Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStyle303Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemStyle303Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_style_303, null, false,
                _bindingComponent);
    }

    public static ItemStyle303Binding bind(@NonNull View view) {
        return ItemStyle303Binding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStyle303Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // root supplies layout params; the view is added to it only when attachToRoot is true.
        return (ItemStyle303Binding) ViewDataBinding.<ItemStyle303Binding> inflateInternal(inflater,
                R.layout.item_style_303, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static ItemStyle303Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemStyle303Binding) ViewDataBinding.<ItemStyle303Binding> bind(_bindingComponent, view,
                R.layout.item_style_303);
    }
}
