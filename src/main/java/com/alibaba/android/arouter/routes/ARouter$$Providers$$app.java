/*
 * Maps service interface names to provider RouteMeta entries in group "app", so a lookup by an
 * interface's full class name yields its implementing class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zx.zxjy.arouter.MessageServiceImpl;
import com.renvenia.zhongxinvideo.tools.AppPathReplaceServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The paths here keep mixed case. They match the keys in ARouter$$Group$$app, not the
    // lowercase paths stored inside those entries.
    providers.put("com.th.kjjl.arouter.service.IMessageService", RouteMeta.build(RouteType.PROVIDER, MessageServiceImpl.class, "/app/messageService", "app", null, -1, Integer.MIN_VALUE));
    // ARouter$$Providers$$kjjl puts this same interface key. If both fill one map, the entry from
    // whichever loadInto runs last is kept.
    providers.put("com.alibaba.android.arouter.facade.service.PathReplaceService", RouteMeta.build(RouteType.PROVIDER, AppPathReplaceServiceImpl.class, "/app/pathReplace", "app", null, -1, Integer.MIN_VALUE));
  }
}
