/*
 * Drives the Q&A screens under Robolectric against the back-end replacement inherited from
 * ModuleScreenTest. Most tests sign in, store the subject id in SpUtils where a screen reads it,
 * and open a screen with the extras its callers pass. They then wait with idleUntil, often
 * advancing frames with idleFrames, until server results reach the views. A screen started by
 * another is built from the intent the first recorded, so navigation is checked by that intent
 * before the test goes on. Nested pages are found through page() over child fragment managers, and
 * outcomes are confirmed on screen and by asking the server with post.
 */
package com.quaberio.kjjl.ui.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.quaberio.kjjl.ui.qa.fragment.circle.CirclePageFollowFragment;
import com.quaberio.kjjl.ui.qa.fragment.circle.CirclePageFragment;
import com.quaberio.kjjl.ui.qa.fragment.circle.CirclePagePostFragment;
import com.quaberio.kjjl.ui.qa.fragment.question.MyQAFragment;
import com.quaberio.kjjl.ui.qa.fragment.question.QuestionPageFragment;
import com.quaberio.kjjl.ui.qa.fragment.question.QuestionPageHomeFragment;
import com.quaberio.kjjl.ui.qa.fragment.teacher.TeacherListFragment;
import com.quaberio.kjjl.ui.qa.model.CircleBean;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.api.net.JsonUtils;

import downloadui.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The Q&A jobs besides reading a question: asking a teacher (Q2), listing, finding, asking and
 * following a teacher (Q3), the user's own questions (Q4) and joining a study circle (Q5), each
 * screen opened with the extras its callers give it, against the back-end replacement.
 */
public class QAScreensTest extends ModuleScreenTest {

