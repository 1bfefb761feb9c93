/*
 * Binds QABean entries as list rows. Each row shows the asker's avatar, name, view and like
 * counts, the question text and the reply text. When showTitle is on, only row 0 reveals the top
 * section. Tapping a question opens its detail screen for a logged-in user; otherwise it routes to
 * the login page.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.base.BaseDelegateAdapter;
import com.quaberio.kjjl.ui.base.RecyclerHolder;
import com.quaberio.kjjl.ui.qa.QADetailActivity;
import com.th.kjjl.ui.qa.model.QABean;
import com.quaberio.kjjl.widget.RxView;

import downloadui.LoginUtils;

public class QuestionListDelegateAdapter extends BaseDelegateAdapter<QABean> {
    public boolean showTitle;

    /**
     * context must be an Activity; any other Context fails this cast with a ClassCastException.
     */
    public QuestionListDelegateAdapter(Context context, LayoutHelper onItemClickListener) {
        super((Activity) context, onItemClickListener);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_list_q_and_a, parent, false);
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public void convert(RecyclerHolder holder, final QABean bean, int position) {
        LinearLayout ll = (LinearLayout) holder.getView(R.id.ll_top);
        // When showTitle is false, the top section's visibility is not touched here.
        if(showTitle){
            if(position == 0){
                ll.setVisibility(View.VISIBLE);
            }else{
                ll.setVisibility(View.GONE);
            }
        }

        LinearLayout llQa = (LinearLayout) holder.getView(R.id.ll_qa);
        ImageView avatar = (ImageView) holder.getView(R.id.iv_avatar);
        TextView tvUsername = (TextView) holder.getView(R.id.tv_username);
        TextView tvSeeCounts = (TextView) holder.getView(R.id.tv_see_counts);
        TextView tvZanCounts = (TextView) holder.getView(R.id.tv_zan_counts);
        TextView ask = (TextView) holder.getView(R.id.tv_ask);
        TextView answer = (TextView) holder.getView(R.id.tv_answer);
        // Without question info, the avatar, name, counts and question are not set and no click
        // handler is attached for that row.
        if (bean.getQuestionInfo() != null) {
            Glide.with(mContext)
                    .load(bean.getQuestionInfo().getUserHeadImg())
                    .apply(RequestOptions.centerCropTransform().error(R.drawable.default_head).placeholder(R.drawable.default_head))
                    .into(avatar);
            tvUsername.setText(bean.getQuestionInfo().getNickName());
            // Concatenating with "" turns each count into text for setText.
            tvSeeCounts.setText(bean.getQuestionInfo().getClickNum() + "");
            tvZanCounts.setText(bean.getQuestionInfo().getPraiseNumber() + "");
            ask.setText(bean.getQuestionInfo().getContents());
            RxView.clicks(llQa, v -> openQuestionDetail(bean, v));
        }
        // The answer is cleared explicitly when there is no reply, so a recycled row does not show
        // another question's answer.
        if (bean.getReplyInfo() != null) {
            answer.setText(bean.getReplyInfo().getReplyCon());
        } else {
            answer.setText("");
        }


    }

    private void openQuestionDetail(QABean question, View view) {
        // questionInfo is non-null here because the click is only attached when it exists; its id
        // goes to the detail screen as PARAM_CONTENT.
        if (LoginUtils.isLoggedIn()) {
            Intent intent = new Intent(mContext, QADetailActivity.class);
            intent.putExtra("PARAM_CONTENT", question.getQuestionInfo().getQuestionId());
            mContext.startActivity(intent);
        } else {
            // A user who is not logged in is routed by ARouter path to the login screen and does
            // not reach the detail page.
            ARouter.getInstance().build("/app/activityLogin").navigation();
        }
    }
}
