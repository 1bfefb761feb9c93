/*
 * Drives the camp term's screens under Robolectric with helpers inherited from ModuleScreenTest. A
 * test signs in when the screen needs a user, posts to the server to set up state such as joining
 * term 1, and opens a screen with its extras in a Bundle. It then waits with idleUntil for the
 * screen's requests to land before asserting on its view binding. openLesson sets up the lesson
 * tests, directly or through downloadHandout, which feeds a url to the web view's download
 * listener and waits out the downloader thread.
 */
package com.th.kjjl.ui.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.ui.train.fragment.TrainPlayFragment;
import com.th.kjjl.ui.train.fragment.TrainTeachFragment;
import com.th.kjjl.ui.train.live.TrainCourseFragment;
import com.th.kjjl.ui.train.live.TrainDetailNewActivity;
import com.th.kjjl.ui.train.live.TrainNoticeActivity;
import com.th.kjjl.ui.train.live.TrainPreviewActivity;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.videoplayer.player.VideoView;
import com.zx.zxjy.widget.TechView;

import org.junit.Test;

/**
 * The camp term's screens that a task row or the term page opens: the notices of a joined term, a
 * task's preview article, a lesson's video, a knowledge point to fix and the term report.
 */
public class TrainScreensTest extends ModuleScreenTest {

