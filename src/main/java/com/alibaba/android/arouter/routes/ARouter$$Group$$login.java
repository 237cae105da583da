/*
 * Registers the seven Fragment routes of the "login" group: six under the nested /login/email/
 * prefix and one at /login/select. The group is the first path segment, so the deeper email paths
 * still belong to "login" and are loaded with this class on first lookup. None of the routes
 * declare extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zlw.read.anime.ui.fragment.login.SelectFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailForgotPwdOneFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailForgotPwdThreeFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailForgotPwdTwoFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailLoginFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailRegisterFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailRegisterVerificationFm;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The suffixes _1, _2 and _3 pair with the One, Two and Three Fm classes. Nothing checks that
    // a path's suffix matches its class, so these pairings must be kept aligned by hand.
    atlas.put("/login/email/forgot_pwd_1", RouteMeta.build(RouteType.FRAGMENT, EmailForgotPwdOneFm.class, "/login/email/forgot_pwd_1", "login", null, -1, -2147483648));
    atlas.put("/login/email/forgot_pwd_2", RouteMeta.build(RouteType.FRAGMENT, EmailForgotPwdTwoFm.class, "/login/email/forgot_pwd_2", "login", null, -1, -2147483648));
    atlas.put("/login/email/forgot_pwd_3", RouteMeta.build(RouteType.FRAGMENT, EmailForgotPwdThreeFm.class, "/login/email/forgot_pwd_3", "login", null, -1, -2147483648));
    atlas.put("/login/email/login", RouteMeta.build(RouteType.FRAGMENT, EmailLoginFm.class, "/login/email/login", "login", null, -1, -2147483648));
    atlas.put("/login/email/register", RouteMeta.build(RouteType.FRAGMENT, EmailRegisterFm.class, "/login/email/register", "login", null, -1, -2147483648));
    atlas.put("/login/email/register_verification", RouteMeta.build(RouteType.FRAGMENT, EmailRegisterVerificationFm.class, "/login/email/register_verification", "login", null, -1, -2147483648));
    // The order of puts has no effect unless a path repeats, in which case the later put wins.
    atlas.put("/login/select", RouteMeta.build(RouteType.FRAGMENT, SelectFm.class, "/login/select", "login", null, -1, -2147483648));
  }
}
