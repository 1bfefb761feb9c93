package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import com.alibaba.fastjson.JSONObject;

import app.binding.BaseTwoButtonBinding;
import app.binding.FragmentCampInfoBinding;
import app.fragment.CampInfoFragment;
import app.fragment.CampPlayerFragment;
import app.fragment.CampVideoTextFragment;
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

    /** K1: 营地详情 of a free term: its price beside 免费入营, in one bar at the bottom. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void campDetailsShowThePriceBesideTheButtonAtTheBottom() {
        ActivityCamp[] host = new ActivityCamp[1];
        open(host, "1").headerBinding.btnDetail.performClick();
        app.fragment.CampDescFragment desc = shown(host[0], app.fragment.CampDescFragment.class);
        Backend.idleUntil(() -> "免费入营".contentEquals(desc.binding.button.getText()));
        Backend.beside(desc.binding.textView, desc.binding.button);
        assertEquals(desc.binding.getRoot().getHeight(), desc.binding.container.getBottom());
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

    /** K1: a paid term paid from its page (the order preview answers RESULT_OK) no longer offers 报名入营. */
    @Test
    public void aTermPaidFromItsPageHidesTheSignUp() {
        ActivityCamp[] host = new ActivityCamp[1];
        CampInfoFragment page = open(host, "2");
        FragmentCampInfoBinding binding = (FragmentCampInfoBinding) page.binding;
        binding.btnSignUp.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult preview = shadowOf(host[0]).getNextStartedActivityForResult();
        shadowOf(host[0]).receiveResult(preview.intent, android.app.Activity.RESULT_OK, null);
        assertEquals(View.GONE, binding.layoutBottom.getVisibility());
    }

    /** K1: a paid term bought from its 营地详情 (the order preview answers RESULT_OK) closes the details. */
    @Test
    public void aTermPaidFromItsDetailsClosesTheDetails() {
        ActivityCamp[] host = new ActivityCamp[1];
        open(host, "2").headerBinding.btnDetail.performClick();
        app.fragment.CampDescFragment desc = shown(host[0], app.fragment.CampDescFragment.class);
        Backend.idleUntil(() -> desc.camp != null);
        desc.binding.button.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult preview = shadowOf(host[0]).getNextStartedActivityForResult();
        assertEquals(ActivityOrderPreview.class.getName(), preview.intent.getComponent().getClassName());
        shadowOf(host[0]).receiveResult(preview.intent, android.app.Activity.RESULT_OK, null);
        Backend.idleUntil(() -> !desc.isAdded());
    }

    /** K2: a live day's heading row reads the live's date (资产类重点, three days ago) beside its name. */
    @Test
    public void aLiveDayShowsItsDate() {
        ActivityCamp[] host = new ActivityCamp[1];
        CampInfoFragment page = open(host, "2");
        androidx.recyclerview.widget.RecyclerView list = ((FragmentCampInfoBinding) page.binding).recyclerView;
        int at = page.adapter.getHeaderLayoutCount() + rowOf(page, 10);
        list.scrollToPosition(at);
        Backend.idleUntil(() -> list.findViewHolderForAdapterPosition(at) != null);
        android.widget.TextView date = list.findViewHolderForAdapterPosition(at).itemView.findViewById(com.renvenia.zhongxinvideo.R.id.tvDate);
        String day = new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date(System.currentTimeMillis() - 3 * 86_400_000L));
        assertTrue(date.getText().toString(), date.getText().toString().matches(day + "（周.）"));
        assertTrue(date.isShown());
    }

    /** K3: the entry test handed in from the test button opens its report, with the level shown whole. */
    @Test
    public void handedInEntryTestOpensItsReport() throws Exception {
        ActivityCamp[] host = new ActivityCamp[1];
        CampInfoFragment page = open(host, "1");
        assertFalse(page.camp.isTestingFinished());
        page.headerBinding.btnTesting.performClick();
        ExamPagerFragment exam = shown(host[0], ExamPagerFragment.class);
        Backend.idleUntil(() -> exam.examPager != null);
        // nothing answered: confirm the hand-in
        exam.binding.btnCommit.performClick();
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        CampTestReportFragment report = shown(host[0], CampTestReportFragment.class);
        BaseTwoButtonBinding binding = (BaseTwoButtonBinding) report.binding;
        Backend.idleUntil(() -> "第1期·会计基础21天".contentEquals(binding.titleText.getText()));
        // 0% right: level C
        assertEquals("C", binding.priceText.getText().toString());
        assertEquals(View.GONE, binding.countText.getVisibility());
        assertEquals("建议先完成补短板任务", binding.statusText.getText().toString());
    }

    /** K3: the day's exercise (the entry test's paper) handed in leaves the entry test untaken: 入营测试 opens the test, not a report. */
    @Test
    public void theDaysExerciseHandedInLeavesTheEntryTestToTake() throws Exception {
        Backend.post(server, "TrainingCamp/FreeJoin", "{\"param\":{\"termId\":\"1\"}}", user.getString("accessToken"));
        ActivityCamp[] host = new ActivityCamp[1];
        CampInfoFragment page = open(host, "1");
        ExamPagerFragment exam = daysExercise(host, page);
        handIn(host[0], exam, null);
        com.zx.zxjy.bean.Camp before = page.camp;
        host[0].refreshCamp();
        Backend.idleUntil(() -> page.camp != before);
        assertFalse(page.headerBinding.tvTestingFinished.isShown());
        page.headerBinding.btnTesting.performClick();
        ExamPagerFragment test = shown(host[0], ExamPagerFragment.class);
        Backend.idleUntil(() -> test.examPager != null);
        assertEquals(5, test.getArguments().getInt("key_type"));
        assertFalse(test.examPager.isSubmit());
    }

    /** K3: the day's exercise handed in with one right, then retried and handed in with none, ranks 1st: not behind the user's own first try. */
    @Test
    public void aRetriedExerciseIsNotRankedBehindTheFirstTry() throws Exception {
        Backend.post(server, "TrainingCamp/FreeJoin", "{\"param\":{\"termId\":\"1\"}}", user.getString("accessToken"));
        ActivityCamp[] host = new ActivityCamp[1];
        ExamPagerFragment exam = daysExercise(host, open(host, "1"));
        // B 应收账款, the right answer
        choose(exam, 1);
        app.fragment.CampExamReportFragment report = handIn(host[0], exam, null);
        app.binding.FragmentCampExamReportBinding binding = (app.binding.FragmentCampExamReportBinding) report.binding;
        Backend.idleUntil(() -> "1".contentEquals(binding.tvRightCount.getText()));
        binding.btnRetry.performClick();
        ExamPagerFragment[] again = {null};
        Backend.idleUntil(() -> (again[0] = shown(host[0], ExamPagerFragment.class)) != exam && again[0].examPager != null);
        app.binding.FragmentCampExamReportBinding second = (app.binding.FragmentCampExamReportBinding) handIn(host[0], again[0], report).binding;
        Backend.idleUntil(() -> "2".contentEquals(second.tvTotalCount.getText()) && "0".contentEquals(second.tvRightCount.getText()));
        assertEquals("1", second.tvRanking.getText().toString());
    }

    /** Taps those options of the exam's first question, once it is shown: the question. */
    private static app.fragment.CampExamQuestionFragment choose(ExamPagerFragment exam, int... options) {
        app.fragment.CampExamQuestionFragment[] first = {null};
        Backend.idleUntil(() -> exam.examPager != null
                && (first[0] = (app.fragment.CampExamQuestionFragment) exam.getChildFragmentManager().findFragmentByTag("f0")) != null
                && first[0].optionAdapter != null);
        for (int option : options) {
            first[0].optionAdapter.getOnItemClickListener().onItemClick(first[0].optionAdapter, null, option);
        }
        return first[0];
    }

    /** Hands the exam in (confirmed) and waits for its report, another than the earlier one. */
    private static app.fragment.CampExamReportFragment handIn(ActivityCamp host, ExamPagerFragment exam, app.fragment.CampExamReportFragment earlier) {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        exam.binding.btnCommit.performClick();
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.fragment.CampExamReportFragment[] report = {null};
        Backend.idleUntil(() -> (report[0] = shown(host, app.fragment.CampExamReportFragment.class)) != earlier);
        return report[0];
    }

    /** K2: the time spent on a task reads as its share on its row: ten minutes on the 26-minute lesson is 已学: 38%. */
    @Test
    public void tenMinutesOnTheLessonReadAsItsShare() throws Exception {
        Backend.post(server, "TrainingCamp/FreeJoin", "{\"param\":{\"termId\":\"1\"}}", user.getString("accessToken"));
        ActivityCamp[] host = new ActivityCamp[1];
        tapRow(open(host, "1"), 30);
        // ten minutes on the lesson (the task times itself by the wall clock), counted up to the back press:
        // the seconds its screen took to start (under load) would read 39%
        shown(host[0], app.fragment.CampTaskListFragment.class).studyStartTime = System.currentTimeMillis() - 10 * 60 * 1000;
        host[0].onBackPressed();
        Backend.idleUntil(Backend::answered);
        ActivityCamp[] again = new ActivityCamp[1];
        CampInfoFragment page = open(again, "1");
        androidx.recyclerview.widget.RecyclerView list = ((FragmentCampInfoBinding) page.binding).recyclerView;
        int at = page.adapter.getHeaderLayoutCount() + rowOf(page, 30);
        list.scrollToPosition(at);
        android.widget.TextView[] progress = {null};
        Backend.idleUntil(() -> list.findViewHolderForAdapterPosition(at) != null
                && !"已学: 0% ".equals((progress[0] = list.findViewHolderForAdapterPosition(at).itemView
                .findViewById(com.renvenia.zhongxinvideo.R.id.tvProgress)).getText().toString()));
        assertEquals("已学: 38% ", progress[0].getText().toString());
        assertTrue(progress[0].isShown());
    }

    /** K2: a joined camp's preview row shows its article, its lesson row plays the video with its 课件 filling the page, its exercise row opens its exam in the camp's pager (key_type 8). */
    @Test
    public void taskRowsOpenTheirArticleVideoAndExam() throws Exception {
        Backend.post(server, "TrainingCamp/FreeJoin", "{\"param\":{\"termId\":\"1\"}}", user.getString("accessToken"));
        ActivityCamp[] host = new ActivityCamp[1];
        CampInfoFragment page = open(host, "1");
        assertTrue(page.camp.isBuyed());
        tapRow(page, 40);
        CampVideoTextFragment article = shown(host[0], CampVideoTextFragment.class);
        Backend.idleUntil(() -> shadowOf(article.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(article.binding.webView).getLastLoadDataWithBaseURL().data.contains("会计的基本职能是核算与监督"));
        // the article takes the page (Robolectric's WebView keeps no frame: its measure is what is laid out)
        assertTrue(article.binding.webView.isShown() && article.binding.webView.getMeasuredHeight() > article.getView().getHeight() / 2);
        host[0].refreshCamp();

        tapRow(page, 30);
        CampPlayerFragment lesson = shown(host[0], CampPlayerFragment.class);
        Backend.idleUntil(() -> lesson.campVideoInfo != null);
        assertEquals("会计概述（上）", lesson.campVideoInfo.getName());
        // the player 16:9 on top, the lesson's tabs under it, the task's buttons at the bottom
        app.binding.FragmentCampPlayerBinding player = (app.binding.FragmentCampPlayerBinding) lesson.binding;
        assertEquals(player.videoPlayer.getWidth() * 9 / 16, player.videoPlayer.getHeight(), 2);
        assertTrue(player.tabLayout.isShown() && player.tabLayout.getHeight() > 0);
        // its one tab, 课件: the handout's page fills the tab
        Fragment[] handout = {null};
        Backend.idleUntil(() -> (handout[0] = lesson.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.fragment.ClassNotesFragment).findFirst().orElse(null)) != null);
        android.webkit.WebView notes = ((app.fragment.ClassNotesFragment) handout[0]).mBinding.webView;
        assertTrue(notes.isShown() && notes.getMeasuredHeight() > ((View) notes.getParent()).getHeight() / 2);
        app.binding.FragmentCampStudyBinding task = (app.binding.FragmentCampStudyBinding) shown(host[0], app.fragment.CampTaskListFragment.class).binding;
        assertTrue(task.btnNext.isShown() && task.btnNext.getHeight() > 0);
        host[0].refreshCamp();

        ExamPagerFragment exam = daysExercise(host, page);
        assertEquals(8, exam.getArguments().getInt("key_type"));
        assertEquals("P1001-11", exam.examPager.getExaminationId());
        assertFalse(exam.examPager.getItems().isEmpty());
        assertEquals(host[0].getCampTaskContent().getProId(), "P1001-11");
    }

    /**
     * A lesson of a camp whose term is not of type 1 has four tabs (预习, 课程, 题库, 补短板): on the
     * first only 下一题 shows, on the last only 上一题.
     */
    @Test
    public void aFourTabLessonsButtonsFollowThePageShown() throws Exception {
        Backend.post(server, "TrainingCamp/FreeJoin", "{\"param\":{\"termId\":\"1\"}}", user.getString("accessToken"));
        ActivityCamp[] host = new ActivityCamp[1];
        CampInfoFragment page = open(host, "1");
        host[0].getCamp().setTermType(2);
        tapRow(page, 30);
        app.fragment.CampTaskListFragment lesson = shown(host[0], app.fragment.CampTaskListFragment.class);
        app.binding.FragmentCampStudyBinding task = (app.binding.FragmentCampStudyBinding) lesson.binding;
        Backend.idleUntil(() -> task.tabLayout.getTabCount() == 4);
        assertEquals(View.VISIBLE, task.btnNext.getVisibility());
        assertEquals(View.GONE, task.btnPrevious.getVisibility());
        // nor the layout's second 上一题, which only the other lesson screen wires
        assertFalse(task.btnPrev.isShown());
        task.viewPager.setCurrentItem(3, false);
        Backend.idleUntil(() -> task.viewPager.getCurrentItem() == 3);
        assertEquals(View.GONE, task.btnNext.getVisibility());
        assertEquals(View.VISIBLE, task.btnPrevious.getVisibility());
    }

    /**
     * K2, K3: a joined free camp's second-day exercise opens its questions, though its paper is of a
     * bank the user has not bought; its multiple choice answered right (实收资本, 盈余公积, 未分配利润)
     * and handed in reads 答对 1.
     */
    @Test
    public void aRightAnswerToTheSecondDaysExerciseCountsRight() throws Exception {
        ActivityCamp[] host = new ActivityCamp[1];
        ExamPagerFragment exam = secondDaysExercise(host);
        Backend.idleUntil(() -> exam.examPager != null);
        assertEquals("P1001-12", exam.examPager.getExaminationId());
        ((app.binding.FragmentCampExamQuestionBinding) choose(exam, 0, 2, 3).binding).btnSubmit.performClick();
        app.fragment.CampExamReportFragment report = handIn(host[0], exam, null);
        app.binding.FragmentCampExamReportBinding binding = (app.binding.FragmentCampExamReportBinding) report.binding;
        Backend.idleUntil(() -> "3".contentEquals(binding.tvTotalCount.getText()));
        assertEquals("1", binding.tvRightCount.getText().toString());
    }

    /** K2: a task exam's 答题卡 pops up its questions under their type; a chip opens its question, the top bar closes the card. */
    @Test
    public void aTaskExamsAnswerCardOpensItsQuestions() throws Exception {
        Backend.post(server, "TrainingCamp/FreeJoin", "{\"param\":{\"termId\":\"1\"}}", user.getString("accessToken"));
        ActivityCamp[] host = new ActivityCamp[1];
        ExamPagerFragment exam = daysExercise(host, open(host, "1"));
        exam.binding.btnAnswerCard.performClick();
        androidx.recyclerview.widget.RecyclerView grid = exam.answerCardWindow.getContentView().findViewById(com.th.kjjl.R.id.x);
        Backend.rowsShown(grid, 3);
        assertEquals("单选题", ((android.widget.TextView) grid.getLayoutManager().findViewByPosition(0).findViewById(com.th.kjjl.R.id.tvText)).getText().toString());
        assertEquals("1", ((android.widget.TextView) grid.getLayoutManager().findViewByPosition(1).findViewById(com.th.kjjl.R.id.tvText)).getText().toString());
        View chip = grid.getLayoutManager().findViewByPosition(2);
        assertEquals("2", ((android.widget.TextView) chip.findViewById(com.th.kjjl.R.id.tvText)).getText().toString());
        chip.performClick();
        Backend.idleUntil(() -> !exam.answerCardWindow.isShowing());
        assertEquals(1, exam.binding.vpPager.getCurrentItem());

        exam.binding.btnAnswerCard.performClick();
        View close = exam.answerCardWindow.getContentView().findViewById(com.th.kjjl.R.id.w);
        Backend.idleUntil(() -> close.isShown() && close.getHeight() > 0);
        close.performClick();
        assertFalse(exam.answerCardWindow.isShowing());
    }

    /**
     * K1: Mine's 特训营 lists the camps, each a row: cover, name, start and count beside it, the status at the end;
     * K2: 小林's ended 第0期, its tasks all done, opens 结课报告 from 学习总结, its 学习时长 the 31 minutes spent.
     */
    @Test
    public void myCampsAreListedAsRows() throws Exception {
        Backend.signIn(app, server, "13800000001", "study123");
        ActivityCamp host = Robolectric.buildActivity(ActivityCamp.class, new Intent(app, ActivityCamp.class)
                .putExtra("key_type", app.fragment.CampListFragment2.class.getCanonicalName())).setup().get();
        app.fragment.CampListFragment2 list = shown(host, app.fragment.CampListFragment2.class);
        androidx.recyclerview.widget.RecyclerView[] rows = {null};
        Backend.idleUntil(() -> list.adapter != null && list.adapter.getData().size() == 3
                && (rows[0] = listOf(list.getView(), list.adapter)) != null && rows[0].getChildCount() >= 2 && rows[0].getChildAt(0).getHeight() > 0);
        View row = rows[0].getChildAt(0);
        // the first two rows on screen
        assertTrue(rows[0].getChildAt(1).getBottom() <= rows[0].getHeight());
        View cover = row.findViewById(com.renvenia.zhongxinvideo.R.id.ivIcon);
        android.widget.TextView status = row.findViewById(com.renvenia.zhongxinvideo.R.id.btnJoin);
        android.widget.TextView count = row.findViewById(com.renvenia.zhongxinvideo.R.id.tvCount);
        assertTrue(status.isShown() && status.getLeft() > cover.getRight() && status.getText().length() > 0);
        assertTrue(count.isShown() && count.getHeight() > 0 && count.getText().toString().endsWith("人已报名"));

        rows[0].scrollToPosition(2);
        android.widget.TextView[] ended = {null};
        Backend.idleUntil(() -> rows[0].findViewHolderForAdapterPosition(2) != null
                && (ended[0] = rows[0].findViewHolderForAdapterPosition(2).itemView.findViewById(com.renvenia.zhongxinvideo.R.id.btnJoin)).isShown());
        assertEquals("已结束", ended[0].getText().toString());
        ended[0].performClick();
        CampInfoFragment page = shown(host, CampInfoFragment.class);
        Backend.idleUntil(() -> page.camp != null && page.adapter != null);
        page.headerBinding.btnSummary.performClick();
        app.binding.FragmentCampEndReportBinding report = (app.binding.FragmentCampEndReportBinding) shown(host, app.fragment.CampEndReportFragment.class).binding;
        Backend.idleUntil(() -> report.tvStudyTime.getText().length() > 0);
        assertEquals("31", report.tvStudyTime.getText().toString());
    }

    /** K1: a category's camps (the course page's 训练营) have 分类 in the bar; it lists the categories, each a row as high as its name. */
    @Test
    public void campsOfACategoryLeadBackToTheCategories() throws Exception {
        ActivityCamp host = Robolectric.buildActivity(ActivityCamp.class, new Intent(app, ActivityCamp.class)
                .putExtra("key_type", app.fragment.CampListFragment.class.getCanonicalName()).putExtra("key_data", "1")).setup().get();
        shown(host, app.fragment.CampListFragment.class);
        java.util.ArrayList<View> entry = new java.util.ArrayList<>();
        Backend.idleUntil(() -> {
            host.getWindow().getDecorView().findViewsWithText(entry, "分类", View.FIND_VIEWS_WITH_TEXT);
            return !entry.isEmpty() && entry.get(0).isShown();
        });
        entry.get(0).performClick();
        app.fragment.CampCategoryFragment categories = shown(host, app.fragment.CampCategoryFragment.class);
        androidx.recyclerview.widget.RecyclerView[] rows = {null};
        Backend.idleUntil(() -> categories.categoryAdapter.getData().size() == 1
                && (rows[0] = listOf(categories.getView(), categories.categoryAdapter)) != null && rows[0].getChildCount() == 1);
        assertTrue(rows[0].getChildAt(0).getHeight() > 0 && rows[0].getChildAt(0).getHeight() < rows[0].getHeight() / 4);
    }

    /** K1: a category's camps (the course page's 训练营) show the 特训营开营 banner above them; a tap on it opens its camp. */
    @Test
    public void theCampsBannerOpensItsCamp() throws Exception {
        ActivityCamp host = Robolectric.buildActivity(ActivityCamp.class, new Intent(app, ActivityCamp.class)
                .putExtra("key_type", app.fragment.CampListFragment.class.getCanonicalName()).putExtra("key_data", "1")).setup().get();
        app.fragment.CampListFragment list = shown(host, app.fragment.CampListFragment.class);
        androidx.recyclerview.widget.RecyclerView[] rows = {null};
        Backend.idleUntil(() -> list.adapter.getData().size() > 0 && Backend.answered()
                && (rows[0] = listOf(list.getView(), list.adapter)) != null && rows[0].getChildCount() > 1);
        // the header above the camps: the banner
        View banner = rows[0].getChildAt(0);
        int[] at = new int[2];
        banner.getLocationInWindow(at);
        float x = at[0] + banner.getWidth() / 2f;
        float y = at[1] + banner.getHeight() / 2f;
        View decor = host.getWindow().getDecorView();
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertTrue(opened != null);
        assertEquals(CampInfoFragment.class.getCanonicalName(), opened.getStringExtra("key_type"));
        assertEquals("1", opened.getStringExtra("key_data"));
    }

    /** K3: the exercise task handed in shows its report: each figure under its label, its answer card's chips squares with their numbers, 解析 and 重试 side by side at the bottom. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aHandedInTaskExamShowsItsLabelledReport() throws Exception {
        Backend.post(server, "TrainingCamp/FreeJoin", "{\"param\":{\"termId\":\"1\"}}", user.getString("accessToken"));
        ActivityCamp[] host = new ActivityCamp[1];
        CampInfoFragment page = open(host, "1");
        ExamPagerFragment exam = daysExercise(host, page);
        app.fragment.CampExamReportFragment report = handIn(host[0], exam, null);
        app.binding.FragmentCampExamReportBinding binding = (app.binding.FragmentCampExamReportBinding) report.binding;
        Backend.idleUntil(() -> "2".contentEquals(binding.tvTotalCount.getText()) && binding.tvTotalCount.isShown());
        android.view.ViewGroup total = (android.view.ViewGroup) binding.tvTotalCount.getParent();
        assertEquals("总题数", ((android.widget.TextView) total.getChildAt(1)).getText().toString());
        assertTrue(total.getChildAt(1).isShown() && total.getChildAt(1).getHeight() > 0);
        // the answer card: a heading naming the questions' type, then question 1's chip
        Backend.rowsShown(binding.recyclerView, 2);
        assertEquals("单选题", ((android.widget.TextView) binding.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(com.th.kjjl.R.id.tvText)).getText().toString());
        android.widget.TextView chip = binding.recyclerView.getLayoutManager().findViewByPosition(1).findViewById(com.th.kjjl.R.id.tvText);
        assertEquals("1", chip.getText().toString());
        assertTrue(chip.isShown() && chip.getWidth() == chip.getHeight() && chip.getWidth() > 2 * chip.getPaint().measureText("1"));
        assertTrue(binding.btnAnalysis.isShown() && binding.btnRetry.isShown());
        assertEquals(binding.btnAnalysis.getTop(), binding.btnRetry.getTop());
        assertTrue(binding.btnRetry.getLeft() > binding.btnAnalysis.getRight() - 1);
    }

    private static androidx.recyclerview.widget.RecyclerView listOf(View view, Object adapter) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() == adapter) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView found = listOf(((android.view.ViewGroup) view).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Joins the free camp and taps its last row, the second day's exercise. */
    private ExamPagerFragment secondDaysExercise(ActivityCamp[] host) throws Exception {
        Backend.post(server, "TrainingCamp/FreeJoin", "{\"param\":{\"termId\":\"1\"}}", user.getString("accessToken"));
        CampInfoFragment page = open(host, "1");
        page.adapter.getOnItemClickListener().onItemClick(page.adapter, null, page.adapter.getData().size() - 1);
        return shown(host[0], ExamPagerFragment.class);
    }

    /** Taps the page's first exercise row, the day's exercise, and waits for its paper. */
    private static ExamPagerFragment daysExercise(ActivityCamp[] host, CampInfoFragment page) {
        tapRow(page, 50);
        ExamPagerFragment exam = shown(host[0], ExamPagerFragment.class);
        Backend.idleUntil(() -> exam.examPager != null);
        return exam;
    }

    private static void tapRow(CampInfoFragment page, int type) {
        page.adapter.getOnItemClickListener().onItemClick(page.adapter, null, rowOf(page, type));
    }

    /** The index of the page's first row of that type. */
    private static int rowOf(CampInfoFragment page, int type) {
        for (int i = 0; i < page.adapter.getData().size(); i++) {
            if (((MultiItemEntity) page.adapter.getItem(i)).getItemType() == type) {
                return i;
            }
        }
        throw new AssertionError("no row of type " + type);
    }

    /** The fragment of that type that the camp shows (waiting for it to be created). */
    private static <F extends Fragment> F shown(ActivityCamp camp, Class<F> type) {
        Object[] found = {null};
        Backend.idleUntil(() -> {
            for (Fragment f : camp.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded()) {
                    found[0] = f;
                }
                for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : new java.util.ArrayList<Fragment>()) {
                    if (type.isInstance(child)) {
                        found[0] = child;
                    }
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * E2 beside K2: the day's exercise (a task on 第一节 会计概念与职能's paper) answered and handed in
     * leaves 章节练习's figures at 0 done and no 上次做到, as the section's practice opens its own session.
     */
    @Test
    public void theDaysExerciseLeavesChapterPracticeUndone() throws Exception {
        ActivityCamp[] host = new ActivityCamp[1];
        CampInfoFragment camp = open(host, "1");
        ((FragmentCampInfoBinding) camp.binding).btnSignUp.performClick();
        Backend.idleUntil(() -> camp.camp.isBuyed());
        ExamPagerFragment exam = daysExercise(host, camp);
        choose(exam, 1);
        handIn(host[0], exam, null);
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("PARAM_CONTENT", 1001);
        com.th.kjjl.ui.qb.v2.QBNewChapterActivity chapters = Robolectric.buildActivity(com.th.kjjl.ui.qb.v2.QBNewChapterActivity.class,
                new Intent(app, com.th.kjjl.ui.qb.v2.QBNewChapterActivity.class).putExtras(extras)).setup().get();
        View page = chapters.getSupportFragmentManager().getFragments().get(0).getView();
        android.widget.TextView done = page.findViewById(com.th.kjjl.R.id.tvDo);
        Backend.idleUntil(() -> done.getText().length() > 0);
        assertEquals("0", done.getText().toString());
        assertEquals(View.GONE, page.findViewById(com.th.kjjl.R.id.llLast).getVisibility());
    }
}
