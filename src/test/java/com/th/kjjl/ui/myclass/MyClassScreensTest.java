package com.th.kjjl.ui.myclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zx.zxjy.testsupport.Backend.top;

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

    /**
     * K4, E12: the schedule's paper row opens the task exam; its question pager takes the screen
     * under the header, both questions are answered and handed in, the report shows, and from a
     * question's analysis a note is written that 题库笔记 then lists.
     */
    @Test
    public void aTaskExamIsAnsweredAndANoteWrittenFromItsQuestion() throws Exception {
        signIn(BUYER);
        com.th.kjjl.ui.train.TrainExamActivity exam = handedInTaskExam();
        View write = analysed(exam, R.id.ll_write_note);
        assertTrue(write.getHeight() > 0);
        write.performClick();
        com.quaberio.kjjl.ui.qb.QBNoteWriteActivity note = open(com.quaberio.kjjl.ui.qb.QBNoteWriteActivity.class,
                org.robolectric.Shadows.shadowOf(exam).getNextStartedActivity().getExtras());
        note.vb.etAccount.setText("资产是企业拥有或控制的资源");
        note.vb.mTitleBarView.getTv_right().performClick();
        idleUntil(note::isFinishing);
        analysed(exam, R.id.tv_qb_bank_note).performClick();
        com.quaberio.kjjl.ui.qb.QBNotesActivity notes = open(com.quaberio.kjjl.ui.qb.QBNotesActivity.class,
                org.robolectric.Shadows.shadowOf(exam).getNextStartedActivity().getExtras());
        idleUntil(() -> notes.adapter != null && notes.adapter.getItemCount() == 1);
        assertEquals("资产是企业拥有或控制的资源", notes.listBean.get(0).getContent());
    }

    /** K4: the handed-in task's analysis marks question 1's chosen A wrong (red) and its answer B right (green). */
    @Test
    public void theAnalysisMarksTheChosenWrongAndTheRightOption() throws Exception {
        signIn(BUYER);
        android.view.ViewGroup options = (android.view.ViewGroup) analysed(handedInTaskExam(), R.id.ll_options);
        int[] marks = new int[2];
        for (int i = 0; i < 2; i++) {
            marks[i] = org.robolectric.Shadows.shadowOf(options.getChildAt(i).findViewById(R.id.tv_option).getBackground()).getCreatedFromResId();
        }
        assertEquals(R.mipmap.bg_exam_option_single_error, marks[0]);
        assertEquals(R.mipmap.bg_exam_option_single_right, marks[1]);
    }

    /** E13: pulled up past the one page of a task question's 查看大家答案, the list says 没有更多数据了 on the next pull and asks no more. */
    @Test
    public void aQuestionsAnswersEndAfterTheirLastPage() throws Exception {
        signIn(BUYER);
        com.th.kjjl.ui.train.TrainExamActivity exam = handedInTaskExam();
        analysed(exam, R.id.tv_qb_bank_answer).performClick();
        com.th.kjjl.ui.qb.QBExamQAActivity answers = next(exam);
        idleUntil(() -> answers.vb.recyclerView.getChildCount() > 0);
        // the first pull-up finds no second page; the next one says so without asking again
        pullUp(answers, answers.vb.recyclerView);
        idleUntil(() -> answers.vb.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        java.util.concurrent.atomic.AtomicInteger asked = backend.Issued.asked(server, "Examination/QueryAsk");
        org.robolectric.shadows.ShadowToast.reset();
        pullUp(answers, answers.vb.recyclerView);
        idleUntil(() -> answers.vb.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        assertEquals("没有更多数据了", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, asked.get());
    }

    /** K4: the class's 题库 tab lists the bank's paper types by the names its rows open; 章节练习 opens the chapters. */
    @Test
    public void theClassBanksPaperTypesOpenTheirScreens() throws Exception {
        signIn(BUYER);
        MyClassDetailActivity home = classHome();
        home.vb.viewPager.setCurrentItem(1);
        RecyclerView[] types = {null};
        idleUntil(() -> (types[0] = list(home, com.th.kjjl.ui.myclass.fragment.QBPageFragment.class, R.id.mRecyclerView)) != null
                && types[0].getAdapter().getItemCount() > 0);
        View first = row(types[0], 0);
        assertEquals("章节练习", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        first.performClick();
        assertEquals(com.th.kjjl.ui.qb.QBChapterActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** K4: today's lesson task, 会计概述（上）, a free lesson of a course the user has not bought, opens its player as the course's page does. */
    @Test
    public void aFreeLessonTaskOpensItsPlayer() throws Exception {
        signIn(BUYER);
        Bundle lesson = tapTask(classHome(), 0, 0);
        assertEquals("1", ((com.th.kjjl.ui.train.model.TrainTaskBean) lesson.getSerializable("PARAM_CONTENT")).getProId());
    }

    /** K4: tomorrow's live task opens the live's own page, not a course's, its ended session offering the replay. */
    @Test
    public void aLiveTaskOpensItsLive() throws Exception {
        signIn(BUYER);
        ClassCourseDetailActivity live = open(ClassCourseDetailActivity.class, tapTask(classHome(), 1, 0));
        idleUntil(() -> live.vb.tvCourseName.getText().length() > 0);
        assertEquals("初级会计·考前直播冲刺班", live.vb.tvCourseName.getText().toString());
        // its sessions: each name with its time and state under it
        idleUntil(() -> live.vb.mRecyclerView.getChildCount() > 0);
        View session = live.vb.mRecyclerView.getChildAt(0);
        int[] name = new int[2];
        int[] time = new int[2];
        session.findViewById(R.id.tv_title).getLocationInWindow(name);
        session.findViewById(R.id.tv_study).getLocationInWindow(time);
        assertTrue(session.findViewById(R.id.tv_title).isShown() && name[1] + session.findViewById(R.id.tv_title).getHeight() <= time[1]);
        // the first session has ended and has its replay: 回放, not 回放未上传
        assertTrue(session.findViewById(R.id.tv_replay).isShown() && !session.findViewById(R.id.tv_un_upload).isShown());
    }

    /** K4: 第一讲's replay of the live task (the live redeemed) watched through, as the live player records it: the live's page reads a third learnt. */
    @Test
    public void theLivesPageReadsTheShareOfItsSessionsLearnt() throws Exception {
        signIn(BUYER);
        post("Exchange/Redeem", "{\"code\":\"KJ2025-DDDD-0001\"}");
        post("Live/CheckFlag", "{\"courseId\":\"1\",\"videoID\":\"1\",\"videoType\":1,\"studyTime\":7200,\"totalTime\":7200,\"status\":1}");
        ClassCourseDetailActivity live = open(ClassCourseDetailActivity.class, tapTask(classHome(), 1, 0));
        idleUntil(() -> live.vb.tvCourseName.getText().length() > 0);
        assertEquals("33.33%", live.vb.tvStudyDuration.getText().toString());
        assertEquals(33, live.vb.progressBar.getProgress());
    }

    /**
     * K4: the live task's on-air session 第二讲 opens with its 互动 chat (发送 shown) and 讲义 tabs;
     * the player spans the width at 16:9 over the tabs, the pager under them.
     */
    @Test
    public void theOnAirSessionOpensWithItsChat() throws Exception {
        signIn(BUYER);
        ClassCourseDetailActivity live = open(ClassCourseDetailActivity.class, tapTask(classHome(), 1, 0));
        idleUntil(() -> live.vb.mRecyclerView.getChildCount() > 1);
        live.vb.mRecyclerView.getChildAt(1).performClick();
        ClassCoursePlayActivity play = next(live);
        com.th.kjjl.ui.train.fragment.TrainPlayFragment lesson = play.getTrainPlayFragment();
        idleUntil(() -> lesson.vb.viewPager.findViewById(R.id.tvSend) != null);
        TextView send = lesson.vb.viewPager.findViewById(R.id.tvSend);
        assertTrue(send.isShown() && send.getHeight() > 0);
        assertEquals("发送", send.getText().toString());
        assertEquals(java.util.Arrays.asList("互动", "讲义"), ((com.quaberio.kjjl.ui.shop.adapter.VideoNavigatorAdapter)
                ((net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator) lesson.vb.magicIndicator.getNavigator()).getAdapter()).listTitle);
        View player = lesson.vb.mVideoView;
        assertEquals(play.getWindow().getDecorView().getWidth(), player.getWidth());
        assertEquals(player.getWidth() * 9 / 16, player.getHeight(), 1);
        assertTrue(top(lesson.vb.magicIndicator) >= top(player) + player.getHeight()
                && top(lesson.vb.viewPager) >= top(lesson.vb.magicIndicator) + lesson.vb.magicIndicator.getHeight());
    }

    /** K4: 第一讲's replay (the live redeemed) shows no card overlay (cover, close icons) over the player to take its taps. */
    @Test
    public void theReplayShowsNoCardOverlay() throws Exception {
        signIn(BUYER);
        post("Exchange/Redeem", "{\"code\":\"KJ2025-DDDD-0001\"}");
        ClassCourseDetailActivity live = open(ClassCourseDetailActivity.class, tapTask(classHome(), 1, 0));
        idleUntil(() -> live.vb.mRecyclerView.getChildCount() > 0);
        live.vb.mRecyclerView.getChildAt(0).performClick();
        com.th.kjjl.ui.train.fragment.TrainPlayFragment lesson = ((ClassCoursePlayActivity) next(live)).getTrainPlayFragment();
        idleUntil(() -> lesson.vb.ivPlay.isShown());
        for (int id : new int[]{R.id.iv_course_cover, R.id.iv_close_course_gray, R.id.iv_close_course_white,
                R.id.iv_close_next_live_gray, R.id.iv_close_next_live_white, R.id.ivClosePoster}) {
            assertTrue(!lesson.vb.chatDialogView.findViewById(id).isShown());
        }
    }

    /**
     * K4: a class course's detail tells how far it is published and lists each chapter's title over its lessons, each lesson a short row with its name beside the play icon;
     * with 会计概述（上） watched through (as the course player records it) its chapter reads half learnt.
     */
    @Test
    public void aClassCoursesLessonsAreListedUnderTheirChapter() throws Exception {
        signIn(BUYER);
        post("Course/AddVideoRecord", "{\"videoId\":1,\"studyTime\":1560,\"totalTime\":1560,\"status\":1}");
        MyClassDetailActivity home = classHome();
        RecyclerView[] stages = {null};
        idleUntil(() -> (stages[0] = list(home, com.th.kjjl.ui.myclass.fragment.CoursePageFragment.class, R.id.recyclerView)) != null
                && stages[0].getAdapter().getItemCount() > 0);
        row(row(stages[0], 0).findViewById(R.id.mRecyclerView), 0).performClick();
        ClassCourseDetailActivity course = open(ClassCourseDetailActivity.class,
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getExtras());
        RecyclerView[] lessons = {null};
        idleUntil(() -> course.vb.tvInfo.getText().length() > 0);
        // published up to its third chapter's second lesson
        assertEquals("王敏 更新至第3章2节 更新中", course.vb.tvInfo.getText().toString());
        idleUntil(() -> course.vb.mRecyclerView.getChildCount() > 0
                && (lessons[0] = course.vb.mRecyclerView.getChildAt(0).findViewById(R.id.mRecyclerView)).isShown() && lessons[0].getChildCount() > 0);
        int[] chapter = new int[2];
        int[] list = new int[2];
        course.vb.mRecyclerView.getChildAt(0).findViewById(R.id.tv_title).getLocationInWindow(chapter);
        assertEquals("已学50%", ((TextView) course.vb.mRecyclerView.getChildAt(0).findViewById(R.id.tv_study_duration)).getText().toString());
        lessons[0].getLocationInWindow(list);
        assertTrue(chapter[1] < list[1]);
        View lesson = lessons[0].getChildAt(0);
        TextView name = lesson.findViewById(R.id.tv_title);
        assertTrue(name.isShown() && name.getHeight() > 0 && name.getText().length() > 0);
        assertTrue(name.getLeft() > lesson.findViewById(R.id.iv_play).getRight() - 1 && lesson.getHeight() < 300);
    }

    /** K4: on the 课程 tab, the subject 经济法基础 tapped lists its own course under 基础阶段, and 初级会计实务 its own, each with the share learnt. */
    @Test
    public void eachSubjectsPageListsItsOwnCourses() throws Exception {
        signIn(BUYER);
        MyClassDetailActivity home = classHome();
        com.th.kjjl.ui.myclass.fragment.ClassHomeFragment[] tab = {null};
        idleUntil(() -> (tab[0] = (com.th.kjjl.ui.myclass.fragment.ClassHomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("PARAM_TYPE") == 1).findFirst().orElse(null)) != null
                && tab[0].vb.viewPager.getAdapter() != null);
        java.util.ArrayList<View> subject = new java.util.ArrayList<>();
        tab[0].vb.magicIndicator.findViewsWithText(subject, "经济法基础", View.FIND_VIEWS_WITH_TEXT);
        subject.get(0).performClick();
        for (int i : new int[] {1, 0}) {
            RecyclerView[] stages = {null};
            Fragment page = ((com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter) tab[0].vb.viewPager.getAdapter()).getItem(i);
            idleUntil(() -> page.getView() != null && (stages[0] = page.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
            RecyclerView courses = row(stages[0], 0).findViewById(R.id.mRecyclerView);
            row(courses, 0);
            assertEquals(1, courses.getAdapter().getItemCount());
            assertEquals(i == 0 ? "初级会计实务·基础精讲" : "经济法基础·基础精讲", ((TextView) row(courses, 0).findViewById(R.id.tv_title)).getText().toString());
            // the share of its lessons learnt: one of 经济法基础's four watched through
            assertEquals(i == 0 ? "0.0%" : "25.0%", ((TextView) row(courses, 0).findViewById(R.id.tv_study_time)).getText().toString());
        }
        assertEquals(1, tab[0].vb.viewPager.getCurrentItem());
    }

    /** Taps the task row of that day on the class's 任务 tab: the extras of the screen it opens. */
    private Bundle tapTask(MyClassDetailActivity home, int day, int task) {
        home.vb.viewPager.setCurrentItem(3);
        RecyclerView[] days = {null};
        idleUntil(() -> (days[0] = scheduleList(home)) != null && days[0].getAdapter().getItemCount() == 2);
        row(row(days[0], day).findViewById(R.id.mRecyclerView), task).performClick();
        return org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getExtras();
    }

    private MyClassDetailActivity classHome() throws Exception {
        Bundle extras = new Bundle();
        extras.putSerializable("PARAM_CONTENT", classes().get(0));
        return open(MyClassDetailActivity.class, extras);
    }

    private java.util.List<com.th.kjjl.ui.myclass.model.MyClassBean> classes() throws Exception {
        MyClassActivity classes = open(MyClassActivity.class, null);
        idleUntil(() -> !classes.list.isEmpty());
        return classes.list;
    }

    /** The schedule's paper row opens the task exam; both questions answered (each its first option) and handed in, its analysis shown. */
    private com.th.kjjl.ui.train.TrainExamActivity handedInTaskExam() throws Exception {
        com.th.kjjl.ui.train.TrainExamActivity exam = open(com.th.kjjl.ui.train.TrainExamActivity.class, tapTask(classHome(), 0, 1));
        androidx.viewpager.widget.ViewPager pager = exam.findViewById(R.id.ll_exam).findViewById(R.id.viewPager);
        idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        // the question pager fills the screen between the header and the bottom bar
        assertTrue(pager.getHeight() > exam.getWindow().getDecorView().getHeight() / 2);
        assertTrue(exam.findViewById(R.id.tv_submit).isShown() && exam.findViewById(R.id.tv_submit).getHeight() > 0);
        for (int q = 0; q < 2; q++) {
            int page = q;
            idleUntil(() -> pager.getCurrentItem() == page);
            android.view.ViewGroup options = question(exam, pager).findViewById(R.id.ll_options);
            assertTrue(options.getChildAt(0).isShown() && options.getChildAt(0).getHeight() > 0);
            ((android.view.ViewGroup) options.getChildAt(0)).getChildAt(0).performClick();
        }
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.quaberio.kjjl.R.id.btn_pos) != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.quaberio.kjjl.R.id.btn_pos).performClick();
        TextView right = exam.findViewById(R.id.tv_right_percent);
        idleUntil(() -> right.isShown() && right.getText().length() > 0);
        // the first options are A: question 1 (B) wrong, question 2 (A) right
        assertEquals("50", right.getText().toString());

        exam.findViewById(R.id.tv_show_analysis).performClick();
        return exam;
    }

    /** That view of the question page the handed-in exam shows, once it is shown. */
    private static View analysed(com.th.kjjl.ui.train.TrainExamActivity exam, int id) {
        androidx.viewpager.widget.ViewPager pager = exam.findViewById(R.id.ll_exam).findViewById(R.id.viewPager);
        idleUntil(() -> question(exam, pager) != null && question(exam, pager).findViewById(id).isShown());
        return question(exam, pager).findViewById(id);
    }

    /** The question page the exam shows. */
    private static View question(com.th.kjjl.ui.train.TrainExamActivity exam, androidx.viewpager.widget.ViewPager pager) {
        return ((com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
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
        return list(home, TaskPageFragment.class, R.id.recyclerView);
    }

    /** The list of the tab's page of that type, once the page is there. */
    private static RecyclerView list(MyClassDetailActivity home, Class<? extends Fragment> type, int id) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.isAdded() ? tab.getChildFragmentManager().getFragments() : new java.util.ArrayList<Fragment>()) {
                if (type.isInstance(page) && page.getView() != null) {
                    return page.getView().findViewById(id);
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
