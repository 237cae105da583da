/*
 * Abstract fragment base that inflates a data-binding layout picked with setContentView and wires
 * up shared screen services. Subclasses must call setContentView before onCreateView; otherwise a
 * stack trace is printed and inflation still goes ahead with id 0. On the first onViewCreated it
 * scales the view tree with ScreenAdapterTools, registers with EventBus and looks up a
 * LoadingLayout with id loading. The show* methods delegate to that LoadingLayout. onDestroy
 * unregisters from EventBus and drops the binding and the loading view. Helper methods pad or
 * enlarge app bar and toolbar views by the status bar height.
 */
package com.zlw.base.ui.fm;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.R;
import com.zlw.base.ui.utils.ViewUtils;

import ezy.ui.layout.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Fragment 基类，提供数据绑定、加载状态视图以及 EventBus 注册
 */
public abstract class BaseFragment<VM extends BaseObservable, B extends ViewDataBinding>
        extends RxFragment {
    /**
     * Layout resource inflated in onCreateView; 0 means setContentView has not been called.
     */
    public @LayoutRes
    int layoutId;

    public VM viewModel;
    public B binding;
    /**
     * Set once in onViewCreated and never cleared in this class, so screen adaptation, EventBus
     * registration and the loading lookup run only for the first view this instance creates.
     */
    public boolean isRegister = false;


    public LoadingLayout loading;

    public ViewGroup appBarView;

    /**
     * appBarView must already be set through setAppBarView; all existing padding is replaced,
     * leaving only a top padding equal to the status bar height.
     */
    public void addPaddingTopEqualStatusBarHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = BarUtils.getStatusBarHeight();
            appBarView.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * binding must already exist, so call this after onCreateView; variableId is the generated
     * data-binding variable id.
     */
    public void bindViewModel(@IdRes int variableId, VM viewModel) {
        this.viewModel = viewModel;
        binding.setVariable(variableId, viewModel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (layoutId == 0) {
            try {
                throw new Throwable("setContentView(int layoutId) first");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // An already inflated binding is reused, so a later onCreateView returns the same root;
        // attachToRoot is false because the fragment manager attaches the view.
        if (binding == null) binding = DataBindingUtil.inflate(inflater, layoutId, container,
                false);
        if (binding == null) return null;
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        binding = null;
        loading = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isRegister) {
            isRegister = true;
            if (view instanceof ViewGroup) {
                ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            }
            try {
                // EventBus throws EventBusException for a subscriber with no @Subscribe methods;
                // it is swallowed so fragments without handlers still work.
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
            }

            // Stays null if the layout has no view with id loading, and the show* methods rely on
            // it.
            loading = view.findViewById(R.id.loading);
        }
    }

    /**
     * 重新设置AppBar布局，将状态栏高度设为顶部内边距来匹配AppBar的View
     *
     * @param view 需要匹配的布局
     */
    public void resetAppBarView(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Needs an attached fragment, since the status bar height is read through
            // getActivity().
            view.setPadding(0, ViewUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    /**
     * 重置ToolBar的布局，在原高度上加上状态栏高度
     *
     * @param view 需要调整高度的ToolBar
     */
    public void resetToolBarView(View view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Adds to the current height, so each call grows it again; e.g. 168 px plus a 72 px
            // status bar gives 240 px. Only a fixed pixel height gives that result, not the match
            // or wrap constants.
            params.height += ViewUtils.getStatusBarHeight(getActivity());
            view.setLayoutParams(params);
        }
    }

    public void setAppBarView(ViewGroup appBarView) {
        this.appBarView = appBarView;
    }

    public void setContentView(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }


    public void showContent() {
        loading.showContent();
    }

    public void showEmpty() {
        loading.showEmpty();
    }

    /**
     * 显示错误视图
     *
     * @param msg 错误提示文字
     */
    public void showError(String msg) {
        loading.showError();
        loading.setErrorMessage(msg);
    }

    public void showLoading() {
        loading.showLoading();
    }

    public void toast(String msg) {
        // Null or empty messages show no toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
