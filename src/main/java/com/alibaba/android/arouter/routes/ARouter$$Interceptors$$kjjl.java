/*
 * Registers TestInterceptor under the priority key 99 in a map supplied by the caller. Because 99
 * differs from the 8 used in ARouter$$Interceptors$$app, both entries can share one map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.th.kjjl.arouter.util.TestInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$kjjl implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> map) {
    map.put(99, TestInterceptor.class);
  }
}
