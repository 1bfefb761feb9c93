/*
 * Shows an answer card for the questions held in the static EstimateExamActivity.allExamList,
 * grouped by question type into five six-column grids. initView creates the group lists, their
 * adapters and the click handlers. initData numbers every question by its place in the full list,
 * sorts it into its group and hides groups left empty. Tapping a cell posts
 * EXAM_SELECT_ANSWER_CARD through EventBus with that question's zero-based index in the full list,
 * then closes the card.
 */
package com.quaberio.kjjl.ui.qb.estimate;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.databinding.ActivityQbEstimateCardBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.qb.estimate.adapter.EstimateCardAdapter;
import com.th.kjjl.ui.qb.model.ExamBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description 估分答题卡
 */
public class EstimateCardActivity extends BaseActivity<ActivityQbEstimateCardBinding> {
    /**
     * The list is the same object EstimateExamActivity holds statically, so the setNumber calls in
     * initData change the beans seen there as well.
     */
    public List<ExamBean> allExamList; //所有题目
    public List<ExamBean> listSingle; //单选题
    public EstimateCardAdapter listSingleAdapter;
    public List<ExamBean> listMulti; //多选题
    public EstimateCardAdapter listMultiAdapter;
    public List<ExamBean> listJudge; //判断题
    public EstimateCardAdapter listJudgeAdapter;
    public EstimateCardAdapter listFillBlankAdapter;
    public List<ExamBean> listFillBlank; //填空题
    public EstimateCardAdapter listQaAdapter;
    public List<ExamBean> listQa; //问答题

    @Override
    public void initData() {
        // With a null or empty list nothing is filled, and every section keeps the visibility set
        // in its layout.
        if (allExamList != null && allExamList.size() > 0) {
            //分类题目存起来
            listSingle.clear();
            listMulti.clear();
            listJudge.clear();
            listFillBlank.clear();
            listQa.clear();
            for (int i = 0; i < allExamList.size(); i++) {
                ExamBean bean = allExamList.get(i);
                // Numbers are 1-based positions in the full list, not within a group. If the third
                // question is the first multiple-choice one, its cell carries 3.
                bean.setNumber(i + 1);
                // Types 1 to 5 pick the group. Any other type is still numbered but appears in no
                // grid.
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
                        listQa.add(bean);
                        break;
                }
            }
            // The adapters were given these same list objects in initView, so the lists are
            // refilled in place and the adapters only need notifying.
            listSingleAdapter.notifyDataSetChanged();
            listMultiAdapter.notifyDataSetChanged();
            listJudgeAdapter.notifyDataSetChanged();
            listFillBlankAdapter.notifyDataSetChanged();
            listQaAdapter.notifyDataSetChanged();
            vb.llSingle.setVisibility(listSingle.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llMulti.setVisibility(listMulti.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llJudge.setVisibility(listJudge.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llFillBlank.setVisibility(listFillBlank.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llQa.setVisibility(listQa.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        //需要拿到静态的担保集合数据
        allExamList = EstimateExamActivity.allExamList;

        listSingle = new ArrayList<>();
        listMulti = new ArrayList<>();
        listJudge = new ArrayList<>();
        listFillBlank = new ArrayList<>();
        listQa = new ArrayList<>();
        listSingleAdapter = new EstimateCardAdapter(mContext, listSingle);
        listMultiAdapter = new EstimateCardAdapter(mContext, listMulti);
        listJudgeAdapter = new EstimateCardAdapter(mContext, listJudge);
        listFillBlankAdapter = new EstimateCardAdapter(mContext, listFillBlank);
        listQaAdapter = new EstimateCardAdapter(mContext, listQa);
        // Each grid shows six cells per row.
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

        // Each handler reads the tapped position from its own group list, because adapter
        // positions index the group, not the full list.
        listSingleAdapter.setOnItemClickListener(this::selectSingle);
        listMultiAdapter.setOnItemClickListener(this::selectMulti);
        listJudgeAdapter.setOnItemClickListener(this::selectJudge);
        listFillBlankAdapter.setOnItemClickListener(this::selectFillBlank);
        listQaAdapter.setOnItemClickListener(this::selectQa);
    }

    private void selectSingle(int position) {
        clickItem(listSingle.get(position));
    }

    private void selectMulti(int position) {
        clickItem(listMulti.get(position));
    }

    private void selectJudge(int position) {
        clickItem(listJudge.get(position));
    }

    private void selectFillBlank(int position) {
        clickItem(listFillBlank.get(position));
    }

    private void selectQa(int position) {
        clickItem(listQa.get(position));
    }

    @Override
    public void initClick() {

    }

    public void clickItem(ExamBean examBean) {
        // number - 1 turns the 1-based number back into the index in allExamList. For the cell
        // numbered 3 the event carries 2.
        EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_SELECT_ANSWER_CARD, Integer.valueOf(examBean.getNumber() - 1)));
        finish();
    }
}
