package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.th.kjjl.ui.main.mine.combods.ds.ComboDsDetailActivity;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.binding.CourseDetailBindingBase;
import app.fragment.MyCollectFragment;
import backend.Server;

/**
 * A combo course (系统班, C5), opened as the splash, banners and the home list open it (key_data =
 * the combo id): not bought, it stays on its own page to be bought; bought, it hands over to the
 * owner's page (C6); a per-subject "DS" combo hands over to its DS page (C7).
 */
@RunWith(RobolectricTestRunner.class)
public class ComboCourseInfoTest {
    private Server server;
    private Application app;
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        // has bought nothing
        user = Backend.signIn(app, server, "13800000002", "study456");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    private ActivityComboCourseInfo open(String comboId) {
        Intent intent = new Intent(app, ActivityComboCourseInfo.class).putExtra("key_data", comboId);
        return Robolectric.buildActivity(ActivityComboCourseInfo.class, intent).setup().get();
    }

    @Test
    public void notBoughtComboStaysToBeBought() {
        ActivityComboCourseInfo screen = open("2");
        Backend.idleUntil(() -> screen.course != null);
        assertFalse(screen.course.isBuyed());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // the user turns to the catalogue: its tab shows its title and takes the selection
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(com.renvenia.zhongxinvideo.R.id.tabLayout);
        tabs.getTabAt(1).select();
        assertEquals("课程目录", ((android.widget.TextView) tabs.getTabAt(1).getCustomView().findViewById(android.R.id.text1)).getText().toString());
    }

