/*
 * Registers the /doctor routes in the atlas that ARouter passes in, mapping each full path to a
 * RouteMeta. The RouteMeta holds the route type, the destination activity, the same path, the
 * group name and a map from extra key to an integer code, which is null where the screen lists no
 * extras. ARouter reaches this class through the "doctor" entry of ARouter$$Root$$app, and
 * navigation then looks up a full path in the atlas. A path that isn't put here can't be reached
 * through this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvirix.kangyuan.activity.DoctorConsultFeeSetActivity;
import com.alvirix.kangyuan.activity.DoctorConsultRoomActivity;
import com.alvirix.kangyuan.activity.DoctorConsultVideoActivity;
import com.alvirix.kangyuan.activity.DoctorLoginActivity;
import com.alvirix.kangyuan.activity.DoctorMedicalRecordActivity;
import com.alvirix.kangyuan.activity.DoctorMessageActivity;
import com.alvirix.kangyuan.activity.DoctorMessageDetailActivity;
import com.alvirix.kangyuan.activity.DoctorMessageViewerActivity;
import com.alvirix.kangyuan.activity.DoctorPersonalInfoActivity;
import com.alvirix.kangyuan.activity.DoctorScheduleCalendarActivity;
import com.alvirix.kangyuan.activity.DoctorScheduleSetActivity;
import com.alvirix.kangyuan.activity.DoctorSettingActivity;
import com.alvirix.kangyuan.activity.DoctorWalletActivity;
import com.alvirix.kangyuan.activity.DoctorWalletWithdrawActivity;
import com.alvirix.kangyuan.activity.InviteUserActivity;
import com.alvirix.kangyuan.activity.PrescribeOnlineActivity;
import com.alvirix.kangyuan.activity.PrescribeOrderActivity;
import com.alvirix.kangyuan.activity.PrescribeTemplateActivity;
import com.alvirix.kangyuan.activity.PrescribeTakePhotoActivity;
import com.alvirix.kangyuan.activity.PrescribeTakePhotoRecordActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group doctor. */
public class ARouter$$Group$$doctor implements IRouteGroup {
  /**
   * Each put keys the atlas by the exact full path, so a repeated path would replace the earlier
   * entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A route with a null parameter map lists no extras for injection.
    atlas.put("/doctor/activity/invite/user", RouteMeta.build(RouteType.ACTIVITY, InviteUserActivity.class, "/doctor/activity/invite/user", "doctor", null, -1, -2147483648));
    atlas.put("/doctor/activity/consult/fee/set", RouteMeta.build(RouteType.ACTIVITY, DoctorConsultFeeSetActivity.class, "/doctor/activity/consult/fee/set", "doctor", null, -1, -2147483648));
    // consult/room and consult/video are separate keys, and only the video screen lists an extra.
    atlas.put("/doctor/activity/consult/room", RouteMeta.build(RouteType.ACTIVITY, DoctorConsultRoomActivity.class, "/doctor/activity/consult/room", "doctor", null, -1, -2147483648));
    // The "bean" key is used here and on message/viewer for two different activities; each
    // Autowired reader casts the extra to its own bean class.
    atlas.put("/doctor/activity/consult/video", RouteMeta.build(RouteType.ACTIVITY, DoctorConsultVideoActivity.class, "/doctor/activity/consult/video", "doctor", new HashMap<String, Integer>(){{put("bean", 10); }}, -1, -2147483648));
    // The login/code path opens DoctorLoginActivity, with a "bundle" extra and a "path" extra
    // under two different codes.
    atlas.put("/doctor/activity/login/code", RouteMeta.build(RouteType.ACTIVITY, DoctorLoginActivity.class, "/doctor/activity/login/code", "doctor", new HashMap<String, Integer>(){{put("bundle", 10); put("path", 8); }}, -1, -2147483648));
    atlas.put("/doctor/activity/message", RouteMeta.build(RouteType.ACTIVITY, DoctorMessageActivity.class, "/doctor/activity/message", "doctor", null, -1, -2147483648));
    atlas.put("/doctor/activity/message/detail", RouteMeta.build(RouteType.ACTIVITY, DoctorMessageDetailActivity.class, "/doctor/activity/message/detail", "doctor", new HashMap<String, Integer>(){{put("subjectId", 8); }}, -1, -2147483648));
    // DoctorMessageViewerActivity's Autowired class reads this "bean" as a Parcelable MessageBean.
    atlas.put("/doctor/activity/message/viewer", RouteMeta.build(RouteType.ACTIVITY, DoctorMessageViewerActivity.class, "/doctor/activity/message/viewer", "doctor", new HashMap<String, Integer>(){{put("bean", 10); }}, -1, -2147483648));
    // user_id and data_bean are the keys PrescribeOnlineActivity's Autowired class reads; renaming
    // either on one side alone means the value never arrives.
    atlas.put("/doctor/activity/prescribe", RouteMeta.build(RouteType.ACTIVITY, PrescribeOnlineActivity.class, "/doctor/activity/prescribe", "doctor", new HashMap<String, Integer>(){{put("data_bean", 10); put("user_id", 8); }}, -1, -2147483648));
    atlas.put("/doctor/activity/personal/info", RouteMeta.build(RouteType.ACTIVITY, DoctorPersonalInfoActivity.class, "/doctor/activity/personal/info", "doctor", null, -1, -2147483648));
    // Several paths begin with /doctor/activity/prescribe/, but each is an exact key, so
    // prescribe/order and prescribe/order/photo never match each other.
    atlas.put("/doctor/activity/prescribe/order", RouteMeta.build(RouteType.ACTIVITY, PrescribeOrderActivity.class, "/doctor/activity/prescribe/order", "doctor", null, -1, -2147483648));
    // order/photo opens PrescribeTakePhotoRecordActivity, while take/photo on the next line opens
    // PrescribeTakePhotoActivity.
    atlas.put("/doctor/activity/prescribe/order/photo", RouteMeta.build(RouteType.ACTIVITY, PrescribeTakePhotoRecordActivity.class, "/doctor/activity/prescribe/order/photo", "doctor", null, -1, -2147483648));
    atlas.put("/doctor/activity/prescribe/take/photo", RouteMeta.build(RouteType.ACTIVITY, PrescribeTakePhotoActivity.class, "/doctor/activity/prescribe/take/photo", "doctor", null, -1, -2147483648));
    atlas.put("/doctor/activity/schedule/calendar", RouteMeta.build(RouteType.ACTIVITY, DoctorScheduleCalendarActivity.class, "/doctor/activity/schedule/calendar", "doctor", null, -1, -2147483648));
    atlas.put("/doctor/activity/schedule/set", RouteMeta.build(RouteType.ACTIVITY, DoctorScheduleSetActivity.class, "/doctor/activity/schedule/set", "doctor", null, -1, -2147483648));
    atlas.put("/doctor/activity/setting", RouteMeta.build(RouteType.ACTIVITY, DoctorSettingActivity.class, "/doctor/activity/setting", "doctor", null, -1, -2147483648));
    // The wallet/detail path opens DoctorWalletActivity.
    atlas.put("/doctor/activity/wallet/detail", RouteMeta.build(RouteType.ACTIVITY, DoctorWalletActivity.class, "/doctor/activity/wallet/detail", "doctor", null, -1, -2147483648));
    // allow_amount is listed under code 8, the same code as user_id on the prescribe route.
    atlas.put("/doctor/activity/wallet/withdraw", RouteMeta.build(RouteType.ACTIVITY, DoctorWalletWithdrawActivity.class, "/doctor/activity/wallet/withdraw", "doctor", new HashMap<String, Integer>(){{put("allow_amount", 8); }}, -1, -2147483648));
    // PrescribeAdapter navigates here with withBoolean("select", true) and withInt("position",
    // card index). These two keys match those calls, with select under code 0 and position under
    // code 3.
    atlas.put("/doctor/activity/prescribe/template", RouteMeta.build(RouteType.ACTIVITY, PrescribeTemplateActivity.class, "/doctor/activity/prescribe/template", "doctor", new HashMap<String, Integer>(){{put("select", 0); put("position", 3); }}, -1, -2147483648));
    // This is the last of the twenty doctor routes; every one uses RouteType.ACTIVITY and the same
    // trailing -1 and Integer.MIN_VALUE arguments.
    atlas.put("/doctor/activity/medical/record", RouteMeta.build(RouteType.ACTIVITY, DoctorMedicalRecordActivity.class, "/doctor/activity/medical/record", "doctor", null, -1, -2147483648));
  }
}
