/*
 * Lists every Activity route in the "activity" group, putting one RouteMeta per path into the
 * given map and tying that path to an Activity class. The root class maps "activity" to this
 * class, so the router calls loadInto only when a path in this group is first needed. Routes that
 * take extras also carry a map from each extra key to an integer type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zlw.read.anime.ui.aty.AboutAty;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;
import com.zlw.read.anime.ui.aty.CallPayAty;
import com.zlw.read.anime.ui.aty.ChapterSelectActivity;
import com.zlw.read.anime.ui.aty.EditUserActivity;
import com.zlw.read.anime.ui.aty.FeedbackAty;
import com.zlw.read.anime.ui.aty.FeedbackOldAty;
import com.zlw.read.anime.ui.aty.GoldRecordsAty;
import com.zlw.read.anime.ui.aty.LoginActivity;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.aty.MoreAty;
import com.zlw.read.anime.ui.aty.PageAty;
import com.zlw.read.anime.ui.aty.PayAty;
import com.zlw.read.anime.ui.aty.RankAty;
import com.zlw.read.anime.ui.aty.ReadAty;
import com.zlw.read.anime.ui.aty.SearchAty;
import com.zlw.read.anime.ui.aty.SplashActivity;
import com.zlw.read.anime.ui.aty.VipAty;
import com.zlw.read.anime.ui.aty.WebAty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments are route type, destination, path, group, extras map, priority and extra. The
    // map key and the path argument are the same string. Null means the route declares no typed
    // extras, and every route here passes priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/activity/about", RouteMeta.build(RouteType.ACTIVITY, AboutAty.class, "/activity/about", "activity", null, -1, -2147483648));
    // Double-brace initialisation makes an anonymous HashMap subclass for each route. All four
    // keys here share code 8, while other routes mix codes.
    atlas.put("/activity/call_pay", RouteMeta.build(RouteType.ACTIVITY, CallPayAty.class, "/activity/call_pay", "activity", new HashMap<String, Integer>() {{put("comicId", 8); put("chapterId", 8); put("goodId", 8); put("position", 8); }}, -1, -2147483648));
    atlas.put("/activity/chapter_select", RouteMeta.build(RouteType.ACTIVITY, ChapterSelectActivity.class, "/activity/chapter_select", "activity", new HashMap<String, Integer>() {{put("comic_id", 3); put("ROUTE_FM", 8); }}, -1, -2147483648));
    // Three keys carry three different codes (3, 8 and 0). Extras match by exact key, so
    // snake_case "comic_id" here is distinct from camelCase "comicId" on the pay routes.
    atlas.put("/activity/detail", RouteMeta.build(RouteType.ACTIVITY, AnimeDetailAty.class, "/activity/detail", "activity", new HashMap<String, Integer>() {{put("comic_id", 3); put("ID", 8); put("open_chapter_menu", 0); }}, -1, -2147483648));
    atlas.put("/activity/edit_user", RouteMeta.build(RouteType.ACTIVITY, EditUserActivity.class, "/activity/edit_user", "activity", null, -1, -2147483648));
    atlas.put("/activity/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackAty.class, "/activity/feedback", "activity", null, -1, -2147483648));
    atlas.put("/activity/feedback_old", RouteMeta.build(RouteType.ACTIVITY, FeedbackOldAty.class, "/activity/feedback_old", "activity", null, -1, -2147483648));
    atlas.put("/activity/gold_log", RouteMeta.build(RouteType.ACTIVITY, GoldRecordsAty.class, "/activity/gold_log", "activity", null, -1, -2147483648));
    atlas.put("/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/login", "activity", null, -1, -2147483648));
    atlas.put("/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/main", "activity", null, -1, -2147483648));
    // Upper-case "TITLE" is a different key from lower-case "title" on the web route.
    atlas.put("/activity/more", RouteMeta.build(RouteType.ACTIVITY, MoreAty.class, "/activity/more", "activity", new HashMap<String, Integer>() {{put("TITLE", 8); put("ID", 8); }}, -1, -2147483648));
    atlas.put("/activity/page", RouteMeta.build(RouteType.ACTIVITY, PageAty.class, "/activity/page", "activity", new HashMap<String, Integer>() {{put("name", 8); put("TITLE", 8); put("ID", 8); }}, -1, -2147483648));
    atlas.put("/activity/pay", RouteMeta.build(RouteType.ACTIVITY, PayAty.class, "/activity/pay", "activity", new HashMap<String, Integer>() {{put("comicId", 8); put("chapterId", 8); put("position", 8); }}, -1, -2147483648));
    atlas.put("/activity/rank", RouteMeta.build(RouteType.ACTIVITY, RankAty.class, "/activity/rank", "activity", null, -1, -2147483648));
    // Both ids use snake_case keys with code 3, unlike the camelCase, code-8 ids of the pay and
    // vip routes.
    atlas.put("/activity/read", RouteMeta.build(RouteType.ACTIVITY, ReadAty.class, "/activity/read", "activity", new HashMap<String, Integer>() {{put("comic_id", 3); put("chapter_id", 3); }}, -1, -2147483648));
    atlas.put("/activity/search", RouteMeta.build(RouteType.ACTIVITY, SearchAty.class, "/activity/search", "activity", null, -1, -2147483648));
    atlas.put("/activity/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/activity/splash", "activity", null, -1, -2147483648));
    // This route has the same keys and codes as "/activity/pay"; call_pay adds "goodId" to that
    // set.
    atlas.put("/activity/vip", RouteMeta.build(RouteType.ACTIVITY, VipAty.class, "/activity/vip", "activity", new HashMap<String, Integer>() {{put("comicId", 8); put("chapterId", 8); put("position", 8); }}, -1, -2147483648));
    // Map.put replaces any earlier value for an equal key, so a repeated path in this method would
    // keep only the later entry.
    atlas.put("/activity/web", RouteMeta.build(RouteType.ACTIVITY, WebAty.class, "/activity/web", "activity", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
