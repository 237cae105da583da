/*
 * Shows one modal loading dialog at a time, held in a static field. showLoadingWithListener
 * dismisses any existing dialog, builds a new one for the given context, attaches the cancel
 * listener and shows it. showDialog and dismissDialog skip the call when the dialog's host
 * activity is already finishing.
 */
package com.zlw.base.ui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.View;

import com.zlw.base.R;

/**
 * 加载动画
 */

public class LoadingProgress {
    public static Dialog dialog;

    public static void createDialog(Context context, boolean cancelable) {
        // Replaces the static dialog without dismissing the previous one, which is why
        // showLoadingWithListener calls dismissDialog first.
        dialog = new Dialog(context, R.style.Loading);
        dialog.setContentView(R.layout.layout_loading_progress);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        dialog.findViewById(R.id.tv_loading).setVisibility(View.GONE);
    }

    /**
     * Passes an empty listener, so a cancel, when allowed, only closes the dialog.
     */
    public static void showLoading(Context context, boolean cancelable) {
        showLoadingWithListener(context, cancelable, new ProgressCancelListener() {
            @Override
            public void onCancel() {
            }
        });
    }


    public static void showDialog() {
        if (dialog != null) {
            // The dialog's context is cast to ContextWrapper and its base context is checked; only
            // an Activity base is tested for finishing.
            ContextWrapper contextWrapper = (ContextWrapper) dialog.getContext();
            Context context = contextWrapper.getBaseContext();
            if (context instanceof Activity) {


                if (!((Activity) context).isFinishing()) {

                    dialog.show();
                }


            } else {
                dialog.show();
            }
        }
    }

    /**
     * 显示加载圈
     *
     * @param context        context
     * @param cancelable     是否可取消
     * @param cancelListener 取消回调
     */
    public static void showLoadingWithListener(Context context, boolean cancelable, ProgressCancelListener cancelListener) {

        dismissDialog();

        createDialog(context, cancelable);

        setCancelListener(cancelListener);

        showDialog();
    }

    /**
     * 隐藏加载圈
     */
    public static void dismissDialog() {

        if (dialog != null && dialog.isShowing()) {

            ContextWrapper contextWrapper = (ContextWrapper) dialog.getContext();
            Context context = contextWrapper.getBaseContext();
            if (context instanceof Activity) {


                if (!((Activity) context).isFinishing()) {

                    dialog.dismiss();

                }


            } else {
                dialog.dismiss();
            }
        }
        // Cleared in every case, even when nothing was dismissed, so the next show always builds a
        // fresh dialog.
        dialog = null;
    }

    public static void setCancelListener(final ProgressCancelListener cancelListener) {
        // With a null listener the dialog gets no cancel hook, and a cancel then only closes it.
        if (dialog != null && cancelListener != null) {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancelListener.onCancel();
                }
            });
        }
    }

    public interface ProgressCancelListener {
        void onCancel();
    }
}
