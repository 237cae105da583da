/*
 * Activity base that ties a data-bound layout and EventBus registration to the activity's
 * lifetime. The int overload of setContentView is overridden, so any subclass that calls it gets
 * binding filled with the inflated layout, a screen adaptation pass over the root view, and that
 * root shown. binding stays null until then. Registration happens in onCreate and unregistration
 * in onDestroy, each after the super call.
 */
package com.zlw.base.ui.aty;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yatoooon.screenadaptation.ScreenAdapterTools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Activity 基类，提供数据绑定以及 EventBus 注册
 */
public abstract class BaseActivity<VM extends BaseObservable, B extends ViewDataBinding>
        extends RxLifeAndSwipeBackAty {

    /**
     * Typed by the subclass's B parameter. The assignment from DataBindingUtil.inflate is
     * unchecked, so B must match the layout passed to setContentView.
     */
    public B binding;

    public ViewGroup appBarView;

    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Register throws for a class without @Subscribe methods, which is ignored as in
        // BaseFragment.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setAppBarView(ViewGroup appBarView) {
        this.appBarView = appBarView;
    }

    /**
     * Inflates the layout into {@link #binding} and shows its root.
     */
    @Override
    public void setContentView(@LayoutRes int layoutId) {
        // The parent is null because super.setContentView attaches the root afterwards.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
        ScreenAdapterTools.getInstance().loadView(binding.getRoot());
        super.setContentView(binding.getRoot());
    }

    public void setVisiable(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    public void toast(String msg) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
