/*
 * Registers ARouterInterceptor under the priority key 8 in a map supplied by the caller. Another
 * put with key 8 into the same map would replace it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.zx.zxjy.arouter.ARouterInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> map) {
    map.put(8, ARouterInterceptor.class);
  }
}
