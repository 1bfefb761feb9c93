/*
 * Shows one question-bank item with the user's answer, the reference answer, analysis and notes,
 * in either exam or practice mode chosen by isExam; examBean type 1 to 5 selects single choice,
 * multiple choice, true/false, fill-in-blank or open question. initView reads the question and
 * flags from the fragment arguments and sets up the view. The option listener from initClick
 * copies the chosen answer into fields, renders it with showMyAnswer and then calls submit. submit
 * either sends the answer through the subclass's ExamPresenter or, in exam mode without immediate
 * submission, records it on examBean and posts an event; submitAnswerSuccess and initMyAnswer then
 * render the graded result. Notes load through the ExamNotePresenter only while the analysis panel
 * is visible, and reload when a note is added for this question.
 */
package com.th.kjjl.ui.qb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.quaberio.kjjl.databinding.FragmentQbExamBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qb.QBAskActivity;
import com.quaberio.kjjl.ui.qb.QBCorrectErrorActivity;
import com.th.kjjl.ui.qb.QBExamQAActivity;
import com.quaberio.kjjl.ui.qb.QBNoteWriteActivity;
import com.quaberio.kjjl.ui.qb.QBNotesActivity;
import com.quaberio.kjjl.ui.qb.adapter.QBNoteAdapter;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamOption;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.quaberio.kjjl.ui.qb.model.QBNoteBean;
import com.th.kjjl.ui.qb.model.QuestionType;
import com.th.kjjl.ui.qb.mvpview.ExamMvpView;
import com.quaberio.kjjl.ui.qb.mvpview.ExamNoteMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamNotePresenter;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;
import com.th.kjjl.ui.qb.views.ParseHtmlUtils;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.List;

/**
 * Subclasses provide the two presenters; the presenter callbacks with empty bodies here do nothing
 * for this screen unless a subclass overrides them.
 */
