package com.th.kjjl.ui.main.mine.combods.ds;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.th.kjjl.ModuleScreenTest;
import com.zx.zxjy.testsupport.Backend;

import org.junit.Test;

import java.util.Arrays;

/**
 * A "DS" combo's study page (C7), opened with the combo's id (PARAM_ID) as the combo page opens it:
 * a combo not sold per subject has one page for all of it, and the buy bar shows for a user who has
 * not bought it.
 */
public class ComboDsDetailActivityTest extends ModuleScreenTest {

    @Test
    public void aComboNotSoldPerSubjectHasOnePage() throws Exception {
        signIn(NEWCOMER);
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", 2);
        ComboDsDetailActivity screen = open(ComboDsDetailActivity.class, extras);
        idleUntil(() -> screen.vb.viewPager.getAdapter() != null);

        assertEquals("2025中级会计职称·精品班", screen.vb.tvName.getText().toString());
        assertEquals(Arrays.asList("全部"), screen.listTitle);
        assertEquals(View.GONE, screen.vb.magicIndicator.getVisibility());
        assertEquals(View.VISIBLE, screen.vb.llBottomBuy.getVisibility());
        // the page's courses take the height above the buy bar, whose word is inside its control
        idleUntil(() -> screen.vb.viewPager.getHeight() > 0);
        assertEquals(screen.vb.llBuy, screen.vb.tvBuy.getParent());
    }

    /** The combo's study page opened as the combo page opens it; its first page, once its tabs are there. */
    private ComboDsPageFragment firstPage(int comboId) {
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", comboId);
        ComboDsDetailActivity screen = open(ComboDsDetailActivity.class, extras);
        idleUntil(() -> !screen.listFragments.isEmpty() && ((ComboDsPageFragment) screen.listFragments.get(0)).vb != null);
        ComboDsPageFragment page = (ComboDsPageFragment) screen.listFragments.get(0);
        idleUntil(() -> page.vb.viewPager.getAdapter() != null);
        return page;
    }

    /** A tab whose list does not come (公告 of a combo not bought) shows the no-data view with its retry, not a blank page. */
    @Test
    public void aTabWithoutItsListShowsTheNoDataView() throws Exception {
        signIn(NEWCOMER);
        ComboDsPageFragment page = firstPage(1);
        page.vb.viewPager.setCurrentItem(2);
        androidx.fragment.app.Fragment notices = ((com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter) page.vb.viewPager.getAdapter()).getItem(2);
        idleUntil(() -> notices.getView() != null);
        View noData = notices.getView().findViewById(com.th.kjjl.R.id.mNoDataView);
        idleUntil(noData::isShown);
        assertEquals(View.GONE, notices.getView().findViewById(com.th.kjjl.R.id.recyclerView).getVisibility());
    }

    /** The owner (its exchange code redeemed) has no buy bar and sees its courses, 资料, 公告 and 推荐. */
    @Test
    public void theOwnerSeesItsCoursesMaterialsNoticesAndRecommendations() throws Exception {
        signIn(BUYER);
        post("Exchange/Redeem", "{\"code\":\"KJ2025-DDDD-0001\"}");
        ComboDsPageFragment page = firstPage(1);
        assertEquals(View.GONE, ((ComboDsDetailActivity) page.getActivity()).vb.llBottomBuy.getVisibility());
        for (int tab = 0; tab < 4; tab++) {
            page.vb.viewPager.setCurrentItem(tab);
            androidx.fragment.app.Fragment shown = ((com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter) page.vb.viewPager.getAdapter()).getItem(tab);
            idleUntil(() -> shown.getView() != null);
            androidx.recyclerview.widget.RecyclerView list = shown.getView().findViewById(com.th.kjjl.R.id.recyclerView);
            idleUntil(() -> list.isShown() && list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0);
        }
        // 课程: a course opened shows its chapters' lessons by name and teacher
        page.vb.viewPager.setCurrentItem(0);
        View course = ((androidx.recyclerview.widget.RecyclerView) ((com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter) page.vb.viewPager.getAdapter())
                .getItem(0).getView().findViewById(com.th.kjjl.R.id.recyclerView)).getChildAt(0);
        course.findViewById(com.th.kjjl.R.id.flTitle).performClick();
        idleUntil(() -> ((androidx.recyclerview.widget.RecyclerView) course.findViewById(com.th.kjjl.R.id.mRecyclerView)).getChildCount() > 0);
        androidx.recyclerview.widget.RecyclerView lessons = ((androidx.recyclerview.widget.RecyclerView) course.findViewById(com.th.kjjl.R.id.mRecyclerView))
                .getChildAt(0).findViewById(com.th.kjjl.R.id.recyclerView);
        Backend.rowsShown(lessons, 1);
        android.widget.TextView lesson = lessons.getChildAt(0).findViewById(com.th.kjjl.R.id.tvCourseName);
        assertEquals("会计概述（上）", lesson.getText().toString());
        assertEquals("王敏", ((android.widget.TextView) lessons.getChildAt(0).findViewById(com.th.kjjl.R.id.tvTeacher)).getText().toString());
        // 资料: each group over its files, a file's 下载 at the end of its row
        page.vb.viewPager.setCurrentItem(1);
        androidx.recyclerview.widget.RecyclerView groups = ((com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter) page.vb.viewPager.getAdapter())
                .getItem(1).getView().findViewById(com.th.kjjl.R.id.recyclerView);
        idleUntil(() -> groups.getChildCount() > 0);
        androidx.recyclerview.widget.RecyclerView files = groups.getChildAt(0).findViewById(com.th.kjjl.R.id.recyclerView);
        Backend.rowsShown(files, 1);
        Backend.beside(files.getChildAt(0).findViewById(com.th.kjjl.R.id.tvName), files.getChildAt(0).findViewById(com.th.kjjl.R.id.tvDown));
    }
}