    /** C5 → C11: a combo collected from its page is listed in 我的收藏 with its classes (共N节), not 共0节. */
    @Test
    public void aCollectedComboCountsItsClassesInMyFavourites() {
        ActivityComboCourseInfo screen = open("2");
        Backend.idleUntil(() -> screen.course != null);
        ((CourseDetailBindingBase) screen.binding).llCollect.performClick();
        Backend.idleUntil(() -> screen.course.isCollect());
        Intent mine = new Intent(app, ActivityFragment.class).putExtra("key_data", MyCollectFragment.class.getCanonicalName());
        ActivityFragment collects = Robolectric.buildActivity(ActivityFragment.class, mine).setup().get();
        MyCollectFragment list = (MyCollectFragment) collects.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyCollectFragment).findFirst().get();
        Backend.idleUntil(() -> list.adapter.getData().size() > 0);
        // its two courses' 10 lessons and its live's 2 classes
        assertEquals("老师: 陈静  共12节", ((android.widget.TextView) list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.th.kjjl.R.id.tvDesc)).getText().toString());
    }

    @Test
    public void boughtComboOpensTheOwnersPage() throws Exception {
        Backend.post(server, "Exchange/Redeem", "{\"param\":{\"code\":\"KJ2025-CCCC-0001\"}}", user.getString("accessToken"));
        ActivityComboCourseInfo screen = open("2");
        Backend.idleUntil(screen::isFinishing);
        Intent mine = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityMyComboCourseInfo.class.getName(), mine.getComponent().getClassName());
        assertEquals("2", mine.getStringExtra("key_data"));
        assertEquals("2025中级会计职称·精品班", mine.getStringExtra("key_title"));
    }

    /**
     * C5 → P1: a combo sold per subject: 购买 opens the subject sheet at full width, the user picks
     * 经济法基础 in place of the first subject, 确定 orders the chosen subject's price, its row naming
     * the combo's teacher.
     */
    @Test
    public void comboSoldPerSubjectIsOrderedBySubject() {
        ActivityComboCourseInfo screen = open("3");
        Backend.idleUntil(() -> screen.course != null);
        ((CourseDetailBindingBase) screen.binding).llBuy.performClick();
        assertTrue(screen.skuDialog.isShowing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView subjects = screen.skuDialog.findViewById(com.renvenia.zhongxinvideo.R.id.rvCategory);
        View commit = screen.skuDialog.findViewById(com.th.kjjl.R.id.btnCommit);
        // the sheet spans the screen: its subjects and 确定 are laid out to be tapped
        assertEquals(screen.getWindow().getDecorView().getWidth(), screen.skuDialog.getWindow().getDecorView().getWidth());
        assertTrue(commit.isShown() && commit.getWidth() > 0 && commit.getHeight() > 0);
        assertEquals(2, subjects.getChildCount());
        subjects.getChildAt(0).performClick();
        subjects.getChildAt(1).performClick();
        commit.performClick();
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityOrderPreviewForSku.class.getName(), order.getComponent().getClassName());

        ActivityOrderPreviewForSku preview = Robolectric.buildActivity(ActivityOrderPreviewForSku.class, order).setup().get();
        Backend.idleUntil(() -> preview.orderPreview != null);
        assertEquals("填写订单", preview.mBinding.includeToolbar.tvTitle.getText().toString());
        // the first subject (chosen by default) as a shown row, at its subject price
        View row = preview.mBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(row.isShown() && row.getHeight() > 0);
        assertEquals("经济法基础·一年", ((android.widget.TextView) row.findViewById(com.renvenia.zhongxinvideo.R.id.tvSku)).getText().toString());
        assertEquals("老师: 王敏", ((android.widget.TextView) row.findViewById(com.renvenia.zhongxinvideo.R.id.tvTeacher)).getText().toString());
        assertEquals(0, new java.math.BigDecimal(preview.mBinding.tvBottomAmount.getText().toString().substring(2)).compareTo(new java.math.BigDecimal(268)));
        preview.mBinding.btnSubmit.performClick();
        Backend.idleUntil(preview::isFinishing);
        assertEquals(ActivityPay.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    /** C5: a coupon claimed on a combo sold per subject: its 去使用 opens the subject sheet, as 购买 does. */
    @Test
    public void aCouponClaimedOnAComboSoldPerSubjectIsUsedThroughItsSubjects() {
        ActivityComboCourseInfo screen = open("3");
        Backend.idleUntil(() -> screen.course != null && screen.couponAdapter.getData().size() > 0);
        com.zx.zxjy.bean.Coupon coupon = screen.couponAdapter.getData().stream().filter(c -> !c.isReceived()).findFirst().get();
        screen.couponAdapter.getOnItemClickListener().onItemClick(screen.couponAdapter, null, screen.couponAdapter.getData().indexOf(coupon));
        screen.couponDialog.findViewById(com.renvenia.zhongxinvideo.R.id.btnReceive).performClick();
        Backend.idleUntil(coupon::isReceived);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.skuDialog.isShowing());
    }

    /** C5: a combo sold per subject with no terms prices the subjects picked: both give 298 + 268. */
    @Test
    public void comboSoldPerSubjectWithoutTermsPricesThePickedSubjects() {
        ActivityComboCourseInfo screen = open("3");
        Backend.idleUntil(() -> screen.course != null && Backend.answered());
        screen.course.getSkuModel().getTermList().clear();
        screen.showCourse(screen.course);
        ((CourseDetailBindingBase) screen.binding).llBuy.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView subjects = screen.skuDialog.findViewById(com.renvenia.zhongxinvideo.R.id.rvCategory);
        subjects.getChildAt(1).performClick();
        assertEquals("¥ 566", screen.priceView.getText().toString());
    }

    /** C5: the 课程目录 tab's type filter lists 全部 直播 录播 side by side, each a line high; 直播 picked names the filter. */
    @Test
    public void theCatalogueTypeFilterListsItsTypesSideBySide() {
        ActivityComboCourseInfo screen = open("2");
        Backend.idleUntil(() -> screen.course != null && Backend.answered());
        app.fragment.ComboCourseSubFragment catalogue = catalogue(screen);
        app.binding.FragmentComboCourseSubCourseBinding tab = (app.binding.FragmentComboCourseSubCourseBinding) catalogue.binding;
        tab.layoutCategory.performClick();
        androidx.recyclerview.widget.RecyclerView types = (androidx.recyclerview.widget.RecyclerView) catalogue.filterPopup.getContentView();
        Backend.idleUntil(() -> types.getChildCount() == 3 && types.getChildAt(0).getHeight() > 0);
        android.widget.TextView[] shown = new android.widget.TextView[3];
        for (int i = 0; i < 3; i++) {
            shown[i] = types.getChildAt(i).findViewById(com.renvenia.zhongxinvideo.R.id.tvText);
            assertEquals(1, shown[i].getLineCount());
            assertTrue(types.getChildAt(i).getHeight() < types.getHeight() / 2);
        }
        assertEquals("直播", shown[1].getText().toString());
        Backend.beside(shown[0], shown[1]);
        Backend.beside(shown[1], shown[2]);
        types.getChildAt(1).performClick();
        assertFalse(catalogue.filterPopup.isShowing());
        assertEquals("直播", tab.tvCategory.getText().toString());
    }

    /** C5: 课程目录 → 类型 直播 lists the combo's live class, which opens its page. */
    @Test
    public void theCatalogueListsTheCombosLive() {
        ActivityComboCourseInfo screen = open("2");
        Backend.idleUntil(() -> screen.course != null && Backend.answered());
        app.fragment.ComboCourseSubFragment catalogue = catalogue(screen);
        ((app.binding.FragmentComboCourseSubCourseBinding) catalogue.binding).layoutCategory.performClick();
        androidx.recyclerview.widget.RecyclerView types = (androidx.recyclerview.widget.RecyclerView) catalogue.filterPopup.getContentView();
        Backend.idleUntil(() -> types.getChildCount() == 3);
        types.getChildAt(1).performClick();
        assertEquals(1, catalogue.courseAdapter.getData().size());
        assertEquals("中级会计·长投专题直播", catalogue.courseAdapter.getItem(0).getName());
        catalogue.courseAdapter.getOnItemClickListener().onItemClick(catalogue.courseAdapter, null, 0);
        Intent live = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityLiveInfo.class.getName(), live.getComponent().getClassName());
        assertEquals("3", live.getStringExtra("key_data"));
    }

    private static app.fragment.ComboCourseSubFragment catalogue(ActivityComboCourseInfo screen) {
        app.fragment.ComboCourseSubFragment catalogue = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.fragment.ComboCourseSubFragment) {
                catalogue = (app.fragment.ComboCourseSubFragment) f;
            }
        }
        return catalogue;
    }

    /** C5: the 课程目录 tab shows its courses below its 类型 and 标签 filters, side by side, to be tapped. */
    @Test
    public void theCatalogueShowsItsFiltersAboveItsCourses() {
        ActivityComboCourseInfo screen = open("3");
        Backend.idleUntil(() -> screen.course != null && Backend.answered());
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(com.renvenia.zhongxinvideo.R.id.tabLayout);
        tabs.getTabAt(1).select();
        app.binding.FragmentComboCourseSubCourseBinding tab = (app.binding.FragmentComboCourseSubCourseBinding) catalogue(screen).binding;
        Backend.rowsShown(tab.recyclerView, 1);
        Backend.beside(tab.layoutCategory, tab.layoutSort);
        assertTrue(Backend.top(tab.layoutCategory) + tab.layoutCategory.getHeight() <= Backend.top(tab.recyclerView));
    }

    /** C7: its 购买 (no SKU) goes through the main screen to the order of the combo. */
    @Test
    public void dsComboOpensItsSubjectPageAndIsOrdered() throws Exception {
        // has no agreement waiting, does not own combo 1
        Backend.signIn(app, server, "13800000001", "study123");
        downloadui.SpUtils.put(app, "sp_key_subject_id", "11");
        // the DS page asks through the module's client, built again against this server
        com.th.kjjl.api.ApiUtil.reset();
        ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class).setup();
        try {
            buyDsCombo(main.get());
        } finally {
            main.destroy();
        }
    }

    private void buyDsCombo(ActivityMain main) {
        ActivityComboCourseInfo screen = open("1");
        Backend.idleUntil(screen::isFinishing);
        Intent ds = shadowOf(screen).getNextStartedActivity();
        assertEquals(ComboDsDetailActivity.class.getName(), ds.getComponent().getClassName());
        assertEquals(1, ds.getIntExtra("PARAM_ID", 0));
        assertTrue(screen.isFinishing());

        ComboDsDetailActivity page = Robolectric.buildActivity(ComboDsDetailActivity.class, ds).setup().get();
        Backend.idleUntil(() -> "2025初级会计职称·全程班".equals(page.vb.tvName.getText().toString()));
        assertEquals(View.VISIBLE, page.vb.llBottomBuy.getVisibility());
        page.vb.llBuy.performClick();
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityOrderPreview.class.getName(), order.getComponent().getClassName());
        ActivityOrderPreview preview = Robolectric.buildActivity(ActivityOrderPreview.class, order).setup().get();
        Backend.idleUntil(() -> preview.orderPreview != null);
        assertEquals("共计1件商品", preview.binding.totalCountText.getText().toString());
    }
}
