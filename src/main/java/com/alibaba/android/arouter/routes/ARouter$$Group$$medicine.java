/*
 * Adds the three routes of group "medicine" to the atlas, all opening activities; only the library
 * detail screen lists extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvirix.kangyuan.activity.MedicineFeedbackActivity;
import com.alvirix.kangyuan.activity.MedicineLibraryActivity;
import com.alvirix.kangyuan.activity.MedicineLibraryDetailActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group medicine. */
public class ARouter$$Group$$medicine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/medicine/activity/feedback", RouteMeta.build(RouteType.ACTIVITY, MedicineFeedbackActivity.class, "/medicine/activity/feedback", "medicine", null, -1, -2147483648));
    // library and library/detail are distinct exact keys, so the shorter path never matches the
    // longer one.
    atlas.put("/medicine/activity/library", RouteMeta.build(RouteType.ACTIVITY, MedicineLibraryActivity.class, "/medicine/activity/library", "medicine", null, -1, -2147483648));
    // The id and name keys, both under code 8, match the two getStringExtra calls in
    // MedicineLibraryDetailActivity's Autowired class.
    atlas.put("/medicine/activity/library/detail", RouteMeta.build(RouteType.ACTIVITY, MedicineLibraryDetailActivity.class, "/medicine/activity/library/detail", "medicine", new HashMap<String, Integer>(){{put("id", 8); put("name", 8); }}, -1, -2147483648));
  }
}
