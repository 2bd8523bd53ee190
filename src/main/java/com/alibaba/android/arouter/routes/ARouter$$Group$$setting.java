/*
 * Registers the setting group's four activity routes with ARouter, none of which declares extras.
 * ARouter calls loadInto when a /setting path is first requested and adds each entry to its route
 * map, keyed by the full path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draledor.module.setting.ui.activity.AboutUsActivity;
import com.draledor.module.setting.ui.activity.ContactCustomerActivity;
import com.draledor.module.setting.ui.activity.PrivacyAgreementActivity;
import com.draledor.module.setting.ui.activity.SettingActivity;

import java.util.Map;

/** Routes of group "setting". */
public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every path begins with /setting so that ARouter finds it through this group; a path with
    // another prefix would not be found here.
    atlas.put("/setting/activity_about", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/setting/activity_about", "setting", null, -1, -2147483648));
    atlas.put("/setting/activity_contact", RouteMeta.build(RouteType.ACTIVITY, ContactCustomerActivity.class, "/setting/activity_contact", "setting", null, -1, -2147483648));
    atlas.put("/setting/activity_privacy_agreement", RouteMeta.build(RouteType.ACTIVITY, PrivacyAgreementActivity.class, "/setting/activity_privacy_agreement", "setting", null, -1, -2147483648));
    atlas.put("/setting/activity_setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/activity_setting", "setting", null, -1, -2147483648));
  }
}
