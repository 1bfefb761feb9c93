package com.th.kjjl.ui.main.study.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.main.study.adapter.MyStudyRecordAdapter;
import com.th.kjjl.ui.main.study.fragment.MyStudyRecordFragment;

import org.junit.Test;

import java.util.List;

/**
 * 学习记录: the seed user's summary (minutes, days, finished lessons) and the 全部 page of records,
 * newest first, with one chip per base class that the user studies in.
 */
public class MyStudyRecordActivityTest extends ModuleScreenTest {

    @Test
    public void showsTheSummaryAndTheRecordsNewestFirst() throws Exception {
        signIn(BUYER);
        MyStudyRecordActivity screen = open(MyStudyRecordActivity.class, null);
        idleUntil(() -> "1".contentEquals(screen.vb.tvCompleteNode.getText()));

        // two days of study logs, 39 + 11 minutes; one of the three lessons finished
        assertEquals("50", screen.vb.tvAllMinute.getText().toString());
        assertEquals("2", screen.vb.tvAllDay.getText().toString());
        assertEquals("0", screen.vb.tvTodayMinute.getText().toString());

        // 全部 and the one base class (初级会计职称) the records belong to
        idleUntil(() -> screen.liveClassList.size() == 2);
        assertEquals("全部", screen.liveClassList.get(0).getName());
        MyStudyRecordFragment all = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyStudyRecordFragment && all == null) {
                all = (MyStudyRecordFragment) f;
            }
        }
        MyStudyRecordFragment page = all;
        idleUntil(() -> page.vb.recyclerView.getAdapter().getItemCount() == 3);
        List<CourseBean> rows = ((MyStudyRecordAdapter) page.vb.recyclerView.getAdapter()).listData;
        assertEquals("总论（下）", rows.get(0).getVideoName());
        assertEquals("经济法基础·基础精讲", rows.get(0).getCoursesName());
        assertEquals("总论（上）", rows.get(2).getVideoName());
    }
}
