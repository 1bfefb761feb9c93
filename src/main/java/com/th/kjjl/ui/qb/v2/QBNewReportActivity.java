/*
 * Shows the result report of one finished paper or practice set. initView reads the subject id,
 * exam id and exam-mode flag from the launching intent. initData fetches the report and fills the
 * summary, the per-type score list, the answer card and the knowledge section. initClick wires
 * buttons that reopen the paper in analysis, restart or next-paper mode. The fetched report and
 * the purchase flag are fields written by asynchronous callbacks and read by the click handlers,
 * so each handler sees whatever the callbacks have stored by the time of the tap.
 */
package com.th.kjjl.ui.qb.v2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.App;
import com.th.kjjl.databinding.ActivityQbReportNewBinding;
import com.th.kjjl.databinding.ItemQbAnswerCardListBinding;
import com.th.kjjl.databinding.ItemQbReportQuestionScoreBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.order.util.SettleUtils;
import com.th.kjjl.ui.qb.QBExamLxActivity;
import com.th.kjjl.ui.qb.model.PaperBuyedBean;
import com.th.kjjl.ui.qb.v2.adapter.QBReportAnswerCardAdapter;
import com.th.kjjl.ui.qb.v2.model.QBNewReportBean;
import com.th.kjjl.ui.qb.v2.subscribe.QbSubscribeUtils;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.List;

public class QBNewReportActivity extends BaseActivity<ActivityQbReportNewBinding> {

    /**
     * subjectId and examId come from "PARAM_ID" and "PARAM_ID2" in initView and are passed on
     * unchanged in every intent this screen starts.
     */
    int subjectId;
    String examId;
    /**
     * When true, the score row is shown and restart opens the exam-mode screen instead of the
     * practice screen.
     */
    boolean isExam;
    QBNewReportBean qbNewReportBean;
    /**
     * Stays false until the checkBuy callback in initData assigns it, so a tap on next before that
     * answer arrives relies on the trial flag alone.
     */
    boolean isBuyed = false;

