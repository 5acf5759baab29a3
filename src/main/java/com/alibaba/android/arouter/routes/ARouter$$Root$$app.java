package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * ARouter's root table of this app: one entry a route group (the first segment of a path). */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("doctor", ARouter$$Group$$doctor.class);
    routes.put("news", ARouter$$Group$$news.class);
    routes.put("medicine", ARouter$$Group$$medicine.class);
    routes.put("patient", ARouter$$Group$$patient.class);
    routes.put("prescribe", ARouter$$Group$$prescribe.class);
  }
}
