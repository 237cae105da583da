/*
 * Shows the About screen: a toolbar whose back arrow triggers back navigation, the app version
 * line, and entries for the website and privacy policy. Those entries read their URLs from the
 * cached ConfigJson when clicked, not when the screen is created. They open the URL with an
 * ACTION_VIEW intent, so the system picks an app to show the page.
 */
package com.zlw.read.anime.ui.aty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.zlw.anime.data.ConfigJson;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.databinding.ActivityAboutBinding;

/**
 * @Desciption 关于
 */
@Keep
public class AboutAty extends BaseActivity<BaseViewModel, ActivityAboutBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        setAppBarView(binding.appbar);
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar() can return null, so the title settings apply only when an action
        // bar is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.about_us);
        }

        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.text_black_222222));
        // This replaces the default up arrow enabled above with the app's black back icon.
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back_black));
        binding.toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        // 版本
        binding.txtVersion.setText(getResources().getString(R.string.version, "1.0.18"));

        // 网站
        binding.txtWebsite.setOnClickListener(view -> {
            // The click does nothing when no config is cached, when the config has no system
            // section, or when the website URL is null or empty.
            ConfigJson configJson = (ConfigJson) Cache.getInstance().get(Cache.Key.CONFIG);
            if (null != configJson) {
                if (null != configJson.system) {
                    if (!TextUtils.isEmpty(configJson.system.webSite)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(configJson.system.webSite));
                        startActivity(intent);
                    }
                }
            }
        });
        // 隐私政策
        binding.txtPrivacy.setOnClickListener(view -> {
            // Same guards as the website entry: no cached config, no system section, or an empty
            // privacyUrl makes the click do nothing.
            ConfigJson configJson = (ConfigJson) Cache.getInstance().get(Cache.Key.CONFIG);
            if (null != configJson) {
                if (null != configJson.system) {
                    if (!TextUtils.isEmpty(configJson.system.privacyUrl)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(configJson.system.privacyUrl));
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
