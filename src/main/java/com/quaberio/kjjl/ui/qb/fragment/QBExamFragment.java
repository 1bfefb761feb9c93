/*
 * Shows one exam question: it reads the question and its mode from the fragment arguments, renders
 * the question widget by type, and in review mode reveals the reference answer, the user's answer
 * coloured green or red, the analysis and an optional analysis video. In practice mode, an answer
 * reported by the widget goes to saveOptionsAndSubmit, which fills the answer text view through
 * showMyAnswer; submit then reads that text back and sends it through the exam presenter, and a
 * success posts an EventBus event. Notes for the question load lazily, and only once the analysis
 * panel is visible, and they reload when an add-note event for the same question arrives. Video
 * rotation state is shared across the lifecycle callbacks through orientationUtils, isPlay and
 * isPause.
 */
package com.quaberio.kjjl.ui.qb.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentQbExamBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qb.QBAskActivity;
import com.quaberio.kjjl.ui.qb.QBCorrectErrorActivity;
import com.quaberio.kjjl.ui.qb.QBExamActivity;
import com.quaberio.kjjl.ui.qb.QBNoteWriteActivity;
import com.quaberio.kjjl.ui.qb.QBNotesActivity;
import com.quaberio.kjjl.ui.qb.QBQAActivity;
import com.quaberio.kjjl.ui.qb.adapter.QBNoteAdapter;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamOption;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.quaberio.kjjl.ui.qb.model.QBNoteBean;
import com.th.kjjl.ui.qb.model.QuestionType;
import com.th.kjjl.ui.qb.mvpview.ExamMvpView;
import com.quaberio.kjjl.ui.qb.mvpview.ExamNoteMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamNotePresenter;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;
import com.th.kjjl.utils.LogUtil;
import com.quaberio.kjjl.widget.RxView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.th.kjjl.utils.ToastUtil;
import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;

import java.io.Serializable;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements both the exam and the note view callbacks, so both injected presenters report back to
 * this fragment; several of those callbacks are left empty.
 */
public class QBExamFragment extends BaseFragment<FragmentQbExamBinding> implements ExamMvpView, ExamNoteMvpView {
    /**
     * Used by submit to send the answer; it reports back through submitAnswerSuccess or
     * submitAnswerFail.
     */
    @InjectPresenter
    public ExamPresenter examPresenter;
    /**
     * Fetches this question's notes; the result arrives in getNoteListSuccess.
     */
    @InjectPresenter
    public ExamNotePresenter examNotePresenter;
    /**
     * Last selection reported by the question widget. saveOptionsAndSubmit writes it,
     * onSaveInstanceState saves it and onCreateView restores it, and it stays null until the user
     * answers.
     */
    public List<ExamOption> options = null;
    /**
     * Typed answer text from the widget, used for fill-blank and Q&A questions; it is saved with
     * options only when non-empty.
     */
    public String content = null;
    public int paperId;
    public int subjectId;
    public String answerLogId;
    public String examId;
    /**
     * True when the question is shown as a finished result for review rather than for practice;
     * initView uses it to choose between showing the analysis and locking the widget, or leaving
     * the question answerable.
     */
    public boolean isSubmit;
    public ExamBean examBean;

