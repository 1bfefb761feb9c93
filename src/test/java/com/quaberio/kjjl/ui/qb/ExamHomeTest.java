package com.quaberio.kjjl.ui.qb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quaberio.kjjl.widget.indicator.QuestionNavigatorAdapter;
import com.th.kjjl.ModuleScreenTest;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.robolectric.Robolectric;

import downloadui.SpUtils;

/**
 * The exam tab (route /exam/fragmentExamHome) of the main screen: one tab per question bank of the
 * chosen subject, the first one remembered as the current bank.
 */
public class ExamHomeTest extends ModuleScreenTest {

    @Test
    public void examTabShowsTheBanksOfTheChosenSubject() throws Exception {
        signIn(BUYER);
        SpUtils.put(context(), "sp_key_subject_id", "11");
        SpUtils.put(context(), "sp_key_subject_name", "初级会计职称");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentExamHome tab = new FragmentExamHome();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        idleUntil(() -> tab.vb.viewPager.getAdapter() != null);
        QuestionNavigatorAdapter titles = (QuestionNavigatorAdapter) ((CommonNavigator) tab.vb.magicIndicator.getNavigator()).getAdapter();
        assertEquals(2, titles.getCount());
        assertEquals("初级会计实务", titles.getItem(0));
        assertEquals("经济法基础", titles.getItem(1));
        assertEquals("初级会计职称", tab.vb.tvTitle.getText().toString());
        assertEquals("1001", SpUtils.get(context(), "sp_key_exam_id", "").toString());
        // the bank's page is shown under the tabs, its module grid laid out
        idleUntil(() -> {
            View grid = tab.vb.viewPager.findViewById(com.th.kjjl.R.id.qbModuleView);
            return grid != null && grid.getHeight() > 0;
        });
        assertTrue(tab.vb.magicIndicator.getHeight() < tab.vb.viewPager.getHeight());
        // the buyer has practised nothing yet: no last record is shown
        long answered = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > answered);
        assertEquals(View.GONE, tab.vb.viewPager.findViewById(com.th.kjjl.R.id.ll_last_exam_logger).getVisibility());
    }

    /** Signed in while a bank's tab is shown, the tab's last record is that bank's, though another bank was practised last. */
    @Test
    public void aSignInWhileATabIsShownBringsThatBanksLastRecord() throws Exception {
        signIn(BUYER);
        post("Examination/StartExam", "{\"examId\":\"P1001-11\"}");
        post("Examination/StartExam", "{\"examId\":\"P1002-11\"}");
        SpUtils.put(context(), "sp_key_islogin", false);
        SpUtils.put(context(), "sp_key_subject_id", "11");
        SpUtils.put(context(), "sp_key_exam_id", "1001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentExamHome tab = new FragmentExamHome();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idleUntil(() -> tab.vb.viewPager.findViewById(com.th.kjjl.R.id.qbModuleView) != null);
        // the sign-in, as the login screen ends it
        SpUtils.put(context(), "sp_key_islogin", true);
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.pelveno.app.common.bean.event.EventMsg(com.pelveno.app.common.bean.event.MsgCode.LOGIN_SUCCESS));
        View record = tab.vb.viewPager.findViewById(com.th.kjjl.R.id.ll_last_exam_logger);
        idleUntil(() -> record.getVisibility() == View.VISIBLE);
        assertEquals("第一节 会计概念与职能", ((android.widget.TextView) tab.vb.viewPager.findViewById(com.th.kjjl.R.id.tv_last_chapter)).getText().toString());
    }

    /** With two special paper sets (paper types) on offer, the grid's one such entry opens the first, not the last. */
    @Test
    public void theSpecialPapersEntryShowsTheFirstSet() throws Exception {
        backend.Issued.added(server, "paperTypes", "{\"id\":21,\"name\":\"考前冲刺卷\",\"specialType\":1}");
        signIn(BUYER);
        SpUtils.put(context(), "sp_key_subject_id", "11");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentExamHome tab = new FragmentExamHome();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        java.util.ArrayList<View> shown = new java.util.ArrayList<>();
        idleUntil(() -> {
            tab.vb.viewPager.findViewsWithText(shown, "考前", View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
        assertEquals("考前密押卷", ((android.widget.TextView) shown.get(0)).getText().toString());
    }
}
