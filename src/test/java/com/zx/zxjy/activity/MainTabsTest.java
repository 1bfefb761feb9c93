package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelveno.app.common.bean.BannerAD;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.R;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.MineFunc;
import com.zx.zxjy.bean.OrderPreviewGood;
import com.zx.zxjy.testsupport.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ScreenTest;
import com.th.kjjl.ui.main.study.StudyFragment;
import com.th.kjjl.ws.WsUtils;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.ui.main.study.fragment.StudyMyStudyFragment;
import app.dialog.BannerAlertDialog;
import app.entity.VideoItem;
import app.fragment.CouponListFragment;
import app.fragment.CourseListFragment4;
import app.fragment.HomeFragment;
import app.fragment.MineFragment;
import downloadui.DataCache;
import downloadui.SpUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;

/**
 * The main screen: its ads at start (S5: the pop-up ad, the next splash ad kept), the home page of
 * the chosen subject (H1: the news categories for a signed-out user and the subject's top
 * combos; H2: a top banner opens the screen its link names), the mine tab (U1: the user
 * and the day's study figures), its update check (S4) and the customer-service socket after a
 * sign-in there (M2).
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends ScreenTest {

    @Before
    public void setUp() {
        SpUtils.put(app, "sp_key_use_granted", 1);
        SpUtils.put(app, "sp_key_last_version", "v_1");
        SpUtils.put(app, "sp_key_subject_id", "11");
        SpUtils.put(app, "sp_key_subject_name", "初级会计职称");
    }

    @Test
    public void homeShowsTheSubjectsSections() {
        ActivityMain main = open(ActivityMain.class, null);
        Backend.idleUntil(() -> main.homeFragment != null && ((HomeFragment) main.homeFragment).binding != null
                && ((HomeFragment) main.homeFragment).binding.thirdPager.getAdapter() != null);
        HomeFragment home = (HomeFragment) main.homeFragment;
        // the module harness's buttons share the layout and stay off the main screen
        assertFalse(main.findViewById(R.id.btn_qa).isShown());
        assertEquals("考试动态", home.binding.thirdPager.getAdapter().getPageTitle(0).toString());
        // its news (N1): a row with the cover beside the title
        app.fragment.HomeNewsFragment news = (app.fragment.HomeNewsFragment) home.getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof app.fragment.HomeNewsFragment).findFirst().get();
        Backend.idleUntil(() -> news.newsAdapter.getData().size() > 0 && news.binding.list.getChildCount() > 0);
        Backend.beside(news.binding.list.getChildAt(0).findViewById(R.id.ivIcon), news.binding.list.getChildAt(0).findViewById(R.id.tvTitle));
        // only the subject's: its one 考试动态, not 中级's
        assertEquals(1, news.binding.list.getChildCount());
        assertEquals("2025年初级会计职称考试报名时间公布", ((TextView) news.binding.list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // its 备考指导 tab, loaded beside, shows both its rows once picked
        app.fragment.HomeNewsFragment guide = (app.fragment.HomeNewsFragment) home.getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof app.fragment.HomeNewsFragment && "2".equals(f.getArguments().getString("category"))).findFirst().get();
        Backend.idleUntil(() -> guide.newsAdapter.getData().size() == 2);
        home.binding.thirdTabLayout.getTabAt(1).view.performClick();
        Backend.idleUntil(() -> home.binding.thirdPager.getCurrentItem() == 1);
        Backend.rowsShown(guide.binding.list, 2);
        // the subject's top combos
        Backend.idleUntil(() -> home.comboCourseAdapter.getData().size() > 0);
        assertEquals(View.VISIBLE, home.binding.entryLayout7.getVisibility());
        assertEquals("2025初级会计职称·全程班", home.comboCourseAdapter.getItem(0).getName());
    }

    /** A finger pull-down on the home shows QMUI's refresh arc, spinning until the home has reloaded. */
    @Test
    public void aPullDownOnTheHomeSpinsTheRefreshArcUntilReloaded() {
        ActivityMain main = open(ActivityMain.class, null);
        Backend.idleUntil(() -> main.homeFragment != null && ((HomeFragment) main.homeFragment).comboCourseAdapter != null
                && ((HomeFragment) main.homeFragment).comboCourseAdapter.getData().size() > 0);
        QMUIPullRefreshLayout pull = ((HomeFragment) main.homeFragment).binding.pullRefreshLayout;
        Animatable arc = (Animatable) ((ImageView) pull.getChildAt(0)).getDrawable();
        ModuleScreenTest.pullDown(main, pull);
        assertTrue(pull.isRefreshing() && arc.isRunning());
        Backend.idleUntil(() -> !pull.isRefreshing());
        assertFalse(arc.isRunning());
    }

    /** H1: 更多 beside the home's 热门套餐 opens the catalogue on its 系统班 tab, where those combos are listed. */
    @Test
    public void moreBesideTheHotCombosOpensTheCombos() {
        ActivityMain main = open(ActivityMain.class, null);
        Backend.idleUntil(() -> main.homeFragment != null && ((HomeFragment) main.homeFragment).comboCourseAdapter != null
                && ((HomeFragment) main.homeFragment).comboCourseAdapter.getData().size() > 0);
        HomeFragment home = (HomeFragment) main.homeFragment;
        assertTrue(home.binding.textView1.isShown());
        home.binding.textView1.performClick();
        ActivityCourse catalogue = open(ActivityCourse.class, shadowOf(main).getNextStartedActivity());
        app.binding.ActivityCourseBinding tabs = (app.binding.ActivityCourseBinding) catalogue.binding;
        assertEquals("系统班", tabs.tabLayout.getTabAt(tabs.viewPager.getCurrentItem()).getText().toString());
        // its 视频课 tab opens on this year, and lists the subject's courses of this year
        tabs.tabLayout.getTabAt(1).view.performClick();
        CourseListFragment4 videos = (CourseListFragment4) catalogue.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseListFragment4).findFirst().get();
        Backend.idleUntil(() -> videos.courseAdapter != null && videos.courseAdapter.getData().size() > 0);
        assertEquals(String.valueOf(java.time.LocalDate.now().getYear()), videos.binding.tvYear.getText().toString());
        assertEquals("初级会计实务·基础精讲", videos.courseAdapter.getItem(0).getName());
    }

    /** H1: a main screen closed before its home sections arrive is not filled with them afterwards. */
    @Test
    public void aHomeClosedBeforeItsSectionsArriveIsNotFilled() {
        // the home's requests wait until the screen is closed
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            org.robolectric.android.controller.ActivityController<ActivityMain> opened =
                    org.robolectric.Robolectric.buildActivity(ActivityMain.class, null).setup();
            Backend.idleUntil(() -> opened.get().homeFragment != null && ((HomeFragment) opened.get().homeFragment).comboCourseAdapter != null);
            HomeFragment home = (HomeFragment) opened.get().homeFragment;
            opened.pause().stop().destroy();
            // they go out and are answered now, on this thread
            io.triggerActions();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(0, home.comboCourseAdapter.getData().size());
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** H1: the home's 课程 holds the subject's course classes as tabs; a tab tapped lists its class's courses. */
    @Test
    public void homeCoursesAreListedByTheSubjectsClasses() {
        ActivityMain main = open(ActivityMain.class, null);
        // the course classes come with the home's other lists: an empty answer sets no pages
        Backend.idleUntil(() -> main.homeFragment != null && ((HomeFragment) main.homeFragment).binding != null
                && ((HomeFragment) main.homeFragment).binding.firstPager.getAdapter() != null);
        HomeFragment home = (HomeFragment) main.homeFragment;
        assertEquals(View.VISIBLE, home.binding.entryLayout3.getVisibility());
        assertEquals("基础精讲", home.binding.firstTabLayout.getTabAt(0).getText().toString());
        app.fragment.CourseListFragment5 first = coursePage(home, "101");
        Backend.rowsShown(first.binding.list, 2);
        // 初级会计实务·基础精讲: its 3 chapters hold 6 lessons, as 我的收藏 counts them
        assertEquals("共6节", ((TextView) first.binding.list.getChildAt(0).findViewById(R.id.tvChapter)).getText().toString());
        home.binding.firstTabLayout.getTabAt(1).view.performClick();
        Backend.idleUntil(() -> home.binding.firstPager.getCurrentItem() == 1);
        app.fragment.CourseListFragment5 page = coursePage(home, "102");
        Backend.rowsShown(page.binding.list, 1);
        assertEquals("初级会计实务·真题串讲", ((TextView) page.binding.list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    /** The home's 课程 page of the course class. */
    private static app.fragment.CourseListFragment5 coursePage(HomeFragment home, String courseClassId) {
        return (app.fragment.CourseListFragment5) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.fragment.CourseListFragment5 && courseClassId.equals(f.getArguments().getString("category"))).findFirst().get();
    }

    @Test
    public void aHomeBannerOpensTheScreenItsLinkNames() {
        ActivityMain main = open(ActivityMain.class, null);
        Backend.idleUntil(() -> main.homeFragment != null && ((HomeFragment) main.homeFragment).bannerAdapter != null
                && ((HomeFragment) main.homeFragment).bannerAdapter.getRealCount() > 0
                && ((HomeFragment) main.homeFragment).bannerAdapter.getRealData(0).getSceneCode() != null);
        HomeFragment home = (HomeFragment) main.homeFragment;
        // the home page sits in a pager that Robolectric leaves unmeasured: the banner is laid out alone
        home.binding.topBanner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY));
        home.binding.topBanner.layout(0, 0, 1080, 360);
        RecyclerView pages = (RecyclerView) home.binding.topBanner.getViewPager2().getChildAt(0);
        View page = pages.getChildAt(0);
        // the page shown first is the seed's free open course (C0110002, link 4)
        assertEquals("C0110002", home.bannerAdapter.getRealData(pages.getChildViewHolder(page).getBindingAdapterPosition()).getSceneCode());
        page.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityCoursePlayer.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("key_data"));
    }

    @Test
    public void mineShowsTheUserAndChecksForUpdates() throws Exception {
        String token = Backend.signIn(app, server, "13800000001", "study123").getString("accessToken");
        // half an hour of video today: the player reports it in seconds
        Backend.post(server, "Course/AddVideoRecord", "{\"param\":{\"videoId\":\"1\",\"totalStudyTime\":1800}}", token);
        ActivityMain main = open(ActivityMain.class, null);
        main.binding.layoutMine.performClick();
        Backend.idleUntil(() -> main.mineFragment != null && ((MineFragment) main.mineFragment).mBinding != null
                && ((MineFragment) main.mineFragment).mBinding.tvStudyDays.getText().length() > 0);
        MineFragment mine = (MineFragment) main.mineFragment;
        assertEquals("138****0001", mine.mBinding.tvPhone.getText().toString());
        assertEquals("30", mine.mBinding.tvStudyTime.getText().toString());

        int update = -1;
        for (int i = 0; i < mine.adapter.getData().size(); i++) {
            MultiItemEntity item = mine.adapter.getData().get(i);
            if (item instanceof VideoItem && ((VideoItem<MineFunc>) item).getData().getIconRes() == com.renvenia.zhongxinvideo.R.mipmap.icon_zxsj) {
                update = i;
            }
        }
        mine.adapter.getOnItemClickListener().onItemClick(mine.adapter, null, update);
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("当前已是最新版本"));
    }

    @Test
    public void myCouponsListTheClaimedOneAndCheckoutOffersIt() throws Exception {
        String token = Backend.signIn(app, server, "13800000001", "study123").getString("accessToken");
        Backend.post(server, "Marketing/ReceiveCoupon", "{\"param\":2}", token);
        ActivityMain main = open(ActivityMain.class, null);
        main.binding.layoutMine.performClick();
        Backend.idleUntil(() -> main.mineFragment != null && ((MineFragment) main.mineFragment).mBinding != null);
        ((MineFragment) main.mineFragment).mBinding.getRoot().findViewById(R.id.llCoupon).performClick();
        ActivityCoupon wallet = open(ActivityCoupon.class, shadowOf(main).getNextStartedActivity());
        Backend.idleUntil(() -> {
            for (Fragment f : wallet.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (f instanceof CouponListFragment && ((CouponListFragment) f).adapter != null) {
                    for (Coupon c : ((CouponListFragment) f).adapter.getData()) {
                        if ("系统班8.5折".equals(c.getCouponName())) {
                            return true;
                        }
                    }
                }
            }
            return false;
        });

        // checkout of combo 2 offers it
        OrderPreviewGood combo = new OrderPreviewGood();
        combo.setId("2");
        combo.setGoodsType(5);
        combo.setGoodsCount(1);
        ArrayList<OrderPreviewGood> goods = new ArrayList<>();
        goods.add(combo);
        DataCache.getInstance().put("key_data", goods);
        ActivityOrderPreview preview = open(ActivityOrderPreview.class, new Intent(app, ActivityOrderPreview.class));
        Backend.idleUntil(() -> preview.orderPreview != null);
        preview.binding.couponLayout.performClick();
        assertEquals(ActivityCouponForSelectUse.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        boolean offered = false;
        for (Coupon c : preview.orderPreview.getAvailableCouponList()) {
            offered |= "系统班8.5折".equals(c.getCouponName());
        }
        assertTrue(offered);
    }

    /**
     * H1: booking the home's near live (预约直播) and taking it back (已预约) leaves the user's other
     * bookings standing.
     */
    @Test
    public void aHomeBookingTakenBackLeavesTheOthers() throws Exception {
        String token = Backend.signIn(app, server, "13800000001", "study123").getString("accessToken");
        Backend.post(server, "Live/AddSubscribe", "{\"param\":3}", token);
        Backend.post(server, "Live/AddSubscribe", "{\"param\":7}", token);
        ActivityMain main = open(ActivityMain.class, null);
        Backend.idleUntil(() -> main.homeFragment != null && ((HomeFragment) main.homeFragment).binding != null);
        RecyclerView lives = ((HomeFragment) main.homeFragment).binding.nearLiveListView.findViewById(com.th.kjjl.R.id.recyclerView1);
        Backend.idleUntil(() -> lives.getChildCount() > 0);
        TextView button = lives.getChildAt(0).findViewById(com.th.kjjl.R.id.tvBtn);
        assertEquals("预约直播", button.getText().toString());
        lives.getChildAt(0).findViewById(com.th.kjjl.R.id.llBtn).performClick();
        Backend.idleUntil(() -> "已预约".contentEquals(((TextView) lives.getChildAt(0).findViewById(com.th.kjjl.R.id.tvBtn)).getText()));
        // RxView lets a second tap through a second later
        Thread.sleep(1500);
        lives.getChildAt(0).findViewById(com.th.kjjl.R.id.llBtn).performClick();
        Backend.idleUntil(() -> "预约直播".contentEquals(((TextView) lives.getChildAt(0).findViewById(com.th.kjjl.R.id.tvBtn)).getText()));

        java.util.List<String> booked = new ArrayList<>();
        for (Object v : Backend.post(server, "Live/QuerySubscribe", "{\"param\":{}}", token).getJSONArray("value")) {
            booked.add(((com.alibaba.fastjson.JSONObject) v).getString("liveInfoId"));
        }
        assertEquals(java.util.Arrays.asList("3", "7"), booked);
    }

    /** The main screen made anew (a turn of the phone) shows one home tab, not a new one over the old. */
    @Test
    public void aRecreatedMainScreenKeepsOneHomeTab() {
        ActivityMain main = recreate(open(ActivityMain.class, null));
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
    }

    @Test
    public void theStartAdsShowAndTheNextSplashIsKept() {
        ActivityMain main = open(ActivityMain.class, null);
        Backend.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof BannerAlertDialog && d.isShowing()));
        Backend.idleUntil(() -> SpUtils.getString(app, "launch_banner", "").length() > 0);
        BannerAD next = JSON.parseObject(SpUtils.getString(app, "launch_banner", ""), BannerAD.class);
        assertTrue(next.getPic().endsWith(".png"));
    }

    /**
     * C9: signing in on the login screen over the main screen reloads the study tab's 我的学习: its
     * "请先登录~" tip gives way to the user's lives of the day, none here (the login's bus event
     * reaches the tab through the main screen).
     */
    @Test
    public void signingInReloadsMyStudy() {
        ActivityMain main = open(ActivityMain.class, null);
        main.showStudyTab();
        Backend.idleUntil(() -> main.studyFragment != null && ((StudyFragment) main.studyFragment).vb != null);
        StudyMyStudyFragment myStudy = (StudyMyStudyFragment) main.studyFragment.getChildFragmentManager().getFragments().get(0);
        Backend.idleUntil(() -> myStudy.vb != null);
        View tip = myStudy.vb.mStudyCalendarLiveView.findViewById(com.th.kjjl.R.id.mNoDataViewLive);
        assertEquals(View.VISIBLE, tip.getVisibility());

        signInOn(open(ActivityUserLogin.class, null));
        // the user has no live today
        TextView tips = myStudy.vb.mStudyCalendarLiveView.findViewById(com.th.kjjl.R.id.tvTips);
        Backend.idleUntil(() -> "今日暂无直播课".equals(tips.getText().toString()));
    }

    /**
     * A9: 我的 → 设置 → 退出登录 empties the study tab's 我的学习: the previous user's courses give way
     * to the login prompt; signing in again lists the courses once more.
     */
    @Test
    public void loggingOutEmptiesMyStudy() throws Exception {
        Backend.signIn(app, server, "13800000001", "study123");
        ActivityMain main = open(ActivityMain.class, null);
        main.showStudyTab();
        Backend.idleUntil(() -> main.studyFragment != null && ((StudyFragment) main.studyFragment).vb != null);
        StudyMyStudyFragment myStudy = (StudyMyStudyFragment) main.studyFragment.getChildFragmentManager().getFragments().get(0);
        Backend.idleUntil(() -> myStudy.vb != null && myStudy.getChildFragmentManager().getFragments().size() > 0);
        View courses = myStudy.getChildFragmentManager().getFragments().get(0).getView();
        RecyclerView list = courses.findViewById(com.th.kjjl.R.id.recyclerView);
        Backend.idleUntil(() -> list.getChildCount() > 0);

        main.binding.layoutMine.performClick();
        Backend.idleUntil(() -> main.mineFragment != null && ((MineFragment) main.mineFragment).mBinding != null);
        ((MineFragment) main.mineFragment).mBinding.ivSetting.performClick();
        ActivitySetting setting = open(ActivitySetting.class, shadowOf(app).getNextStartedActivity());
        setting.binding.tvLogout.performClick();
        main.showStudyTab();
        Backend.idleUntil(() -> Backend.answered());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(courses.findViewById(com.th.kjjl.R.id.mNoDataView).isShown());

        // A9/C9: 点击登录 and signing in again lists his courses at once
        ((com.th.kjjl.widget.NoDataView) courses.findViewById(com.th.kjjl.R.id.mNoDataView)).getRetry().performClick();
        signInOn(open(ActivityUserLogin.class, shadowOf(app).getNextStartedActivity()));
        Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    }

    /**
     * M2: signed in from the Mine tab (the main screen and the tab each ask kefu/RefreshToken),
     * the customer-service socket connects with the token it was given.
     */
    @Test
    public void signingInFromMineConnectsTheServiceChat() {
        WsUtils.getInstance().disConnect();
        WsUtils.getInstance().setWsUrl("");
        ActivityMain main = open(ActivityMain.class, null);
        main.binding.layoutMine.performClick();
        Backend.idleUntil(() -> main.mineFragment != null && ((MineFragment) main.mineFragment).mBinding != null);
        ((MineFragment) main.mineFragment).mBinding.layoutUser.performClick();
        signInOn(open(ActivityUserLogin.class, shadowOf(main).getNextStartedActivity()));
        Backend.idleUntil(() -> WsUtils.getInstance().isConnected());
    }

    private static void signInOn(ActivityUserLogin login) {
        Backend.idleUntil(() -> login.loginFragment.isAdded() && login.loginFragment.binding != null);
        login.loginFragment.binding.etAccount.setText("13800000001");
        login.loginFragment.binding.etPassword.setText("study123");
        login.loginFragment.binding.cbAgreement.setChecked(true);
        login.loginFragment.binding.btnLogin.performClick();
        Backend.idleUntil(login::isFinishing);
    }

    /** M1: 消息 → "直播即将开始" opens its live, whose room has its service teacher: no error toast. */
    @Test
    public void aLiveNoticeOpensTheLive() throws Exception {
        Backend.signIn(app, server, "13800000001", "study123");
        ActivityMain main = open(ActivityMain.class, null);
        main.binding.layoutMessage.performClick();
        Backend.idleUntil(() -> main.messageFragment != null && main.messageFragment.getView() != null);
        RecyclerView notices = main.messageFragment.getView().findViewById(com.th.kjjl.R.id.recyclerView);
        Backend.idleUntil(() -> notices.getChildCount() > 0);
        View notice = notices.getChildAt(0);
        assertEquals("直播即将开始", ((TextView) notice.findViewById(com.th.kjjl.R.id.tvContent)).getText().toString());
        // as shown: a row of its own, its type name beside its time
        Backend.beside(notice.findViewById(com.th.kjjl.R.id.tvTitle), notice.findViewById(com.th.kjjl.R.id.tvTime));
        notice.performClick();
        ActivityLivePlayer player = open(ActivityLivePlayer.class, shadowOf(main).getNextStartedActivity());
        Backend.idleUntil(() -> player.liveConfig != null && player.liveInfo != null && Backend.answered());
        // the live it tells of (考前直播冲刺班, whose 第三讲 is lesson 3), not live 3
        assertEquals("1", player.liveInfo.getId());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