    /**
     * Puts every parameter into the arguments bundle so it survives the fragment being recreated;
     * initView reads each back under the same key. Because examBean goes through putSerializable,
     * ExamBean must be Serializable.
     */
    public static QBExamFragment getInstance(int subjectId, String answerLogId, String examId, int paperId, ExamBean examBean, boolean isSubmit) {
        QBExamFragment examFragment = new QBExamFragment();
        Bundle arg = new Bundle();
        arg.putInt("PARAM_ID", subjectId);
        arg.putString("PARAM_ID2", answerLogId);
        arg.putString("PARAM_ID3", examId);
        arg.putInt("PARAM_ID4", paperId);
        arg.putSerializable("PARAM_CONTENT", examBean);
        arg.putBoolean("PARAM_BOOLEAN", isSubmit);
        examFragment.setArguments(arg);
        return examFragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // examBean must be present in the arguments, because every later branch here and in the
        // answer methods dereferences it.
        subjectId = getArguments().getInt("PARAM_ID");
        answerLogId = getArguments().getString("PARAM_ID2");
        examId = getArguments().getString("PARAM_ID3");
        paperId = getArguments().getInt("PARAM_ID4");
        examBean = (ExamBean) getArguments().getSerializable("PARAM_CONTENT");
        vb.player.getBackButton().setVisibility(View.GONE);
        vb.player.getTitleTextView().setVisibility(View.GONE);
        vb.player.setNeedLockFull(true);
        // Rotation is tied to this player but starts disabled; onPrepared enables it, so the
        // screen only rotates once a video has been prepared.
        orientationUtils = new OrientationUtils(this.getActivity(), vb.player);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        vb.player.getFullscreenButton().setOnClickListener(view -> {
            onFullscreenClick(view);
        });

        //lock clicked
        vb.player.setLockClickListener((view, lock) -> onLockStateChanged(view, lock));

        vb.player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                isPlay = true;
                orientationUtils.setEnable(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Returns the screen to portrait when the player leaves full screen.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });

