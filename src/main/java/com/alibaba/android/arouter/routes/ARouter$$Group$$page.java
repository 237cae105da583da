/*
 * Adds the four Fragment routes of the "page" group, each with no declared extras. The root entry
 * for "page" makes the router load this class when a /page path is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zlw.read.anime.ui.fragment.main.DownloadFm;
import com.zlw.read.anime.ui.fragment.main.PageListFm;
import com.zlw.read.anime.ui.fragment.main.RecommendFm;
import com.zlw.read.anime.ui.fragment.main.TabFm;

import java.util.Map;

public class ARouter$$Group$$page implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/page/download", RouteMeta.build(RouteType.FRAGMENT, DownloadFm.class, "/page/download", "page", null, -1, -2147483648));
    // PageListFm sits at "/page/list", while the Activity route "/activity/page" lives in another
    // group; the shared word does not link the two.
    atlas.put("/page/list", RouteMeta.build(RouteType.FRAGMENT, PageListFm.class, "/page/list", "page", null, -1, -2147483648));
    atlas.put("/page/recommend", RouteMeta.build(RouteType.FRAGMENT, RecommendFm.class, "/page/recommend", "page", null, -1, -2147483648));
    atlas.put("/page/tab", RouteMeta.build(RouteType.FRAGMENT, TabFm.class, "/page/tab", "page", null, -1, -2147483648));
  }
}
