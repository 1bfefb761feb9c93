/*
 * Draws answer-card cells for a report as numbered circles, with a background chosen from each
 * question's status. Each cell is one sixth of the screen width, so a grid can fit six per row.
 */
package com.th.kjjl.ui.qb.v2.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemQbDoQuestionCardBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.qb.v2.model.QBNewReportBean;
import com.th.kjjl.utils.SysUtils;

import java.util.List;

/**
 * 答题卡的格子
 */
public class QBReportAnswerCardAdapter extends BaseAdapter<ItemQbDoQuestionCardBinding, QBNewReportBean.AnwserCardSectionsBean.QuestionsBean> {

    int cellWidth;
    public QBReportAnswerCardAdapter(Context mContext, List<QBNewReportBean.AnwserCardSectionsBean.QuestionsBean> listData) {
        super(mContext, listData);
        // Computed once with integer division; for example, a 1080-pixel-wide screen gives
        // 180-pixel cells, and any remainder is dropped.
        cellWidth = SysUtils.getScreenWidth(mContext)/6;
    }

    @Override
    public void convert(ItemQbDoQuestionCardBinding mBinding, QBNewReportBean.AnwserCardSectionsBean.QuestionsBean mBean, int i) {
        // New layout params are set on every bind, so each recycled cell keeps the fixed width and
        // its height wraps the content.
        mBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(cellWidth,ViewGroup.LayoutParams.WRAP_CONTENT));
        
        mBinding.tvContent.setText(""+mBean.getNumber());
        // Status 0 uses the _99 circle and status 1 uses green; any other value falls through to
        // red.
        if(mBean.getStatus()==0){
            mBinding.tvContent.setBackgroundResource(R.drawable.bg_circle_99);
        }else  if(mBean.getStatus()==1){
            mBinding.tvContent.setBackgroundResource(R.drawable.bg_circle_green2);
        }else{
            mBinding.tvContent.setBackgroundResource(R.drawable.bg_circle_red2);
        }
    }
}
