/*
 * Abstract binding for the item_style_24 layout. It holds the three cell containers and the bound
 * ListFavComic, and offers static inflate and bind helpers that return an instance for that
 * layout. A subclass implements setData and fills the remaining views.
 */
package com.zlw.read.ui.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs2.ListFavComic;
import com.zlw.read.ui.style.R;

public abstract class ItemStyle24Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    /**
     * Written only through the subclass's setData; getData returns the latest value, or null
     * before the first call.
     */
    @Bindable
    public ListFavComic mData;

    /**
     * The containers arrive already located by the subclass, which passes 0 observed fields.
     */
    public ItemStyle24Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ll1, LinearLayout ll2, LinearLayout ll3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
    }
    public abstract void setData(@Nullable ListFavComic Data);

    @Nullable
    public ListFavComic getData() {
        return mData;
    }

    @NonNull
    public static ItemStyle24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStyle24Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStyle24Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemStyle24Binding>inflateInternal(inflater, R.layout.item_style_24, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemStyle24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemStyle24Binding>inflateInternal(inflater, R.layout.item_style_24, root, attachToRoot, bindingComponent);
    }
    public static ItemStyle24Binding bind(@NonNull View view) {
        // Expects a view inflated from item_style_24 and casts the binding found for it to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStyle24Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemStyle24Binding)bind(bindingComponent, view, R.layout.item_style_24);
    }
}