    /**
     * Advances the main looper's clock by 100 ms and runs what falls due by then, so layout passes
     * and short posted delays happen before a check.
     */
    private static void idleFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Depth-first, v included: returns the first RecyclerView found, or null when the tree has
     * none.
     */
    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void aQuestionAskedOfATeacherOpensItsChat() throws Exception {
        signIn(BUYER);
        SpUtils.put(context(), "sp_key_subject_id", "11");
        Bundle extras = new Bundle();
        extras.putInt("PARAM_CONTENT", 1);
        extras.putString("PARAM_TITLE", "王敏");
        AskQuestionActivity screen = open(AskQuestionActivity.class, extras);
        // the subject's two question classes become the tags
        idleUntil(() -> screen.vb.tagsView.hasData());
        assertEquals(2, screen.vb.tagsView.listTags.size());
        // Lets the tag list lay out its rows; findViewHolderForAdapterPosition returns null for a
        // position that is not laid out.
        idleFrames();
        RecyclerView tags = findList(screen.vb.tagsView);
        // Picks the second of the subject's two question classes.
        tags.findViewHolderForAdapterPosition(1).itemView.findViewById(com.th.kjjl.R.id.tv_tag).performClick();

        screen.vb.etContent.setText("固定资产折旧从哪个月开始计提？");
        // The title bar's right action submits the question.
        screen.vb.mTitleBarView.getTv_right().performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatQuestionActivity.class.getName(), chat.getComponent().getClassName());
        // The new question's id comes back only through the chat intent, so the server is asked
        // for it by that id.
        int id = chat.getIntExtra("PARAM_CONTENT", 0);
        com.alibaba.fastjson.JSONObject kept = post("Question/GetInfo", "{\"questionId\":" + id + "}").getJSONObject("questionInfo");
        assertEquals("固定资产折旧从哪个月开始计提？", kept.getString("contents"));
        // 12 is the class of the tag picked above, and the teacher id is the PARAM_CONTENT given
        // to the screen.
        assertEquals(12, kept.getIntValue("quesClassId"));
        assertEquals(1, kept.getIntValue("teacherId"));
    }

    @Test
    public void aTeacherIsFollowedFromHisPage() throws Exception {
        signIn(BUYER);
        SpUtils.put(context(), "sp_key_subject_id", "11");
        // the subject's Q&A teachers are listed
        TeacherListActivity teachers = open(TeacherListActivity.class, null);
        // The list fragment is looked up on every poll because it is created only after the
        // screen's first frames.
        idleUntil(() -> teachers.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TeacherListFragment && ((TeacherListFragment) f).listBean.size() == 2));
        // 全部老师, the page shown, reads as the chosen tab
        assertEquals(0xFFFF624F, teachers.vb.mTextTagViewAll.getCurrentTextColor());

        // found by name; the row asks him a question or opens his page
        teachers.vb.llSearch.performClick();
        // The search screen is built from the intent the list recorded, not opened directly, so
        // the test also checks what the list passes.
        SearchTeacherActivity search = (SearchTeacherActivity) org.robolectric.Robolectric
                .buildActivity(SearchTeacherActivity.class, shadowOf(teachers).getNextStartedActivity()).setup().get();
        search.vb.etSearch.setText("李强");
        search.vb.llSearch.performClick();
        // A search by name leaves exactly one row.
        idleUntil(() -> search.vb.recyclerView.getChildCount() == 1);
        View row = search.vb.recyclerView.getChildAt(0);
        // Asking from the row starts AskQuestionActivity with the found teacher's id in
        // PARAM_CONTENT.
        row.findViewById(com.th.kjjl.R.id.tv_ask).performClick();
        Intent ask = shadowOf(search).getNextStartedActivity();
        assertEquals(AskQuestionActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(2, ask.getIntExtra("PARAM_CONTENT", 0));
        // A tap on the row itself, rather than its ask button, opens the teacher's page.
        row.performClick();
        TeacherDetailActivity screen = (TeacherDetailActivity) org.robolectric.Robolectric
                .buildActivity(TeacherDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        idleUntil(() -> screen.vb.tvTeacherName.getText().length() > 0);
        assertEquals("李强", screen.vb.tvTeacherName.getText().toString());
        assertEquals("关注", screen.vb.tvTeacherFollow.getText().toString());

        screen.vb.tvTeacherFollow.performClick();
        // The label changes only after the server answers; the server's followed list is then
        // checked, not only the label.
        idleUntil(() -> "已关注".contentEquals(screen.vb.tvTeacherFollow.getText()));
        JSONArray followed = post("Teacher/QueryMyCollectTeacher", "{\"pageNo\":1,\"pageSize\":10}").getJSONArray("value");
        assertEquals(1, followed.size());
        assertEquals("李强", followed.getJSONObject(0).getString("nickName"));
    }

    @Test
    public void aTeachersCoursesAreListedOnHisPage() throws Exception {
        signIn(BUYER);
        TeacherDetailActivity screen = wangMinsPage();
        ArrayList<View> title = new ArrayList<>();
        // The indicator's tab titles have no ids, so the tab is found by its text.
        screen.vb.magicIndicator.findViewsWithText(title, "Ta的课程", View.FIND_VIEWS_WITH_TEXT);
        title.get(0).performClick();
        com.quaberio.kjjl.ui.qa.fragment.teacher.TeacherCourseFragment tab = (com.quaberio.kjjl.ui.qa.fragment.teacher.TeacherCourseFragment)
                screen.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof com.quaberio.kjjl.ui.qa.fragment.teacher.TeacherCourseFragment).findFirst().get();
        // Ta的课程 lists his three seeded courses, each with its name and price, and its pull ends
        tab.vb.refreshLayout.autoRefresh();
        // Waiting for both three rows and a settled refresh state makes sure the rows come from a
        // finished load.
        idleUntil(() -> tab.vb.recyclerView.getChildCount() == 3
                && tab.vb.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            rows.add(tab.listBean.get(i).getName() + " " + tab.listBean.get(i).getPrice() + " "
                    + ((android.widget.TextView) tab.vb.recyclerView.getChildAt(i).findViewById(com.th.kjjl.R.id.tv_title)).getText());
        }
        // Each entry joins the bean's name and price with the row's shown title. The price prints
        // as a double, so a free course reads 0.0, and matching names show that rows and beans
        // line up.
        assertEquals(List.of("初级会计实务·基础精讲 298.0 初级会计实务·基础精讲", "初级会计实务·真题串讲 158.0 初级会计实务·真题串讲",
                "会计入门公开课 0.0 会计入门公开课"), rows);
    }

    @Test
    public void aTeachersAnswerCountIsTheQuestionsHeAnswered() throws Exception {
        signIn(BUYER);
        // a question asked of 王敏 that he has not answered yet
        post("Question/Add", "{\"quesClassId\":12,\"teacherId\":1,\"contents\":\"固定资产折旧从哪个月开始计提？\"}");
        TeacherDetailActivity screen = wangMinsPage();
        com.quaberio.kjjl.ui.qa.fragment.teacher.TeacherQuestionFragment tab = (com.quaberio.kjjl.ui.qa.fragment.teacher.TeacherQuestionFragment)
                screen.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof com.quaberio.kjjl.ui.qa.fragment.teacher.TeacherQuestionFragment).findFirst().get();
        // Waits for both the header count and the tab's rows, since the two are loaded separately.
        idleUntil(() -> screen.vb.tvAnswerCounts.getText().length() > 0 && tab.listBean.size() > 0);
        // 回答 above the tab Ta回答的问题 reads the rows that tab lists: the two he answered
        assertEquals("2", screen.vb.tvAnswerCounts.getText().toString());
        List<String> rows = new ArrayList<>();
        // Only the first six characters are compared, which keeps the expected strings short.
        tab.listBean.forEach(x -> rows.add(x.getContents().substring(0, 6)));
        assertEquals(List.of("这道题为什么", "预收账款为什"), rows);
    }

    /** 名师's list, then 王敏's row: his page. */
    private TeacherDetailActivity wangMinsPage() {
        // The list is filtered by the subject stored here.
        SpUtils.put(context(), "sp_key_subject_id", "11");
        TeacherListActivity teachers = open(TeacherListActivity.class, null);
        TeacherListFragment list = (TeacherListFragment) teachers.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TeacherListFragment).findFirst().get();
        idleUntil(() -> list.listBean.size() == 2 && list.vb.recyclerView.getChildCount() == 2);
        // Row order is not relied on: the first bean's name decides which of the two rows is the
        // wanted teacher. Rows are assumed to follow listBean's order.
        list.vb.recyclerView.getChildAt("王敏".equals(list.listBean.get(0).getNickName()) ? 0 : 1).performClick();
        return (TeacherDetailActivity) org.robolectric.Robolectric
                .buildActivity(TeacherDetailActivity.class, shadowOf(teachers).getNextStartedActivity()).setup().get();
    }

    @Test
    public void myQuestionsAreListed() throws Exception {
        signIn(BUYER);
        MyQAActivity screen = open(MyQAActivity.class, null);
        // Gives the pager time to create its fragments before firstPage is polled.
        idleFrames();
        idleUntil(() -> firstPage(screen) != null && firstPage(screen).listBean != null && !firstPage(screen).listBean.isEmpty());

        MyQAFragment all = firstPage(screen);
        assertEquals(2, all.listBean.size());
        assertEquals("权益法下被投资单位宣告分红，投资方怎么处理？", all.listBean.get(0).getContents());
        // shown as a row of the page, its question readable
        idleUntil(() -> {
            // Each poll advances 100 ms of frames before checking, so the row gets laid out and
            // measured between checks.
            idleFrames();
            View content = all.vb.recyclerView.findViewById(com.th.kjjl.R.id.tv_content);
            return content != null && content.isShown() && content.getHeight() > 0;
        });
    }

    /** Q4: with more questions than a page, a finger scrolling 我的问答 to its end lists the next page (auto load-more). */
    @Test
    public void scrollingMyQuestionsToTheirEndListsTheNextPage() throws Exception {
        signIn(BUYER);
        // 24 added to the user's 2 seeded questions makes 26, more than the first page of 20.
        for (int i = 0; i < 24; i++) {
            post("Question/Add", "{\"contents\":\"问题" + i + "\",\"quesClassId\":11}");
        }
        MyQAActivity screen = open(MyQAActivity.class, null);
        idleFrames();
        idleUntil(() -> firstPage(screen) != null && firstPage(screen).listBean != null && firstPage(screen).listBean.size() == 20);
        MyQAFragment all = firstPage(screen);
        RecyclerView list = all.vb.recyclerView;
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The swipes start 50 px in from the left edge and 20 px above the list's bottom.
        float x = at[0] + 50, y = at[1] + list.getHeight() - 20;
        View window = screen.getWindow().getDecorView();
        // Each swipe drags from near the bottom to 20 px below the top over 60 ms of event time.
        // The loop ends once the list cannot scroll further down, or after 40 swipes.
        for (int drag = 0; drag < 40 && list.canScrollVertically(1); drag++) {
            long t = android.os.SystemClock.uptimeMillis();
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, x, y - 40, 0));
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_MOVE, x, at[1] + 20, 0));
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x, at[1] + 20, 0));
            idleFrames();
        }
        // 26 = the 20 already listed plus the last 6, which load-more fetches.
        idleUntil(() -> all.listBean.size() == 26);
    }

    private static MyQAFragment firstPage(MyQAActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The page whose type is 0, the one these tests treat as the first page.
            if (f instanceof MyQAFragment && ((MyQAFragment) f).type == 0) {
                return (MyQAFragment) f;
            }
        }
        return null;
    }

    @Test
    public void aCircleIsJoinedFromItsPage() throws Exception {
        signIn(BUYER);
        // The detail reply is turned into a CircleBean and passed as a Serializable extra, as the
        // screen's callers pass it.
        CircleBean circle = JsonUtils.toObject(post("Circle/GetCircleDetail", "{\"circleId\":2}").toJSONString(), CircleBean.class);
        Bundle extras = new Bundle();
        extras.putSerializable("PARAM_CONTENT", circle);
        CircleDetailActivity screen = open(CircleDetailActivity.class, extras);
        // The join button stays hidden until the screen knows whether the user is a member.
        idleUntil(() -> screen.vb.tvAdd.getVisibility() == View.VISIBLE);
        assertEquals("加入圈子", screen.vb.tvAdd.getText().toString());

        screen.vb.tvAdd.performClick();
        idleUntil(() -> "退出圈子".contentEquals(screen.vb.tvAdd.getText()));
        // The server, not just the label, records the join.
        assertTrue(post("Circle/GetCircleDetail", "{\"circleId\":2}").getBooleanValue("isJoin"));
    }
    /** The quit prompt left open while the phone turns: on the page made anew, 退出圈子 asks again. */
    @Test
    public void theQuitPromptAsksAgainAfterTheScreenTurns() throws Exception {
        signIn(BUYER);
        CircleBean circle = JsonUtils.toObject(post("Circle/GetCircleDetail", "{\"circleId\":2}").toJSONString(), CircleBean.class);
        // Built with its own controller rather than open(), so the test can recreate it; it is
        // therefore destroyed by hand at the end.
        org.robolectric.android.controller.ActivityController<CircleDetailActivity> turned = org.robolectric.Robolectric.buildActivity(
                CircleDetailActivity.class, new Intent(context(), CircleDetailActivity.class).putExtra("PARAM_CONTENT", circle)).setup();
        idleUntil(() -> turned.get().vb.tvAdd.getVisibility() == View.VISIBLE);
        turned.get().vb.tvAdd.performClick();
        idleUntil(() -> "退出圈子".contentEquals(turned.get().vb.tvAdd.getText()));
        // Waits past the once-a-second tap limit, so the next tap is not swallowed.
        Thread.sleep(1500);
        turned.get().vb.tvAdd.performClick();
        // The quit prompt shown by the second tap.
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        idleUntil(first::isShowing);
        // Recreation happens while the prompt is still showing.
        turned.recreate();
        idleUntil(() -> "退出圈子".contentEquals(turned.get().vb.tvAdd.getText()));
        turned.get().vb.tvAdd.performClick();
        // The new page shows a new prompt of its own, not the old one.
        assertTrue(ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        turned.destroy();
    }

    /** Q5: a circle's page shows its introduction. */
    @Test
    public void aCirclesPageShowsItsIntroduction() throws Exception {
        signIn(BUYER);
        CircleBean circle = JsonUtils.toObject(post("Circle/GetCircleDetail", "{\"circleId\":2}").toJSONString(), CircleBean.class);
        Bundle extras = new Bundle();
        extras.putSerializable("PARAM_CONTENT", circle);
        CircleDetailActivity screen = open(CircleDetailActivity.class, extras);
        idleUntil(() -> screen.vb.tvAdd.getVisibility() == View.VISIBLE);
        // Checks the shown introduction by a phrase it contains, not by its full text.
        assertTrue(screen.vb.tvInfo.getText().toString().contains("中级会计经验交流"));
    }

    /** Q5: a circle's 成员 page shows each member as a row: avatar, name, days in the circle and posts there. */
    @Test
    public void aCirclesMembersShowTheirDaysAndPosts() throws Exception {
        signIn(BUYER);
        // A bare FragmentActivity hosts the member page alone, without the circle screen around
        // it.
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        Fragment members = com.quaberio.kjjl.ui.qa.fragment.circle.CirclePageMemberFragment.getInstance(1);
        // commitNow adds the fragment at once, so its views exist before the pager-style selection
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, members).commitNow();
        // its page picked, as the circle's pager does
        members.setUserVisibleHint(true);
        idleUntil(() -> {
            idleFrames();
            return host.findViewById(com.th.kjjl.R.id.tv_post_counts) != null;
        });
        // 小林 joined on 2025-02-01 and wrote one post there
        android.widget.TextView days = host.findViewById(com.th.kjjl.R.id.tv_day);
        // The day count depends on today's date, so only its shape is checked: at least two
        // digits, not starting with 0. "加入37天" matches, "加入5天" does not.
        assertTrue(days.getText().toString(), days.getText().toString().matches("加入[1-9]\\d+天"));
        assertEquals("1条动态", ((android.widget.TextView) host.findViewById(com.th.kjjl.R.id.tv_post_counts)).getText().toString());
        // a row: the name beside the avatar, the days beside the posts
        com.zx.zxjy.testsupport.Backend.beside(host.findViewById(com.th.kjjl.R.id.iv_avatar), host.findViewById(com.th.kjjl.R.id.tv_username));
        com.zx.zxjy.testsupport.Backend.beside(days, host.findViewById(com.th.kjjl.R.id.tv_post_counts));
    }

    @Test
    public void theQATabListsTheRecommendedQuestions() throws Exception {
        // No sign-in: the tab loads its recommended questions without a token.
        SpUtils.put(context(), "sp_key_subject_id", "11");
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        QuestionPageFragment tab = new QuestionPageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idleUntil(() -> {
            idleFrames();
            QuestionPageHomeFragment hot = hotPage(tab);
            return hot != null && hot.qaBeanList != null && !hot.qaBeanList.isEmpty();
        });

        // the subject's recommended question
        QuestionPageHomeFragment hot = hotPage(tab);
        // The subject has exactly one recommended question.
        assertEquals(1, hot.qaBeanList.size());
        assertEquals("预收账款为什么属于负债而不是资产？", hot.qaBeanList.get(0).getQuestionInfo().getContents());
        // shown as a row of the page's list
        idleUntil(() -> {
            View ask = hot.vb.recyclerView.findViewById(com.th.kjjl.R.id.tv_ask);
            return ask != null && ask.isShown() && ask.getHeight() > 0;
        });
    }

    private static QuestionPageHomeFragment hotPage(QuestionPageFragment tab) {
        return page(tab.getChildFragmentManager(), QuestionPageHomeFragment.class);
    }

    private static CirclePageFragment circlePage(QAActivity qa) {
        return page(qa.getSupportFragmentManager(), CirclePageFragment.class);
    }

    /** The page of that kind the screen holds, or null. */
    private static <F extends Fragment> F page(androidx.fragment.app.FragmentManager pages, Class<F> kind) {
        // Looks only at the fragments directly in this manager, not in their child managers, and
        // returns the first of the kind.
        for (Fragment f : pages.getFragments()) {
            if (kind.isInstance(f)) {
                return kind.cast(f);
            }
        }
        return null;
    }

    /** Q5: 我的圈子 shows the circles the user joined side by side, each tile in view to pick. */
    @Test
    public void theJoinedCirclesStandSideBySide() throws Exception {
        signIn(BUYER);
        SpUtils.put(context(), "sp_key_subject_id", "11");
        // a member of circle 1 by the seed, and now of circle 2
        post("Circle/JoinCircle", "{\"circleId\":2}");
        QAActivity qa = open(QAActivity.class, null);
        idleFrames();
        qa.vb.mTabViewCircle.performClick();
        idleUntil(() -> circlePage(qa) != null && circlePage(qa).joinCircleList != null && circlePage(qa).joinCircleList.size() == 2);
        CirclePageFragment page = circlePage(qa);
        page.vb.mTabViewFollow.performClick();
        RecyclerView joined = page.vb.mRecyclerViewCircleJoined;
        idleUntil(() -> {
            idleFrames();
            return joined.isShown() && joined.getChildCount() > 0;
        });
        // Exactly two tiles.
        assertEquals(2, joined.getChildCount());
        com.zx.zxjy.testsupport.Backend.beside(joined.getChildAt(0), joined.getChildAt(1));
        // The second tile's right edge is inside the list, so both tiles are in view without
        // scrolling.
        assertTrue(joined.getChildAt(1).getRight() <= joined.getWidth());
    }

    /** Q5: a joined circle's page (我的圈子 → its header) counts as many members as its 成员 tab lists. */
    @Test
    public void aCirclesMemberCountIsItsMembersListed() throws Exception {
        signIn(BUYER);
        CirclePageFragment page = myCircles();
        QAActivity qa = (QAActivity) page.getActivity();
        // The member count is taken from what the 成员 tab actually lists, not from a fixed number.
        int listed = members(page).listBean.size();

        page.vb.llCircleInfo.performClick();
        CircleDetailActivity circle = next(qa);
        // The detail header must read the same count, as "N位成员".
        assertEquals(listed + "位成员", circle.vb.tvMemberCounts.getText().toString());
    }

    /** Q5: 我的圈子 → 成员 → 阿杰 → 学习 lists the course he studied. */
    @Test
    public void aMembersStudyTabListsHisCourse() throws Exception {
        signIn(BUYER);
        CirclePageFragment page = myCircles();
        RecyclerView rows = members(page).vb.recyclerView;
        // Rows are matched by the shown name, because their order is not fixed.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("阿杰".contentEquals(((TextView) rows.getChildAt(i).findViewById(com.th.kjjl.R.id.tv_username)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        CircleMemberDetailActivity member = next(page.getActivity());
        // The second tab of the member's page.
        member.vb.mTabView2.performClick();
        idleUntil(() -> {
            idleFrames();
            TextView title = member.vb.viewPager.findViewById(com.th.kjjl.R.id.tv_title);
            return title != null && title.isShown() && "会计入门公开课".contentEquals(title.getText());
        });
    }

    /** The 关注 page's 成员 tab, picked, once its rows show. */
    private static com.quaberio.kjjl.ui.qa.fragment.circle.CirclePageMemberFragment members(CirclePageFragment page) {
        // tab is filled by findViewsWithText on each poll; only its first element is used, so
        // repeated finds adding to it do no harm.
        ArrayList<View> tab = new ArrayList<>();
        idleUntil(() -> {
            idleFrames();
            page.vb.getRoot().findViewsWithText(tab, "成员", View.FIND_VIEWS_WITH_TEXT);
            return !tab.isEmpty();
        });
        tab.get(0).performClick();
        idleUntil(() -> {
            idleFrames();
            // The members page sits two levels down: circle page → follow page → member page, each
            // in the child manager of the one above.
            CirclePageFollowFragment follow = page(page.getChildFragmentManager(), CirclePageFollowFragment.class);
            com.quaberio.kjjl.ui.qa.fragment.circle.CirclePageMemberFragment members = follow == null ? null
                    : page(follow.getChildFragmentManager(), com.quaberio.kjjl.ui.qa.fragment.circle.CirclePageMemberFragment.class);
            return members != null && members.vb.recyclerView.isShown() && members.vb.recyclerView.getChildCount() > 0;
        });
        // Looked up again here, because the fragment found inside the lambda cannot be returned
        // from it.
        return page(page(page.getChildFragmentManager(), CirclePageFollowFragment.class).getChildFragmentManager(),
                com.quaberio.kjjl.ui.qa.fragment.circle.CirclePageMemberFragment.class);
    }

    /** 问答's 圈子 tab, its 关注 page (我的圈子) picked, under 初级's subject. */
    private CirclePageFragment myCircles() {
        // Subject 11 decides which circles the circle tab loads.
        SpUtils.put(context(), "sp_key_subject_id", "11");
        QAActivity qa = open(QAActivity.class, null);
        idleFrames();
        qa.vb.mTabViewCircle.performClick();
        // Waits for the joined circles, since the follow page shows a joined circle's content.
        idleUntil(() -> circlePage(qa) != null && circlePage(qa).joinCircleList != null && !circlePage(qa).joinCircleList.isEmpty());
        CirclePageFragment page = circlePage(qa);
        page.vb.mTabViewFollow.performClick();
        return page;
    }

    /** Q5: 赞 on a post row of a joined circle's 帖子 lights it and counts it, the post page reads the same; taken back there, the row reads so, and its 赞 counts it again. */
    @Test
    public void aPostIsPraisedFromItsCirclesList() throws Exception {
        signIn(BUYER);
        CirclePageFragment page = myCircles();
        QAActivity qa = (QAActivity) page.getActivity();
        RecyclerView rows = myPosts(page).vb.recyclerView;
        // Re-finds the first row's view on every call, so each check reads the row as it is
        // currently bound.
        java.util.function.Function<Integer, View> row = id -> rows.getChildAt(0).findViewById(id);
        assertEquals("0", ((TextView) row.apply(com.th.kjjl.R.id.tv_praise_counts)).getText().toString());

        row.apply(com.th.kjjl.R.id.ll_zan).performClick();
        idleUntil(() -> {
            idleFrames();
            return row.apply(com.th.kjjl.R.id.iv_praise).isSelected();
        });
        assertEquals("1", ((TextView) row.apply(com.th.kjjl.R.id.tv_praise_counts)).getText().toString());
        row.apply(com.th.kjjl.R.id.ll_content).performClick();
        PostDetailActivity post = next(qa);
        idleUntil(() -> post.postBean != null);
        // The post page reads the praise from the server, so it agrees with the list.
        assertTrue(post.postBean.isIsPraise());
        assertEquals("1", post.vb.tvZanCounts.getText().toString());
        post.vb.flZan.performClick();
        idleUntil(() -> !post.postBean.isIsPraise());
        // After the post page closes, the list row must show the un-praise made there, back to 0
        // and not lit.
        post.finish();
        idleFrames();
        assertEquals("0", ((TextView) row.apply(com.th.kjjl.R.id.tv_praise_counts)).getText().toString());
        assertFalse(row.apply(com.th.kjjl.R.id.iv_praise).isSelected());

        // the row's taps are let through once a second
        Thread.sleep(2000);
        // A second praise from the row counts again: 0 back to 1.
        row.apply(com.th.kjjl.R.id.ll_zan).performClick();
        idleUntil(() -> {
            idleFrames();
            return row.apply(com.th.kjjl.R.id.iv_praise).isSelected();
        });
        assertEquals("1", ((TextView) row.apply(com.th.kjjl.R.id.tv_praise_counts)).getText().toString());
    }

    /** Q5: one visit to a post adds 1 to its row's 浏览, and a pull-down reads the same. */
    @Test
    public void aVisitToAPostIsCountedOnce() throws Exception {
        signIn(BUYER);
        CirclePageFragment page = myCircles();
        CirclePagePostFragment posts = myPosts(page);
        java.util.function.Supplier<String> seen = () -> ((TextView) posts.vb.recyclerView.getChildAt(0).findViewById(com.th.kjjl.R.id.tv_see_counts)).getText().toString();
        // The count before the visit is read from the row, since the seed may already hold visits.
        int before = Integer.parseInt(seen.get());

        posts.vb.recyclerView.getChildAt(0).findViewById(com.th.kjjl.R.id.ll_content).performClick();
        PostDetailActivity post = next((QAActivity) page.getActivity());
        idleUntil(() -> post.postBean != null);
        post.finish();
        idleFrames();
        // One visit adds exactly 1 to the shown count.
        assertEquals(String.valueOf(before + 1), seen.get());

        // Reloading from the server reads the same before + 1, so the visit was counted once on
        // the server, not once per load.
        posts.vb.refreshLayout.autoRefresh();
        idleUntil(() -> {
            idleFrames();
            return posts.vb.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None;
        });
        assertEquals(String.valueOf(before + 1), seen.get());
    }

    /** 我的圈子's 帖子 tab once its rows are listed. */
    private CirclePagePostFragment myPosts(CirclePageFragment page) {
        // The posts page is two levels down, follow page → posts page, and is waited for until it
        // shows a row.
        idleUntil(() -> {
            idleFrames();
            CirclePageFollowFragment joined = page(page.getChildFragmentManager(), CirclePageFollowFragment.class);
            CirclePagePostFragment posts = joined == null ? null : page(joined.getChildFragmentManager(), CirclePagePostFragment.class);
            return posts != null && posts.vb.recyclerView.isShown() && posts.vb.recyclerView.getChildCount() > 0;
        });
        return page(page(page.getChildFragmentManager(), CirclePageFollowFragment.class).getChildFragmentManager(), CirclePagePostFragment.class);
    }

    /** Q5: a user joins two circles and quits both from 我的圈子; the all-circles list then holds each circle once. */
    @Test
    public void quittingEveryCircleListsEachCircleOnce() throws Exception {
        // Signs in as another seeded account whose joined list starts empty; one join later leaves
        // exactly one joined circle.
        token = com.zx.zxjy.testsupport.Backend.signIn(context(), server, "13900000003", "teach789").getString("accessToken");
        SpUtils.put(context(), "sp_key_subject_id", "11");
        QAActivity qa = open(QAActivity.class, null);
        idleFrames();
        qa.vb.mTabViewCircle.performClick();
        idleUntil(() -> circlePage(qa) != null && circlePage(qa).allCircleList != null && circlePage(qa).allCircleList.size() == 2);
        CirclePageFragment page = circlePage(qa);
        // Copies the first load's bean references; later checks compare by identity to tell a
        // reloaded list from the old one.
        List<CircleBean> firstLoad = new ArrayList<>(page.allCircleList);
        RecyclerView all = page.vb.mRecyclerViewCircle;
        idleUntil(() -> {
            idleFrames();
            return all.getChildCount() == 2;
        });
        // the first joined from the list, the second from its recommended card
        all.getChildAt(0).findViewById(com.th.kjjl.R.id.bv_add).performClick();
        RecyclerView recommended = page.vb.mRecyclerViewCircleReCommend;
        idleUntil(() -> {
            idleFrames();
            // One joined circle, and the recommended card now offers the other one.
            return page.joinCircleList.size() == 1 && recommended.getChildCount() == 1;
        });
        // The second circle is joined from its detail page, reached through the recommended card.
        recommended.getChildAt(0).performClick();
        CircleDetailActivity second = next(qa);
        idleUntil(() -> "加入圈子".contentEquals(second.vb.tvAdd.getText()));
        second.vb.tvAdd.performClick();
        idleUntil(() -> page.joinCircleList.size() == 2);

        // each quit from 我的圈子 → its circle → 退出圈子 → confirm
        for (int quit = 0; quit < 2; quit++) {
            page.vb.mTabViewFollow.performClick();
            page.vb.llCircleInfo.performClick();
            CircleDetailActivity detail = next(qa);
            idleUntil(() -> "退出圈子".contentEquals(detail.vb.tvAdd.getText()));
            detail.vb.tvAdd.performClick();
            // Quitting asks for confirmation; btn_pos is the confirm button of that prompt.
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(com.th.kjjl.R.id.btn_pos).performClick();
            // the page reloads its circles, the quit one no longer picked
            idleUntil(() -> page.selectCircleId != detail.circleBean.getId());
            // the page's taps are let through once a second
            Thread.sleep(1500);
        }
        // the list reloaded (new rows), each circle once
        idleUntil(() -> all.isShown() && page.allCircleList.stream().anyMatch(c -> firstLoad.stream().noneMatch(f -> f == c)));
        // At this point the list holds new bean objects from a reload, even though their contents
        // may equal the old ones.
        idleFrames();
        // After both quits and the reload, each of the two circles is listed once, in the data and
        // in the adapter.
        assertEquals(2, page.allCircleList.size());
        assertEquals(2, all.getAdapter().getItemCount());
    }

    /** Q5: a comment's 赞 on a post's page lights with its count, stays on the comment when the page is reopened, and a second tap takes it back. */
    @Test
    public void aCommentsPraiseStaysOnTheComment() throws Exception {
        signIn(BUYER);
        PostDetailActivity page = open(PostDetailActivity.class, postOf(1));
        View comment = commentRow(page);
        comment.findViewById(com.th.kjjl.R.id.ll_zan).performClick();
        idleUntil(() -> page.commentBeanList.get(0).isIsPraise());
        idleFrames();
        assertEquals("1", ((android.widget.TextView) commentRow(page).findViewById(com.th.kjjl.R.id.tv_zan_counts)).getText().toString());

        // A second page for the same post, which reads the praise back from the server.
        PostDetailActivity again = open(PostDetailActivity.class, postOf(1));
        View row = commentRow(again);
        assertTrue(again.commentBeanList.get(0).isIsPraise());
        assertEquals("1", ((android.widget.TextView) row.findViewById(com.th.kjjl.R.id.tv_zan_counts)).getText().toString());
        // the post's own 赞 untouched
        assertEquals("0", again.vb.tvZanCounts.getText().toString());
        row.findViewById(com.th.kjjl.R.id.ll_zan).performClick();
        idleUntil(() -> !again.commentBeanList.get(0).isIsPraise());
        // The un-praise reaches the server: the comment's zanNum is 0 again.
        assertEquals(0, post("Circle/GetPostReplyList", "{\"postId\":1}").getJSONArray("value").getJSONObject(0).getIntValue("zanNum"));
    }

    /** Q5: a comment on a post with more comments than one page counts them all, plus the new one. */
    @Test
    public void aCommentOnABusyPostCountsEveryComment() throws Exception {
        signIn(BUYER);
        // Twenty extra comments on top of the seed's, more than one page of comments.
        for (int i = 0; i < 20; i++) {
            post("Circle/PostReviewAdd", "{\"postId\":1,\"content\":\"打卡" + i + "\"}");
        }
        PostDetailActivity page = open(PostDetailActivity.class, postOf(1));
        idleUntil(() -> page.postBean != null && !page.commentBeanList.isEmpty());
        // before is the post's total comment count, not the number of rows loaded.
        int before = page.postBean.getReviewNum();
        page.vb.etComment.setText("好帖");
        page.vb.etComment.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        idleUntil(() -> page.postBean.getReviewNum() != before);
        // The new total is before + 1, so the count does not drop to the size of one loaded page.
        assertEquals(before + 1, page.postBean.getReviewNum());
    }

    private static Bundle postOf(int id) {
        Bundle extras = new Bundle();
        extras.putInt("PARAM_CONTENT", id);
        return extras;
    }

    /** The post page's comment row (the post's own row also has a 赞). */
    private static View commentRow(PostDetailActivity page) {
        idleUntil(() -> {
            idleFrames();
            // tv_date_bottom appears only in comment rows, so this waits for a comment row, not
            // just the post's own row.
            return page.commentBeanList != null && !page.commentBeanList.isEmpty()
                    && page.vb.recyclerView.findViewById(com.th.kjjl.R.id.tv_date_bottom) != null;
        });
        // The comment sits below the post's row, so the last child is taken.
        return page.vb.recyclerView.getChildAt(page.vb.recyclerView.getChildCount() - 1);
    }
}
