/*
 * Base binding for item_style_302, holding a CircleImageView named image plus txtContent and
 * txtTime, with a FeedJson as the bound value. Each non-deprecated inflate and bind overload adds
 * DataBindingUtil's default component. All overloads end in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_style_302 and cast the result. setData is left to the subclass, and
 * getData returns whatever mData holds, which is null before any set.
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
import com.zlw.read.ui.widget.CircleImageView;

public abstract class ItemStyle302Binding extends ViewDataBinding {
    @NonNull
    public final CircleImageView image;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtTime;
    @Bindable
    public FeedJson mData;

    /**
     * The subclass passes the views it pulled from its bindings array in the order image,
     * txtContent, txtTime.
     */
    public ItemStyle302Binding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView image,
            TextView txtContent, TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.txtContent = txtContent;
        this.txtTime = txtTime;
    }

    public abstract void setData(@Nullable FeedJson Data);

    @Nullable
    public FeedJson getData() {
        return mData;
    }

    public static ItemStyle302Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ItemStyle302Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the caller must attach the returned root.
     */
    public static ItemStyle302Binding inflate(@NonNull LayoutInflater inflater) {
        return ItemStyle302Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStyle302Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemStyle302Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_style_302, null, false,
                _bindingComponent);
    }

    public static ItemStyle302Binding bind(@NonNull View view) {
        return ItemStyle302Binding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStyle302Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // root supplies layout params; the view joins it only when attachToRoot is true.
        return (ItemStyle302Binding) ViewDataBinding.<ItemStyle302Binding> inflateInternal(inflater,
                R.layout.item_style_302, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static ItemStyle302Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemStyle302Binding) ViewDataBinding.<ItemStyle302Binding> bind(_bindingComponent, view,
                R.layout.item_style_302);
    }
}
