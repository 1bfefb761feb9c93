/*
 * Lists a training term's materials as groups, each with a nested list of files. The term id goes
 * from getInstance through the fragment arguments to initView, lazyLoadData fetches the groups
 * into the list the outer adapter shows, and each bound group builds its own child adapter over
 * its files. Tapping a file's download control opens it in OfficeWebActivity.
 */
package com.th.kjjl.ui.train.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.th.kjjl.databinding.ItemTrainResBinding;
import com.th.kjjl.databinding.ItemTrainResChildBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.OfficeWebActivity;
import com.th.kjjl.ui.train.live.bean.TrainResBean;
import com.th.kjjl.utils.subscribe.TrainSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

public class TrainResFragment extends BaseFragment<FragmentListBinding> {

    List<TrainResBean> listBean;
    MyAdapter adapter;
    int termId;

    /**
     * Use this factory rather than the constructor: initView reads the id back from the
     * "PARAM_CONTENT" argument, and without arguments getArguments() is null and that read throws.
     */
    public static TrainResFragment getInstance(int id) {
        TrainResFragment sf = new TrainResFragment();
        Bundle b = new Bundle();
        b.putInt("PARAM_CONTENT", id);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.LOGIN_SUCCESS) {
        }
    }

    @Override
    public void lazyLoadData() {
        // Loading happens here because initData is empty, and the retry button calls this same
        // method. A failed or empty result leaves the list as it was, and a successful one is
        // appended to it.
        TrainSubscribeUtil.TrainingCampQueryMaterial(termId, (data, error) -> {
            if(!error && data != null && !data.isEmpty()) {
                listBean.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> lazyLoadData());
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new MyAdapter(mContext, listBean);

        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        vb.refreshLayout.setEnableLoadMore(false);
        vb.refreshLayout.setEnableRefresh(false);

        // getInt gives 0 if the key was never put.
        termId = getArguments().getInt("PARAM_CONTENT");
    }

    public static class MyAdapter extends BaseAdapter<ItemTrainResBinding, TrainResBean> {

        public MyAdapter(Context context, List<TrainResBean> listBeans) {
            super(context, listBeans);
        }

        @Override
        public void convert(ItemTrainResBinding binding, TrainResBean bean, int position) {
            binding.tvTitle.setText(bean.name);

            // A new child adapter and layout manager are made on every bind, so a recycled row
            // shows the files of the group now bound to it.
            ChildAdapter childAdapter = new ChildAdapter(mContext, bean.files);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            binding.recyclerView.setAdapter(childAdapter);
        }
    }

    public static class ChildAdapter extends BaseAdapter<ItemTrainResChildBinding, TrainResBean.FilesModel> {

        public ChildAdapter(Context context, List<TrainResBean.FilesModel> listBeans) {
            super(context, listBeans);
        }

        @Override
        public void convert(ItemTrainResChildBinding binding, TrainResBean.FilesModel bean, int position) {
            binding.tvName.setText(bean.name);

            RxView.clicks(binding.tvDown, view -> {
                // Passes the file name as title, the file URL and a true flag as extras; what the
                // flag switches is decided inside OfficeWebActivity.
                Intent intent = new Intent(mContext, OfficeWebActivity.class);
                intent.putExtra("PARAM_TITLE", bean.name);
                intent.putExtra("PARAM_CONTENT", bean.url);
                intent.putExtra("PARAM_BOOLEAN", true);
                mContext.startActivity(intent);
            });
        }
    }
}
