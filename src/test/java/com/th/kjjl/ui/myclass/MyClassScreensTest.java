package com.th.kjjl.ui.myclass;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;

/**
 * My class (K4): the user's class terms from the server, and a class's home page with its latest
 * notice, opened with the class the list hands it (PARAM_CONTENT).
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
    }

    @Test
    public void aUserInNoClassSeesTheEmptyView() throws Exception {
        signIn(NEWCOMER);
        MyClassActivity classes = open(MyClassActivity.class, null);
        idleUntil(() -> classes.vb.mNoDataView.getVisibility() == View.VISIBLE);
        assertEquals(0, classes.list.size());
    }
}
