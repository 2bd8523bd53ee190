/*
 * Maps each /follow path to its target for ARouter: three activities, one fragment and one
 * provider. None of these routes declares extras, so every parameter map is null. ARouter loads
 * this table when a follow path is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quatetix.followplaylet.impl.IFollowServiceImpl;
import com.quatetix.followplaylet.ui.activity.MyFollowVideoActivity;
import com.quatetix.followplaylet.ui.activity.MyLikeActivity;
import com.quatetix.followplaylet.ui.activity.WatchRecordActivity;
import com.quatetix.followplaylet.ui.fragment.FollowPlayletFragment;

import java.util.Map;

/** Routes of group "follow". */
public class ARouter$$Group$$follow implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/follow/activity_my_follow", RouteMeta.build(RouteType.ACTIVITY, MyFollowVideoActivity.class, "/follow/activity_my_follow", "follow", null, -1, -2147483648));
    atlas.put("/follow/activity_my_like", RouteMeta.build(RouteType.ACTIVITY, MyLikeActivity.class, "/follow/activity_my_like", "follow", null, -1, -2147483648));
    atlas.put("/follow/activity_watch_record", RouteMeta.build(RouteType.ACTIVITY, WatchRecordActivity.class, "/follow/activity_watch_record", "follow", null, -1, -2147483648));
    // This is a FRAGMENT route, so navigation returns a new fragment instance instead of starting
    // an activity.
    atlas.put("/follow/fragment_follow", RouteMeta.build(RouteType.FRAGMENT, FollowPlayletFragment.class, "/follow/fragment_follow", "follow", null, -1, -2147483648));
    // The same implementation also appears in the provider table, keyed by the IFollowService
    // contract name, so it can be found by path or by interface.
    atlas.put("/follow/service_follow", RouteMeta.build(RouteType.PROVIDER, IFollowServiceImpl.class, "/follow/service_follow", "follow", null, -1, -2147483648));
  }
}
