/*
 * Abstract binding for the item_style_300 layout, which shows one PayOrderJson through two text
 * views. It offers static inflate and bind helpers that return an instance for that layout. A
 * subclass implements setData; getData returns the stored value.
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

import com.zlw.anime.data.vs_pay.PayOrderJson;
import com.zlw.read.ui.style.R;

public abstract class ItemStyle300Binding extends ViewDataBinding {

    @NonNull
    public final TextView txtMoney;
    @NonNull
    public final TextView txtTime;
    @Bindable
    public PayOrderJson mData;

    /**
     * The two text views arrive already located and stay fixed for the life of the binding.
     */
    public ItemStyle300Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtMoney, TextView txtTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtMoney = txtMoney;
        this.txtTime = txtTime;
    }
    public abstract void setData(@Nullable PayOrderJson Data);

    @Nullable
    public PayOrderJson getData() {
        return mData;
    }

    @NonNull
    public static ItemStyle300Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStyle300Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStyle300Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemStyle300Binding>inflateInternal(inflater, R.layout.item_style_300, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemStyle300Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemStyle300Binding>inflateInternal(inflater, R.layout.item_style_300, root, attachToRoot, bindingComponent);
    }
    /**
     * Takes a view inflated from item_style_300 and returns its binding cast to this type.
     */
    public static ItemStyle300Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStyle300Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemStyle300Binding)bind(bindingComponent, view, R.layout.item_style_300);
    }
}
