/*
 * Binds one row of a vlayout delegate list, showing a name, two counters and a total, and turns a
 * tap into an activity launch. The constructors pick one of two row layouts. setQbType and
 * setSubjectId store state that the click handler reads only when a row is tapped. Which activity
 * opens and which extras it gets depend on that state, and nothing opens unless the item's verify
 * flag is 1.
 */
package com.th.kjjl.ui.qb.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.th.kjjl.R;
import com.quaberio.kjjl.ui.base.BaseDelegateAdapter;
import com.quaberio.kjjl.ui.base.RecyclerHolder;
import com.th.kjjl.ui.qb.QBExamLxActivity;
import com.th.kjjl.ui.qb.QBExamModeActivity;
import com.th.kjjl.ui.qb.config.QBType;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.quaberio.kjjl.widget.RxView;

import app.account.ToastUtil2;

public class QBRealDelegateAdapter extends BaseDelegateAdapter<QBMockBean> {

    /**
     * Layout selector: 1 picks item_qb_delegate_real2, and any other value picks
     * item_qb_delegate_real3.
     */
    int type;

    int subjectId;

    /**
     * Starts as NORMAL, so without a setQbType call taps open QBExamModeActivity.
     */
    QBType qbType = QBType.NORMAL;

    public QBRealDelegateAdapter(Activity context, LayoutHelper layoutHelper) {
        super(context, layoutHelper);
        // The two-argument constructor defaults to the first layout variant.
        type = 1;
    }

    public QBRealDelegateAdapter(Activity context, LayoutHelper layoutHelper, int type) {
        super(context, layoutHelper);
        this.type = type;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // There is one view type for the whole adapter, so viewType is ignored and only the
        // constructor's type decides the layout.
        if(type==1){
            return inflater.inflate(R.layout.item_qb_delegate_real2, parent, false);
        }
        return inflater.inflate(R.layout.item_qb_delegate_real3, parent, false);
    }


    public void setQbType(QBType type) {
        qbType = type;
    }

    public void setSubjectId(int id) {
        subjectId = id;
    }


    @Override
    public void convert(RecyclerHolder holder, QBMockBean itemData, int position) {
        FrameLayout flContent = holder.getView(R.id.fl_content);
        View vLine = holder.getView(R.id.v_top_line);
        TextView tvTitle =  holder.getView(R.id.tv_title);

        TextView tvAllNum =  holder.getView(R.id.tv_people_do_counts);
        TextView tvDoNum =  holder.getView(R.id.tv_answer_counts);

        TextView tvAll =  holder.getView(R.id.tv_all_counts);

        // Rows are recycled, so the line is set in both branches. Only the first row shows it.
        if (position == 0) {
            vLine.setVisibility(View.VISIBLE);
        } else {
            vLine.setVisibility(View.GONE);
        }

        tvTitle.setText(itemData.getName());
        // The counts are ints, and appending "" turns them into strings for setText.
        tvAllNum.setText(itemData.getDoExerciseCount()+"");
        tvDoNum.setText(itemData.getAnwserCount()+"");
        tvAll.setText("题/共"+itemData.getTotalCount()+"题");

        RxView.clicks(flContent, unit -> {
            // getDoVerify() must equal 1 before anything is launched. Any other value only shows a
            // toast.
            if (itemData.getDoVerify() == 1) {
                Intent intent;
                // FAVORITE sends PARAM_TYPE 1 and ERROR_BOOK sends PARAM_TYPE 2, both to
                // QBExamLxActivity. Every other QBType opens QBExamModeActivity with the item name
                // as the title.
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
                        intent.putExtra("PARAM_TITLE", itemData.getName());
                        break;
                }
                // subjectId is read at click time, so a later setSubjectId also applies to rows
                // already bound.
                intent.putExtra("PARAM_ID", subjectId);
                // The item id goes in as the second id, next to the subject id.
                intent.putExtra("PARAM_ID2", itemData.getId());
                mContext.startActivity(intent);
            } else {
                ToastUtil2.showToast(mContext, "暂无权限");
            }
        });

    }
}
