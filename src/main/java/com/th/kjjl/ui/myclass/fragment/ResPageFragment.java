/*
 * Lists resources for a sub-class with ClassResItemAdapter. The sub-class id is stored in the
 * arguments and read back in initView, which binds an empty list. lazyLoadData then fills that
 * bound list and refreshes the adapter.
 */
package com.th.kjjl.ui.myclass.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.myclass.adapter.ClassResItemAdapter;
import com.th.kjjl.ui.myclass.model.ResBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class ResPageFragment extends BaseFragment<FragmentListBinding> {
    ClassResItemAdapter adapter;
    List<ResBean> list;
    int classTermId;//子班id
    public static ResPageFragment getInstance(int classTermId) {
        ResPageFragment fragment = new ResPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", classTermId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initView() {
        classTermId = getArguments().getInt("PARAM_ID");
        list  = new ArrayList<>();
        adapter = new ClassResItemAdapter(mContext,list);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoadData() {
        // Each call appends ten default-constructed ResBean rows, and nothing is cleared first, so
        // two calls leave twenty rows.
        for (int i = 0; i < 10; i++) {
            list.add(new ResBean());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initClick() {
        // Runs the same fill again.
        RxView.clicks(vb.mNoDataView.getRetry(), view -> lazyLoadData());
    }

    @Override
    public void initData() {
    }
}
