/*
 * Renders a single rating-summary row from a comment bean that is set from outside. It shows the
 * overall score as text and as stars, plus three progress bars for the sub-scores. A tap on the
 * comment area goes to a listener, so setCommentBean and setOnClickCommentListener should both be
 * called before the row binds or is tapped. With no bean set, the views keep their layout
 * defaults.
 */
package com.quaberio.kjjl.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.base.BaseSingleDelegateAdapter;
import com.quaberio.kjjl.ui.base.RecyclerHolder;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.th.kjjl.utils.TextUtil;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.widget.ratingbar.ScaleRatingBar;

public class CourseCommentScoreDelegateAdapter extends BaseSingleDelegateAdapter {

    public OnClickCommentListener onClickCommentListener;
    public CommentBean commentBean;

    public CourseCommentScoreDelegateAdapter(Context context){
        super(context);
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }

    @Override
    public int createView() {
        return R.layout.item_course_comment_score;
    }

    @Override
    public void convert(RecyclerHolder holder, int position) {

        TextView tvScore = holder.getView(R.id.tv_score);
        ScaleRatingBar mScaleRatingBar= holder.getView(R.id.mScaleRatingBar);
        ProgressBar mProgressBar1 = holder.getView(R.id.mProgressBar1);
        ProgressBar mProgressBar2 = holder.getView(R.id.mProgressBar2);
        ProgressBar mProgressBar3 = holder.getView(R.id.mProgressBar3);

        LinearLayout llComment = holder.getView(R.id.ll_comment);

        // The text and the star bar both pass the star count through TextUtil.getOneDot, so the
        // two always show the same value.
        if (commentBean!=null){
            tvScore.setText(TextUtil.getOneDot(commentBean.getStarCount())+"");
            mScaleRatingBar.setRating((float) TextUtil.getOneDot(commentBean.getStarCount()));
            // Each sub-score on a 0–5 scale is scaled to 0–100: 4.2 * 100 / 5 = 84.0, which
            // becomes 84. The int cast truncates, so 4.99 gives 99 and not 100.
            mProgressBar1.setProgress((int) (commentBean.getMethodEffect()*100.0/5.0));
            mProgressBar2.setProgress((int) (commentBean.getLogicClear()*100.0/5.0));
            mProgressBar3.setProgress((int) (commentBean.getCourseService()*100.0/5.0));
        }

        // The click is rebound on each bind and reads the listener only when the tap happens.
        RxView.clicks(llComment,view -> onCommentClick(view));

    }

    /**
     * Calls the listener directly, so setOnClickCommentListener must have run before any tap.
     */
    private void onCommentClick(View view){
        onClickCommentListener.onClickComment();
    }

    public interface OnClickCommentListener{
        void onClickComment();
    }

    public void setOnClickCommentListener(OnClickCommentListener onClickCommentListener) {
        this.onClickCommentListener = onClickCommentListener;
    }
}
