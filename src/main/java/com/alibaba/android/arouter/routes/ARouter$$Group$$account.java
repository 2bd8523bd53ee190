/*
 * Registers the account group's routes with ARouter: three activity pages and one provider, each
 * keyed by its path. ARouter calls loadInto the first time a path in group account is requested,
 * so every path here must begin with /account.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draledor.module.account.serviceimpl.IUserInfoServiceImpl;
import com.draledor.module.account.ui.activity.AccountManageActivity;
import com.draledor.module.account.ui.activity.AccountMemberActivity;
import com.draledor.module.account.ui.activity.ChargeActivity;

import java.util.HashMap;
import java.util.Map;

/** Routes of group "account". */
public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/account/activity_account_manage", RouteMeta.build(RouteType.ACTIVITY, AccountManageActivity.class, "/account/activity_account_manage", "account", null, -1, -2147483648));
    // The parameter map declares fromMember as an injectable extra for ChargeActivity, paired with
    // ARouter's type code for it.
    atlas.put("/account/activity_charge", RouteMeta.build(RouteType.ACTIVITY, ChargeActivity.class, "/account/activity_charge", "account", new HashMap<String, Integer>(){{put("fromMember", 0); }}, -1, -2147483648));
    atlas.put("/account/activity_member", RouteMeta.build(RouteType.ACTIVITY, AccountMemberActivity.class, "/account/activity_member", "account", null, -1, -2147483648));
    // HttpConfig navigates to this path to get the user service that refreshes tokens.
    atlas.put("/account/service_user_info", RouteMeta.build(RouteType.PROVIDER, IUserInfoServiceImpl.class, "/account/service_user_info", "account", null, -1, -2147483648));
  }
}
