/*
 * Shows a single exam or practice question and handles the user's answer to it. onCreateView
 * inflates the binding once and then calls initView, initClick and initData, so every method that
 * touches vb depends on that order. initView reads the fragment arguments and fills the question
 * through initQuestion. It then branches on isExam, isSubmit and isViewAnalysis to decide whether
 * to show the saved answer, the analysis, the video and the Q&A list. A chosen option flows
 * through initClick into showMyAnswer, which writes it into the answer text views; submit reads
 * those views back and either sends the answer to the presenter or saves it locally. Results come
 * back through the ExamMvpView callbacks and are broadcast as EXAM_ANSWER_SUCCESS events.
 */
package com.th.kjjl.ui.qb.v2.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.App;
import com.th.kjjl.api.net.JsonUtils;
import com.th.kjjl.databinding.FragmentQbExamNewBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamOption;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.th.kjjl.ui.qb.model.QuestionType;
import com.th.kjjl.ui.qb.mvpview.ExamMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;
import com.th.kjjl.ui.qb.v2.QBNewExamBaseActivity;
import com.th.kjjl.ui.qb.v2.QBNewExamKsActivity;
import com.th.kjjl.ui.qb.v2.subscribe.QbSubscribeUtils;
import com.th.kjjl.ui.qb.views.ParseHtmlUtils;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.th.kjjl.utils.TextUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import downloadui.Logger;

import app.account.ToastUtil2;

import java.util.List;

public abstract class QBNewBaseExamFragment extends BaseFragment implements ExamMvpView {

    /**
     * Assigned only in onCreateView, so it is null until the view is first built.
     */
    FragmentQbExamNewBinding vb;
    /**
     * The exam subclass sets this in onCreate before the base runs, so initView and submit already
     * see it. It switches argument reading, answer routing and what is shown.
     */
    public boolean isExam;

    /**
     * While true, the analysis panel stays open and the self-judge tips stay hidden. parse sets it
     * and submitAnswerFail clears it.
     */
    public boolean isViewAnalysis;
    /**
     * initView reads this from the arguments only if it is still null, so a bean assigned earlier
     * is kept.
     */
    ExamBean examBean;
    String answerLogId;
    String examId;
    /**
     * Both flags are read from the arguments only in exam mode. isSubmit means the paper was
     * handed in and the question is shown for review; needSubmit picks a server submit over saving
     * locally.
     */
    boolean needSubmit;
    boolean isSubmit;
    int subjectId;
    int paperId;
    /**
     * Filled by the option listener and read by showMyAnswer and submit; answers holds the raw
     * fill-in text.
     */
    List<ExamOption> options = null;
    String content = null;
    String answers = null;

    /**
     * Leaves fullscreen video only when the video area is showing and the player has orientation
     * utils.
     */
    public void configurationChanged() {
        if (vb.llVideoAnalysis.getVisibility() == View.VISIBLE && vb.player.getOrientationUtils() != null) {
            vb.player.getOrientationUtils().backToProtVideo();
        }
    }

    @Override
    public void initClick() {
        // The order matters: the values are stored, showMyAnswer writes them into the text views,
        // and only then does submit read those views. This way submit sees the new selection.
        vb.mExamQuestionView.setOnClickOptionListener((options, content, answers) -> {
            hideSoftInputView();
            this.options = options;
            this.content = content;
            this.answers = answers;
            showMyAnswer();
            submit();
        });
    }

    /**
     * Type codes follow the inline comments: 1 single, 2 multi, 3 judge, 4 fill-in, 5 Q&A. For
     * multi-choice the letters are concatenated, so picking A and C shows "AC". For fill-in,
     * "x###y" is shown as "x|y". If the input is null or empty, the earlier text stays.
     */
    public void showMyAnswer() {
        switch (examBean.getType()) {
            case 1: {//单选
                if (options != null) {
                    vb.tvMyAnswer.setText(options.get(0).getLetter());
                }
            }
            break;
            case 2: {//多选
                if (options != null) {
                    vb.tvMyAnswer.setText("");
                    for (int i = 0; i < options.size(); i++) {
                        vb.tvMyAnswer.setText(vb.tvMyAnswer.getText().toString() + options.get(i).getLetter());
                    }
                }
            }
            break;
            case 3://判断
            {
                if (options != null) {
                    vb.tvMyAnswer.setText(options.get(0).getText());
                }
            }
            break;
            case 4: {//填空

                if (!TextUtils.isEmpty(answers)) {
                    vb.tvMyAnswerQa.setText(answers.replace("###", "|"));
                }
            }
            break;
            case 5: {//问答
                if (!TextUtils.isEmpty(content)) {
                    vb.tvMyAnswerQa.setText(content);
                }
            }
            break;
        }
    }

