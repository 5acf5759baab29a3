/*
 * Adds the one route of group "common": /common/activity/web opens WebActivity and lists the
 * extras "adId" and "url", both under the integer code 8. The map key and RouteMeta's path
 * argument are the same string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvara.yola.lib_common.web.WebActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group common. */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/activity/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/common/activity/web", "common", new HashMap<String, Integer>(){{put("adId", 8); put("url", 8); }}, -1, -2147483648));
  }
}
