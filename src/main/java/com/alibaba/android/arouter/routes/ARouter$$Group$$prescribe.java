/*
 * Adds the five "prescribe" routes to the atlas. The group name in each RouteMeta matches the
 * first segment of its path and the "prescribe" key that ARouter$$Root$$app maps to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvirix.kangyuan.activity.PrescribeOrderDetailActivity;
import com.alvirix.kangyuan.activity.TeacherRelationActivity;
import com.alvirix.kangyuan.activity.TeacherRelationAddActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import com.alvirix.kangyuan.activity.ShopListSelectActivity;
import com.alvirix.kangyuan.activity.PrescribeTemplateEditActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group prescribe. */
public class ARouter$$Group$$prescribe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // orderId matches the getStringExtra key in PrescribeOrderDetailActivity's Autowired class.
    atlas.put("/prescribe/activity/order/detail", RouteMeta.build(RouteType.ACTIVITY, PrescribeOrderDetailActivity.class, "/prescribe/activity/order/detail", "prescribe", new HashMap<String, Integer>(){{put("orderId", 8); }}, -1, -2147483648));
    atlas.put("/prescribe/activity/teacher/relation", RouteMeta.build(RouteType.ACTIVITY, TeacherRelationActivity.class, "/prescribe/activity/teacher/relation", "prescribe", null, -1, -2147483648));
    // teacher/relation/add lists a "type" extra, while teacher/relation takes none.
    atlas.put("/prescribe/activity/teacher/relation/add", RouteMeta.build(RouteType.ACTIVITY, TeacherRelationAddActivity.class, "/prescribe/activity/teacher/relation/add", "prescribe", new HashMap<String, Integer>(){{put("type", 8); }}, -1, -2147483648));
    // shop/list/select lists no extras, so nothing is marked for injection on this route.
    atlas.put("/prescribe/activity/shop/list/select", RouteMeta.build(RouteType.ACTIVITY, ShopListSelectActivity.class, "/prescribe/activity/shop/list/select", "prescribe", null, -1, -2147483648));
    // bean and beans carry different codes, 10 and 9. The Autowired class reads bean as a
    // Parcelable PrescribeTemplateBean and beans as a Parcelable ArrayList of MedicineBean.
    atlas.put("/prescribe/activity/template/edit", RouteMeta.build(RouteType.ACTIVITY, PrescribeTemplateEditActivity.class, "/prescribe/activity/template/edit", "prescribe", new HashMap<String, Integer>(){{put("bean", 10); put("beans", 9); }}, -1, -2147483648));
  }
}
