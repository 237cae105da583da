/*
 * Registers the two Fragment routes of the "select" group, both without extras. They are loaded
 * when a /select path is first resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zlw.read.anime.ui.fragment.dl.DlDetailFm;
import com.zlw.read.anime.ui.fragment.dl.DlSelectFm;

import java.util.Map;

public class ARouter$$Group$$select implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/select/chapter_dl_detail", RouteMeta.build(RouteType.FRAGMENT, DlDetailFm.class, "/select/chapter_dl_detail", "select", null, -1, -2147483648));
    // This route shares its last segment with "/activity/chapter_select", but the different group
    // prefix keeps the two keys distinct.
    atlas.put("/select/chapter_select", RouteMeta.build(RouteType.FRAGMENT, DlSelectFm.class, "/select/chapter_select", "select", null, -1, -2147483648));
  }
}
