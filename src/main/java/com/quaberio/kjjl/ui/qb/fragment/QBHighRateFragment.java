/*
 * Deprecated page for high-frequency exam points or high-frequency wrong questions, chosen by the
 * type argument. initView sets the header icon and title for that type. A lazy load fills the list
 * 100 ms later with default-constructed chapter beans, and nothing is fetched.
 */
package com.quaberio.kjjl.ui.qb.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.FragmentQbHighRateBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.quaberio.kjjl.ui.qb.adapter.QBChapterAdapter;
import com.th.kjjl.ui.qb.model.QBChapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 高频考点和高频错题的页面
 */
@Deprecated
public class QBHighRateFragment extends BaseFragment<FragmentQbHighRateBinding> {

    public int type;

    public static QBHighRateFragment getInstance(int type) {
        QBHighRateFragment fragment = new QBHighRateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public QBChapterAdapter adapter;
    public List<QBChapterBean> list;
    @Override
    public void initView() {
        type = getArguments().getInt("PARAM_CONTENT");
        // Type 1 shows the exam-point header, and any other value shows the wrong-question header.
        if (type == 1){
            vb.icon.setImageResource(R.mipmap.icon_qb_high_rate_exam);
            vb.tvTitle.setText("高频考点");
        }else {
            vb.icon.setImageResource(R.mipmap.icon_qb_high_rate_error);
            vb.tvTitle.setText("高频错题");
        }
    }

    @Override
    public void initRecyclerView() {
        list = new ArrayList<>();
        adapter = new QBChapterAdapter(mContext,list);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoadData() {
        // Posts the fill to a new Handler with a 100 ms delay instead of running it at once.
        new Handler().postDelayed(() -> addPlaceholderItems(), 100L);
    }

    private void addPlaceholderItems(){
        // Each call appends 20 more empty beans to the existing list before notifying the adapter.
        for (int i = 0; i < 20 ; i++) {
            QBChapterBean itemBean = new QBChapterBean();
            list.add(itemBean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {

    }
}
