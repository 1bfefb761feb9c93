/*
 * Registers the routes of group "exam" into a map supplied by the caller, one RouteMeta per path
 * key with its destination class, route type and group string "exam". The seventeen entries are
 * nine activities, four fragments and four providers. ARouter$$Root$$kjjl points the group name
 * "exam" at this class. ARouter$$Providers$$kjjl lists the same four providers under their
 * interface names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.th.kjjl.arouter.service.MyPretreatmentService;
import com.quaberio.kjjl.arouter.util.DegradeServiceImpl;
import com.th.kjjl.arouter.util.PathReplaceServiceImpl;
import com.th.kjjl.ui.main.message.MessageFragment;
import com.th.kjjl.ui.main.study.StudyFragment;
import com.th.kjjl.ui.order.AddressListActivity;
import com.quaberio.kjjl.ui.qa.MyQAActivity;
import com.quaberio.kjjl.ui.qa.QADetailActivity;
import com.quaberio.kjjl.ui.qa.fragment.question.QuestionPageFragment;
import com.quaberio.kjjl.ui.qb.FragmentExamHome;
import com.th.kjjl.ui.qb.QBChapterActivity;
import com.quaberio.kjjl.ui.qb.QBDayLxActivity;
import com.quaberio.kjjl.ui.qb.QBMockActivity;
import com.quaberio.kjjl.ui.qb.QBRecord2Activity;
import com.th.kjjl.ui.qb.v2.QBNewChapterActivity;
import com.quaberio.kjjl.ui.shop.ShopActivity;
import com.th.kjjl.utils.ExamPathReplaceServiceImpl;

import java.util.Map;

public class ARouter$$Group$$exam implements IRouteGroup {
  /**
   * Puts seventeen distinct keys, so no entry overwrites another within one call. Each stored path
   * is its key in lowercase; for example, "/exam/ActivityQBChapter" becomes
   * "/exam/activityqbchapter". Every entry shares null parameter types, -1 and Integer.MIN_VALUE.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    map.put("/exam/ActivityQBChapter", RouteMeta.build(RouteType.ACTIVITY, QBChapterActivity.class, "/exam/activityqbchapter", "exam", null, -1, Integer.MIN_VALUE));
    map.put("/exam/ActivityQBJuniorLevelChapter", RouteMeta.build(RouteType.ACTIVITY, QBNewChapterActivity.class, "/exam/activityqbjuniorlevelchapter", "exam", null, -1, Integer.MIN_VALUE));
    // Here, the three providers with a "main" suffix and "/exam/pathReplace" are keyed by path.
    // ARouter$$Providers$$kjjl refers back to these same mixed-case paths, so a key renamed here
    // must also change there.
    map.put("/exam/DegradeServicemain", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/exam/degradeservicemain", "exam", null, -1, Integer.MIN_VALUE));
    map.put("/exam/PretreatmentServicemain", RouteMeta.build(RouteType.PROVIDER, MyPretreatmentService.class, "/exam/pretreatmentservicemain", "exam", null, -1, Integer.MIN_VALUE));
    map.put("/exam/QBDayLxActivity", RouteMeta.build(RouteType.ACTIVITY, QBDayLxActivity.class, "/exam/qbdaylxactivity", "exam", null, -1, Integer.MIN_VALUE));
    map.put("/exam/QBMockActivity", RouteMeta.build(RouteType.ACTIVITY, QBMockActivity.class, "/exam/qbmockactivity", "exam", null, -1, Integer.MIN_VALUE));
    map.put("/exam/ReplaceServicemain", RouteMeta.build(RouteType.PROVIDER, PathReplaceServiceImpl.class, "/exam/replaceservicemain", "exam", null, -1, Integer.MIN_VALUE));
    map.put("/exam/activityAddress", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/exam/activityaddress", "exam", null, -1, Integer.MIN_VALUE));
    map.put("/exam/activityExamRecord", RouteMeta.build(RouteType.ACTIVITY, QBRecord2Activity.class, "/exam/activityexamrecord", "exam", null, -1, Integer.MIN_VALUE));
    map.put("/exam/activityMyQA", RouteMeta.build(RouteType.ACTIVITY, MyQAActivity.class, "/exam/activitymyqa", "exam", null, -1, Integer.MIN_VALUE));
    map.put("/exam/activityshop", RouteMeta.build(RouteType.ACTIVITY, ShopActivity.class, "/exam/activityshop", "exam", null, -1, Integer.MIN_VALUE));
    // RouteType.FRAGMENT marks the destination as a fragment class rather than an activity, so a
    // caller of this route must handle a fragment and not an activity start.
    map.put("/exam/fragmentExamHome", RouteMeta.build(RouteType.FRAGMENT, FragmentExamHome.class, "/exam/fragmentexamhome", "exam", null, -1, Integer.MIN_VALUE));
    // The key mentions a fragment, but the route type is ACTIVITY with QADetailActivity as the
    // destination. The RouteType argument, not the wording of the key, decides how the route is
    // handled.
    map.put("/exam/fragmentQADetail", RouteMeta.build(RouteType.ACTIVITY, QADetailActivity.class, "/exam/fragmentqadetail", "exam", null, -1, Integer.MIN_VALUE));
    map.put("/exam/fragmentQAHome", RouteMeta.build(RouteType.FRAGMENT, QuestionPageFragment.class, "/exam/fragmentqahome", "exam", null, -1, Integer.MIN_VALUE));
    map.put("/exam/messageFragment", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/exam/messagefragment", "exam", null, -1, Integer.MIN_VALUE));
    map.put("/exam/pathReplace", RouteMeta.build(RouteType.PROVIDER, ExamPathReplaceServiceImpl.class, "/exam/pathreplace", "exam", null, -1, Integer.MIN_VALUE));
    map.put("/exam/studyFragment", RouteMeta.build(RouteType.FRAGMENT, StudyFragment.class, "/exam/studyfragment", "exam", null, -1, Integer.MIN_VALUE));
  }
}
