/*
 * Shows one question-bank Q&A entry: the asker's question and, when there is one, the teacher's
 * reply. initView reads the entry id, subject id and question id from the intent. initData fetches
 * the details by entry id, and getAskDetailSuccess fills the views and stores examId and
 * examQuestionId. The question-detail link uses those stored values, so it depends on the details
 * having loaded first.
 */
package com.quaberio.kjjl.ui.qb;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbQaDetailBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qa.model.QABean;
import com.th.kjjl.ui.qb.mvpview.ExamQAMvpView;
import com.th.kjjl.ui.qb.QBExamLxActivity;
import com.quaberio.kjjl.ui.qb.presenter.ExamQAPresenter;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

/**
 * 题库答疑详情
 * */
public class QBQADetailActivity extends BaseActivity<ActivityQbQaDetailBinding> implements ExamQAMvpView {

    /**
     * id is the Q&A entry to load; when questionId is positive, the link posts an event and closes
     * instead of opening a new screen.
     */
    public int questionId, id, subjectId;
    public String examId;
    public int examQuestionId;
    @InjectPresenter
    public ExamQAPresenter examQAPresenter;

    @Override
    public void initView() {
        id = getIntent().getIntExtra("PARAM_ID", 0);
        subjectId = getIntent().getIntExtra("PARAM_ID2", 0);
        questionId = getIntent().getIntExtra("PARAM_ID3", 0);

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.tvQuestionDetail, this::openQuestionDetail);
    }

    /**
     * With a positive questionId it posts EXAM_TO_QUESTION through the inherited postEvent and
     * finishes. Otherwise it opens QBExamLxActivity with the subject, exam id and exam question
     * id, and does nothing until getAskDetailSuccess has set a non-empty examId.
     */
    private void openQuestionDetail(View view) {
        if (questionId > 0) {
            postEvent(MsgCode.EXAM_TO_QUESTION);
            finish();
        } else {
            if (TextUtils.isEmpty(examId)) {
                return;
            }
            Intent intent = new Intent(mContext, QBExamLxActivity.class);
            intent.putExtra("PARAM_ID", subjectId);
            intent.putExtra("PARAM_ID2", examId);
            intent.putExtra("PARAM_ID3", examQuestionId);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void initData() {
        examQAPresenter.getAskDetail(id);
    }

    @Override
    public void getAskDetailSuccess(QABean data) {
        // Without questionInfo, examId stays null, so the link's QBExamLxActivity branch stays
        // inert.
        if (data.getQuestionInfo() != null) {
            this.examId = data.getQuestionInfo().getExamId();
            this.examQuestionId = data.getQuestionInfo().getExamQuestionId();
            ImageUtils.showImage(mContext, data.getQuestionInfo().getUserHeadImg(), vb.ivUserAvatar);
            vb.tvUsername.setText(data.getQuestionInfo().getUserName());
            vb.tvAskDate.setText(data.getQuestionInfo().getCreateTimeStr());
            vb.tvAsk.setText(data.getQuestionInfo().getContents());
        }
        // The answer block shows only when replyInfo exists and its reply text is non-empty; a
        // reply object with blank text also hides it.
        if (data.getReplyInfo() != null && !TextUtils.isEmpty(data.getReplyInfo().getReplyCon())) {
            vb.llAnswer.setVisibility(View.VISIBLE);
            ImageUtils.showImage(mContext, data.getReplyInfo().getTeacherAvatar(), vb.ivTeacherAvatar);
            vb.tvTeacherName.setText(data.getReplyInfo().getTeacherName());
            vb.tvAnswerDate.setText(data.getReplyInfo().getReplyTime());
            vb.tvAnswer.setText(data.getReplyInfo().getReplyCon());
        } else {
            vb.llAnswer.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAskListSuccess(Page page, List<QABean> list) {

    }

    @Override
    public void addAskSuccess() {

    }

    @Override
    public void fail(int code, String message) {

    }
}
