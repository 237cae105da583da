/*
 * Shows a web page in a WebView under a toolbar titled with the title extra, loading the url extra
 * after ARouter injects both. JavaScript and DOM storage are turned on, and the cache mode depends
 * on connectivity at creation. The loading indicator hides when a page finishes, and links whose
 * URL begins with "manmanga" go to ARouter instead of the WebView.
 */
package com.zlw.read.anime.ui.aty;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ActivityWebBinding;

public class WebAty extends BaseActivity<BaseViewModel, ActivityWebBinding> {

    public String url;


    public String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before title and url are read below; otherwise both are null.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_web);
        setAppBarView(binding.appbar);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(title);
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.text_black_222222));
        binding.toolbar.setNavigationIcon(R.mipmap.icon_back_black);
        // Uses onBackPressed so the toolbar arrow closes the screen the same way system back does.
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Checked once at creation. When offline, cached responses are used even if stale, and the
        // network is tried only when nothing is cached.
        if (NetworkUtils.isConnected()) {
            binding.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            binding.webview
                    .getSettings()
                    .setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setAppCacheEnabled(true);

        binding.webview.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        super.onPageFinished(webView, s);
                        // onDestroy clears binding, so a page-finished callback that arrives
                        // afterwards returns instead of throwing NullPointerException.
                        if (binding == null) {
                            return;
                        }
                        binding.loading.hide();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(
                            WebView view, WebResourceRequest request) {
                        // Links with the app's own scheme are routed inside the app
                        Uri uri = request.getUrl();
                        // This is a plain prefix test on the whole URL text. A match is built into
                        // an ARouter route, and returning true stops the WebView from loading it
                        // itself.
                        if (uri.toString().startsWith("manmanga")) {
                            ARouter.getInstance().build(uri).navigation();
                            return true;
                        } else {
                            return super.shouldOverrideUrlLoading(view, uri.toString());
                        }
                    }
                });
        LogUtils.e(url);
        binding.webview.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy, and binding is nulled last
        // so that the client's null check sees it.
        if (binding != null) {
            binding.webview.stopLoading();
            binding.webview.destroy();
        }
        super.onDestroy();
        binding = null;
    }
}
