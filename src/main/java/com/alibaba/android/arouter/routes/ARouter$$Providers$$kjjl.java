/*
 * Maps service interface names to provider RouteMeta entries, all in group "exam". Asking for an
 * interface by its full class name therefore yields a single implementing class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.th.kjjl.arouter.service.MyPretreatmentService;
import com.quaberio.kjjl.arouter.util.DegradeServiceImpl;
import com.th.kjjl.arouter.util.PathReplaceServiceImpl;
import com.th.kjjl.utils.ExamPathReplaceServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$kjjl implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/exam/DegradeServicemain", "exam", null, -1, Integer.MIN_VALUE));
    providers.put("com.alibaba.android.arouter.facade.service.PretreatmentService", RouteMeta.build(RouteType.PROVIDER, MyPretreatmentService.class, "/exam/PretreatmentServicemain", "exam", null, -1, Integer.MIN_VALUE));
    // This put and the next share the PathReplaceService key, so after loadInto the map holds only
    // ExamPathReplaceServiceImpl with path "/exam/pathReplace". PathReplaceServiceImpl can still
    // be reached by path through "/exam/ReplaceServicemain" in ARouter$$Group$$exam.
    providers.put("com.alibaba.android.arouter.facade.service.PathReplaceService", RouteMeta.build(RouteType.PROVIDER, PathReplaceServiceImpl.class, "/exam/ReplaceServicemain", "exam", null, -1, Integer.MIN_VALUE));
    // ARouter$$Providers$$app also puts this key. When both fill one map, the later call's entry
    // replaces the earlier one, so the outcome depends on load order.
    providers.put("com.alibaba.android.arouter.facade.service.PathReplaceService", RouteMeta.build(RouteType.PROVIDER, ExamPathReplaceServiceImpl.class, "/exam/pathReplace", "exam", null, -1, Integer.MIN_VALUE));
  }
}
