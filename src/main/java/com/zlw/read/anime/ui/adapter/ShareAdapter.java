/*
 * Customises the ShareSDK authorization page when it is created: it sets the screen orientation,
 * hides the ShareSDK logo and restyles the title bar with the app's title text, colours, back icon
 * and height.
 */
package com.zlw.read.anime.ui.adapter;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import cn.sharesdk.framework.TitleLayout;
import cn.sharesdk.framework.authorize.AuthorizeAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.zlw.read.anime.R;

/**
 * @Desciption 更改 AuthorizeAdapter 配置
 */
@Keep
public class ShareAdapter extends AuthorizeAdapter {
    @Override
    public void onCreate() {
        super.onCreate();

        // Only API level 26 (Android 8.0) leaves the orientation unspecified; every other level is
        // locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        hideShareSDKLogo();
        TitleLayout titleLayout = getTitleLayout();
        titleLayout.getTvTitle().setText(R.string.outh_login);
        titleLayout.getTvTitle().setTextColor(getActivity().getResources().getColor(R.color.text_black_222222));
        titleLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.day_white));
        titleLayout.getBtnBack().setImageResource(R.mipmap.icon_back_black);
        titleLayout.getChildAt(1).setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = titleLayout.getLayoutParams();
        // The 52 dp height is converted to pixels for the current screen density, e.g. 156 px at
        // density 3.
        layoutParams.height = SizeUtils.dp2px(52.0F);
        titleLayout.setLayoutParams(layoutParams);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("> ShareSDKUIShell will be destroyed.");
    }
}
