/*
 * Registers the main group with ARouter: the main activity and two provider services. Both
 * providers are also listed in the provider table under their contract names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quatetix.module.main.serviceimpl.IAppInnerShowDialogServiceImpl;
import com.quatetix.module.main.serviceimpl.ICheckUpdatePageServiceImpl;
import com.quatetix.module.main.ui.activity.MainActivity;

import java.util.Map;

/** Routes of group "main". */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/activity_main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/activity_main", "main", null, -1, -2147483648));
    // ARouter instantiates a provider route on its first navigation and then reuses that instance
    // from its cache.
    atlas.put("/main/service_check_update", RouteMeta.build(RouteType.PROVIDER, ICheckUpdatePageServiceImpl.class, "/main/service_check_update", "main", null, -1, -2147483648));
    atlas.put("/main/service_interaction_ad", RouteMeta.build(RouteType.PROVIDER, IAppInnerShowDialogServiceImpl.class, "/main/service_interaction_ad", "main", null, -1, -2147483648));
  }
}
