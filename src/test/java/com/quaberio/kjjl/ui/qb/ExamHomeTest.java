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
}
