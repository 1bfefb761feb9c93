/*
 * Shows one practice question from a question bank, built from the arguments packed by
 * getInstance, and lets the user answer it, read the analysis and notes, and play an optional
 * analysis video. initView reads the bundle, sets up the video player and orientation handling,
 * and lays out the question by its numeric type; an already answered bean goes straight to the
 * graded view. Picking options stores them in the options and content fields, showMyAnswer renders
 * them into the answer text views, and submit sends that text to ExamPresenter.
 * submitAnswerSuccess copies the server result into examBean, redraws it with initMyAnswer and
 * posts an event, while options, content and isViewAnalysis survive recreation through the saved
 * instance state.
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
import com.quaberio.kjjl.ui.qb.QBAskActivity;
import com.quaberio.kjjl.ui.qb.QBCorrectErrorActivity;
import com.quaberio.kjjl.ui.qb.QBExamLxActivity;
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
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;

import h.s.a.a.k.s;
import h.s.a.a.k.t;

import java.io.Serializable;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Implements both view interfaces so the two injected presenters report back here; several of the
 * interface callbacks are left empty.
 */
public class QBExamLxFragment extends BaseFragment<FragmentQbExamBinding> implements ExamMvpView, ExamNoteMvpView {

    @InjectPresenter
    public ExamPresenter examPresenter;
    @InjectPresenter
    public ExamNotePresenter examNotePresenter;
    /**
     * Set true in onPause and false in onResume; with isPlay it decides whether configuration
     * changes reach the player.
     */
    private boolean isPause;
    /**
     * Becomes true only when the player reports onPrepared and is never reset; onDestroy uses it
     * to decide whether to release the current player.
     */
    private boolean isPlay;
    /**
     * Created in initView and bound to the player; rotation stays disabled until the video is
     * prepared.
     */
    public OrientationUtils orientationUtils;
    public int paperId;
    public String examId;
    /**
     * Identifies the answer session sent with every submitAnswer call.
     */
    public String answerLogId;
    public int subjectId;
    /**
     * Deserialized from the arguments; submitAnswerSuccess mutates this same instance, so its
     * answer fields hold the latest server result.
     */
    public ExamBean examBean;
    /**
     * Current selection reported by the question view; null until the user picks something or
     * state is restored. showMyAnswer reads it and onSaveInstanceState stores it.
     */
    public List<ExamOption> options = null;
    /**
     * Typed answer for fill-in and question-and-answer types, following the same lifecycle as
     * options.
     */
    public String content = null;
    /**
     * Set by parse, cleared by submitAnswerFail, and saved so a recreated fragment reopens the
     * analysis panel.
     */
    public boolean isViewAnalysis;

    private void onExamFriendClick(View view) {
        ToastUtil.showToast(mContext, "");
    }

    /**
     * Each of these launchers reads the question id from examBean, so they depend on initView
     * having filled it before any click.
     */
    private void onCorrectErrorClick(View view) {
        Intent intent = new Intent(mContext, QBCorrectErrorActivity.class);
        intent.putExtra("PARAM_ID", examId);
        intent.putExtra("PARAM_ID2", paperId);
        intent.putExtra("PARAM_ID3", examBean.getQuestionId());
        startActivity(intent);
    }

    /**
     * The question id goes under PARAM_CONTENT here, while the error and ask screens receive it as
     * PARAM_ID3; each receiving activity must read the matching key.
     */
    private void onWriteNoteClick(View view) {
        Intent intent = new Intent(mContext, QBNoteWriteActivity.class);
        intent.putExtra("PARAM_CONTENT", examBean.getQuestionId());
        mContext.startActivity(intent);
    }

    private void onNotesClick(View view) {
        Intent intent = new Intent(mContext, QBNotesActivity.class);
        intent.putExtra("PARAM_CONTENT", examBean.getQuestionId());
        intent.putExtra("PARAM_ID", subjectId);
        mContext.startActivity(intent);
    }

    private void onAnswerClick(View view) {
        Intent intent = new Intent(mContext, QBQAActivity.class);
        intent.putExtra("PARAM_CONTENT", subjectId);
        intent.putExtra("PARAM_ID2", examBean.getQuestionId());
        startActivity(intent);
    }

