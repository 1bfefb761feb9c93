/*
 * Shows an answer card for an estimate exam, listing its questions in up to five six-column grids,
 * one per question type 1 to 5. It reads the same list object that EstimateExamActivity holds in a
 * static field. initData numbers each question by its position in that full list, sorts it into
 * its type list, refreshes the grids and hides any empty section. Tapping a cell posts the
 * question's zero-based position on the event bus and closes the card.
 */
package com.th.kjjl.ui.qb.estimate;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.th.kjjl.databinding.ActivityQbEstimateCardBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qb.estimate.adapter.EstimateCardAdapter;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.th.kjjl.App;

import java.util.ArrayList;
import java.util.List;

public class EstimateCardActivity extends BaseActivity<ActivityQbEstimateCardBinding> {

    /**
     * Holds the same list object as the exam screen, so the numbers written in initData also
     * change the beans that screen uses.
     */
    List<ExamBean> allExamList;
    List<ExamBean> listSingle;
    List<ExamBean> listMulti;
    List<ExamBean> listJudge;
    List<ExamBean> listFillBlank;
    List<ExamBean> listQa;

    EstimateCardAdapter listSingleAdapter;
    EstimateCardAdapter listMultiAdapter;
    EstimateCardAdapter listJudgeAdapter;
    EstimateCardAdapter listFillBlankAdapter;
    EstimateCardAdapter listQaAdapter;

    public void clickItem(ExamBean examBean) {
        // Turns the 1-based number back into a list index, so question number 3 is posted as 2.
        App.post(new EventMsg(MsgCode.EXAM_SELECT_ANSWER_CARD, Integer.valueOf(examBean.getNumber() - 1)));
        // Closes the card right after posting, leaving the receiver to jump to the chosen
        // question.
        finish();
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        // On a null or empty list nothing is sorted, and every section keeps its layout-defined
        // visibility.
        if (allExamList != null && allExamList.size() > 0) {

            // Clearing first stops beans from being added twice if initData runs again.
            listSingle.clear();
            listMulti.clear();
            listJudge.clear();
            listFillBlank.clear();
            listQa.clear();

            //分类
            for (int i = 0; i < allExamList.size(); i++) {
                ExamBean bean = allExamList.get(i);
                //1-indexed
                bean.setNumber(i + 1);

                switch (bean.getType()) {
                    case 1:
                        listSingle.add(bean);
                        break;
                    case 2:
                        listMulti.add(bean);
                        break;
                    case 3:
                        listJudge.add(bean);
                        break;
                    case 4:
                        listFillBlank.add(bean);
                        break;
                    case 5:
                        // Falls through to the default branch, which only breaks, so type-5 beans
                        // are added once. Types outside 1 to 5 appear in no grid.
                        listQa.add(bean);

                    default:
                        break;
                }
            }

            listSingleAdapter.notifyDataSetChanged();
            listMultiAdapter.notifyDataSetChanged();
            listJudgeAdapter.notifyDataSetChanged();
            listFillBlankAdapter.notifyDataSetChanged();
            listQaAdapter.notifyDataSetChanged();

            // Hides a section when its type has no questions.
            vb.llSingle.setVisibility(listSingle.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llMulti.setVisibility(listMulti.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llJudge.setVisibility(listJudge.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llFillBlank.setVisibility(listFillBlank.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llQa.setVisibility(listQa.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        allExamList = EstimateExamActivity.allExamList;
        listSingle = new ArrayList<>();
        listMulti = new ArrayList<>();
        listJudge = new ArrayList<>();
        listFillBlank = new ArrayList<>();
        listQa = new ArrayList<>();

        // Each adapter holds the list object created just above, so the later clear and add calls
        // show up after notifyDataSetChanged.
        listSingleAdapter = new EstimateCardAdapter(mContext, listSingle);
        listMultiAdapter = new EstimateCardAdapter(mContext, listMulti);
        listJudgeAdapter = new EstimateCardAdapter(mContext, listJudge);
        listFillBlankAdapter = new EstimateCardAdapter(mContext, listFillBlank);
        listQaAdapter = new EstimateCardAdapter(mContext, listQa);

        vb.mRecyclerViewSingle.setLayoutManager(new GridLayoutManager(mContext, 6));
        vb.mRecyclerViewSingle.setAdapter(listSingleAdapter);

        vb.mRecyclerViewMulti.setLayoutManager(new GridLayoutManager(mContext, 6));
        vb.mRecyclerViewMulti.setAdapter(listMultiAdapter);

        vb.mRecyclerViewJudge.setLayoutManager(new GridLayoutManager(mContext, 6));
        vb.mRecyclerViewJudge.setAdapter(listJudgeAdapter);

        vb.mRecyclerViewFillBlank.setLayoutManager(new GridLayoutManager(mContext, 6));
        vb.mRecyclerViewFillBlank.setAdapter(listFillBlankAdapter);

        vb.mRecyclerViewQa.setLayoutManager(new GridLayoutManager(mContext, 6));
        vb.mRecyclerViewQa.setAdapter(listQaAdapter);

        // The position indexes the section's own type list, which matches the order of the
        // adapter's cells.
        listSingleAdapter.setOnItemClickListener(position -> clickItem(listSingle.get(position)));
        listMultiAdapter.setOnItemClickListener(position -> clickItem(listMulti.get(position)));
        listJudgeAdapter.setOnItemClickListener(position -> clickItem(listJudge.get(position)));
        listFillBlankAdapter.setOnItemClickListener(position -> clickItem(listFillBlank.get(position)));
        listQaAdapter.setOnItemClickListener(position -> clickItem(listQa.get(position)));
    }
}
