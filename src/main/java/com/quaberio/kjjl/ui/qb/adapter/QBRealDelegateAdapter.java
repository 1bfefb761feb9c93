/*
 * Binds exam-paper rows in a vlayout delegate section, and createView chooses one of two row
 * layouts by type. Each bind fills the name, participant count and answered and total counts. A
 * tap on the content frame opens an exam screen chosen by qbType, passing subjectId and the mock's
 * id, but only when the mock's doVerify is 1.
 */
package com.quaberio.kjjl.ui.qb.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.base.BaseDelegateAdapter;
import com.quaberio.kjjl.ui.base.RecyclerHolder;
import com.quaberio.kjjl.ui.qb.QBExamLxActivity;
import com.quaberio.kjjl.ui.qb.QBExamModeActivity;
import com.th.kjjl.ui.qb.config.QBType;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.quaberio.kjjl.widget.RxView;
import com.alibaba.android.vlayout.LayoutHelper;


public class QBRealDelegateAdapter extends BaseDelegateAdapter<QBMockBean> {
    public QBRealDelegateAdapter(Activity activity, LayoutHelper helper) {
        super(activity, helper);
    }

    /**
     * Read in createView, so a value other than 1 must come through the three-argument
     * constructor. 1 selects item_qb_delegate_real2 and any other value selects
     * item_qb_delegate_real3.
     */
    public int type = 1;

    public QBType qbType = QBType.NORMAL;

    public void setQbType(QBType qbType) {
        this.qbType = qbType;
    }

    public QBRealDelegateAdapter(Activity activity, LayoutHelper helper, int type) {
        super(activity, helper);

        this.type = type;
    }

    @Override
    public void convert(RecyclerHolder holder, QBMockBean item, int position) {
        FrameLayout flContent = (FrameLayout) holder.getView(R.id.fl_content);
        View vTopLine = holder.getView(R.id.v_top_line);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvPeopleDoCounts = (TextView) holder.getView(R.id.tv_people_do_counts);
        TextView tvAnswerCounts = (TextView) holder.getView(R.id.tv_answer_counts);
        TextView tvAllCounts = (TextView) holder.getView(R.id.tv_all_counts);

        // Only position 0 shows the top divider line.
        if (position == 0) {
            vTopLine.setVisibility(View.VISIBLE);
        } else {
            vTopLine.setVisibility(View.GONE);
        }
        tvTitle.setText(item.getName());
        tvPeopleDoCounts.setText("" + item.getDoExerciseCount());
        tvAnswerCounts.setText("" + item.getAnwserCount());
        tvAllCounts.setText("" + item.getTotalCount() + "");

        RxView.clicks(flContent, (view) -> openExam(item, view));
    }

    private void openExam(QBMockBean item, View view) {
        // Any doVerify other than 1 blocks opening and shows a toast instead.
        if (item.getDoVerify() == 1) {
            Intent intent = null;
            // FAVORITE and ERROR_BOOK open QBExamLxActivity with PARAM_TYPE 1 or 2. NORMAL and any
            // other value fall to default, which opens QBExamModeActivity with the mock's name as
            // its title.
            switch (qbType) {

                case FAVORITE:
                    intent = new Intent(mContext, QBExamLxActivity.class);
                    intent.putExtra("PARAM_TYPE", 1);
                    break;
                case ERROR_BOOK:
                    intent = new Intent(mContext, QBExamLxActivity.class);
                    intent.putExtra("PARAM_TYPE", 2);
                    break;
                default:
                    intent = new Intent(mContext, QBExamModeActivity.class);
                    intent.putExtra("PARAM_TITLE", item.getName());
                    break;
            }
            // subjectId is read at tap time, so setSubjectId must run before rows are tapped;
            // otherwise it stays 0.
            intent.putExtra("PARAM_ID", subjectId);
            intent.putExtra("PARAM_ID2", item.getId());
            mContext.startActivity(intent);
        } else {
            ToastUtil.showToast(mContext, "");

        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(type == 1 ? R.layout.item_qb_delegate_real2 : R.layout.item_qb_delegate_real3, parent, false);
    }

    public int subjectId;

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }
}
