/*
 * Registers the playlet group's only route, home_main. It opens the MainActivity from the home
 * module package, which is a different class from the one under /main/activity_main.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quatetix.module.home.MainActivity;

import java.util.Map;

/** Routes of group "playlet". */
public class ARouter$$Group$$playlet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/playlet/home_main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/playlet/home_main", "playlet", null, -1, -2147483648));
  }
}
