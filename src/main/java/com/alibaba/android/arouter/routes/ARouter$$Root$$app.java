package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * ARouter's root table of the app, in the form arouter-compiler generates: each route group and its table.
 * BaseApplication registers it at start.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("follow", ARouter$$Group$$follow.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("playlet", ARouter$$Group$$playlet.class);
    routes.put("play", ARouter$$Group$$play.class);
  }
}
