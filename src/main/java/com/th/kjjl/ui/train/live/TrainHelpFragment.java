/*
 * Help tab of a training camp, listing question entries with a title and HTML detail for one term.
 * initRecyclerView creates the backing list and the adapter that shares it. lazyLoadData queries
 * the entries by term id and appends them to that list. The retry button on the no-data view
 * reruns the same query.
 */
package com.th.kjjl.ui.train.live;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.databinding.FragmentCoursePageTrainChildBinding;
import com.th.kjjl.databinding.ItemTrainHelpBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.train.live.bean.TrainHelpBean;
import com.th.kjjl.utils.subscribe.TrainSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

public class TrainHelpFragment extends BaseFragment<FragmentCoursePageTrainChildBinding> {

    public static TrainHelpFragment getInstance(int termId){
        TrainHelpFragment trainHelpFragment=new TrainHelpFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT",termId);
        trainHelpFragment.setArguments(bundle);
        return trainHelpFragment;
    }

    /**
     * The adapter holds this same list, so adding to it and notifying the adapter is what updates
     * the rows.
     */
    List<TrainHelpBean> listBean;
    MyAdapter adapter;
    /**
     * Read from "PARAM_CONTENT" in initView and used as the query key in lazyLoadData.
     */
    int termId;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Refresh and load-more are off; the list is filled by the lazy load and the retry button.
        vb.refreshLayout.setEnableLoadMore(false);
        vb.refreshLayout.setEnableRefresh(false);
        termId = getArguments().getInt("PARAM_CONTENT");
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(),(view)->{
            lazyLoadData();
        });
    }

    @Override
    public void lazyLoadData() {
        // Results are appended rather than replacing earlier entries. On an error, a null list or
        // an empty list, nothing changes.
        TrainSubscribeUtil.TrainingCampQueryQuestion(termId, (list, error) -> {
                if (!error&&list!=null&&!list.isEmpty()){
                    listBean.addAll(list);
                    adapter.notifyDataSetChanged();
                }
        });
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        MsgCode code=msg.code;
        if (code== MsgCode.LOGIN_SUCCESS){


        }
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new MyAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    /**
     * Binds one entry per row, with its name as the title and its detail as formatted content.
     */
    public static class MyAdapter extends BaseAdapter<ItemTrainHelpBinding, TrainHelpBean> {

        public MyAdapter(Context context, List<TrainHelpBean> listBean) {
            super(context, listBean);
        }

        @Override
        public void convert(ItemTrainHelpBinding vb, TrainHelpBean model, int position) {
            vb.tvTitle.setText(model.name);
            // Html.fromHtml parses the detail's markup into styled text for the content view.
            vb.tvContent.setText(Html.fromHtml(model.detail+""));
        }
    }
}