public abstract class QBBaseExamFragment extends BaseFragment
        implements ExamMvpView, ExamNoteMvpView {

    FragmentQbExamBinding vb;
    String examId;
    String answerLogId;
    ExamBean examBean;
    public boolean isExam;
    /**
     * Exam mode only: true once the paper has been handed in, which makes initView show the
     * analysis and lock the question.
     */
    boolean isSubmit;
    int subjectId;
    /**
     * Exam mode only: true sends each answer to the server at once; false keeps it on examBean and
     * reports it by event.
     */
    boolean needSubmit;
    int paperId;
    /**
     * Latest selection reported by the question view's option listener: options feeds the choice
     * types, answers holds the fill-in-blank text with "###" between blanks, and content holds the
     * open answer.
     */
    List<ExamOption> options = null;
    String content = null;
    String answers = null;
    /**
     * Text that submit sends or records; for type 4 it ends up as the raw answers string, not the
     * displayed one.
     */
    String answer = "";
    /**
     * Set by parse so a view rebuilt in practice mode reopens the analysis panel; cleared when a
     * submission fails.
     */
    boolean isViewAnalysis;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // contentView is kept across view recreation, so inflation and the init chain run once per
        // fragment instance; initView must follow inflation because it writes into vb, and
        // initClick needs the bound views too.
        if (contentView == null) {
            vb = FragmentQbExamBinding.inflate(LayoutInflater.from(mContext));
            contentView = vb.getRoot();
            initView();
            initClick();
            initData();
            onCreateView(savedInstanceState);
        }
        return contentView;
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // Only a note added for the question shown here reloads the list, restarting at page 1;
        // msg.obj must carry the question id as an Integer for the cast to succeed.
        if (msg.code == MsgCode.EXAM_ADD_NOTE_SUCCESS) {
            int id = (int) msg.obj;
            if (id == examBean.getQuestionId()) {
                getExamNotePresenter().getNoteList(examBean.getQuestionId(), 1, pageSize);
            }
        }
    }

    @Override
    public void initView() {
        // With no PARAM_ID, exam mode falls back to -1, which hides the friend, correction and
        // notes entries below, while practice falls back to 0; isExam must already be set when
        // this runs.
        subjectId = getArguments().getInt("PARAM_ID", isExam ? -1 : 0);
        answerLogId = getArguments().getString("PARAM_ID2");
        examId = getArguments().getString("PARAM_ID3");
        paperId = getArguments().getInt("PARAM_ID4");
        // An examBean assigned before the view is built takes precedence over the serialized one
        // in the arguments.
        if (examBean == null) {
            examBean = (ExamBean) getArguments().getSerializable("PARAM_CONTENT");
        }
        if (isExam) {
            isSubmit = getArguments().getBoolean("PARAM_BOOLEAN");
            needSubmit = getArguments().getBoolean("PARAM_BOOLEAN2");
            if (subjectId == -1) {
                vb.tvExamFriend.setVisibility(View.GONE);
                vb.llCorrectError.setVisibility(View.GONE);
                vb.llNotes.setVisibility(View.GONE);
            }
        }

        // initQuestion runs before the answer is restored because it picks the layout and text
        // sizes that initMyAnswer then writes into.
        initQuestion();
        if (isExam) {
            // A submitted exam shows the analysis, hides submit and grades the stored answer
            // against the reference; an unsubmitted one only restores the user's selection without
            // grading.
            if (isSubmit) {
                vb.llParseContent.setVisibility(View.VISIBLE);
                vb.mExamQuestionView.hideSubmitBtn();
                if (examBean.isIsAnwsered()) {
                    vb.mExamQuestionView.setMyAnswer(examBean.getUserAnwser(), examBean.getRefrenceAnswer(), examBean.isIsWrong());
                    initMyAnswer();
                }
                vb.mExamQuestionView.disable();
                // The placeholder "无" is shown when there is no analysis text.
                ParseHtmlUtils.parseHtml(vb.tvAnalysis, !TextUtils.isEmpty(examBean.getAnalysis()) ? examBean.getAnalysis() : "无");
            } else {
                if (examBean.isIsAnwsered()) {
                    vb.mExamQuestionView.setMyAnswer(examBean.getUserAnwser());
                }
            }
        } else {
            // Practice mode: an answered question is shown graded and locked, and the analysis
            // panel stays hidden unless parse was called earlier.
            ParseHtmlUtils.parseHtml(vb.tvAnalysis, !TextUtils.isEmpty(examBean.getAnalysis()) ? examBean.getAnalysis() : "无");
            if (examBean.isIsAnwsered()) {
                vb.mExamQuestionView.hideSubmitBtn();
                vb.mExamQuestionView.setMyAnswer(examBean.getUserAnwser(), examBean.getRefrenceAnswer(), examBean.isIsWrong());
                vb.mExamQuestionView.disable();
                initMyAnswer();
            }
            if (isViewAnalysis) {
                vb.llParseContent.setVisibility(View.VISIBLE);
            }
        }
    }

    public void initQuestion() {
        LogUtil.e("examBean.getType()>>" + examBean.getType());
        // Type codes map to QuestionType as 1 single, 2 multi, 3 judge, 4 fill blank and 5
        // question-answer; any other value leaves the question view unset. The choice types use
        // the common answer row at 17sp.
        switch (examBean.getType()) {
            case 1:
                vb.mExamQuestionView.setExamQuestion(QuestionType.SINGLE, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                vb.llAnswerTypeQa.setVisibility(View.GONE);
                vb.tvCorrectAnswer.setTextSize(17f);
                vb.tvMyAnswer.setTextSize(17f);
                vb.tvCorrectAnswer.setText(examBean.getRefrenceAnswer());
                break;
            case 2:
                vb.mExamQuestionView.setExamQuestion(QuestionType.MULTI, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                vb.llAnswerTypeQa.setVisibility(View.GONE);
                vb.tvCorrectAnswer.setTextSize(17f);
                vb.tvMyAnswer.setTextSize(17f);
                vb.tvCorrectAnswer.setText(examBean.getRefrenceAnswer());
                break;
            case 3:
                vb.mExamQuestionView.setExamQuestion(QuestionType.JUDGE, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                vb.llAnswerTypeQa.setVisibility(View.GONE);
                vb.tvCorrectAnswer.setTextSize(17f);
                vb.tvMyAnswer.setTextSize(17f);
                vb.tvCorrectAnswer.setText(examBean.getRefrenceAnswer());
                break;
            case 4:
                vb.mExamQuestionView.setExamQuestion(QuestionType.FILL_BLANK, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                vb.llAnswerTypeQa.setVisibility(View.GONE);
                // Fill-blank answers may hold HTML and several blanks, so they get smaller 13sp
                // text and HTML rendering after br tags are filtered; the local answer variable
                // here leaves the field untouched.
                vb.tvCorrectAnswer.setTextSize(13f);
                vb.tvMyAnswer.setTextSize(13f);
                String answer = examBean.getRefrenceAnswer() + "";
                vb.tvCorrectAnswer.setText(Html.fromHtml(TextUtil.filterTagBr(answer, true)));
                break;
            case 5:
                // Open questions use the separate QA row and store the reference answer in the
                // answer field before rendering it as HTML with p tags filtered.
                vb.mExamQuestionView.setExamQuestion(QuestionType.QUESTION_ANSWER, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.GONE);
                vb.llAnswerTypeQa.setVisibility(View.VISIBLE);
                answer = examBean.getRefrenceAnswer() + "";
                ParseHtmlUtils.parseHtmlAndFilterPTag(vb.tvCorrectAnswer2, answer);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        // Each option callback hides the keyboard, keeps the reported values, shows them and
        // submits at once, so there is no separate confirm step in this class.
        vb.mExamQuestionView.setOnClickOptionListener((options, content, answers) -> {
            hideSoftInputView();
            this.options = options;
            this.content = content;
            this.answers = answers;
            showMyAnswer();
            submit();
        });
        //寻友
        RxView.clicks(vb.tvExamFriend, view -> {
            ToastUtil.showToast(mContext, "即将开通");
        });
        //更正
        RxView.clicks(vb.llCorrectError, view -> {
            // Extras reuse the PARAM_ID keys with per-screen meanings; here they carry examId,
            // paperId and the question id.
            Intent intent = new Intent(mContext, QBCorrectErrorActivity.class);
            intent.putExtra("PARAM_ID", examId);
            intent.putExtra("PARAM_ID2", paperId);
            intent.putExtra("PARAM_ID3", examBean.getQuestionId());
            startActivity(intent);
        });
        //写笔记
        RxView.clicks(vb.llWriteNote, view -> {
            Intent intent = new Intent(mContext, QBNoteWriteActivity.class);
            intent.putExtra("PARAM_ID2", examId);
            intent.putExtra("PARAM_CONTENT", examBean.getQuestionId());
            mContext.startActivity(intent);
        });
        //查看笔记
        RxView.clicks(vb.tvQbBankNote, view -> {
            Intent intent = new Intent(mContext, QBNotesActivity.class);
            intent.putExtra("PARAM_CONTENT", examBean.getQuestionId());
            mContext.startActivity(intent);
        });
        //查看大家答案
        RxView.clicks(vb.tvQbBankAnswer, view -> {
            Intent intent = new Intent(mContext, QBExamQAActivity.class);
            intent.putExtra("PARAM_ID", subjectId);
            intent.putExtra("PARAM_ID2", examBean.getQuestionId());
            startActivity(intent);
        });
        //提问
        RxView.clicks(vb.tvQbBankAsk, view -> {
            Intent intent = new Intent(mContext, QBAskActivity.class);
            intent.putExtra("PARAM_ID", subjectId);
            intent.putExtra("PARAM_ID2", examId);
            intent.putExtra("PARAM_ID3", examBean.getQuestionId());
            startActivity(intent);
        });
    }

    //展示已作答的结果
    public void initMyAnswer() {
        // Acts only when a non-empty user answer is stored; types 1 to 3 share the choice wording,
        // type 4 uses the answer wording, and type 5 shows scores instead of right or wrong.
        switch (examBean.getType()) {
            case 1:
            case 2:
            case 3:
                if (!TextUtils.isEmpty(examBean.getUserAnwser())) {
                    if (examBean.isIsWrong()) {
                        vb.llAnswerResult.setBackgroundResource(R.drawable.bg_grad_tl_tr_8);
                        vb.ivAnswerResult.setVisibility(View.VISIBLE);
                        vb.tvAnswerResult.setText("选择错误");
                    } else {
                        vb.llAnswerResult.setBackgroundResource(R.drawable.bg_grad_tl_tr_green_8);
                        vb.ivAnswerResult.setVisibility(View.GONE);
                        vb.tvAnswerResult.setText("选择正确");
                    }
                    vb.tvMyAnswer.setText(examBean.getUserAnwser());
                }
                break;
            case 4:
                if (!TextUtils.isEmpty(examBean.getUserAnwser())) {
                    if (examBean.isIsWrong()) {
                        vb.llAnswerResult.setBackgroundResource(R.drawable.bg_grad_tl_tr_8);
                        vb.ivAnswerResult.setVisibility(View.VISIBLE);
                        vb.tvAnswerResult.setText("回答错误");
                    } else {
                        vb.llAnswerResult.setBackgroundResource(R.drawable.bg_grad_tl_tr_green_8);
                        vb.ivAnswerResult.setVisibility(View.GONE);
                        vb.tvAnswerResult.setText("回答正确");
                    }
                    String answerStr = examBean.getUserAnwser();
                    // Blanks are stored joined by "###" and shown joined by "|", so "x###y"
                    // displays as "x|y".
                    answerStr = answerStr.replace("###", "|");
                    vb.tvMyAnswer.setText(answerStr);
                }
                break;
            case 5:
                if (!TextUtils.isEmpty(examBean.getUserAnwser())) {
                    vb.ivAnswerResult.setImageResource(R.mipmap.icon_exam_qa_parse);
                    vb.tvAnswerResult.setText("参考答案");
                    // With a score of 10 and a judgment score of 6, the two views read 总分10分，我的得分
                    // followed by 6分.
                    vb.tvQaScore.setText("总分" + examBean.getScore() + "分，我的得分");
                    vb.tvQaMyScore.setText(examBean.getJudgmentScore() + "分");
                    vb.tvMyAnswer2.setText(examBean.getUserAnwser());
                }
                break;
        }
    }

    /**
     * Opens the analysis panel and remembers that it was opened, so initView restores it in
     * practice mode.
     */
    public void parse() {
        vb.llParseContent.setVisibility(View.VISIBLE);
        isViewAnalysis = true;
    }

    //展示我的答案
    public void showMyAnswer() {
        // Renders the fields set by the option listener; multi choice concatenates letters in list
        // order, so options A and C give "AC", and judge shows the option text rather than its
        // letter.
        switch (examBean.getType()) {
            case 1:
                if (options != null) {
                    vb.tvMyAnswer.setText(options.get(0).getLetter());
                }
                break;
            case 2:
                if (options != null) {
                    vb.tvMyAnswer.setText("");
                    for (int i = 0; i < options.size(); i++) {
                        vb.tvMyAnswer.setText(vb.tvMyAnswer.getText().toString() + options.get(i).getLetter());
                    }
                }
                break;
            case 3:
                if (options != null) {
                    vb.tvMyAnswer.setText(options.get(0).getText());
                }
                break;
            case 4:
                if (!TextUtils.isEmpty(answers)) {
                    vb.tvMyAnswer.setText(answers.replace("###", "|"));
                }
                break;
            case 5:
                if (!TextUtils.isEmpty(content)) {
                    vb.tvMyAnswer2.setText(content);
                }
                break;
        }
    }

    //提交答案
    public void submit() {
        //答案为空提示填空
        if (examBean.getType() == 5) {
            // The answer is read back from the text view that showMyAnswer filled, so showMyAnswer
            // must run first; the "无" placeholder counts as empty.
            answer = vb.tvMyAnswer2.getText().toString();
            if (TextUtils.isEmpty(answer) || answer.equals("无")) {
                ToastUtil.showToast(mContext, "请填写答案");
                return;
            }
        } else {
            answer = vb.tvMyAnswer.getText().toString();
            if (TextUtils.isEmpty(answer) || answer.equals("无")) {
                if (examBean.getType() == 4) {
                    ToastUtil.showToast(mContext, "请填写答案");
                } else {
                    ToastUtil.showToast(mContext, "请选择答案");
                }
                return;
            }
        }
        // Fill-blank sends the raw answers string with "###" separators, not the "|" display text.
        if (examBean.getType() == 4) {
            answer = answers;
        }
        // With needSubmit false, the answer stays on examBean and the event's wrong flag comes
        // from exact string comparison, so answer "AC" against reference "AC" posts false.
        if (isExam) {
            //当做考试，则保存答案
            if (needSubmit) {
                showLoading();
                getExamPresenter().submitAnswer(answerLogId, examBean.getQuestionId(), answer, 0);
            } else {
                examBean.setIsAnwsered(true);
                examBean.setUserAnwser(answer);
                App.post(new EventMsg(MsgCode.EXAM_ANSWER_SUCCESS, examBean.getQuestionId(), !answer.equals(examBean.getRefrenceAnswer())));
            }
        } else {
            showLoading();
            getExamPresenter().submitAnswer(answerLogId, examBean.getQuestionId(), answer, 0);
        }
    }

    @Override
    public void fail(int errorCode, String msg) {
        showNetError(msg);
    }

    @Override
    public void lazyLoadData() {
        // Notes are fetched only while the analysis panel is visible, using the inherited paging
        // values.
        if (vb.llParseContent.getVisibility() == View.VISIBLE) {
            getExamNotePresenter().getNoteList(examBean.getQuestionId(), pageNo, pageSize);
        }
    }

    @Override
    public void startExamSuccess(ExamDetailBean result) {

    }

    @Override
    public void submitAnswerSuccess(AnswerResultBean result) {
        // Exam mode only forwards the wrong flag by event. Practice mode also stores the grade and
        // scores on examBean, locks the question, posts an event that also carries examId, and
        // then renders the result.
        dismissLoading();
        examBean.setIsAnwsered(true);
        examBean.setUserAnwser(result.getUserAnwser());
        if (isExam) {
            App.post(new EventMsg(MsgCode.EXAM_ANSWER_SUCCESS, examBean.getQuestionId(), result.isIsWrong()));
        } else {
            examBean.setIsWrong(result.isIsWrong());
            examBean.setScore(result.getScore());
            examBean.setJudgmentScore(result.getJudgmentScore());
            vb.mExamQuestionView.hideSubmitBtn();
            vb.mExamQuestionView.setMyAnswer(result.getUserAnwser(), examBean.getRefrenceAnswer(), result.isIsWrong());
            vb.mExamQuestionView.disable();
            App.post(new EventMsg(MsgCode.EXAM_ANSWER_SUCCESS, examBean.getQuestionId(), examId, result.isIsWrong()));
            initMyAnswer();
            // Opens the analysis automatically when the EXAM_LX_AUTO_SHOW_ANSWER preference allows
            // it.
            if (SharedPreferenceUtils.getBooleanDefaultTure(mContext, "EXAM_LX_AUTO_SHOW_ANSWER")) {
                parse();
            }
        }
    }

    @Override
    public void submitAnswerFail(int code, String msg) {
        // Clears isViewAnalysis so a rebuilt view does not reopen the analysis after a failed
        // submit.
        isViewAnalysis = false;
        dismissLoading();
        showNetError(msg);
    }

    @Override
    public void getAnswerCardSuccess(ExamDetailBean result) {

    }

    @Override
    public void getExamResultSuccess(ExamResultBean result) {

    }

    @Override
    public void judgementSuccess(ExamResultBean result) {

    }

    @Override
    public void addNoteSuccess(QBNoteBean result) {

    }

    @Override
    public void updateNoteSuccess(QBNoteBean result) {

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void getNoteDetailSuccess(QBNoteBean result) {

    }

    @Override
    public void getNoteListSuccess(Page page, List<QBNoteBean> data) {
        // Each result replaces the list with a fresh layout manager and adapter; page is not used,
        // and an empty or null list shows the no-notes text instead.
        if (data != null && data.size() > 0) {
            vb.mRecyclerViewNote.setVisibility(View.VISIBLE);
            vb.tvNoNote.setVisibility(View.GONE);
            vb.mRecyclerViewNote.setLayoutManager(new LinearLayoutManager(mContext));
            QBNoteAdapter adapter = new QBNoteAdapter(mContext, data);
            vb.mRecyclerViewNote.setAdapter(adapter);
        } else {
            vb.mRecyclerViewNote.setVisibility(View.GONE);
            vb.tvNoNote.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void praiseSuccess() {

    }

    @Override
    public void cancelPraiseSuccess() {

    }

    /**
     * Subclasses supply the presenter that submit uses for every server submission.
     */
    public abstract ExamPresenter getExamPresenter();

    /**
     * Subclasses supply the note presenter used by lazyLoadData and handleEventMsg.
     */
    public abstract ExamNotePresenter getExamNotePresenter();
}
