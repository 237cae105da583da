/*
 * Base binding for the item_style_301 layout, holding its txtMoney and txtTime views with a
 * GoldLogJson as the bound value. Each non-deprecated inflate and bind overload adds
 * DataBindingUtil's default component and calls a deprecated overload that takes the component as
 * an Object. Those call ViewDataBinding.inflateInternal or bind with R.layout.item_style_301 and
 * cast the result. Subclasses implement setData, and getData only returns mData.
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

import com.zlw.anime.data.vs_pay.GoldLogJson;
import com.zlw.read.ui.style.R;

public abstract class ItemStyle301Binding extends ViewDataBinding {
    @NonNull
    public final TextView txtMoney;
    @NonNull
    public final TextView txtTime;
    @Bindable
    public GoldLogJson mData;

    /**
     * The two views arrive already found in the subclass's bindings array; this constructor only
     * stores them.
     */
    public ItemStyle301Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtMoney,
            TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtMoney = txtMoney;
        this.txtTime = txtTime;
    }

    public abstract void setData(@Nullable GoldLogJson Data);

    @Nullable
    public GoldLogJson getData() {
        return mData;
    }

    public static ItemStyle301Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ItemStyle301Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    public static ItemStyle301Binding inflate(@NonNull LayoutInflater inflater) {
        return ItemStyle301Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStyle301Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemStyle301Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_style_301, null, false,
                _bindingComponent);
    }

    public static ItemStyle301Binding bind(@NonNull View view) {
        return ItemStyle301Binding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStyle301Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // root supplies layout params; the inflated view is added to it only when attachToRoot is
        // true.
        return (ItemStyle301Binding) ViewDataBinding.<ItemStyle301Binding> inflateInternal(inflater,
                R.layout.item_style_301, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static ItemStyle301Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemStyle301Binding) ViewDataBinding.<ItemStyle301Binding> bind(_bindingComponent, view,
                R.layout.item_style_301);
    }
}
