/*
 * Registers the mine group with ARouter: the mine fragment and the IMemberExpireTipServiceImpl
 * provider, neither of which declares extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quatetix.module.mine.impl.IMemberExpireTipServiceImpl;
import com.quatetix.module.mine.ui.fragment.MineFragment;

import java.util.Map;

/** Routes of group "mine". */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route path, group name and registered path must agree, because ARouter picks this table
    // by the first path segment.
    atlas.put("/mine/fragment_mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/fragment_mine", "mine", null, -1, -2147483648));
    atlas.put("/mine/service_member_end", RouteMeta.build(RouteType.PROVIDER, IMemberExpireTipServiceImpl.class, "/mine/service_member_end", "mine", null, -1, -2147483648));
  }
}
