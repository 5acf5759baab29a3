/*
 * Adds the four "patient" routes to the atlas, each with its extras. PatientAddActivity and
 * PatientRelativesListActivity have Autowired classes that read these same keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvirix.kangyuan.activity.PatientAddActivity;
import com.alvirix.kangyuan.activity.PatientDetailActivity;
import com.alvirix.kangyuan.activity.PatientRelativesAddActivity;
import com.alvirix.kangyuan.activity.PatientRelativesListActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group patient. */
public class ARouter$$Group$$patient implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // If "bean" is missing, PatientAddActivity's bean stays unset, and its Autowired comment ties
    // that case to adding a new patient.
    atlas.put("/patient/activity/add", RouteMeta.build(RouteType.ACTIVITY, PatientAddActivity.class, "/patient/activity/add", "patient", new HashMap<String, Integer>(){{put("bean", 10); }}, -1, -2147483648));
    atlas.put("/patient/activity/detail", RouteMeta.build(RouteType.ACTIVITY, PatientDetailActivity.class, "/patient/activity/detail", "patient", new HashMap<String, Integer>(){{put("bean", 10); }}, -1, -2147483648));
    atlas.put("/patient/activity/relatives/add", RouteMeta.build(RouteType.ACTIVITY, PatientRelativesAddActivity.class, "/patient/activity/relatives/add", "patient", new HashMap<String, Integer>(){{put("bean", 10); put("user_id", 8); }}, -1, -2147483648));
    // These keys match the Autowired reads: select comes through getBooleanExtra, which keeps the
    // current value when the extra is absent, and user_id and user_name come through
    // getStringExtra into userId and username.
    atlas.put("/patient/activity/relatives/list", RouteMeta.build(RouteType.ACTIVITY, PatientRelativesListActivity.class, "/patient/activity/relatives/list", "patient", new HashMap<String, Integer>(){{put("select", 0); put("user_id", 8); put("user_name", 8); }}, -1, -2147483648));
  }
}
