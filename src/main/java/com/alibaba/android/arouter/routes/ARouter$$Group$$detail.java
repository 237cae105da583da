/*
 * Fills the "detail" group with three Fragment routes, none with typed extras. The root maps
 * "detail" to this class, so it loads on the first lookup of a /detail path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zlw.read.anime.ui.fragment.main.detail.ChaptersFm;
import com.zlw.read.anime.ui.fragment.main.detail.DetailFm;
import com.zlw.read.anime.ui.fragment.main.detail.OldChaptersFm;

import java.util.Map;

public class ARouter$$Group$$detail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.FRAGMENT rather than ACTIVITY marks these paths as resolving to Fragment classes,
    // not to screens started from an Intent.
    atlas.put("/detail/chapters", RouteMeta.build(RouteType.FRAGMENT, ChaptersFm.class, "/detail/chapters", "detail", null, -1, -2147483648));
    atlas.put("/detail/detail", RouteMeta.build(RouteType.FRAGMENT, DetailFm.class, "/detail/detail", "detail", null, -1, -2147483648));
    atlas.put("/detail/old_chapters", RouteMeta.build(RouteType.FRAGMENT, OldChaptersFm.class, "/detail/old_chapters", "detail", null, -1, -2147483648));
  }
}