    @Test
    public void noticesOfAJoinedTermAreListed() throws Exception {
        signIn(BUYER);
        // Notices belong to a joined term, so term 1 is joined before the screen opens, and the
        // list then holds one notice.
        post("TrainingCamp/FreeJoin", "{\"termId\":1}");
        Bundle extras = new Bundle();
        extras.putInt("PARAM_CONTENT", 1);
        TrainNoticeActivity screen = open(TrainNoticeActivity.class, extras);
        idleUntil(() -> screen.vb.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("公告", screen.vb.mTitleBarView.getTv_title().getText().toString());
    }

    @Test
    public void previewShowsTheTaskArticle() {
        Bundle extras = new Bundle();
        extras.putInt("PARAM_CONTENT", 1);
        TrainPreviewActivity screen = open(TrainPreviewActivity.class, extras);
        // The shadow's last loadDataWithBaseURL call stays null until the screen hands the
        // article's HTML to the web view, so this waits for that call before reading its data.
        idleUntil(() -> shadowOf(screen.vb.mHtmlFormWebView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(screen.vb.mHtmlFormWebView).getLastLoadDataWithBaseURL().data.contains("核算与监督"));
    }

    @Test
    public void aFreeTermIsJoinedFromItsPage() throws Exception {
        signIn(NEWCOMER);
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", 1);
        TrainDetailNewActivity screen = open(TrainDetailNewActivity.class, extras);
        idleUntil(() -> screen.vb.tvName.getText().toString().startsWith("第1期"));
        assertEquals(View.VISIBLE, screen.vb.llBottomBuy.getVisibility());
        assertEquals("免费入营", screen.vb.tvBuy.getText().toString());

        // Clicking the buy row joins the free term. The test waits for the bottom bar to go, then
        // asks the server itself whether term 1 is now bought, so the check does not rest on the
        // screen alone.
        screen.vb.llBuy.performClick();
        idleUntil(() -> screen.vb.llBottomBuy.getVisibility() == View.GONE);
        assertTrue(post("TrainingCamp/GetTerm", "{\"termId\":1}").getBooleanValue("isBuyed"));
    }

    @Test
    public void aJoinedTermListsItsDaysOnTheCourseTab() throws Exception {
        signIn(BUYER);
        post("TrainingCamp/FreeJoin", "{\"termId\":1}");
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", 1);
        TrainDetailNewActivity screen = open(TrainDetailNewActivity.class, extras);
        // course returns null until the course tab's fragment has been added. The second call
        // below only fetches that fragment into a local the next lambda can capture.
        idleUntil(() -> course(screen) != null);
        TrainCourseFragment course = course(screen);
        // The adapter is checked for null first because the fragment may not have set it yet, and
        // reading its count without that check would throw.
        idleUntil(() -> course.vb.recyclerView.getAdapter() != null && course.vb.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, screen.vb.llBottomBuy.getVisibility());
    }

    /**
     * Scans only the activity's top-level fragments and returns the first TrainCourseFragment, or
     * null while none is added, which callers treat as not ready.
     */
    private static TrainCourseFragment course(TrainDetailNewActivity screen) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrainCourseFragment) {
                return (TrainCourseFragment) f;
            }
        }
        return null;
    }

    @Test
    public void aLessonTaskPlaysItsVideoFromTheCover() throws Exception {
        TrainPlayActivity screen = openLesson();
        VideoView player = screen.getTrainPlayFragment().vb.mVideoView;
        idleUntil(() -> player.getPrepareView() != null);
        assertFalse(player.isPlaying());

        player.getPrepareView().getPlayButton().performClick();
        idleUntil(player::isPlaying);
        // The title view carries the lesson's name without the 课程： prefix the task's name has in
        // openLesson.
        assertEquals("会计概述（上）", player.getTitleView().getTitle().toString());
    }

    /**
     * Joins term 1 as the buyer, then opens the play screen on task 3, a lesson (proType 1) of
     * product "1", passed whole as a Serializable under PARAM_CONTENT. The live-lesson test builds
     * the same kind of task with proType 9 and gets a countdown instead.
     */
    private TrainPlayActivity openLesson() throws Exception {
        signIn(BUYER);
        post("TrainingCamp/FreeJoin", "{\"termId\":1}");
        TrainTaskBean task = new TrainTaskBean();
        task.setId(3);
        task.setTermId(1);
        task.setProType(1);
        task.setProId("1");
        task.setName("课程：会计概述（上）");
        Bundle extras = new Bundle();
        extras.putSerializable("PARAM_CONTENT", task);
        return open(TrainPlayActivity.class, extras);
    }

    @Test
    public void aLessonsHandoutFillsItsTabAlone() throws Exception {
        TrainPlayActivity screen = openLesson();
        TrainPlayFragment lesson = screen.getTrainPlayFragment();
        idleUntil(() -> lesson.getChildFragmentManager().getFragments().size() > 0);
        // The handout is taken as the lesson's first child fragment, so the wait above is for any
        // child to exist; the cast throws if another fragment comes first.
        TrainTeachFragment handout = (TrainTeachFragment) lesson.getChildFragmentManager().getFragments().get(0);
        idleUntil(() -> handout.vb.mTechView.getHeight() > 0);
        // Filling its tab alone means the handout view is exactly as tall as the lesson's view
        // pager, with none of its close, to-top or progress views shown.
        assertEquals(lesson.vb.viewPager.getHeight(), handout.vb.mTechView.getHeight());
        assertFalse(handout.vb.ivClose.isShown() || handout.vb.ivToTop.isShown() || handout.vb.mProgressBar.isShown());
    }

    /** The handout's download fails (its file is gone from the server): the loading ends, no crash. */
    @Test
    public void aHandoutWhoseDownloadFailsStopsLoading() throws Exception {
        TechView tech = downloadHandout(url -> url.replaceAll("[^/]*$", "gone.doc"));
        assertEquals(View.GONE, tech.binding.loadingView.getVisibility());
        assertFalse(tech.binding.pdfView.isShown());
    }

    /** The handout's download succeeds: the PDF opens with no loading progress left over it. */
    @Test
    public void aDownloadedHandoutOpensWithoutItsProgress() throws Exception {
        TechView tech = downloadHandout(url -> url);
        idleUntil(tech.binding.pdfView::isShown);
        assertFalse(tech.binding.tvProgress.isShown());
    }

    /** Opens the lesson's handout tab and has its page hand the file at the given url (from the page's own) to the downloader, as the web view does. */
    private TechView downloadHandout(java.util.function.UnaryOperator<String> file) throws Exception {
        TrainPlayActivity screen = openLesson();
        TrainPlayFragment lesson = screen.getTrainPlayFragment();
        idleUntil(() -> lesson.getChildFragmentManager().getFragments().size() > 0);
        TechView tech = ((TrainTeachFragment) lesson.getChildFragmentManager().getFragments().get(0)).vb.mTechView;
        idleUntil(() -> tech.binding.webContainer.getChildCount() > 0);
        WebView web = (WebView) tech.binding.webContainer.getChildAt(0);
        // Calls the listener the web view was given, as a web view does on a download link. It
        // passes the url from file applied to the page's last loaded url, an empty user agent and
        // content disposition, a PDF mime type and a length of 0.
        shadowOf(web).getDownloadListener().onDownloadStart(file.apply(shadowOf(web).getLastLoadedUrl()), "", "", "application/pdf", 0);
        // The download runs on a thread named downloader, so the wait ends once no live thread
        // carries that name, whether the download succeeded or failed.
        idleUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "downloader".equals(t.getName())));
        idleUntil(() -> true);
        return tech;
    }

    @Test
    public void aLiveLessonNotYetStartedCountsDownInsteadOfPlaying() throws Exception {
        signIn(BUYER);
        post("TrainingCamp/FreeJoin", "{\"termId\":1}");
        TrainTaskBean task = new TrainTaskBean();
        task.setId(7);
        task.setTermId(1);
        // proType 9 with product 3 makes this a live task, so the screen shows a countdown and
        // hides the player instead of preparing playback.
        task.setProType(9);
        task.setProId("3");
        task.setName("直播：资产类重点");
        Bundle extras = new Bundle();
        extras.putSerializable("PARAM_CONTENT", task);
        TrainPlayActivity screen = open(TrainPlayActivity.class, extras);
        TrainPlayFragment lesson = screen.getTrainPlayFragment();
        idleUntil(() -> "直播未开始".contentEquals(lesson.vb.tvLiveTips.getText()));
        assertEquals(View.VISIBLE, lesson.vb.mCountDownSmallView.getVisibility());
        assertEquals(View.GONE, lesson.vb.mVideoView.getVisibility());
        assertFalse(lesson.vb.mVideoView.isPlaying());
    }

    @Test
    public void knowledgePointIsMarkedMasteredOnTheServersAnswer() throws Exception {
        signIn(BUYER);
        TrainTaskBean task = new TrainTaskBean();
        task.setId(3);
        task.setKnowledgeId("1");
        Bundle extras = new Bundle();
        extras.putSerializable("PARAM_CONTENT", task);
        KnowledgePointActivity screen = open(KnowledgePointActivity.class, extras);
        idleUntil(() -> screen.vb.tvName.getText().toString().startsWith("知识点"));
        assertEquals("知识点：会计要素", screen.vb.tvName.getText().toString());
        // The colour before the click is kept so the wait ends on any change, whatever colour
        // comes. The exact value is asserted afterwards.
        int before = screen.vb.tvAllRight.getCurrentTextColor();

        screen.vb.tvAllRight.performClick();
        idleUntil(() -> screen.vb.tvAllRight.getCurrentTextColor() != before);
        // 0xFF999999 is an ARGB int: full alpha with 0x99 in each of red, green and blue.
        assertEquals(0xFF999999, screen.vb.tvAllRight.getCurrentTextColor());
    }

    @Test
    public void aKnowledgePointWithAVideoShowsThePlayer() throws Exception {
        signIn(BUYER);
        TrainTaskBean task = new TrainTaskBean();
        task.setKnowledgeId("2");
        Bundle extras = new Bundle();
        extras.putSerializable("PARAM_CONTENT", task);
        KnowledgePointActivity screen = open(KnowledgePointActivity.class, extras);
        idleUntil(() -> screen.vb.mVideoView.getPrepareView() != null);
        assertEquals(View.VISIBLE, screen.vb.llVideo.getVisibility());

        screen.vb.mVideoView.getPrepareView().getPlayButton().performClick();
        idleUntil(screen.vb.mVideoView::isPlaying);
    }

    /** K2: the term report shows the user's statistics, the ten minutes spent on the lesson task (as its player records them) as 10 minutes of study. */
    @Test
    public void termReportShowsTheUsersStatistics() throws Exception {
        signIn(BUYER);
        post("TrainingCamp/FreeJoin", "{\"termId\":1}");
        // studyTime 600 records ten minutes on task 3 before the report opens, and the report
        // shows it as 10, that is 600 / 60.
        post("TrainingCamp/AddCampTaskRecord", "{\"taskId\":3,\"studyTime\":600}");
        TrainTaskBean task = new TrainTaskBean();
        task.setTermId(1);
        task.setName("第1期·会计基础21天");
        Bundle extras = new Bundle();
        extras.putSerializable("PARAM_CONTENT", task);
        CourseReportActivity screen = open(CourseReportActivity.class, extras);
        idleUntil(() -> screen.vb.tvUsername.getText().toString().startsWith("恭喜"));
        assertEquals("恭喜，小林", screen.vb.tvUsername.getText().toString());
        assertEquals("差", screen.vb.tvScore.getText().toString());
        assertEquals("10", screen.vb.tvStudyTime.getText().toString());
    }
}
