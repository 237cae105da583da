/*
 * Maps each of the six group names to the class holding that group's routes, so the router can
 * load a group only when one of its paths is needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key equals the group string passed in that class's RouteMeta.build calls and the first
    // segment of its paths.
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("detail", ARouter$$Group$$detail.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("page", ARouter$$Group$$page.class);
    routes.put("select", ARouter$$Group$$select.class);
  }
}
