/*
 * Registers the home group's only route, the home fragment. Callers get it from ARouter navigation
 * as a fragment instance, and it declares no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quatetix.module.home.ui.fragment.HomeFragment;

import java.util.Map;

/** Routes of group "home". */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/fragment_home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/fragment_home", "home", null, -1, -2147483648));
  }
}
