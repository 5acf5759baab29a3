/*
 * Adds the two routes of group "news" to the atlas: a detail screen taking a newsId extra, which
 * NewsDetailActivity's Autowired class reads as a string, and a list screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvirix.kangyuan.activity.NewsDetailActivity;
import com.alvirix.kangyuan.activity.NewsListActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group news. */
public class ARouter$$Group$$news implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/news/activity/detail", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/news/activity/detail", "news", new HashMap<String, Integer>(){{put("newsId", 8); }}, -1, -2147483648));
    // Although its path has a "fragment" segment, this entry is RouteType.ACTIVITY and opens
    // NewsListActivity.
    atlas.put("/news/fragment/list", RouteMeta.build(RouteType.ACTIVITY, NewsListActivity.class, "/news/fragment/list", "news", null, -1, -2147483648));
  }
}