        // Only a question with a video analysis URL gets the video section; the player is set up
        // here but not started.
        if (!TextUtils.isEmpty(examBean.getVideoAnalysis())) {
            vb.llVideoParser.setVisibility(View.VISIBLE);
            vb.player.setUp(examBean.getVideoAnalysis(), true, "");
        } else {
            vb.llVideoParser.setVisibility(View.GONE);
        }
        isSubmit = getArguments().getBoolean("PARAM_BOOLEAN");
        // Types 1 to 4 use the common answer row (tvCorrectAnswer, tvMyAnswer), and type 5 uses
        // the Q&A row (tvCorrectAnswer2, tvMyAnswer2). Any other type value leaves the widget and
        // both rows as the layout defines them.
        switch (examBean.getType()) {
            case 1:// 1单选题
                vb.mExamQuestionView.setExamQuestion(QuestionType.SINGLE, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                vb.llAnswerTypeQa.setVisibility(View.GONE);
                vb.tvCorrectAnswer.setTextSize(17);//正确答案
                vb.tvMyAnswer.setTextSize(17);//我的答案
                vb.tvCorrectAnswer.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new HtmlImageGetter(vb.tvCorrectAnswer), new HtmlTagHandler(mContext)));
                break;
            case 2:// 2多选题
                vb.mExamQuestionView.setExamQuestion(QuestionType.MULTI, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                vb.llAnswerTypeQa.setVisibility(View.GONE);
                vb.tvCorrectAnswer.setTextSize(17);//正确答案
                vb.tvMyAnswer.setTextSize(17);//我的答案
                vb.tvCorrectAnswer.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new HtmlImageGetter(vb.tvCorrectAnswer), new HtmlTagHandler(mContext)));
                break;
            case 3:// 3判断题
                vb.mExamQuestionView.setExamQuestion(QuestionType.JUDGE, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                vb.llAnswerTypeQa.setVisibility(View.GONE);
                vb.tvCorrectAnswer.setTextSize(17);//正确答案
                vb.tvMyAnswer.setTextSize(17);//我的答案
                vb.tvCorrectAnswer.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new HtmlImageGetter(vb.tvCorrectAnswer), new HtmlTagHandler(mContext)));
                break;
            case 5:// 5问答题
                vb.mExamQuestionView.setExamQuestion(QuestionType.QUESTION_ANSWER, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.GONE);
                vb.llAnswerTypeQa.setVisibility(View.VISIBLE);
                vb.tvCorrectAnswer2.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new HtmlImageGetter(vb.tvCorrectAnswer), new HtmlTagHandler(mContext)));
                break;
            case 4:// 4填空题
                vb.mExamQuestionView.setExamQuestion(QuestionType.FILL_BLANK, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                vb.llAnswerTypeQa.setVisibility(View.GONE);
                // Fill-blank answers use text size 13 instead of the 17 used for the choice types,
                // in both answer views.
                vb.tvCorrectAnswer.setTextSize(13);//正确答案
                vb.tvMyAnswer.setTextSize(13);//我的答案
                vb.tvCorrectAnswer.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new HtmlImageGetter(vb.tvCorrectAnswer), new HtmlTagHandler(mContext)));
                break;

        }
        // 查看结果,非练习
        if (this.isSubmit) {
            // Review mode shows the analysis panel, which also makes lazyLoadData fetch the notes,
            // and locks the widget so the answer cannot be changed.
            vb.llParseContent.setVisibility(View.VISIBLE);
            vb.mExamQuestionView.hideSubmitBtn();
            vb.mExamQuestionView.disable();
            //显示我的答案，和对错
            if (examBean.isAnwsered()) {
                // The widget receives the reference answer and the wrong flag so it can mark the
                // choices; initMyAnswer then fills and colours the answer text views.
                vb.mExamQuestionView.setMyAnswer(examBean.getUserAnwser(), examBean.getRefrenceAnswer(), examBean.isWrong());
                initMyAnswer();
            }
            //显示解析
            vb.tvAnalysis.setText(Html.fromHtml(examBean.getAnalysis(), new HtmlImageGetter(vb.tvAnalysis), new HtmlTagHandler(getActivity())));
        } else {//练习做题
            // In practice mode a previous answer is only pre-selected in the widget; nothing is
            // coloured or submitted until the user answers again.
            if (examBean.isAnwsered()) {
                vb.mExamQuestionView.setMyAnswer(examBean.getUserAnwser());
            }
        }
    }

    /**
     * Colours the stored answer green when its string equals the reference answer and red
     * otherwise, and for types 3 and 4 also sets the result banner. Type 5 shows the question's
     * score and the earned score instead of a colour.
     */
    public void initMyAnswer() {
        switch (examBean.getType()) {
            case 1:// 1单选题
                if (examBean.getRefrenceAnswer().equals(examBean.getUserAnwser())) {
                    vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_red));
                }
            case 2:// 2多选题
                if (!TextUtils.isEmpty(examBean.getUserAnwser())) {
                    String temp = examBean.getUserAnwser().toCharArray().toString();
                    //显示对错
                    if (examBean.getRefrenceAnswer().equals(temp)) {
                        vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_green));
                    } else {
                        vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_red));
                    }
                } else {
                    vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_red));
                }
            case 3:// 3判断题
            case 4:// 4填空题
                // The banner background and icon follow the bean's isWrong flag, independently of
                // the string comparison used for the text colour below.
                if (examBean.isWrong()) {
                    vb.llAnswerResult.setBackgroundResource(R.drawable.bg_grad_tl_tr_8);
                    vb.ivAnswerResult.setVisibility(View.VISIBLE);
                    vb.tvAnswerResult.setText("");
                } else {
                    vb.llAnswerResult.setBackgroundResource(R.drawable.bg_grad_tl_tr_green_8);
                    vb.ivAnswerResult.setVisibility(View.GONE);
                    vb.tvAnswerResult.setText("");
                }
                //显示对错
                if (examBean.getUserAnwser().equals(examBean.getRefrenceAnswer())) {
                    vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_red));
                }
                vb.tvMyAnswer.setText(examBean.getUserAnwser());
                break;
            case 5:// 5问答题
                vb.ivAnswerResult.setImageResource(R.mipmap.icon_exam_qa_parse);
                vb.tvAnswerResult.setText("");
                // Example: a score of 10 and a judgment score of 6 put 10 followed by the label
                // into tvQaScore and "6" into tvQaMyScore; string concatenation turns the numbers
                // into text.
                vb.tvQaScore.setText(examBean.getScore() + "分，我的得分");
                vb.tvQaMyScore.setText(examBean.getJudgmentScore() + "");
                vb.tvMyAnswer2.setText(examBean.getUserAnwser());
                break;
        }
    }

    @Override
    public void initClick() {
        // Each answer the widget reports (chosen options, typed text and a third value) goes
        // straight to saveOptionsAndSubmit.
        vb.mExamQuestionView
                .setOnClickOptionListener((options,
                                           text,
                                           text2) -> saveOptionsAndSubmit(options, text, text2));
        // 考友圈
        RxView.clicks(vb.tvExamFriend, v -> onExamFriendClick(v));
        // 纠错
        RxView.clicks(vb.llCorrectError, v -> openCorrectError(v));
        // 写笔记
        RxView.clicks(vb.llWriteNote, v -> openWriteNote(v));
        //笔记
        RxView.clicks(vb.tvQbBankNote, v -> openNotes(v));
        // 解答
        RxView.clicks(vb.tvQbBankAnswer, v -> openAnswerDiscussion(v));
        // 提问
        RxView.clicks(vb.tvQbBankAsk, v -> openAsk(v));
    }

    @Override
    public void judgementSuccess(ExamResultBean bean) {

    }

    /**
     * Posts the question id under EXAM_ANSWER_SUCCESS on the default EventBus for any subscriber;
     * the answer already on screen is left as shown.
     */
    @Override
    public void submitAnswerSuccess(AnswerResultBean bean) {
        dismissLoading();
        //发送答题成功事件
        EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_ANSWER_SUCCESS, examBean.getQuestionId()));

    }

    @Override
    public void submitAnswerFail(int code, String msg) {
        // Hides the loading indicator shown by submit before reporting the error; the displayed
        // answer and its colour stay as showMyAnswer set them.
        dismissLoading();
        showNetError(msg);
    }

    @Override
    public void startExamSuccess(ExamDetailBean bean) {//答案卡数据

    }

    @Override
    public void getExamResultSuccess(ExamResultBean bean) {//每次考试结果

    }

    @Override
    public void getAnswerCardSuccess(ExamDetailBean bean) {//答案卡详情

    }

    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult bean) {//试卷结果

    }

    @Override
    public void praiseSuccess() {

    }

    @Override
    public void cancelPraiseSuccess() {

    }

    /**
     * 笔记列表
     */
    @Override
    public void getNoteListSuccess(Page page, List<QBNoteBean> beans) {
        // A null or empty list shows the no-note text. Otherwise a new layout manager and adapter
        // are attached on each call, replacing any earlier list, for example after the reload
        // caused by an added note.
        if (beans != null && beans.size() > 0) {
            vb.mRecyclerViewNote.setVisibility(View.VISIBLE);
            vb.tvNoNote.setVisibility(View.GONE);
            vb.mRecyclerViewNote.setLayoutManager(new LinearLayoutManager(
                    mContext));
            QBNoteAdapter adapter = new QBNoteAdapter(mContext, beans);
            vb.mRecyclerViewNote.setAdapter(adapter);
        } else {
            vb.mRecyclerViewNote.setVisibility(View.GONE);
            vb.tvNoNote.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addNoteSuccess(QBNoteBean bean) {

    }

    @Override
    public void updateNoteSuccess(QBNoteBean bean) {

    }

    @Override
    public void getNoteDetailSuccess(QBNoteBean bean) {

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Runs only on recreation and puts the selection and typed text saved by
        // onSaveInstanceState back into the widget. Any Throwable inside is logged, and the
        // restore stops at that point.
        if (savedInstanceState != null) {
            vb.mExamQuestionView.setActivity(mContext);
            try {
                LogUtil.e("savedInstanceState>>" + examBean.getSubject());
                options = (List<ExamOption>) savedInstanceState.getSerializable("options");
                if (options != null) {
                    vb.mExamQuestionView.setSelectOptions(options);
                }
                content = savedInstanceState.getString("content");
                if (!TextUtils.isEmpty(content)) {
                    vb.mExamQuestionView.setEditContent(content);
                }
            } catch (Throwable throwable) {
                LogUtil.e("throwable>>" + throwable.getMessage());
            }
        }
    }

    /**
     * The order matters. The options and content are stored first because showMyAnswer reads them
     * to fill the answer text view, and submit then reads that text view, not these fields, to
     * decide what to send.
     */
    private void saveOptionsAndSubmit(List<ExamOption> options, String content, String filePath) {
        hideSoftInputView();
        this.options = options;
        this.content = content;
        showMyAnswer();
        submit();
    }

    //保存选项
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Options are stored only once chosen; the cast throws ClassCastException if the widget's
        // list is not Serializable.
        if (options != null) {
            outState.putSerializable("options", (Serializable) options);
        }
        if (!TextUtils.isEmpty(content)) {
            outState.putString("content", content);
        }
    }

    /**
     * Writes the current answer into the visible answer view and colours it by exact comparison
     * with the reference answer. Single choice shows the first option's letter, multiple choice
     * joins every option's letter in list order, true/false shows the first option's text and
     * fill-blank shows the typed content. Example: options B then D give "BD", which is green only
     * if the reference is exactly "BD", so order and case matter. When options or content are
     * missing, the previous text stays and is still compared.
     */
    public void showMyAnswer() {
        switch (examBean.getType()) {
            case 1:// 1单选题
            case 2:// 2多选题
            case 3:// 3判断题
                if (examBean.getType() == 1) {
                    if (options != null) {
                        vb.tvMyAnswer.setText(options.get(0).getLetter());
                    }
                    if (examBean.getRefrenceAnswer().equals(vb.tvMyAnswer.getText().toString())) {
                        vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_green));
                    } else {
                        vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_red));
                    }
                } else if (examBean.getType() == 2) {
                    if (null != options) {
                        vb.tvMyAnswer.setText("");
                        for (int i = 0; i < options.size(); i++) {
                            vb.tvMyAnswer.setText(vb.tvMyAnswer.getText().toString() + options.get(i).getLetter());
                        }
                    }
                    if (!TextUtils.isEmpty(vb.tvMyAnswer.getText().toString())) {
                        // String.valueOf over the char array rebuilds the same string, so the
                        // comparison uses the joined letters.
                        String temp = String.valueOf(vb.tvMyAnswer.getText().toString().toCharArray());
                        //显示对错
                        if (examBean.getRefrenceAnswer().equals(temp)) {
                            vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_green));
                        } else {
                            vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_red));
                        }
                    } else {
                        vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_red));
                    }
                } else if (examBean.getType() == 3) {
                    if (options != null) {
                        vb.tvMyAnswer.setText(options.get(0).getText());
                    }
                    if (examBean.getRefrenceAnswer().equals(vb.tvMyAnswer.getText().toString())) {
                        vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_green));
                    } else {
                        vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_red));
                    }
                }

                break;
            case 4:// 4填空题
                if (!TextUtils.isEmpty(content)) {
                    vb.tvMyAnswer.setText(content);
                }
                //显示对错
                if (examBean.getRefrenceAnswer().equals(vb.tvMyAnswer.getText().toString())) {
                    vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_red));
                }
                break;
            case 5:// 5问答题
                if (!TextUtils.isEmpty(content)) {
                    vb.tvMyAnswer2.setText(content);
                }
                break;
        }

    }

    //提交答案
    public void submit() {
        // Sends whatever showMyAnswer left in the answer view: tvMyAnswer2 for Q&A and tvMyAnswer
        // for the others. An empty answer shows a toast and returns before the loading indicator
        // appears, so nothing is sent.
        String myAnser = "";
        if (examBean.getType() == 5) {
            myAnser = vb.tvMyAnswer2.getText().toString();
            if (TextUtils.isEmpty(myAnser) || myAnser.equals("")) {
                ToastUtil.show(mContext, "");
                return;
            }
        } else {
            myAnser = vb.tvMyAnswer.getText().toString();
            if (TextUtils.isEmpty(myAnser) || myAnser.equals("")) {
                if (examBean.getType() == 4) {
                    ToastUtil.show(mContext, "");
                } else {
                    ToastUtil.show(mContext, "");
                }
                return;
            }
        }
        showLoading();
        // The elapsed time comes from the host activity, so this fragment must be attached to a
        // QBExamActivity or the cast throws ClassCastException.
        examPresenter.submitAnswer(this.answerLogId, examBean.getQuestionId(), myAnser, ((QBExamActivity) mContext).getElapsedInSecond());
    }

    //考友圈
    private void onExamFriendClick(View view) {
        ToastUtil.show(mContext, "");
    }

    // 纠错
    private void openCorrectError(View view) {
        // Each target screen reads its own keys, and the same key names carry different values per
        // screen; PARAM_ID holds the exam id here but the subject id for the ask screen.
        Intent intent = new Intent(mContext, QBCorrectErrorActivity.class);
        intent.putExtra("PARAM_ID", examId);
        intent.putExtra("PARAM_ID2", paperId);
        intent.putExtra("PARAM_ID3", examBean.getQuestionId());
        startActivity(intent);
    }

    // 写笔记
    private void openWriteNote(View view) {
        // Notes are keyed by question id under PARAM_CONTENT; handleEventMsg reloads the list when
        // an add-note event carries this question's id.
        Intent intent = new Intent(mContext, QBNoteWriteActivity.class);
        intent.putExtra("PARAM_CONTENT", examBean.getQuestionId());
        mContext.startActivity(intent);
    }

    //笔记
    private void openNotes(View view) {
        Intent intent = new Intent(mContext, QBNotesActivity.class);
        intent.putExtra("PARAM_CONTENT", examBean.getQuestionId());
        intent.putExtra("PARAM_ID", subjectId);
        mContext.startActivity(intent);
    }

    // 解答
    private void openAnswerDiscussion(View view) {
        Intent intent = new Intent(mContext, QBQAActivity.class);
        intent.putExtra("PARAM_CONTENT", subjectId);
        intent.putExtra("PARAM_ID2", examBean.getQuestionId());
        startActivity(intent);
    }

    // 提问
    private void openAsk(View view) {
        Intent intent = new Intent(mContext, QBAskActivity.class);
        intent.putExtra("PARAM_ID", subjectId);
        intent.putExtra("PARAM_ID2", examId);
        intent.putExtra("PARAM_ID3", examBean.getQuestionId());
        startActivity(intent);
    }


    /**
     * isPlay becomes true in onPrepared and is never reset, while isPause follows onPause and
     * onResume; together they gate onConfigurationChanged and the player release in onDestroy.
     */
    private boolean isPlay;
    private boolean isPause;
    public OrientationUtils orientationUtils;

    /**
     * Notes are fetched only when the analysis panel is visible, which initView sets only in
     * review mode; pageNo and pageSize are inherited.
     */
    @Override
    public void lazyLoadData() {
        //看了解释就获取笔记
        if (vb.llParseContent.getVisibility() == View.VISIBLE) {
            examNotePresenter.getNoteList(examBean.getQuestionId(), pageNo, pageSize);
        }
    }


    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        switch (eventMsg.code) {
            // The event object must be an Integer question id, and events for other questions are
            // ignored. The reload asks for page 1 rather than the current pageNo, so the list
            // starts again from the top.
            case EXAM_ADD_NOTE_SUCCESS:
                //添加笔记成功
                int questionId2 = (int) eventMsg.obj;
                if (questionId2 == examBean.getQuestionId()) {
                    //重新获取笔记列表
                    examNotePresenter.getNoteList(examBean.getQuestionId(), 1, pageSize);
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Rotation is passed to the player only while a prepared video is not paused, letting
            // it enter full screen when the new orientation is landscape.
            vb.player.onConfigurationChanged(this.getActivity(), newConfig, orientationUtils, true, newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Switches orientation through OrientationUtils instead of the player's own full-screen mode.
     */
    private void onFullscreenClick(View v1) {
        //直接横屏
        orientationUtils.resolveByClick();
    }

    /**
     * Locking the player turns off sensor rotation, and unlocking turns it back on.
     */
    private void onLockStateChanged(View view, boolean isLock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!isLock);
        }
    }

    @Override
    public void onPause() {
        // Tells OrientationUtils the page is paused before the base class runs; onResume reverses
        // this in the same order.
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        isPause = false;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Clears the callback before the release so onPrepared and onQuitFullscreen no longer
        // fire; the current player is released only if a video was ever prepared.
        super.onDestroy();
        vb.player.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        if (isPlay) {
            vb.player.getCurrentPlayer().release();
        }
    }

    @Override
    public void onDestroyView() {
        // Restores portrait and detaches the orientation listener when the view is destroyed; the
        // null check covers a view destroyed before initView created the utility.
        super.onDestroyView();
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
            orientationUtils.releaseListener();
        }
    }
}
