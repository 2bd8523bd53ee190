/*
 * Registers the common group's only route, the in-app web page, with ARouter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quatetix.lib.common.base.ui.activity.CommonWebActivity;

import java.util.HashMap;
import java.util.Map;

/** Routes of group "common". */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // webUrl and isExternal are declared as the page's autowired extras, each paired with
    // ARouter's type code.
    atlas.put("/common/web", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/common/web", "common", new HashMap<String, Integer>(){{put("webUrl", 8); put("isExternal", 0); }}, -1, -2147483648));
  }
}
