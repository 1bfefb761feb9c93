/*
 * Registers the routes of group "app" into a map supplied by the caller. For each path key,
 * loadInto puts one RouteMeta that names a destination class, a route type and the group string
 * "app". There are fourteen activities and two providers. Looking a path up in the filled map
 * yields the class to start or instantiate.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zx.zxjy.activity.ActivityAgreementList;
import com.zx.zxjy.activity.ActivityAreaList;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.activity.ActivityChat;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.activity.ActivityCourse;
import com.zx.zxjy.activity.ActivityCourseSearch;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.activity.ActivityMyComboCourseInfo;
import com.zx.zxjy.activity.ActivityMyCourse;
import com.zx.zxjy.activity.ActivitySubject;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.arouter.MessageServiceImpl;
import com.renvenia.zhongxinvideo.tools.AppPathReplaceServiceImpl;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds sixteen distinct keys and removes nothing. A key already in the map is replaced by put,
   * so a second call on the same map leaves its size unchanged. Every entry passes null for the
   * parameter-type map, along with the same -1 and Integer.MIN_VALUE for the last two arguments.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    // The key keeps the path's mixed case, while the path stored in RouteMeta is the lowercase
    // form. For example, "/app/activitBuyedComboCourseInfo" is stored as
    // "/app/activitbuyedcombocourseinfo". A lookup in this map must use the exact-case key.
    map.put("/app/activitBuyedComboCourseInfo", RouteMeta.build(RouteType.ACTIVITY, ActivityMyComboCourseInfo.class, "/app/activitbuyedcombocourseinfo", "app", null, -1, Integer.MIN_VALUE));
    map.put("/app/activitComboCourseInfo", RouteMeta.build(RouteType.ACTIVITY, ActivityComboCourseInfo.class, "/app/activitcombocourseinfo", "app", null, -1, Integer.MIN_VALUE));
    map.put("/app/activitcourseplayer", RouteMeta.build(RouteType.ACTIVITY, ActivityCoursePlayer.class, "/app/activitcourseplayer", "app", null, -1, Integer.MIN_VALUE));
    map.put("/app/activitliveinfo", RouteMeta.build(RouteType.ACTIVITY, ActivityLiveInfo.class, "/app/activitliveinfo", "app", null, -1, Integer.MIN_VALUE));
    map.put("/app/activitliveplayer", RouteMeta.build(RouteType.ACTIVITY, ActivityLivePlayer.class, "/app/activitliveplayer", "app", null, -1, Integer.MIN_VALUE));
    map.put("/app/activitsearch", RouteMeta.build(RouteType.ACTIVITY, ActivityCourseSearch.class, "/app/activitsearch", "app", null, -1, Integer.MIN_VALUE));
    map.put("/app/activityAgreementList", RouteMeta.build(RouteType.ACTIVITY, ActivityAgreementList.class, "/app/activityagreementlist", "app", null, -1, Integer.MIN_VALUE));
    map.put("/app/activityCamp", RouteMeta.build(RouteType.ACTIVITY, ActivityCamp.class, "/app/activitycamp", "app", null, -1, Integer.MIN_VALUE));
    map.put("/app/activityCourse", RouteMeta.build(RouteType.ACTIVITY, ActivityCourse.class, "/app/activitycourse", "app", null, -1, Integer.MIN_VALUE));
    map.put("/app/activityLogin", RouteMeta.build(RouteType.ACTIVITY, ActivityUserLogin.class, "/app/activitylogin", "app", null, -1, Integer.MIN_VALUE));
    map.put("/app/activitychat", RouteMeta.build(RouteType.ACTIVITY, ActivityChat.class, "/app/activitychat", "app", null, -1, Integer.MIN_VALUE));
    map.put("/app/activitymycourse", RouteMeta.build(RouteType.ACTIVITY, ActivityMyCourse.class, "/app/activitymycourse", "app", null, -1, Integer.MIN_VALUE));
    // The path "/app/activityselectcity" leads to ActivityAreaList, so find this route by its path
    // rather than by its class name when changing it.
    map.put("/app/activityselectcity", RouteMeta.build(RouteType.ACTIVITY, ActivityAreaList.class, "/app/activityselectcity", "app", null, -1, Integer.MIN_VALUE));
    map.put("/app/activitysubject", RouteMeta.build(RouteType.ACTIVITY, ActivitySubject.class, "/app/activitysubject", "app", null, -1, Integer.MIN_VALUE));
    // Both PROVIDER entries also appear under their interface names in ARouter$$Providers$$app,
    // which uses the mixed-case paths "/app/messageService" and "/app/pathReplace". Renaming a
    // path here means renaming it there as well.
    map.put("/app/messageService", RouteMeta.build(RouteType.PROVIDER, MessageServiceImpl.class, "/app/messageservice", "app", null, -1, Integer.MIN_VALUE));
    map.put("/app/pathReplace", RouteMeta.build(RouteType.PROVIDER, AppPathReplaceServiceImpl.class, "/app/pathreplace", "app", null, -1, Integer.MIN_VALUE));
  }
}
