package com.th.kjjl.ui.qb.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.R;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qb.QBQADetailActivity;
import com.th.kjjl.ui.qb.QBAskActivity;
import com.th.kjjl.ui.qb.QBCardActivity;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.zx.zxjy.testsupport.Backend;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * A practice set (章节练习 and the rest open it) and a timed paper: the answer picked on a
 * question is recorded by the server and judged, a paper handed in is scored and opens its
 * report, and an ask sent from the practice page is listed in its Q&A pane.
 */
public class PracticeTest extends ModuleScreenTest {

    private static Bundle paper(int subjectId, String examId) {
        Bundle extras = new Bundle();
        extras.putInt("PARAM_TYPE", 0);
        extras.putInt("PARAM_ID", subjectId);
        extras.putString("PARAM_ID2", examId);
        return extras;
    }

    /** Taps the option with this letter on the question shown. */
    private static void pick(QBNewExamBaseActivity screen, String letter) {
        ViewGroup options = screen.listFragments.get(screen.vb.viewPager.getCurrentItem()).getView().findViewById(R.id.ll_options);
        ExamBean question = screen.examDetailBean.getItems().get(screen.vb.viewPager.getCurrentItem());
        for (int i = 0; i < question.getOptionUserAnwser().size(); i++) {
            if (letter.equals(question.getOptionUserAnwser().get(i).getLetter())) {
                // the option is shown where it can be read and tapped
                assertTrue(options.isShown() && options.getChildAt(i).getHeight() > 0);
                ((ViewGroup) options.getChildAt(i)).getChildAt(0).performClick();
                return;
            }
        }
        throw new AssertionError("no option " + letter);
    }

