/*
 * Declares the binding type for the item_style_207 layout: it holds the txtLabel view and the
 * ComicJson being shown. Its static inflate and bind helpers create a binding for that layout or
 * attach one to an inflated view, and subclasses implement setData to store the comic and schedule
 * a rebind.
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

import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.R;

public abstract class ItemStyle207Binding extends ViewDataBinding {


    @NonNull
    public final TextView txtLabel;
    @Bindable
    public ComicJson mData;

    public abstract void setData(@Nullable ComicJson Data);

    @Nullable
    public ComicJson getData() {
        return mData;
    }

    public ItemStyle207Binding(Object _bindingComponent, View _root, int _localFieldCount
                                  , TextView txtLabel
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtLabel = txtLabel;
    }

    @NonNull
    public static ItemStyle207Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot true adds the inflated view to root,
        // while false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStyle207Binding inflate(@NonNull LayoutInflater
                                                                           inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStyle207Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemStyle207Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_style_207, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemStyle207Binding inflate(@NonNull LayoutInflater
                                                                           inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the new root gets no layout parameters from a container.
        return (ItemStyle207Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_style_207, null, false, bindingComponent);
    }

    public static ItemStyle207Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStyle207Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding over an already inflated view of this layout using the given
        // component.
        return (ItemStyle207Binding)bind(bindingComponent, view, R.layout.item_style_207);
    }
}
