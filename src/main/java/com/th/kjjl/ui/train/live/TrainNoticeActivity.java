/*
 * Shows a read-only list of notices for one training term. initView reads the term id from the
 * intent, initRecyclerView binds an adapter to an empty list, and initData fetches notices into
 * that shared list; the retry view reruns the same fetch.
 */
package com.th.kjjl.ui.train.live;

import android.content.Context;
import android.text.Html;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.databinding.ActivityListBinding;
import com.th.kjjl.databinding.ItemTrainNoticeBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.train.live.bean.TrainNoticeBean;
import com.th.kjjl.utils.subscribe.TrainSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class TrainNoticeActivity extends BaseActivity<ActivityListBinding> {
    /**
     * Comes from the "PARAM_CONTENT" extra and is 0 when the extra is absent, which is still sent
     * to the query.
     */
    int termId;
    List<TrainNoticeBean> listBean;
    MyAdapter adapter;

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> initData());
    }

    @Override
    public void initData() {
        TrainSubscribeUtil.TrainingCampQueryNotice(termId, (data, error) -> {
            // An error, null or empty result leaves the list and adapter untouched, so whatever
            // was shown stays.
            if(!error && data != null && !data.isEmpty()) {
                // Appends rather than replaces, and listBean must already exist from
                // initRecyclerView when this callback fires.
                listBean.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new MyAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        vb.mTitleBarView.setTitle("公告");

        vb.refreshLayout.setEnableLoadMore(false);
        vb.refreshLayout.setEnableRefresh(false);

        termId = getIntent().getIntExtra("PARAM_CONTENT", 0);
    }

    public static class MyAdapter extends BaseAdapter<ItemTrainNoticeBinding, TrainNoticeBean> {

        public MyAdapter(Context context, List<TrainNoticeBean> listBeans) {
            super(context, listBeans);
        }

        @Override
        public void convert(ItemTrainNoticeBinding binding, TrainNoticeBean bean, int position) {
            binding.tvTitle.setText(bean.createTime);
            // The title line shows the creation time, and the body is HTML rendered as styled
            // text.
            binding.tvContent.setText(Html.fromHtml(bean.detail));
        }
    }
}
