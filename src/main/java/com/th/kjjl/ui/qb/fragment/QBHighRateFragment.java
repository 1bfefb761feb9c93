/*
 * Shows a high-frequency list headed either as exam points or as wrong questions, chosen by an int
 * argument. initView sets the icon and title from that argument. lazyLoadData fills the shared
 * list with empty QBChapterBean rows after a short delay.
 */
package com.th.kjjl.ui.qb.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.quaberio.kjjl.databinding.FragmentQbHighRateBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.quaberio.kjjl.ui.qb.adapter.QBChapterAdapter;
import com.th.kjjl.ui.qb.model.QBChapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 高频考点、高频错题
 */
@Deprecated
public class QBHighRateFragment extends BaseFragment<FragmentQbHighRateBinding> {

    List<QBChapterBean> list;
    QBChapterAdapter adapter;
    /**
     * Any value other than 1, including 0 when the argument is missing, selects the
     * wrong-questions header.
     */
    int type;//1 高频考点  其他 高频错题

    public static QBHighRateFragment getInstance(int type) {
        QBHighRateFragment highRateFragment = new QBHighRateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", type);
        highRateFragment.setArguments(bundle);
        return highRateFragment;
    }

    @Override
    public void initView() {
        type = getArguments().getInt("PARAM_CONTENT");
        if (type == 1) {
            vb.icon.setImageResource(R.mipmap.icon_qb_high_rate_exam);
            vb.tvTitle.setText("高频考点");
        } else {
            vb.icon.setImageResource(R.mipmap.icon_qb_high_rate_error);
            vb.tvTitle.setText("高频错题");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initRecyclerView() {
        // The adapter shares this list, so the rows added later in lazyLoadData show after
        // notifyDataSetChanged.
        list = new ArrayList<>();
        adapter = new QBChapterAdapter(mContext, list);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initClick() {

    }

    @Override
    public void lazyLoadData() {
        // The Handler binds to the calling thread's looper. After 100 ms it adds 20 new beans, so
        // each call grows the list by 20.
        new Handler().postDelayed(() -> {
            for (int i = 0; i < 20; i++) {
                list.add(new QBChapterBean());
            }
            adapter.notifyDataSetChanged();
        }, 100);
    }
}
