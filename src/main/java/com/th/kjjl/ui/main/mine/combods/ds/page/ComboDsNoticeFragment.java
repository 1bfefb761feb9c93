/*
 * Lists a combo's notices for one class. initRecyclerView creates the backing list and adapter
 * once. initData runs the query, appends each non-empty result to that list and then notifies the
 * adapter. Unlike the sibling fragments, the load happens in initData and lazyLoadData does
 * nothing, and the retry button calls initData.
 */
package com.th.kjjl.ui.main.mine.combods.ds.page;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.th.kjjl.databinding.ItemTrainNoticeBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsNoticeBean;
import com.th.kjjl.ui.main.utils.ComboDsSubUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class ComboDsNoticeFragment extends BaseFragment<FragmentListBinding> {
    MyAdapter adapter;
    List<ComboDsNoticeBean> listBean;
    int comboId;
    int classId;

    /**
     * Stores both ids as arguments under PARAM_ID and PARAM_ID2, the keys initView reads.
     */
    public static ComboDsNoticeFragment getInstance(int comboId, int classId) {
        ComboDsNoticeFragment fragment = new ComboDsNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", comboId);
        bundle.putInt("PARAM_ID2", classId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), v -> initData());
    }

    @Override
    public void initData() {

        ComboDsSubUtil.QueryComboNoticeForDS(mContext, comboId, classId, (listBeen, errMsg) -> {
            // Failure, null and empty results are handled the same way: the list is hidden, the
            // empty view with its retry button is shown, and the list keeps its current contents.
            if (errMsg || listBeen == null || listBeen.isEmpty()) {
                vb.recyclerView.setVisibility(View.GONE);
                vb.mNoDataView.setVisibility(View.VISIBLE);
                return;
            }
            vb.mNoDataView.setVisibility(View.GONE);
            vb.recyclerView.setVisibility(View.VISIBLE);
            // Appends rather than replaces, so the list and adapter from initRecyclerView must
            // already exist when this callback runs.
            listBean.addAll(listBeen);
            adapter.notifyDataSetChanged();
        });

    }

    @Override
    public void initRecyclerView() {
        // initData adds to this list and then notifies the adapter built over it.
        listBean = new ArrayList<>();
        adapter = new MyAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        vb.refreshLayout.setEnableLoadMore(false);
        vb.refreshLayout.setEnableRefresh(false);
        // Reads the ids stored by getInstance; a missing key reads as 0.
        comboId = getArguments().getInt("PARAM_ID");
        classId = getArguments().getInt("PARAM_ID2");

    }


    @Override
    public void lazyLoadData() {

    }

    public static class MyAdapter extends BaseAdapter<ItemTrainNoticeBinding, ComboDsNoticeBean> {

        public MyAdapter(Context ctx, List<ComboDsNoticeBean> list) {
            super(ctx, list);
        }

        @Override
        public void convert(ItemTrainNoticeBinding binding, ComboDsNoticeBean bean, int position) {
            // The row title shows the creation time, and the body renders detail as HTML, so tags
            // in it are interpreted, not shown.
            binding.tvTitle.setText(bean.createTime);
            binding.tvContent.setText(Html.fromHtml(bean.detail));
        }
    }
}
