/*
 * Binds question-and-answer rows: the question text, the asker's nickname with creation time, and
 * the reply text, with a divider between rows.
 */
package com.th.kjjl.ui.qb.v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.databinding.ItemQbAnswerNewBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.qa.model.QABean;

import java.util.List;

public class QBNewQAAdapter extends BaseAdapter<ItemQbAnswerNewBinding,QABean> {

    public QBNewQAAdapter(Context mContext, List<QABean> listData) {
        super(mContext, listData);
    }

    @Override
    public void convert(ItemQbAnswerNewBinding mBinding, QABean mBean, int i) {

        // The divider is hidden only on the last row; with 5 items, index 4 hides it.
        mBinding.vLine.setVisibility(i==(listData.size()-1)?View.GONE:View.VISIBLE);
        
        if(mBean.getQuestionInfo()!=null){
            mBinding.tvAsk.setText(mBean.getQuestionInfo().getContents());
            mBinding.tvName.setText(mBean.getQuestionInfo().getNickName()+" "+mBean.getQuestionInfo().getCreateTimeStr());
        }
        // The fallback text is shown when there is no reply info or its content is empty. Both
        // branches set the text, so a recycled row never keeps an earlier answer.
        if(mBean.getReplyInfo()!=null && !TextUtils.isEmpty(mBean.getReplyInfo().getReplyCon())){
            mBinding.tvAnswer.setText(""+mBean.getReplyInfo().getReplyCon());
        }else{
            mBinding.tvAnswer.setText("无");
        }
    }
}
