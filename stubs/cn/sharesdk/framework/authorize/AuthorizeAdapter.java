// Stand-in for the unserved ShareSDK sign-in service: hooks for styling its sign-in page, which is not rebuilt, so no page is ever shown.
package cn.sharesdk.framework.authorize;

import android.app.Activity;

import cn.sharesdk.framework.TitleLayout;

public class AuthorizeAdapter {
    public void onCreate() {
    }

    public void onDestroy() {
    }

    public Activity getActivity() {
        return null;
    }

    public TitleLayout getTitleLayout() {
        return null;
    }

    public void hideShareSDKLogo() {
    }
}