    /** The file name of the picture Glide was last asked to load into the view (null: none). */
    private static String picture(ImageView view) throws Exception {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request == null) {
            return null;
        }
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        String url = String.valueOf(model.get(request));
        return url.substring(url.lastIndexOf('/') + 1);
    }

    @Test
    public void anAnswerIsRecordedAndJudged() throws Exception {
        signIn(BUYER);
        QBNewExamLxActivity screen = open(QBNewExamLxActivity.class, paper(1001, "P1001-11"));
        idleUntil(() -> screen.listFragments != null && screen.listFragments.get(0).getView() != null);
        assertEquals("/2", screen.vb.tvAll.getText().toString());

        pick(screen, "B");
        ExamBean first = screen.examDetailBean.getItems().get(0);
        idleUntil(first::isIsAnwsered);
        assertFalse(first.isIsWrong());
        // the analysis' 考点 row names the point, with no 写笔记 in it
        View page = screen.listFragments.get(0).getView();
        idleUntil(() -> page.findViewById(R.id.tvKd) != null);
        TextView point = page.findViewById(R.id.tvKd);
        assertEquals("会计要素", point.getText().toString());
        assertTrue(point.isShown() && point.getHeight() > 0);
        assertFalse(((View) point.getParent()).findViewById(R.id.llWriteNote).isShown());
        // its Q&A pane: the 其他问答 and 我的问答 tabs and 全部问答 side by side in one row
        View[] tabs = {page.findViewById(R.id.tvOtherQa), page.findViewById(R.id.tvMyQa), page.findViewById(R.id.tvAllQa)};
        for (int i = 1; i < tabs.length; i++) {
            assertTrue(tabs[i].getHeight() > 0);
            Backend.beside(tabs[i - 1], tabs[i]);
        }

        JSONArray items = post("Examination/GetExamResult", "\"P1001-11\"").getJSONArray("items");
        JSONObject recorded = items.getJSONObject(0);
        assertTrue(recorded.getBooleanValue("isAnwsered"));
        assertEquals("B", recorded.getString("userAnwser"));
        assertFalse(recorded.getBooleanValue("isWrong"));
    }

    /** A question favourited, then the next one swiped to before the server answers: the first is marked, not the one shown. */
    @Test
    public void aFavouriteLandsOnTheQuestionTappedThoughThePageMovedOn() throws Exception {
        signIn(BUYER);
        QBNewExamLxActivity screen = open(QBNewExamLxActivity.class, paper(1001, "P1001-11"));
        idleUntil(() -> screen.listFragments != null && screen.listFragments.get(0).getView() != null);
        ExamBean first = screen.examDetailBean.getItems().get(0), second = screen.examDetailBean.getItems().get(1);
        screen.vb.llCollect.performClick();
        screen.vb.viewPager.setCurrentItem(1);
        idleUntil(() -> "已收藏".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(first.isIsAddFavorites());
        assertFalse(second.isIsAddFavorites());
    }

    /** A section with a lesson video: its 视频 tab, tapped once before the questions came, still opens the video later. */
    @Test
    public void theVideoTabTappedBeforeTheQuestionsCameStillWorks() throws Exception {
        signIn(BUYER);
        Bundle extras = paper(1001, "P1001-11");
        extras.putString("PARAM_VIDEO_URL", "http://127.0.0.1:" + server.port() + "/media/lesson-1.mp4");
        QBNewExamLxActivity screen = open(QBNewExamLxActivity.class, extras);
        screen.vb.tvTabVideo.performClick();
        idleUntil(() -> screen.listFragments != null && screen.listFragments.get(0).getView() != null);
        screen.vb.tvTabQuestion.performClick();
        assertFalse(screen.vb.llVideoContent.isShown());
        // the tabs take one tap a second
        Thread.sleep(1100);
        screen.vb.tvTabVideo.performClick();
        assertTrue(screen.vb.llVideoContent.isShown());
    }

    @Test
    public void aHandedInPaperIsScoredAndOpensItsReport() throws Exception {
        signIn(BUYER);
        // a chapter practised before: its session is not the paper's
        post("Examination/StartExam", "{\"examId\":\"P1001-11\"}");
        QBNewExamKsActivity screen = open(QBNewExamKsActivity.class, paper(1001, "M1001-1"));
        idleUntil(() -> screen.listFragments != null && screen.listFragments.get(0).getView() != null);
        pick(screen, "B");
        idleUntil(() -> screen.getAnswerCounts() == 1 && screen.vb.viewPager.getCurrentItem() == 1);
        // past the second single choice to the first multiple choice (the paper's items come grouped by type)
        screen.vb.llNext.performClick();
        idleUntil(() -> screen.vb.viewPager.getCurrentItem() == 2 && screen.listFragments.get(2).getView() != null);
        // the multiple choice half right (A of ACD): half its 3 points, a score of 3.5
        pick(screen, "A");
        screen.listFragments.get(2).getView().findViewById(R.id.tv_ok).performClick();
        idleUntil(() -> screen.getAnswerCounts() == 2);

        // handed in as the user does: 交卷, then the prompt's 确定交卷
        Object handedIn = screen.examDetailBean;
        screen.vb.llSubmitPaper.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(QBNewReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("M1001-1", report.getStringExtra("PARAM_ID2"));

        // the paper reloads behind the report (StartExam restart:false), then the report reads it
        idleUntil(() -> screen.examDetailBean != handedIn);
        QBNewReportActivity shown = open(QBNewReportActivity.class, report.getExtras());
        idleUntil(() -> shown.vb.tvRate.getText().length() > 0);
        assertEquals("50", shown.vb.tvRate.getText().toString());
        assertEquals("2", shown.vb.tvDoCount.getText().toString());
        assertEquals("4", shown.vb.tvScore.getText().toString());
        assertTrue(shown.vb.tvRate.isShown());
    }

    @Test
    public void aPapersAnswerCardListsEveryQuestionUnderItsType() throws Exception {
        signIn(BUYER);
        QBNewExamKsActivity screen = open(QBNewExamKsActivity.class, paper(1001, "M1001-1"));
        idleUntil(() -> screen.listFragments != null && screen.listFragments.get(0).getView() != null);
        pick(screen, "B");
        idleUntil(() -> screen.getAnswerCounts() == 1);
        screen.vb.llAnswerCard.performClick();
        QBCardActivity card = next(screen);
        idleUntil(() -> card.vb.llContent.getChildCount() > 0);
        // the paper's 7 questions under their types, numbered in the card's order
        StringBuilder read = new StringBuilder();
        for (int i = 0; i < card.vb.llContent.getChildCount(); i++) {
            View section = card.vb.llContent.getChildAt(i);
            read.append(((TextView) section.findViewById(R.id.tvTitle)).getText());
            RecyclerView chips = section.findViewById(R.id.recyclerView);
            for (int j = 0; j < chips.getChildCount(); j++) {
                read.append(' ').append(((TextView) chips.getChildAt(j).findViewById(R.id.tv_content)).getText());
            }
            read.append(';');
        }
        assertEquals("单选题 1 2;多选题 3 4;判断题 5;填空题 6;问答题 7;", read.toString());
        assertEquals("已做 1", card.vb.tvAnswerRightCounts.getText().toString());
        // chip 6 opens question 6, the fill-in
        ((RecyclerView) card.vb.llContent.getChildAt(3).findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        idleUntil(() -> screen.vb.viewPager.getCurrentItem() == 5);
        assertEquals("6", screen.vb.tvCurrent.getText().toString());
        assertEquals("填空题", screen.vb.tvQuestionType.getText().toString());
    }

    /** E3: the title bar's settings icon opens a panel under it, each switch beside its label and the font sizes in a row. */
    @Test
    public void thePracticeSettingsShowEachSwitchBesideItsLabel() throws Exception {
        signIn(BUYER);
        QBNewExamLxActivity screen = open(QBNewExamLxActivity.class, paper(1001, "P1001-11"));
        idleUntil(() -> screen.examDetailBean != null);
        screen.vb.ivRight.performClick();
        android.widget.PopupWindow settings = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(settings.isShowing());
        View panel = settings.getContentView();
        idleUntil(() -> panel.getWidth() > 0);
        java.util.ArrayList<View> label = new java.util.ArrayList<>();
        panel.findViewsWithText(label, "背题模式", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
        Backend.beside(label.get(0), panel.findViewById(R.id.ivBt));
        Backend.beside(panel.findViewById(R.id.tvSmall), panel.findViewById(R.id.tvMiddle));
        Backend.beside(panel.findViewById(R.id.tvMiddle), panel.findViewById(R.id.tvLarge));
    }

    @Test
    public void anAskFromThePracticePageIsListedInItsQAPane() throws Exception {
        signIn(BUYER);
        QBNewExamLxActivity practice = open(QBNewExamLxActivity.class, paper(1001, "P1001-11"));
        practice.vb.llAsk.performClick();
        QBAskActivity ask = open(QBAskActivity.class, shadowOf(practice).getNextStartedActivity().getExtras());
        // the title bar on top, the field the screen's width under it, 提问 a button under the field
        assertTrue(Backend.top(ask.vb.mTitleBarView) < Backend.top(ask.vb.etContent) && Backend.top(ask.vb.etContent) < Backend.top(ask.vb.tvAsk));
        assertTrue(ask.vb.etContent.getWidth() > ask.getWindow().getDecorView().getWidth() * 3 / 4);
        ask.vb.etContent.setText("借贷记账法的记账规则是什么？");
        ask.vb.tvAsk.performClick();
        idleUntil(ask::isFinishing);

        practice.vb.tvTabWen.performClick();
        practice.vb.tvMyQa.performClick();
        Fragment myQa = ((HomeFragmentPageAdapter) practice.vb.viewPagerQa.getAdapter()).getItem(1);
        idleUntil(() -> myQa.getView() != null);
        RecyclerView mine = myQa.getView().findViewById(R.id.recyclerView);
        idleUntil(() -> mine.getAdapter().getItemCount() > 0);
        assertEquals(1, mine.getAdapter().getItemCount());
        assertTrue(mine.isShown());
    }

    @Test
    public void anAskIsReadWithItsAnswerUnderIt() throws Exception {
        signIn(BUYER);
        QBNewExamLxActivity practice = open(QBNewExamLxActivity.class, paper(1001, "P1001-11"));
        practice.vb.tvTabWen.performClick();
        Fragment all = ((HomeFragmentPageAdapter) practice.vb.viewPagerQa.getAdapter()).getItem(0);
        idleUntil(() -> all.getView() != null);
        RecyclerView asks = all.getView().findViewById(R.id.recyclerView);
        idleUntil(() -> asks.getChildCount() > 0);
        asks.getChildAt(0).performClick();
        QBQADetailActivity detail = open(QBQADetailActivity.class, shadowOf(practice).getNextStartedActivity().getExtras());
        idleUntil(() -> detail.vb.tvAnswer.getText().length() > 0);
        // the asker's name over the question, the teacher's name over the answer, under the question
        assertEquals("阿杰", detail.vb.tvUsername.getText().toString());
        assertTrue(Backend.top(detail.vb.tvUsername) < Backend.top(detail.vb.tvAsk) && Backend.top(detail.vb.tvAsk) < Backend.top(detail.vb.tvTeacherName));
        assertTrue(Backend.top(detail.vb.tvTeacherName) < Backend.top(detail.vb.tvAnswer) && detail.vb.tvAnswer.isShown());
        // 阿杰's avatar beside his name, the teacher's (王敏) beside the answer
        assertEquals("avatar2.png", picture(detail.vb.ivUserAvatar));
        assertEquals("teacher1.png", picture(detail.vb.ivTeacherAvatar));
    }
}
