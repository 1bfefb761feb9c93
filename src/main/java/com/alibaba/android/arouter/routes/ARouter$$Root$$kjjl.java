/*
 * Tells the router which class holds each group's routes. The group name "exam" resolves to
 * ARouter$$Group$$exam, whose loadInto fills that group's paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$kjjl implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("exam", ARouter$$Group$$exam.class);
  }
}
