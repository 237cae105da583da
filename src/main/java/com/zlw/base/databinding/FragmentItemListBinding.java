/*
 * Exposes typed references to the views of the fragment_item_list layout: two app bar view stubs,
 * a RecyclerView list, a LoadingLayout and a SmartRefreshLayout. It also holds a bindable
 * BaseViewModel. Static inflate and bind factories turn a LayoutInflater or an existing view into
 * an instance through ViewDataBinding, using the fragment_item_list layout id. They fill in the
 * default binding component unless one is given. Subclasses supply setViewModel, while
 * getViewModel reads back the shared mViewModel field.
 */
package com.zlw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zlw.base.R;
import com.zlw.base.ui.vm.BaseViewModel;

import ezy.ui.layout.LoadingLayout;

/**
 * 可下拉刷新，上拉加载更多的，列表页面
 */
public abstract class FragmentItemListBinding extends ViewDataBinding {

    /**
     * The stub is wrapped in a proxy so the app bar can be inflated later; until then the proxy
     * has no binding.
     */
    @NonNull
    public final ViewStubProxy layoutAppbar;

    @NonNull
    public final ViewStubProxy layoutAppbarInner;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LoadingLayout loading;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds the model last passed to setViewModel; getViewModel returns it, and it is null before
     * any set.
     */
    @Bindable
    public BaseViewModel mViewModel;

    /**
     * The view fields are final and assigned once here from views the subclass resolves; the local
     * field count goes to the base class.
     */
    public FragmentItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewStubProxy layoutAppbar, ViewStubProxy layoutAppbarInner, RecyclerView list,
            LoadingLayout loading, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAppbar = layoutAppbar;
        this.layoutAppbarInner = layoutAppbarInner;
        this.list = list;
        this.loading = loading;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; root and attachToRoot pass straight through to the
        // inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the result comes back detached and no
        // parent layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentItemListBinding>inflateInternal(inflater, R.layout.fragment_item_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentItemListBinding>inflateInternal(inflater, R.layout.fragment_item_list, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from fragment_item_list, using the default component.
     */
    public static FragmentItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentItemListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed here matching this binding type.
        return (FragmentItemListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_item_list);
    }
}
