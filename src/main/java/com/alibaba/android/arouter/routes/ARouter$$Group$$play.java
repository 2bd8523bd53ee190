/*
 * Registers the play group with ARouter: two player activities and a cache provider.
 * /play/activity_play_video opens VideoPlayActivity2, while the path ending in 2 opens
 * VideoPlayActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quatetix.module.player.serviceimpl.IVideoDetailCacheServiceImpl;
import com.quatetix.module.player.ui.VideoPlayActivity;
import com.quatetix.module.player.ui.VideoPlayActivity2;

import java.util.HashMap;
import java.util.Map;

/** Routes of group "play". */
public class ARouter$$Group$$play implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both player routes declare book_id and chapter_id as extras with the same type code, so
    // callers pass the same two extras to either path.
    atlas.put("/play/activity_play_video", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity2.class, "/play/activity_play_video", "play", new HashMap<String, Integer>(){{put("book_id", 8); put("chapter_id", 8); }}, -1, -2147483648));
    atlas.put("/play/activity_play_video2", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/play/activity_play_video2", "play", new HashMap<String, Integer>(){{put("book_id", 8); put("chapter_id", 8); }}, -1, -2147483648));
    atlas.put("/play/service_cache_video_detail", RouteMeta.build(RouteType.PROVIDER, IVideoDetailCacheServiceImpl.class, "/play/service_cache_video_detail", "play", null, -1, -2147483648));
  }
}
