/*
 * Lists the app's provider services for ARouter, keyed by the fully qualified name of each
 * contract interface rather than by path. A lookup by interface class reads this table to get the
 * route. The route's path then locates the group table and the implementation. Each entry's path
 * and group repeat those in the matching group table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.quatetix.module.main.serviceimpl.IAppInnerShowDialogServiceImpl;
import com.quatetix.module.main.serviceimpl.ICheckUpdatePageServiceImpl;

import com.quatetix.module.player.serviceimpl.IVideoDetailCacheServiceImpl;

import java.util.Map;

/**
 * ARouter's provider table of the app: each IProvider contract (by class name) to its service's route, so that
 * navigation(Class) and @Autowired services find them. The modules add their services here.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // HttpConfig reaches this same implementation by path rather than by contract name.
    providers.put("com.quatetix.module.provider.contract.IUserinfoService", RouteMeta.build(RouteType.PROVIDER, com.draledor.module.account.serviceimpl.IUserInfoServiceImpl.class, "/account/service_user_info", "account", null, -1, -2147483648));
    providers.put("com.quatetix.module.provider.contract.IFollowService", RouteMeta.build(RouteType.PROVIDER, com.quatetix.followplaylet.impl.IFollowServiceImpl.class, "/follow/service_follow", "follow", null, -1, -2147483648));
    providers.put("com.quatetix.module.provider.contract.IMemberExpireTipService", RouteMeta.build(RouteType.PROVIDER, com.quatetix.module.mine.impl.IMemberExpireTipServiceImpl.class, "/mine/service_member_end", "mine", null, -1, -2147483648));
    // Both main-group services point into ARouter$$Group$$main, so that group is loaded the first
    // time either contract is requested.
    providers.put("com.quatetix.module.provider.contract.IAppInnerShowDialogService", RouteMeta.build(RouteType.PROVIDER, IAppInnerShowDialogServiceImpl.class, "/main/service_interaction_ad", "main", null, -1, -2147483648));
    providers.put("com.quatetix.module.provider.contract.ICheckUpdatePageService", RouteMeta.build(RouteType.PROVIDER, ICheckUpdatePageServiceImpl.class, "/main/service_check_update", "main", null, -1, -2147483648));
    // Keys are plain strings, so renaming a contract interface without changing its key here
    // breaks lookup by class.
    providers.put("com.quatetix.module.provider.contract.IVideoDetailCacheService", RouteMeta.build(RouteType.PROVIDER, IVideoDetailCacheServiceImpl.class, "/play/service_cache_video_detail", "play", null, -1, -2147483648));
  }
}