    @Override
    public void initClick() {
        RxView.clicks(vb.flBack, view -> {
            finish();
        });

        RxView.clicks(vb.tvAnalysisAll, view -> {
            Intent intent = new Intent(mContext, QBNewExamLxActivity.class);
            // CLEAR_TOP with SINGLE_TOP means that if the practice screen is already in the back
            // stack, the activities above it, this report included, are removed and that existing
            // instance receives the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("PARAM_ID", subjectId);
            intent.putExtra("PARAM_ID2", examId);
            intent.putExtra("EXAM_AnalysisAll", true);
            startActivity(intent);
        });

        RxView.clicks(vb.tvAnalysisError, view -> {
            // The error count text holds the report's wrong count; when it reads "0" there is
            // nothing to review, so the tap is ignored.
            if(vb.tvErrorCount.getText().toString().equals("0"))
                return;
            Intent intent = new Intent(mContext, QBNewExamLxActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("PARAM_ID", subjectId);
            intent.putExtra("PARAM_ID2", examId);
            intent.putExtra("EXAM_AnalysisError", true);
            startActivity(intent);
        });

        RxView.clicks(vb.tvReStart, view -> {
            App.post(MsgCode.EXAM_UPDATE_PROGRESS);
            // Exam mode reopens the exam screen and practice mode reopens the practice screen;
            // both receive "EXAM_Restart" set to true.
            Intent intent = new Intent(mContext, isExam ? QBNewExamKsActivity.class : QBNewExamLxActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("PARAM_ID", subjectId);
            intent.putExtra("PARAM_ID2", examId);
            intent.putExtra("EXAM_Restart", true);
            startActivity(intent);
        });
        RxView.clicks(vb.tvDoNext, view -> {
            LogUtil.e(isBuyed + "," + qbNewReportBean.isNextTrial());
            // Moving on needs either a bought parent paper or a next paper flagged as trial, and
            // otherwise opens the buy dialog. On success, the next exam id travels in an EXAM_NEXT
            // event rather than in an intent started here, and this screen closes.
            if (qbNewReportBean != null && (isBuyed || qbNewReportBean.isNextTrial())) {
                App.post(new EventMsg(MsgCode.EXAM_NEXT,qbNewReportBean.getNextExamId()));
                finish();
            }else {
                SettleUtils.showBuyDialog(mContext);
            }
        });
    }

    @Override
    public void initData() {
        // Everything below runs only when error is false; on failure, the views keep their layout
        // defaults.
        QbSubscribeUtils.getExamReport(mContext,examId, (bean, error) -> {
            if (!error){
                qbNewReportBean = bean;
                // The purchase check uses the report's parent exam id, not examId. Its result only
                // lands in isBuyed and changes no view.
                QbSubscribeUtils.checkBuy(mContext, bean.getParentExamId(), (PaperBuyedBean paperBuyedBean, boolean buyError) -> {
                    isBuyed = paperBuyedBean!=null&&paperBuyedBean.isIsBuyed();
                });


                vb.tvName.setText(bean.getSummary().getName());
                vb.tvRate.setText(bean.getSummary().getRightRate()+"");
                vb.tvAllCount.setText(bean.getSummary().getTotalCount()+"");
                vb.tvDoCount.setText(bean.getSummary().getAnwserCount()+"");
                vb.tvErrorCount.setText(bean.getSummary().getWrongCount()+"");
                vb.tvScore.setText(bean.getSummary().getScore()+"");
                vb.llScore.setVisibility(isExam?View.VISIBLE:View.GONE);

                // Each list is built only when it is non-null. The knowledge section becomes
                // visible only for a non-empty list and otherwise keeps its layout visibility.
                if (bean.getQuestionTypeStats() != null) {
                    QuestionScoreAdapter questionScoreAdapter = new QuestionScoreAdapter(mContext, bean.getQuestionTypeStats());
                    vb.recyclerViewQuestionScore.setLayoutManager(new LinearLayoutManager(mContext));
                    vb.recyclerViewQuestionScore.setAdapter(questionScoreAdapter);
                }

                if (bean.getAnwserCardSections()!=null){
                    AnswerCardAdapter answerCardAdapter = new AnswerCardAdapter(mContext,bean.getAnwserCardSections());
                    vb.recyclerViewAnswerCard.setLayoutManager(new LinearLayoutManager(mContext));
                    vb.recyclerViewAnswerCard.setAdapter(answerCardAdapter);
                }
                if (bean.getKnowledgePointInfos()!=null&&bean.getKnowledgePointInfos().size()>0){
                    vb.llKnowledge.setVisibility(View.VISIBLE);
                    vb.examKnowledgeListReportView.setData(bean.getKnowledgePointInfos());
                }

                // TextUtils.isEmpty treats null and "" alike, so the next button shows only when
                // the report names a next exam id.
                if (!TextUtils.isEmpty(bean.getNextExamId())) {
                    vb.tvDoNext.setVisibility(View.VISIBLE);
                }else {
                    vb.tvDoNext.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initView() {
        StatusBarUtil.immersive(this);
        // Missing extras give subject 0, a null exam id and practice mode.
        subjectId = getIntent().getIntExtra("PARAM_ID",0);
        examId = getIntent().getStringExtra("PARAM_ID2");
        isExam = getIntent().getBooleanExtra("PARAM_BOOLEAN",false);
    }

    /**
     * Uses the same formats as QuestionScoreAdapter: for example, 8 answered of 10 with 6 right
     * and rate 60 gives "8/10", "6" and "60%".
     */
    public void setAnswerInfo(QBNewReportBean.QuestionTypeStatsBean questionTypeStats,TextView textView,TextView tvDo,TextView tvRigth){
        textView.setText(questionTypeStats.getAnwserCount()+"/"+questionTypeStats.getTotalCount());
        tvDo.setText(questionTypeStats.getRightCount()+"");
        tvRigth.setText(questionTypeStats.getRightRate()+"%");
    }

    public class QuestionScoreAdapter extends BaseAdapter<ItemQbReportQuestionScoreBinding, QBNewReportBean.QuestionTypeStatsBean>{
        public QuestionScoreAdapter(Context context, List<QBNewReportBean.QuestionTypeStatsBean> data) {
            super(context, data);
        }

        @Override
        public void convert(ItemQbReportQuestionScoreBinding binding, QBNewReportBean.QuestionTypeStatsBean itemData, int position) {
            binding.tvType.setText(itemData.getType());
            binding.tvAllCount.setText(itemData.getAnwserCount()+"/"+itemData.getTotalCount());
            binding.tvDoCount.setText(itemData.getRightCount()+"");
            binding.tvRightRate.setText(itemData.getRightRate()+"%");
        }
    }

    /**
     * One row per answer-card section, each holding its own six-column grid of that section's
     * questions.
     */
    public class AnswerCardAdapter extends BaseAdapter<ItemQbAnswerCardListBinding, QBNewReportBean.AnwserCardSectionsBean>{
        public AnswerCardAdapter(Context context, List<QBNewReportBean.AnwserCardSectionsBean> data) {
            super(context, data);
        }

        @Override
        public void convert(ItemQbAnswerCardListBinding binding, QBNewReportBean.AnwserCardSectionsBean itemData, int position) {
            binding.tvTitle.setText(itemData.getName());
            // A new grid adapter is built on every bind. The click listener captures this
            // section's itemData, so a grid position maps into this section's question list and
            // its question id is sent as "PARAM_ID3", with no intent flags.
            QBReportAnswerCardAdapter qbChapterAdapter = new QBReportAnswerCardAdapter(mContext,itemData.getQuestions());
            // Six columns: for example, 14 questions fill two full rows and put 2 on a third row.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,6));
            binding.recyclerView.setAdapter(qbChapterAdapter);
            qbChapterAdapter.setOnItemClickListener(adapterPosition -> {
                Intent intent = new Intent(mContext,QBExamLxActivity.class);
                intent.putExtra("PARAM_ID",subjectId);
                intent.putExtra("PARAM_ID2",examId);
                intent.putExtra("PARAM_ID3",itemData.getQuestions().get(adapterPosition).getQuestionId());
                mContext.startActivity(intent);
            });
        }

    }
}
