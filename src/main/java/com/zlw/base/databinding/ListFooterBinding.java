/*
 * Gives typed access to the ProgressBar and TextView of the list_footer layout. It also holds a
 * bindable, nullable Boolean hasNextPage, which the subclass turns into view state. Static inflate
 * and bind factories create instances through ViewDataBinding with the list_footer layout id. They
 * fill in the default binding component when none is passed.
 */
package com.zlw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zlw.base.R;

public abstract class ListFooterBinding extends ViewDataBinding {

    /**
     * Null is allowed here; the subclass binds a null value as false.
     */
    @Bindable
    public Boolean mHasNextPage;

    /**
     * Both view fields are final and set once from views the subclass resolves; the local field
     * count goes to the base class.
     */
    public ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar listFooterProgressBar, TextView listFooterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listFooterProgressBar = listFooterProgressBar;
        this.listFooterText = listFooterText;
    }

    @NonNull
    public final android.widget.ProgressBar listFooterProgressBar;

    @NonNull
    public final android.widget.TextView listFooterText;

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind that updates both
     * footer views.
     */
    public abstract void setHasNextPage(@Nullable Boolean hasNextPage);

    @Nullable
    public Boolean getHasNextPage() {
        return mHasNextPage;
    }

    @NonNull
    public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the footer comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListFooterBinding>inflateInternal(inflater, R.layout.list_footer, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or at the three-argument form, both passing the
        // list_footer layout id.
        return ViewDataBinding.<ListFooterBinding>inflateInternal(inflater, R.layout.list_footer, root, attachToRoot, component);
    }

    public static ListFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed here matching this binding type.
        return (ListFooterBinding)ViewDataBinding.bind(component, view, R.layout.list_footer);
    }
}
