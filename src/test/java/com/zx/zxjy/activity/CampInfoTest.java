package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zx.zxjy.bean.OrderPreviewGood;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import com.alibaba.fastjson.JSONObject;

import app.binding.BaseTwoButtonBinding;
import app.binding.FragmentCampInfoBinding;
import app.fragment.CampInfoFragment;
import app.fragment.CampTestReportFragment;
import app.fragment.ExamPagerFragment;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import backend.Server;
import downloadui.DataCache;

/**
 * A training camp's page (K1), opened as the splash, banners and the home screen open it
 * (key_type = CampInfoFragment, key_data = the camp term id), with its sign-up gate (§4): a free
 * term is joined at once, a paid one goes to the order preview with the term as the goods.
 */
@RunWith(RobolectricTestRunner.class)
public class CampInfoTest {
    private Server server;
    private Application app;
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        // has joined no camp
        user = Backend.signIn(app, server, "13800000002", "study456");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    private CampInfoFragment open(ActivityCamp[] host, String termId) {
        Intent intent = new Intent(app, ActivityCamp.class)
                .putExtra("key_type", CampInfoFragment.class.getCanonicalName())
                .putExtra("key_data", termId);
        ActivityCamp camp = Robolectric.buildActivity(ActivityCamp.class, intent).setup().get();
        host[0] = camp;
        CampInfoFragment info = null;
        for (Fragment f : camp.getSupportFragmentManager().getFragments()) {
            if (f instanceof CampInfoFragment) {
                info = (CampInfoFragment) f;
            }
        }
        CampInfoFragment page = info;
        Backend.idleUntil(() -> page.camp != null);
        return page;
    }

    @Test
    public void freeTermIsJoinedAtOnce() {
        ActivityCamp[] host = new ActivityCamp[1];
        CampInfoFragment page = open(host, "1");
        FragmentCampInfoBinding binding = (FragmentCampInfoBinding) page.binding;
        assertFalse(page.camp.isBuyed());
        assertEquals(View.VISIBLE, binding.layoutBottom.getVisibility());
        assertEquals("免费入营", binding.btnSignUp.getText().toString());

        binding.btnSignUp.performClick();
        Backend.idleUntil(() -> page.camp.isBuyed());
        assertEquals(View.GONE, binding.layoutBottom.getVisibility());
        assertEquals(host[0].getCamp(), page.camp);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void paidTermGoesToTheOrderPreview() {
        ActivityCamp[] host = new ActivityCamp[1];
        CampInfoFragment page = open(host, "2");
        FragmentCampInfoBinding binding = (FragmentCampInfoBinding) page.binding;
        assertEquals("报名入营", binding.btnSignUp.getText().toString());

        binding.btnSignUp.performClick();
        Intent preview = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(ActivityOrderPreview.class.getName(), preview.getComponent().getClassName());
        List<OrderPreviewGood> goods = (List<OrderPreviewGood>) DataCache.getInstance().get("key_data");
        assertEquals(1, goods.size());
        assertEquals(15, goods.get(0).getGoodsType());
        assertEquals("199", goods.get(0).getPrice());
        assertTrue(!page.camp.isBuyed());
    }

    /** K3: once the entry test is handed in, the test button opens its report (level split over two fields). */
    @Test
    public void handedInEntryTestOpensItsReport() throws Exception {
        String token = user.getString("accessToken");
        JSONObject exam = Backend.post(server, "Examination/StartExam", "{\"param\":{\"examId\":\"P1001-11\"}}", token);
        Backend.post(server, "Examination/Judgment", "{\"param\":{\"answerLogId\":\"" + exam.getString("anwserLogId") + "\"}}", token);
        ActivityCamp[] host = new ActivityCamp[1];
        CampInfoFragment page = open(host, "1");
        assertTrue(page.camp.isTestingFinished());

        page.headerBinding.btnTesting.performClick();
        CampTestReportFragment[] report = new CampTestReportFragment[1];
        Backend.idleUntil(() -> {
            for (Fragment f : host[0].getSupportFragmentManager().getFragments()) {
                if (f instanceof CampTestReportFragment && ((CampTestReportFragment) f).binding != null) {
                    report[0] = (CampTestReportFragment) f;
                }
            }
            return report[0] != null && "第1期·会计基础21天".contentEquals(((BaseTwoButtonBinding) report[0].binding).titleText.getText());
        });
        BaseTwoButtonBinding binding = (BaseTwoButtonBinding) report[0].binding;
        // nothing answered: 0% → "基础薄弱", shown as its first two characters
        assertEquals("基", binding.priceText.getText().toString());
        assertEquals("础", binding.countText.getText().toString());
        assertEquals("建议先完成补短板任务", binding.statusText.getText().toString());
    }

    /** K2: a joined camp's exercise row opens its exam in the camp's pager (key_type 8). */
    @Test
    public void exerciseRowOpensItsExam() throws Exception {
        Backend.post(server, "TrainingCamp/FreeJoin", "{\"param\":{\"termId\":\"1\"}}", user.getString("accessToken"));
        ActivityCamp[] host = new ActivityCamp[1];
        CampInfoFragment page = open(host, "1");
        assertTrue(page.camp.isBuyed());
        int row = -1;
        for (int i = 0; i < page.adapter.getData().size() && row < 0; i++) {
            if (((MultiItemEntity) page.adapter.getItem(i)).getItemType() == 50) {
                row = i;
            }
        }
        page.adapter.getOnItemClickListener().onItemClick(page.adapter, null, row);
        ExamPagerFragment[] exam = new ExamPagerFragment[1];
        Backend.idleUntil(() -> {
            for (Fragment f : host[0].getSupportFragmentManager().getFragments()) {
                if (f instanceof ExamPagerFragment) {
                    exam[0] = (ExamPagerFragment) f;
                }
            }
            return exam[0] != null && exam[0].examPager != null;
        });
        assertEquals(8, exam[0].getArguments().getInt("key_type"));
        assertEquals("P1001-11", exam[0].examPager.getExaminationId());
        assertFalse(exam[0].examPager.getItems().isEmpty());
        assertEquals(host[0].getCampTaskContent().getProId(), "P1001-11");
    }
}
