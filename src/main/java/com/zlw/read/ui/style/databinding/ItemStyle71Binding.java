/*
 * Base binding for item_style_71, holding a ShapedImageView named cover and txtTitle, with a
 * ComicJson as the bound value. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_style_71 and casts the result to this
 * type. The non-deprecated ones fill in DataBindingUtil's default component. setData is abstract,
 * so what reaches the views depends on the subclass; getData returns mData, which is null until
 * set.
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
import com.zlw.read.ui.widget.ShapedImageView;

public abstract class ItemStyle71Binding extends ViewDataBinding {
    @NonNull
    public final ShapedImageView cover;
    @NonNull
    public final TextView txtTitle;
    @Bindable
    public ComicJson mData;

    /**
     * Takes cover and txtTitle already found by the subclass and keeps them as final fields.
     */
    public ItemStyle71Binding(Object _bindingComponent, View _root, int _localFieldCount, ShapedImageView cover,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.txtTitle = txtTitle;
    }

    public abstract void setData(@Nullable ComicJson Data);

    @Nullable
    public ComicJson getData() {
        return mData;
    }

    public static ItemStyle71Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ItemStyle71Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and attachToRoot false, so the returned root view is not in any container yet.
     */
    public static ItemStyle71Binding inflate(@NonNull LayoutInflater inflater) {
        return ItemStyle71Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStyle71Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemStyle71Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_style_71, null, false,
                _bindingComponent);
    }

    public static ItemStyle71Binding bind(@NonNull View view) {
        return ItemStyle71Binding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStyle71Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // root supplies layout params; the view is added to it only when attachToRoot is true.
        return (ItemStyle71Binding) ViewDataBinding.<ItemStyle71Binding> inflateInternal(inflater,
                R.layout.item_style_71, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static ItemStyle71Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemStyle71Binding) ViewDataBinding.<ItemStyle71Binding> bind(_bindingComponent, view,
                R.layout.item_style_71);
    }
}
