package com.th.kjjl.ui.qb.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.databinding.ItemQbAnswerNewBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.qa.model.QABean;

import java.util.List;

/**
 * Questions asked about question-bank questions: who asked what and when, and the teacher's
 * answer ("暂无回答" until there is one). The screens open a question on a row tap.
 */
public class QBQAAdapter extends BaseAdapter<ItemQbAnswerNewBinding, QABean> {

    public QBQAAdapter(Context context, List<QABean> list) {
        super(context, list);
    }

    @Override
    public void convert(ItemQbAnswerNewBinding binding, QABean item, int position) {
        binding.vLine.setVisibility(position == listData.size() - 1 ? View.GONE : View.VISIBLE);
        if (item.getQuestionInfo() != null) {
            binding.tvAsk.setText(item.getQuestionInfo().getContents());
            binding.tvName.setText(item.getQuestionInfo().getNickName() + " " + item.getQuestionInfo().getCreateTime());
        }
        if (item.getReplyInfo() != null && !TextUtils.isEmpty(item.getReplyInfo().getReplyCon())) {
            binding.tvAnswer.setText(item.getReplyInfo().getReplyCon());
        } else {
            binding.tvAnswer.setText("暂无回答");
        }
    }
}
