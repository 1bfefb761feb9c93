package com.th.kjjl.ui.qb.adapter;

import android.content.Context;

import com.th.kjjl.databinding.ItemQbExamInfoBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.qb.model.ExamInfoBean;

import java.util.List;

/**
 * The parts of a paper on its overview: each question type with its count and score.
 */
public class ExamInfoAdapter extends BaseAdapter<ItemQbExamInfoBinding, ExamInfoBean.SectionsBean> {

    public ExamInfoAdapter(Context context, List<ExamInfoBean.SectionsBean> list) {
        super(context, list);
    }

    @Override
    public void convert(ItemQbExamInfoBinding binding, ExamInfoBean.SectionsBean item, int position) {
        binding.tvTitle.setText(item.getName());
        binding.tvInfo.setText(item.getInfo());
    }
}