    /**
     * Holds the last answer string that submit built, shared with the presenter call.
     */
    String answer = "";

    /**
     * Validates the displayed answer first. An empty text or the literal 无 shows a toast and stops
     * before any network call.
     */
    public void submit() {

        if (examBean.getType() == 5) {//问答
            answer = vb.tvMyAnswerQa.getText().toString();
            if (TextUtils.isEmpty(answer) || answer.equals("无")) {
                ToastUtil2.showToast(mContext, "请填写答案");
                return;
            }
        } else if (examBean.getType() == 4) {//填空
            answer = vb.tvMyAnswerQa.getText().toString();
            if (TextUtils.isEmpty(answer) || answer.equals("无")) {
                ToastUtil2.showToast(mContext, "请填写答案");
                return;
            }
        } else {
            answer = vb.tvMyAnswer.getText().toString();
            if (TextUtils.isEmpty(answer) || answer.equals("无")) {
                ToastUtil2.showToast(mContext, "请选择答案");
                return;
            }
        }
        // For fill-in, the value sent is the raw answers string with its "###" separators, not the
        // "|" version on screen.
        if (examBean.getType() == 4) {//填空
            answer = answers;
        }
        // There are three routes. An exam with needSubmit goes to the server with the elapsed
        // seconds. An exam without it marks the bean answered locally and posts the event.
        // Practice goes to the server with time 0.
        if (isExam) {
            if (needSubmit) {
                //考试，需要提交到服务器
                showLoading();
                int time = 0;
                // Elapsed time is only available when the host is QBNewExamKsActivity; otherwise
                // it is sent as 0.
                if (mContext instanceof QBNewExamKsActivity) {
                    time = ((QBNewExamKsActivity) mContext).getElapsedInSecond();
                }

                getExamPresenter().submitAnswer(answerLogId, examBean.getQuestionId(), answer, time);
            } else {
                //考试，只保存本地
                examBean.setIsAnwsered(true);
                examBean.setUserAnwser(answer);
                App.post(new EventMsg(MsgCode.EXAM_ANSWER_SUCCESS, examBean.getQuestionId()));
            }
        } else {
            //练习，直接走接口
            showLoading();
            getExamPresenter().submitAnswer(answerLogId, examBean.getQuestionId(), answer, 0);
        }
    }

    @Override
    public void initData() {
    }

