package com.th.kjjl.ui.myclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.R;
import com.th.kjjl.ui.myclass.fragment.TaskPageFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * My class (K4): the user's class terms from the server, and a class's home page with its latest
 * notice and start, opened with the class the list hands it (PARAM_CONTENT); its schedule's rows.
 */
public class MyClassScreensTest extends ModuleScreenTest {

    @Test
    public void myClassAndItsLatestNoticeAreShown() throws Exception {
        signIn(BUYER);
        MyClassActivity classes = open(MyClassActivity.class, null);
        idleUntil(() -> !classes.list.isEmpty());
        assertEquals(1, classes.list.size());
        assertEquals("2025初级会计精品1班", classes.list.get(0).getName());

        Bundle extras = new Bundle();
        extras.putSerializable("PARAM_CONTENT", classes.list.get(0));
        MyClassDetailActivity home = open(MyClassDetailActivity.class, extras);
        idleUntil(() -> home.vb.llNotice.getVisibility() == View.VISIBLE);
        assertEquals("本周学习安排", home.vb.tvNotice.getText().toString());
        // the class's start in the form the page shows it (month-day hour:minute)
        assertTrue(home.vb.tvDate.getText().toString().matches("开班日期：\\d\\d-\\d\\d 09:00"));

        // the schedule tab: a lesson row marks attendance, the handout row downloads its file
        home.vb.viewPager.setCurrentItem(3);
        RecyclerView[] days = {null};
        idleUntil(() -> (days[0] = scheduleList(home)) != null && days[0].getAdapter().getItemCount() == 2);
        RecyclerView today = row(days[0], 0).findViewById(R.id.mRecyclerView);
        row(today, 0).performClick();
        idleUntil(this::attended);
        TextView download = row(today, 2).findViewById(R.id.tv_down);
        assertEquals("下载", download.getText().toString());
        // the app sets its downloader up at start (MyAppliaction); the user grants storage when asked
        com.th.kjjl.utils.download.DownLoadClient.getInstance().init(context());
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        download.performClick();
        // the handout is queued for download
        idleUntil(() -> "下载中".equals(((TextView) row(today, 2).findViewById(R.id.tv_down)).getText().toString()));
        // and finishes here, not in the next test (its completion looks up the record this test saved)
        idleUntil(() -> com.th.kjjl.db.daomanager.ResDaoManager.instance().getList(app.account.LoginUtil.getUserId()).stream()
                .allMatch(r -> r.getStatus() == 1));
    }

    /** The server has the lesson row's attendance (the only one before the handout's tap). */
    private boolean attended() {
        try {
            return post("MyClassTerm/QuerySchedule", "{\"classTermId\":1}").toJSONString().contains("\"hasAttend\":true");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView scheduleList(MyClassDetailActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.isAdded() ? tab.getChildFragmentManager().getFragments() : new java.util.ArrayList<Fragment>()) {
                if (page instanceof TaskPageFragment && page.getView() != null) {
                    return page.getView().findViewById(R.id.recyclerView);
                }
            }
        }
        return null;
    }

    /** The list sits in pager pages that Robolectric does not lay out: lays it out as the screen would. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aUserInNoClassSeesTheEmptyView() throws Exception {
        signIn(NEWCOMER);
        MyClassActivity classes = open(MyClassActivity.class, null);
        idleUntil(() -> classes.vb.mNoDataView.getVisibility() == View.VISIBLE);
        assertEquals(0, classes.list.size());
    }
}
