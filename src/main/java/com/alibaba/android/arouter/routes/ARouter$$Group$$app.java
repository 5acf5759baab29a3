/*
 * Adds the single route of group "app" to ARouter's atlas: the path /app/activity/main opens
 * MainActivity and lists one extra, "position", which MainActivity's Autowired class reads as a
 * string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvirix.kangyuan.activity.MainActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group app. */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/activity/main", "app", new HashMap<String, Integer>(){{put("position", 8); }}, -1, -2147483648));
  }
}