    /**
     * EXAM_ASK_SUCCESS carries an Integer question id, and only the fragment showing that question
     * reloads its Q&A list. The text-size event resizes both the stem and the options.
     */
    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.EXAM_ASK_SUCCESS) {
            if (msg.obj == null)
                return;
            int qId = (Integer) msg.obj;
            if (examBean.getQuestionId() == qId) {//是当前问题有了新回复
                vb.examQaView.getData();//重新获取数据
            }
        } else if (msg.code == MsgCode.EXAM_CHANGE_TEXT_SIZE) {
            vb.mExamQuestionView.changeTextSize();//修改字体
            vb.mExamQuestionView.changeOptionTextSize();//修改选项
        }
    }

    /**
     * Pauses and then releases the current player, so it cannot simply be resumed afterwards.
     */
    public void stopPlay() {
        vb.player.getCurrentPlayer().onVideoPause();
        vb.player.getCurrentPlayer().release();
    }

    /**
     * Types 1 to 3 use the option layout with a plain reference answer. Types 4 and 5 use the Q&A
     * layout with an HTML reference answer. Any other type leaves both layouts as they are.
     */
    public void initQuestion() {
        LogUtil.e("examBean.getType()>>" + examBean.getType());
        switch (examBean.getType()) {
            case 1:
                vb.mExamQuestionView.setExamQuestion(QuestionType.SINGLE, examBean);
                vb.llSingleMultiJudge.setVisibility(View.VISIBLE);
                vb.llQa.setVisibility(View.GONE);
                vb.tvCorrectAnswer.setText(examBean.getRefrenceAnswer());
                break;
            case 2:
                vb.mExamQuestionView.setExamQuestion(QuestionType.MULTI, examBean);
                vb.llSingleMultiJudge.setVisibility(View.VISIBLE);
                vb.llQa.setVisibility(View.GONE);
                vb.tvCorrectAnswer.setText(examBean.getRefrenceAnswer());
                break;
            case 3:
                vb.mExamQuestionView.setExamQuestion(QuestionType.JUDGE, examBean);
                vb.llSingleMultiJudge.setVisibility(View.VISIBLE);
                vb.llQa.setVisibility(View.GONE);
                vb.tvCorrectAnswer.setText(examBean.getRefrenceAnswer());
                break;
            case 4: {//填空
                vb.mExamQuestionView.setExamQuestion(QuestionType.FILL_BLANK, examBean);
                vb.llSingleMultiJudge.setVisibility(View.GONE);
                vb.llQa.setVisibility(View.VISIBLE);
                // Prefixing with "" hands the HTML helper a String even when the bean returns a
                // non-String or null value.
                String answer = "" + examBean.getRefrenceAnswer();
                vb.tvCorrectAnswerQa.setText(Html.fromHtml(TextUtil.filterTagBr(answer, true)));
            }
            break;
            case 5: {//问答
                vb.mExamQuestionView.setExamQuestion(QuestionType.QUESTION_ANSWER, examBean);
                vb.llSingleMultiJudge.setVisibility(View.GONE);
                vb.llQa.setVisibility(View.VISIBLE);
                String answer = "" + examBean.getRefrenceAnswer();
                ParseHtmlUtils.parseHtmlAndFilterPTag(vb.tvCorrectAnswerQa, answer);
            }
            break;
            default:
                break;
        }

        Logger.log("getKnowledgePoints>>" + JsonUtils.toJsonFromList(examBean.getKnowledgePoints()));
        // The knowledge panel is shown only for a non-null, non-empty list; otherwise it is
        // hidden.
        if (examBean.getKnowledgePoints() != null && examBean.getKnowledgePoints().size() > 0) {
            vb.llKd.setVisibility(View.VISIBLE);
            vb.examKnowledgeListView.setData(examBean.getKnowledgePoints());
        } else {
            vb.llKd.setVisibility(View.GONE);
        }
    }

    /**
     * The player is created and given the URL only when the bean has a video analysis. onDestroy
     * and setUserVisibleHint check this same visibility before stopping playback.
     */
    public void initVideo() {

        //视频解析
        if (!TextUtils.isEmpty(examBean.getVideoAnalysis())) {
            vb.llVideoAnalysis.setVisibility(View.VISIBLE);

            vb.player.initPlayer(mContext);

            vb.player.getCurrentPlayer().setUp(examBean.getVideoAnalysis(), true, "");

        } else {
            vb.llVideoAnalysis.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Missing keys fall back to defaults. subjectId becomes -1 in exam mode and 0 in practice,
        // and paperId becomes 0.
        subjectId = getArguments().getInt("PARAM_ID", isExam ? -1 : 0);
        answerLogId = getArguments().getString("PARAM_ID2");
        examId = getArguments().getString("PARAM_ID3");
        paperId = getArguments().getInt("PARAM_ID4");

        if (examBean == null)
            examBean = (ExamBean) getArguments().getSerializable("PARAM_CONTENT");
        if (isExam) {
            isSubmit = getArguments().getBoolean("PARAM_BOOLEAN");//是否是交卷
            needSubmit = getArguments().getBoolean("PARAM_BOOLEAN2");//是否需要提交到服务器
        }

        // The question is built first, then the statistics. A site right rate of -1 shows "--", 85
        // shows "85%", and difficulty is capped at 3 stars, so 5 displays as 3.
        initQuestion();

        //正确率
        vb.tvRightPercentGlobal.setText(examBean.getSiteRightRate() == -1 ? "--" : examBean.getSiteRightRate() + "%");
        //易错点
        vb.tvEasyError.setText(TextUtils.isEmpty(examBean.getErrorProne()) ? "无" : examBean.getErrorProne());
        //难度
        vb.srb.setRating(Math.min(examBean.getDifficulty(), 3));

        // In exam mode, a handed-in paper gets the full review: Q&A, the answer with correctness,
        // locked options, analysis and video. Before hand-in, only the chosen answer is marked,
        // and the method returns before the analysis and video are set up.
        if (isExam) {//考试
            if (isSubmit) {
                vb.llParseContent.setVisibility(View.VISIBLE);
                getQaList();
                if (examBean.isIsAnwsered()) {
                    vb.mExamQuestionView.setMyAnswer(examBean.getUserAnwser(), examBean.getRefrenceAnswer(), examBean.isIsWrong());
                    initMyAnswer();
                }
                vb.mExamQuestionView.disable();

                //解析
                ParseHtmlUtils.parseHtml(vb.tvAnalysis, TextUtils.isEmpty(examBean.getAnalysis()) ? "无" : examBean.getAnalysis());
                initVideo();
                return;
            }
            if (examBean.isIsAnwsered()) {//显示我选的答案
                vb.mExamQuestionView.setMyAnswer(examBean.getUserAnwser());
            }
            return;
        }

        //解析
        ParseHtmlUtils.parseHtml(vb.tvAnalysis, TextUtils.isEmpty(examBean.getAnalysis()) ? "无" : examBean.getAnalysis());

        // In practice mode the analysis and video are always prepared, but the panel holding them
        // stays hidden until isViewAnalysis or parse opens it.
        initVideo();

        //练习
        //回显所有信息
        if (examBean.isIsAnwsered()) {
            // An answered practice question is shown with its correctness and locked, so it cannot
            // be answered twice.
            vb.mExamQuestionView.setMyAnswer(examBean.getUserAnwser(), examBean.getRefrenceAnswer(), examBean.isIsWrong());
            vb.mExamQuestionView.disable();

            initMyAnswer();
        }

        //查看解析
        if (isViewAnalysis) {
            // Opening the analysis also locks the options and loads the Q&A list.
            vb.mExamQuestionView.disable();
            vb.llParseContent.setVisibility(View.VISIBLE);
            getQaList();
        }

    }

    /**
     * Does nothing when there is no saved user answer. Otherwise it fills the same text views that
     * showMyAnswer uses and then decides on the self-judge tips.
     */
    public void initMyAnswer() {
        //我的答案
        if (TextUtils.isEmpty(examBean.getUserAnwser())) {
            return;
        }
        switch (examBean.getType()) {
            case 1:
            case 2:
            case 3: {
                vb.tvMyAnswer.setText(examBean.getUserAnwser());
            }
            break;
            case 4: {
                vb.tvMyAnswerQa.setText(examBean.getUserAnwser().replace("###", "|"));
            }
            break;

            case 5: {
                vb.tvMyAnswerQa.setText(examBean.getUserAnwser());
            }
            break;
        }

        showJudgeSelf();
    }

    /**
     * The tips are hidden first, so a reused view never keeps them. They are shown only for
     * fill-in and Q&A questions with manualJudgeStatus 0, and never in analysis mode.
     */
    public void showJudgeSelf() {
        vb.mExamQuestionView.getJudgeSelfTipsView().setVisibility(View.GONE);
        if (isViewAnalysis) {
            return;
        }

        //自行判断

        if ((examBean.getType() == 4 || examBean.getType() == 5) && examBean.getManualJudgeStatus() == 0) {
            vb.mExamQuestionView.getJudgeSelfTipsView().setVisibility(View.VISIBLE);
            // Each button sends its fixed verdict to judgeSelf: right passes true, wrong passes
            // false.
            RxView.clicks(vb.mExamQuestionView.getJudgeSelfRightBtn(), view -> {
                judgeSelf(true);
            });

            RxView.clicks(vb.mExamQuestionView.getJudgeSelfWrongBtn(), view -> {
                judgeSelf(false);
            });
        }
    }

    public abstract ExamPresenter getExamPresenter();

    /**
     * The status written back is 1 for right and 2 for wrong. Either value stops showJudgeSelf
     * from offering the buttons again, because it needs status 0.
     */
    public void judgeSelf(boolean isRight) {

        showLoading();
        QbSubscribeUtils.manualJudge(mContext, answerLogId, examBean.getQuestionId(), isRight, (result, success) -> {
            dismissLoading();
            if (success)
                return;
            examBean.setManualJudgeStatus(isRight ? 1 : 2);
            vb.mExamQuestionView.getJudgeSelfTipsView().setVisibility(View.GONE);
            App.post(new EventMsg(MsgCode.EXAM_ANSWER_SUCCESS, examBean.getQuestionId(), isRight));
        });
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void startExamSuccess(ExamDetailBean examDetailBean) {
    }

    @Override
    public void getExamResultSuccess(ExamResultBean examResultBean) {

    }

    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult pagerAnswerResult) {
    }

    @Override
    public void judgementSuccess(ExamResultBean examResultBean) {

    }

    /**
     * Clears analysis mode and the loading dialog so the question can be answered again.
     */
    @Override
    public void submitAnswerFail(int code, String msg) {
        isViewAnalysis = false;
        dismissLoading();
        showNetError(msg);
    }

    @Override
    public void getAnswerCardSuccess(ExamDetailBean examDetailBean) {
    }

    /**
     * Opens the analysis only if the Q&A view has no data yet, so a visible page is not reloaded.
     */
    @Override
    public void lazyLoadData() {
        //查看解析
        if (isViewAnalysis && !vb.examQaView.hasData()) {
            parse();
        }
    }

    /**
     * Sets the flag before locking the view, so later showJudgeSelf calls keep the tips hidden.
     */
    public void parse() {
        isViewAnalysis = true;
        vb.mExamQuestionView.disable();
        vb.llParseContent.setVisibility(View.VISIBLE);
        getQaList();
    }

    /**
     * In exam mode only the answer is recorded before the event is posted. Practice mode also
     * stores correctness and scores, locks the view, shows the answer, and may then open the
     * analysis or move to the next question.
     */
    @Override
    public void submitAnswerSuccess(AnswerResultBean answerResultBean) {
        dismissLoading();

        examBean.setIsAnwsered(true);
        examBean.setUserAnwser(answerResultBean.getUserAnwser());

        if (isExam) {//考试
            App.post(new EventMsg(MsgCode.EXAM_ANSWER_SUCCESS, examBean.getQuestionId()));
            return;
        }

        //练习
        //回显所有信息
        examBean.setIsWrong(answerResultBean.isIsWrong());
        examBean.setScore(answerResultBean.getScore());
        examBean.setJudgmentScore(answerResultBean.getJudgmentScore());

        vb.mExamQuestionView.setMyAnswer(answerResultBean.getUserAnwser(), examBean.getRefrenceAnswer(), answerResultBean.isIsWrong());
        vb.mExamQuestionView.disable();

        App.post(new EventMsg(MsgCode.EXAM_ANSWER_SUCCESS, examBean.getQuestionId()));

        // The user answer is set on the bean above, so initMyAnswer finds it and fills the text
        // views.
        initMyAnswer();

        // Both preferences default to false when they are unset.
        if (SharedPreferenceUtils.getBooleanDefaultFalse(mContext, "EXAM_LX_AUTO_SHOW_ANSWER")) {
            parse();
        }
        // Casts mContext, so this requires the host to be a QBNewExamBaseActivity.
        if (SharedPreferenceUtils.getBooleanDefaultFalse(mContext, "EXAM_LX_AUTO_SHOW_NEXT")) {
            ((QBNewExamBaseActivity) mContext).next();
        }
    }

    /**
     * Uses the subjectId and examId read in initView together with the current question id.
     */
    public void getQaList() {
        vb.examQaView.init(subjectId, examId, examBean.getQuestionId());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The built view is cached in contentView, so recreating the view reuses it without
        // running the init steps again.
        if (contentView == null) {
            vb = FragmentQbExamNewBinding.inflate(LayoutInflater.from(mContext));
            // the base's own binding too: showNetError and initList look up views through it
            super.vb = vb;
            contentView = vb.getRoot();
            initView();
            initClick();
            initData();
            onCreateView(savedInstanceState);
        }
        return contentView;
    }



    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (vb.player.getCurrentState() == 2) {//播放中
            // The last argument tells the player whether the new orientation is landscape.
            vb.player.onConfigurationChanged(mContext, newConfig, vb.player.getOrientationUtils(), true, newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player exists only when the video area was made visible in initVideo.
        if (vb.llVideoAnalysis.getVisibility() == View.VISIBLE)
            stopPlay();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the page stops its video. Any exception from stopping, for example before the
        // view exists, is swallowed.
        if (!isVisibleToUser) {
            //不可见时停止播放
            try {
                if (vb.llVideoAnalysis.getVisibility() == View.VISIBLE)
                    stopPlay();
            } catch (Exception e) {
            }
        }
    }
}
