/*
 * Binds a knowledge-point row per TrainKnowledgeBean, showing its name plus a right/error icon and
 * the matching one of two mutually exclusive labels. There is no click handling.
 */
package com.th.kjjl.ui.train.adapter;

import android.content.Context;
import android.view.View;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemTrainKnowledgeBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.train.model.TrainKnowledgeBean;

import java.util.List;

public class ItemKnowledgeAdapter extends BaseAdapter<ItemTrainKnowledgeBinding, TrainKnowledgeBean> {

    public ItemKnowledgeAdapter(Context mContext, List<TrainKnowledgeBean> listData) {
        super(mContext, listData);
    }

    @Override
    public void convert(ItemTrainKnowledgeBinding itemBinding, TrainKnowledgeBean item, int position) {
        // Only status 1 counts as right. Any other value, including 0 or negative numbers, takes
        // the error branch, so exactly one of tvRight and tvError is visible.
        if (item.getStatus() == 1) {
            itemBinding.ivStatus.setImageResource(R.mipmap.ic_train_knowledge_right);
            itemBinding.tvRight.setVisibility(View.VISIBLE);
            itemBinding.tvError.setVisibility(View.GONE);
        } else {
            itemBinding.ivStatus.setImageResource(R.mipmap.ic_train_knowledge_error);
            itemBinding.tvRight.setVisibility(View.GONE);
            itemBinding.tvError.setVisibility(View.VISIBLE);
        }
        itemBinding.tvTitle.setText(item.getKnowledgeName());
    }
}
