/*
 * Shows the consolidation-practice knowledge list for a training task, with the total, the number
 * marked right and the percentage. The task arrives through the arguments, and lazyLoadData picks
 * a presenter query by bean type. getKnowledgeSuccess then fills the counters and builds the list.
 * Tapping a row opens KnowledgePointActivity for that knowledge point. Judgement and list-refresh
 * events rerun the same load, so the counts are rebuilt after each change.
 */
package com.th.kjjl.ui.train.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentTrainRepairBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.train.KnowledgePointActivity;
import com.th.kjjl.ui.train.adapter.ItemKnowledgeAdapter;
import com.th.kjjl.ui.train.model.TrainKnowledgeBean;
import com.th.kjjl.ui.train.model.TrainKnowledgePointBean;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.ui.train.mvpview.TrainKnowledgeMvpView;
import com.th.kjjl.ui.train.presenter.TrainKnowledgePresenter;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.List;

/**
 * 说明: 巩固修炼页面
 */
public class TrainRepairFragment extends BaseFragment<FragmentTrainRepairBinding> implements TrainKnowledgeMvpView {

    TrainTaskBean trainTaskBean;

    @InjectPresenter
    TrainKnowledgePresenter trainKnowledgePresenter;

    /**
     * The task is stored under "PARAM_CONTENT", which initView reads back.
     */
    public static TrainRepairFragment getInstance(TrainTaskBean trainTaskBean){
        TrainRepairFragment trainRepairFragment=new TrainRepairFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PARAM_CONTENT",trainTaskBean);
        trainRepairFragment.setArguments(bundle);
        return trainRepairFragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        trainTaskBean=(TrainTaskBean) getArguments().getSerializable("PARAM_CONTENT");
    }

    @Override
    public void initClick() {

    }

    @Override
    public void lazyLoadData() {
        // Type 0 queries by the task id and type 1 by its lesson exam id. Any other type sends no
        // request, so the screen keeps its current content.
        if (trainTaskBean.getBeanType()==0){
            trainKnowledgePresenter.getKnowledge(trainTaskBean.getId());
        }else if (trainTaskBean.getBeanType()==1){
            trainKnowledgePresenter.getKnowledgeClass(trainTaskBean.getLessonExamId());
        }
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void getKnowledgeSuccess(List<TrainKnowledgeBean> bean) {
        // A null or empty result leaves the previous counts and list in place. It also keeps the
        // percentage below from dividing by zero.
        if (bean!=null&&bean.size()>0){
            int right=0;
            for(int i=0;i<bean.size();i++){
                // Only status 1 is counted as right.
                if (bean.get(i).getStatus()==1){
                    right++;
                }
            }
            vb.tvAllCounts.setText(""+bean.size());
            vb.tvRightCounts.setText(""+right);
            // The multiplication comes before the division, so the integer result is truncated
            // rather than lost. For example, 2 right out of 3 gives 200 / 3 = 66, shown as "66%".
            vb.tvRightPercent.setText(right*100/bean.size()+"%");
            // Each successful load builds a new adapter and layout manager, so a reload replaces
            // the whole list.
            BaseAdapter adapter=new ItemKnowledgeAdapter(mContext,bean);
            vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            vb.mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((position)->{
                Intent intent=new Intent(mContext, KnowledgePointActivity.class);
                // The tapped item's knowledge id is written into the shared task bean before the
                // bean goes into the intent. The bean keeps the last tapped id afterwards.
                trainTaskBean.setKnowledgeId(""+bean.get(position).getKnowledgeId());
                intent.putExtra("PARAM_CONTENT", trainTaskBean);
                // The item's status is passed along as "PARAM_STATE" with the task.
                intent.putExtra("PARAM_STATE",bean.get(position).getStatus());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public void getKnowledgePointSuccess(TrainKnowledgePointBean bean) {

    }

    @Override
    public void handleEventMsg(EventMsg msg){
        super.handleEventMsg(msg);
        MsgCode code=msg.code;
        // Both event codes trigger a full reload through lazyLoadData, which rebuilds the counts
        // and the adapter.
        if (code==MsgCode.TRAIN_JUDGEMENT){
            lazyLoadData();
        }else if (code==MsgCode.REFRESH_KNOWLEDGE_LIST){
            lazyLoadData();
        }
    }
}