    private void onAskClick(View view) {
        Intent intent = new Intent(mContext, QBAskActivity.class);
        intent.putExtra("PARAM_ID", subjectId);
        intent.putExtra("PARAM_ID2", examId);
        intent.putExtra("PARAM_ID3", examBean.getQuestionId());
        startActivity(intent);
    }


    /**
     * Toggles full screen through the orientation helper created in initView.
     */
    private void onFullscreenClick(View view) {
        orientationUtils.resolveByClick();
    }


    /**
     * While the player is locked, automatic rotation is switched off so the screen keeps its
     * current orientation; unlocking turns it back on.
     */
    private void onLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    /**
     * Packs the values under the keys initView reads back: PARAM_ID subject, PARAM_ID2 answer log,
     * PARAM_ID3 exam, PARAM_ID4 paper, PARAM_CONTENT bean. Both sides must keep this mapping in
     * step.
     */
    public static QBExamLxFragment getInstance(int subjectId, String answerLogId, String examId, int paperId, ExamBean bean) {
        QBExamLxFragment fragment = new QBExamLxFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", subjectId);
        bundle.putString("PARAM_ID2", answerLogId);
        bundle.putString("PARAM_ID3", examId);
        bundle.putInt("PARAM_ID4", paperId);
        bundle.putSerializable("PARAM_CONTENT", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters: the fields are stored first because showMyAnswer writes them into the answer
     * text views, and submit then reads the answer back from those views rather than from the
     * fields.
     */
    private void onOptionsSelected(List<ExamOption> options, String content, String otherInfo) {
        hideSoftInputView();
        this.options = options;
        this.content = content;
        showMyAnswer();
        submit();
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    /**
     * A null or empty list shows the empty-notes label instead; each successful call builds a new
     * layout manager and adapter, replacing any earlier list.
     */
    @Override
    public void getNoteListSuccess(Page page, List<QBNoteBean> noteBeans) {
        if (noteBeans != null && noteBeans.size() > 0) {
            vb.mRecyclerViewNote.setVisibility(View.VISIBLE);
            vb.tvNoNote.setVisibility(View.GONE);
            vb.mRecyclerViewNote.setLayoutManager(new LinearLayoutManager(mContext));
            QBNoteAdapter adapter = new QBNoteAdapter(mContext, noteBeans);
            vb.mRecyclerViewNote.setAdapter(adapter);
        } else {
            vb.mRecyclerViewNote.setVisibility(View.GONE);
            vb.tvNoNote.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        // Only a note added for this same question triggers a reload, and the reload starts from
        // page 1 rather than pageNo.
        if (eventMsg.code == MsgCode.EXAM_ADD_NOTE_SUCCESS) {
            // The event's obj must be the Integer question id; any other type throws
            // ClassCastException here.
            Integer questionId = (Integer) eventMsg.obj;
            if (questionId == examBean.getQuestionId()) {
                examNotePresenter.getNoteList(examBean.getQuestionId(), 1, pageSize);
            }
        }
    }

    @Override
    public void initClick() {
        // Choosing options in the question view renders them and submits them at once.
        vb.mExamQuestionView.setOnClickOptionListener((options, content, otherInfo) -> QBExamLxFragment.this.onOptionsSelected(options, content, otherInfo));
        RxView.clicks(vb.tvExamFriend, t -> onExamFriendClick(t));
        RxView.clicks(vb.llCorrectError, t -> onCorrectErrorClick(t));
        RxView.clicks(vb.llWriteNote, t -> onWriteNoteClick(t));
        RxView.clicks(vb.tvQbBankNote, t -> onNotesClick(t));
        RxView.clicks(vb.tvQbBankAnswer, t -> onAnswerClick(t));
        RxView.clicks(vb.tvQbBankAsk, t -> onAskClick(t));
    }

    /**
     * Draws the graded result once examBean holds an answer: the header turns red or green by
     * isWrong, and the answer text turns green when it equals the reference answer exactly, e.g.
     * reference B and answer B give green, answer b gives red. Fill-in and question-and-answer
     * return early with their own layout; single, multiple and judge reach the shared block after
     * the switch; unknown types draw nothing.
     */
    public void initMyAnswer() {
        switch (examBean.getType()) {
            case 4://填空
                if (examBean.isWrong()) {
                    vb.llAnswerResult.setBackgroundResource(R.drawable.bg_grad_tl_tr_8);
                    vb.ivAnswerResult.setVisibility(View.VISIBLE);
                    vb.tvAnswerResult.setText("");
                } else {
                    vb.llAnswerResult.setBackgroundResource(R.drawable.bg_grad_tl_tr_green_8);
                    vb.ivAnswerResult.setVisibility(View.GONE);
                    vb.tvAnswerResult.setText("");
                }
                vb.tvMyAnswer.setTextColor(examBean.getRefrenceAnswer().equals(examBean.getUserAnwser()) ? getResources().getColor(R.color.text_green) : getResources().getColor(R.color.text_red));
                vb.tvMyAnswer.setText(examBean.getUserAnwser());
                return;
            case 5://问答
                vb.ivAnswerResult.setImageResource(R.mipmap.icon_exam_qa_parse);
                vb.tvAnswerResult.setText("");
                // Question-and-answer questions show the full score and the judged score instead
                // of a right or wrong color.
                vb.tvQaScore.setText(examBean.getScore() + "分，我的得分");
                vb.tvQaMyScore.setText(examBean.getJudgmentScore() + "");
                vb.tvMyAnswer2.setText(examBean.getUserAnwser());
                return;
            case 1://单选
                vb.tvMyAnswer.setTextColor(examBean.getRefrenceAnswer().equals(examBean.getUserAnwser()) ? getResources().getColor(R.color.text_green) : getResources().getColor(R.color.text_red));
            case 2: {//多选
                if (!TextUtils.isEmpty(examBean.getUserAnwser())) {
                    char[] mOptionsValue = examBean.getUserAnwser().toCharArray();
                    String value = mOptionsValue.toString();
                    vb.tvMyAnswer.setTextColor(examBean.getRefrenceAnswer().equals(value) ? getResources().getColor(R.color.text_green) : getResources().getColor(R.color.text_red));
                } else {
                    vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_red));
                }

            }
            break;
            case 3://判断
                break;
            default:
                return;
        }
        // Shared header for single, multiple and judge types; the color set below replaces any
        // color chosen inside the switch.
        if (examBean.isWrong()) {
            vb.llAnswerResult.setBackgroundResource(R.drawable.bg_grad_tl_tr_8);
            vb.ivAnswerResult.setVisibility(View.VISIBLE);
            vb.tvAnswerResult.setText("");
        } else {
            vb.llAnswerResult.setBackgroundResource(R.drawable.bg_grad_tl_tr_green_8);
            vb.ivAnswerResult.setVisibility(View.GONE);
            vb.tvAnswerResult.setText("");
        }
        vb.tvMyAnswer.setTextColor(examBean.getRefrenceAnswer().equals(examBean.getUserAnwser()) ? getResources().getColor(R.color.text_green) : getResources().getColor(R.color.text_red));
        vb.tvMyAnswer.setText(examBean.getUserAnwser());
    }

    @Override
    public void initView() {
        // Click handlers and lazyLoadData rely on these fields being set here from the arguments.
        subjectId = getArguments().getInt("PARAM_ID");
        answerLogId = getArguments().getString("PARAM_ID2");
        examId = getArguments().getString("PARAM_ID3");
        paperId = getArguments().getInt("PARAM_ID4");
        examBean = (ExamBean) getArguments().getSerializable("PARAM_CONTENT");
        vb.player.getBackButton().setVisibility(View.GONE);
        vb.player.getTitleTextView().setVisibility(View.GONE);
        // Rotation stays off until onPrepared enables it, so the screen cannot rotate before there
        // is a video.
        vb.player.setNeedLockFull(true);
        orientationUtils = new OrientationUtils(getActivity(), vb.player);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        //设置全屏按键功能
        vb.player.getFullscreenButton().setOnClickListener(view -> onFullscreenClick(view));
        vb.player.setLockClickListener((view, lock) -> onLockClick(view, lock));
        // onPrepared marks the video playable and enables rotation; leaving full screen returns
        // the orientation to portrait.
        vb.player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                isPlay = true;
                orientationUtils.setEnable(true);
            }


            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        // The video section appears only when the bean carries an analysis video URL.
        if (!TextUtils.isEmpty(examBean.getVideoAnalysis())) {
            vb.llVideoParser.setVisibility(View.VISIBLE);
            vb.player.setUp(examBean.getVideoAnalysis(), true, "");
        } else {
            vb.llVideoParser.setVisibility(View.GONE);
        }
        //题目
        switch (examBean.getType()) {
            // Types 1 to 4 use the common answer block, with smaller text for fill-in answers;
            // type 5 uses the question-and-answer block with its own reference view. Any other
            // type leaves the question view unset.
            case 1:
                vb.mExamQuestionView.setExamQuestion(QuestionType.SINGLE, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                vb.llAnswerTypeQa.setVisibility(View.GONE);
                vb.tvCorrectAnswer.setTextSize(17f);
                vb.tvMyAnswer.setTextSize(17f);
                vb.tvCorrectAnswer.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new s(vb.tvCorrectAnswer), new t(getActivity())));
                break;
            case 2:
                vb.mExamQuestionView.setExamQuestion(QuestionType.MULTI, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                vb.llAnswerTypeQa.setVisibility(View.GONE);
                vb.tvCorrectAnswer.setTextSize(17f);
                vb.tvMyAnswer.setTextSize(17f);
                vb.tvCorrectAnswer.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new s(vb.tvCorrectAnswer), new t(getActivity())));
                break;
            case 3:
                vb.mExamQuestionView.setExamQuestion(QuestionType.JUDGE, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                vb.llAnswerTypeQa.setVisibility(View.GONE);
                vb.tvCorrectAnswer.setTextSize(17f);
                vb.tvMyAnswer.setTextSize(17f);
                vb.tvCorrectAnswer.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new s(vb.tvCorrectAnswer), new t(getActivity())));
                break;
            case 4:
                vb.mExamQuestionView.setExamQuestion(QuestionType.FILL_BLANK, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                vb.llAnswerTypeQa.setVisibility(View.GONE);
                vb.tvCorrectAnswer.setTextSize(13f);
                vb.tvMyAnswer.setTextSize(13f);
                vb.tvCorrectAnswer.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new s(vb.tvCorrectAnswer), new t(getActivity())));
                break;
            case 5:
                vb.mExamQuestionView.setExamQuestion(QuestionType.QUESTION_ANSWER, examBean);
                vb.llAnswerTypeCommon.setVisibility(View.GONE);
                vb.llAnswerTypeQa.setVisibility(View.VISIBLE);
                vb.tvCorrectAnswer2.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new s(vb.tvCorrectAnswer2), new t(getActivity())));
                break;
        }
        // An answered question hides the submit button and opens the graded view and analysis
        // panel, which in turn lets lazyLoadData fetch notes.
        if (examBean.isAnwsered()) {
            vb.mExamQuestionView.hideSubmitBtn();
            vb.mExamQuestionView.setMyAnswer(examBean.getUserAnwser(), examBean.getRefrenceAnswer(), examBean.isWrong());
            initMyAnswer();
            vb.llParseContent.setVisibility(View.VISIBLE);
        }
        // Difficulty feeds the rating bar directly; the analysis is rendered from HTML like the
        // reference answer.
        vb.rb.setRating(examBean.getDifficulty());
        vb.tvAnalysis.setText(Html.fromHtml(examBean.getAnalysis(), new s(vb.tvAnalysis), new t(getActivity())));
    }

    @Override
    public void lazyLoadData() {
        // Notes are fetched only when the analysis panel is already visible at load time; parse
        // opens the panel without fetching.
        if (vb.llParseContent.getVisibility() == View.VISIBLE) {
            examNotePresenter.getNoteList(examBean.getQuestionId(), pageNo, pageSize);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards only while a video has been prepared and the fragment is not paused; the last
        // argument tells the player whether the new orientation is landscape.
        if (isPlay && !isPause) {
            vb.player.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Restores an unsubmitted selection into the question view after recreation; any exception
        // during restore is only logged, leaving the defaults in place.
        if (savedInstanceState != null) {
            vb.mExamQuestionView.setActivity(mContext);
            try {
                LogUtil.e("savedInstanceState>>" + examBean.getSubject());
                options = (List<ExamOption>) savedInstanceState.getSerializable("options");
                if (options != null)
                    vb.mExamQuestionView.setSelectOptions(options);
                content = savedInstanceState.getString("content");
                if (!TextUtils.isEmpty(content))
                    vb.mExamQuestionView.setEditContent(content);
                isViewAnalysis = savedInstanceState.getBoolean("isViewAnalysis");
                // If the analysis was open before, it is reopened and the stored answer redrawn
                // without resubmitting.
                if (isViewAnalysis) {
                    vb.llParseContent.setVisibility(View.VISIBLE);
                    showMyAnswer();
                }

            } catch (Throwable t) {
                LogUtil.e("throwable>>" + t.getMessage());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is detached before releasing so no player event reaches this fragment after
        // destruction.
        vb.player.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        if (isPlay) {
            vb.player.getCurrentPlayer().release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Returns to portrait and detaches the orientation listener so it does not outlive the
        // view.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        // Pauses the orientation helper and marks isPause so onConfigurationChanged stops
        // forwarding to the player.
        if (orientationUtils != null)
            orientationUtils.setIsPause(true);
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        if (orientationUtils != null)
            orientationUtils.setIsPause(false);
        isPause = false;
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only non-null options and non-empty content are saved, matching the checks in
        // onCreateView; options must be a Serializable list or the cast throws.
        outState.putBoolean("isViewAnalysis", isViewAnalysis);
        if (options != null) {
            outState.putSerializable("options", (Serializable) options);
        }
        if (!TextUtils.isEmpty(content)) {
            outState.putString("content", content);
        }
    }

    /**
     * Opens the analysis panel and records it so it survives recreation; it does not load notes.
     */
    public void parse() {
        vb.llParseContent.setVisibility(View.VISIBLE);
        isViewAnalysis = true;
    }

    /**
     * Renders the pending answer from options or content into the answer text views, colored
     * against the reference answer; submit later reads these views. The host is cast to
     * QBExamLxActivity, so the fragment works only inside that activity.
     */
    public void showMyAnswer() {
        ((QBExamLxActivity) getActivity()).hideParser();
        switch (examBean.getType()) {
            case 1://单选
                // Single choice shows only the first option's letter, judge shows the first
                // option's text; a null list keeps the previous text.
                if (options != null) {
                    vb.tvMyAnswer.setText(options.get(0).getLetter());
                }
                vb.tvMyAnswer.setTextColor(examBean.getRefrenceAnswer().equals(vb.tvMyAnswer.getText().toString()) ? getResources().getColor(R.color.text_green) : getResources().getColor(R.color.text_red));
                break;
            case 3: {//判断
                if (options != null) {
                    vb.tvMyAnswer.setText(options.get(0).getText());
                }
                vb.tvMyAnswer.setTextColor(examBean.getRefrenceAnswer().equals(vb.tvMyAnswer.getText().toString()) ? getResources().getColor(R.color.text_green) : getResources().getColor(R.color.text_red));

            }
            break;
            case 2://多选
            {
                if (options != null) {
                    vb.tvMyAnswer.setText("");
                    // Letters are concatenated in list order, so selection order decides the
                    // string: options [C, A] give CA.
                    for (int i = 0; i < options.size(); i++) {
                        vb.tvMyAnswer.setText(vb.tvMyAnswer.getText().toString() + options.get(i).getLetter());
                    }
                }
                if (!TextUtils.isEmpty(vb.tvMyAnswer.getText().toString())) {
                    char[] mOptionsValue = vb.tvMyAnswer.getText().toString().toCharArray();
                    String value = mOptionsValue.toString();
                    vb.tvMyAnswer.setTextColor(examBean.getRefrenceAnswer().equals(value) ? getResources().getColor(R.color.text_green) : getResources().getColor(R.color.text_red));
                } else {
                    vb.tvMyAnswer.setTextColor(getResources().getColor(R.color.text_red));
                }
            }
            break;
            case 4:
                // Fill-in compares the whole typed text with the reference answer exactly.
                if (!TextUtils.isEmpty(content)) {
                    vb.tvMyAnswer.setText(content);
                }
                vb.tvMyAnswer.setTextColor(examBean.getRefrenceAnswer().equals(vb.tvMyAnswer.getText().toString()) ? getResources().getColor(R.color.text_green) : getResources().getColor(R.color.text_red));
                break;
            case 5:
                if (!TextUtils.isEmpty(content)) {
                    vb.tvMyAnswer2.setText(content);
                }
                break;
        }
    }

    /**
     * Hides the user's answer area and submit button and shows the reference answer with an empty
     * user answer, passing true where other calls pass isWrong.
     */
    public void showRightAnswer() {
        ((QBExamLxActivity) getActivity()).hideParser();
        vb.llAnswer.setVisibility(View.GONE);
        vb.mExamQuestionView.hideSubmitBtn();
        vb.mExamQuestionView.setMyAnswer("", examBean.getRefrenceAnswer(), true);
    }

    /**
     * 提交答案
     */
    public void submit() {
        // The answer is taken from the displayed text, not from options or content, so
        // showMyAnswer must run first. An empty answer shows a toast and returns without a network
        // call.
        String myAnswer;
        if (examBean.getType() == 5) {
            myAnswer = vb.tvMyAnswer2.getText().toString();
            if (TextUtils.isEmpty(myAnswer) || myAnswer.equals("")) {
                ToastUtil.showToast(mContext, "");
                return;
            }
        } else {
            myAnswer = vb.tvMyAnswer.getText().toString();
            if (TextUtils.isEmpty(myAnswer) || myAnswer.equals("")) {
                // Fill-in questions get their own prompt for an empty answer.
                if (examBean.getType() == 4) {//填空
                    ToastUtil.showToast(mContext, "");
                } else
                    ToastUtil.showToast(mContext, "");
                return;
            }
        }
        // The loading indicator stays up until submitAnswerSuccess or submitAnswerFail dismisses
        // it.
        showLoading();
        examPresenter.submitAnswer(answerLogId, examBean.getQuestionId(), myAnswer, 0);


    }

    @Override
    public void getNoteDetailSuccess(QBNoteBean qbNoteBean) {

    }

    @Override
    public void addNoteSuccess(QBNoteBean qbNoteBean) {
    }

    @Override
    public void updateNoteSuccess(QBNoteBean noteBean) {

    }

    @Override
    public void praiseSuccess() {

    }

    @Override
    public void cancelPraiseSuccess() {

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void getExamResultSuccess(ExamResultBean examResultBean) {

    }

    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult pagerAnswerResult) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void judgementSuccess(ExamResultBean examResultBean) {

    }

    @Override
    public void startExamSuccess(ExamDetailBean res) {

    }

    @Override
    public void getAnswerCardSuccess(ExamDetailBean examDetailBean) {

    }

    @Override
    public void submitAnswerFail(int code, String msg) {
        // Clears the analysis flag so a later saved state does not reopen the panel after a failed
        // submit.
        isViewAnalysis = false;
        dismissLoading();
        showNetError(msg);
    }

    @Override
    public void submitAnswerSuccess(AnswerResultBean answerResultBean) {
        dismissLoading();
        // Server values replace the local answer so initMyAnswer grades from the stored result
        // rather than the local selection.
        examBean.setUserAnwser(answerResultBean.getUserAnwser());
        examBean.setWrong(answerResultBean.isIsWrong());
        examBean.setScore(answerResultBean.getScore());
        examBean.setJudgmentScore(answerResultBean.getJudgmentScore());
        vb.mExamQuestionView.hideSubmitBtn();
        vb.mExamQuestionView.setMyAnswer(answerResultBean.getUserAnwser(), examBean.getRefrenceAnswer(), answerResultBean.isIsWrong());
        initMyAnswer();
        // Posts the question id so subscribers learn which question was answered.
        EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_ANSWER_SUCCESS, examBean.getQuestionId()));
    }
}
