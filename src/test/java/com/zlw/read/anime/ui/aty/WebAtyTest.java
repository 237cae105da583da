/*
 * Checks how the web screen's WebViewClient treats links: a page on the server loads in the
 * WebView, while a link in the app's own scheme is handed to the router and opens the matching
 * screen.
 */
package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ScreenTest;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class WebAtyTest extends ScreenTest {
    static WebResourceRequest request(String url) {
        // The dynamic proxy answers every method with the parsed Uri, so only getUrl() gives a
        // meaningful answer.
        return (WebResourceRequest) Proxy.newProxyInstance(WebAtyTest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (p, m, a) -> Uri.parse(url));
    }

    @Test
    public void appLinksInAPageAreRoutedInTheApp() {
        AppHost.start();
        ARouter.getInstance().build("/activity/web").withString("url", AppHost.serverUrl() + "page/about.html").navigation();
        WebAty web = AppHost.await(WebAty.class, 5000);
        WebViewClient client = shadowOf(web.binding.webview).getWebViewClient();
        // false lets the WebView load the page itself. true means the client handled the link,
        // here by opening comic 2's detail.
        assertFalse(client.shouldOverrideUrlLoading(web.binding.webview, request(AppHost.serverUrl() + "page/terms.html")));
        assertTrue(client.shouldOverrideUrlLoading(web.binding.webview, request("manmanga://app/activity/detail?comic_id=2")));
        assertEquals(2, AppHost.await(AnimeDetailAty.class, 5000).comicId);
    }
}
