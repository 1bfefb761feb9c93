/*
 * Lists a combo's study materials, each group with its files. lazyLoadData queries by comboId and
 * classId and appends a non-empty result to the list built in initRecyclerView; the retry button
 * repeats that query. Each group row nests a ChildAdapter over its files and passes the group's
 * subjectId down. Tapping a file's download control asks the hosting ComboDsDetailActivity whether
 * that subject is allowed. If it is, OfficeWebActivity opens with the file's name and url; if not,
 * a toast is shown.
 */
package com.th.kjjl.ui.main.mine.combods.ds.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.th.kjjl.databinding.ItemTrainResBinding;
import com.th.kjjl.databinding.ItemTrainResChildBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.OfficeWebActivity;
import com.th.kjjl.ui.main.mine.combods.ds.ComboDsDetailActivity;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsResBean;
import com.th.kjjl.ui.main.utils.ComboDsSubUtil;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;

import java.util.ArrayList;
import java.util.List;

public class ComboDsResFragment extends BaseFragment<FragmentListBinding> {
    MyAdapter adapter;
    List<ComboDsResBean> listBean;
    int comboId;
    int classId;

    /**
     * Stores the ids under PARAM_ID and PARAM_ID2, which initView reads back.
     */
    public static ComboDsResFragment getInstance(int comboId, int classId) {
        ComboDsResFragment fragment = new ComboDsResFragment();
        Bundle args = new Bundle();
        args.putInt("PARAM_ID", comboId);
        args.putInt("PARAM_ID2", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), v -> lazyLoadData());
    }

    @Override
    public void initData() {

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
        vb.refreshLayout.setEnableLoadMore(false);
        vb.refreshLayout.setEnableRefresh(false);
        // Needs the arguments from getInstance; a missing key reads as 0.
        comboId = getArguments().getInt("PARAM_ID");
        classId = getArguments().getInt("PARAM_ID2");
    }

    @Override
    public void lazyLoadData() {
        ComboDsSubUtil.QueryComboMaterialForDS(mContext, comboId, classId, (list, errMsg) -> {
            // Failure, null and empty results hide the list, show the no-data view and leave the list as it is.
            if (errMsg || list == null || list.isEmpty()) {
                vb.recyclerView.setVisibility(View.GONE);
                vb.mNoDataView.setVisibility(View.VISIBLE);
                return;
            }
            vb.mNoDataView.setVisibility(View.GONE);
            vb.recyclerView.setVisibility(View.VISIBLE);
            // Appends to the list behind the adapter and then notifies it.
            listBean.addAll(list);
            adapter.notifyDataSetChanged();
        });
    }

    public static class MyAdapter extends BaseAdapter<ItemTrainResBinding, ComboDsResBean> {

        public MyAdapter(Context ctx, List<ComboDsResBean> list) {
            super(ctx, list);
        }

        @Override
        public void convert(ItemTrainResBinding binding, ComboDsResBean bean, int position) {
            binding.tvTitle.setText(bean.name);
            // A new nested adapter is built on every bind, and subjectId travels with it because
            // FilesModel has no subject of its own.
            ChildAdapter adapter = new ChildAdapter(mContext, bean.files, bean.subjectId);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * One row per file of a single resource group; every row shares the group's subjectId for the
     * permission check.
     */
    public static class ChildAdapter extends BaseAdapter<ItemTrainResChildBinding, ComboDsResBean.FilesModel> {
        int subjectId;

        public ChildAdapter(Context ctx, List<ComboDsResBean.FilesModel> list, int subjectId) {
            super(ctx, list);
            this.subjectId = subjectId;
        }

        @Override
        public void convert(ItemTrainResChildBinding binding, ComboDsResBean.FilesModel bean, int position) {
            binding.tvName.setText(bean.name);
            RxView.clicks(binding.tvDown, v -> {
                // Casts the context, so this adapter works only when it is created with a
                // ComboDsDetailActivity context; the check runs at tap time, not at bind time.
                if (((ComboDsDetailActivity) mContext).icCanClick(subjectId)) {
                    // The viewer gets the file name as its title, the url as its content, and a
                    // true flag.
                    Intent intent = new Intent(mContext, OfficeWebActivity.class);
                    intent.putExtra("PARAM_TITLE", bean.name);
                    intent.putExtra("PARAM_CONTENT", bean.url);
                    intent.putExtra("PARAM_BOOLEAN", true);
                    mContext.startActivity(intent);
                } else {
                    // Without permission no screen opens; only a toast is shown.
                    ToastUtil.showToast(mContext, "暂无权限");
                }
            });
        }
    }
}
