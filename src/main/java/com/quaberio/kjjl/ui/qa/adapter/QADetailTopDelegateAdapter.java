/*
 * Single header row for a question detail screen, showing the asker's avatar and the question text
 * from a QuestionInfoBean. The bean comes from setQuestionInfoBean; while it is null, convert
 * leaves the views as they were inflated.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.base.BaseSingleDelegateAdapter;
import com.quaberio.kjjl.ui.base.RecyclerHolder;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.th.kjjl.utils.image.ImageUtils;

public class QADetailTopDelegateAdapter extends BaseSingleDelegateAdapter {

    public QuestionInfoBean questionInfoBean;

    public QADetailTopDelegateAdapter(Context context) {
        super(context);
    }

    @Override
    public int createView() {
        return R.layout.item_qa_detail_delegate_top;
    }

    @Override
    public void convert(RecyclerHolder holder, int position) {
        ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);

        // Without a bean, nothing is loaded or set, so the row stays as the layout defines it.
        if (questionInfoBean != null) {
            ImageUtils.showImage(mContext, questionInfoBean.getAvatar(), ivAvatar);
            tvContent.setText(questionInfoBean.getContents());
        }
    }

    /**
     * Only stores the bean; it appears on screen at the next bind of this row.
     */
    public void setQuestionInfoBean(QuestionInfoBean bean) {
        this.questionInfoBean = bean;
    }
}
