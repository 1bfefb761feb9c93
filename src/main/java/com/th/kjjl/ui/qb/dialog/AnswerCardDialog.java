/*
 * Shows an answer sheet in a bottom sheet-style dialog. The questions are split into five grids by
 * type, with done, undone and correct counts above them. setExamList fills the lists, which the
 * five QBCardAdapters read. Tapping a cell looks up its question id in the full list, reports that
 * index to the listener, then closes the dialog. The grid adapters keep references to the list
 * objects built in the constructor, so the lists are changed in place and never replaced.
 */
package com.th.kjjl.ui.qb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.th.kjjl.R;
import com.th.kjjl.databinding.DialogAnswerCardBinding;
import com.quaberio.kjjl.ui.qb.adapter.QBCardAdapter;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.utils.SysUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class AnswerCardDialog extends Dialog {

    /**
     * The binding is inflated in a field initializer. It runs after super(context, theme) has set
     * the context and before the rest of the constructor body, so setContentView can use it.
     */
    private DialogAnswerCardBinding vb = DialogAnswerCardBinding.inflate(getLayoutInflater());
    List<ExamBean> allExamList,listSingle,listMulti,listJudge,listFillBlank,listQa;
    OnClickQuestionListener onClickListener;
    QBCardAdapter listSingleAdapter,listMultiAdapter,listJudgeAdapter,listFillBlankAdapter,listQaAdapter;

    public AnswerCardDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    /**
     * The full list is searched linearly by question id. A matched id gives its index in the full
     * list, not in the type grid. If no id matches, the listener is skipped, but the dialog still
     * dismisses.
     */
    public void clickItem(ExamBean bean) {
        int position = -1;
        for (int i = 0; i < allExamList.size(); i++) {
            if (bean.getQuestionId() == allExamList.get(i).getQuestionId()) {
                position = i;
                break;
            }
        }
        if (onClickListener != null && position != -1) {
            onClickListener.onClick(position);
        }
        dismiss();
    }

    public void setExamList(List<ExamBean> list) {
        int answerCounts = 0;
        int noAnswerCounts = 0;
        int answerRightCounts = 0;
        // A null or empty list returns early and leaves the earlier lists, counts and visibility
        // unchanged.
        if (list != null && list.size() > 0) {
            allExamList.clear();

            listSingle.clear();
            listMulti.clear();
            listJudge.clear();
            listFillBlank.clear();
            listQa.clear();

            allExamList.addAll(list);
            for (int i = 0; i < allExamList.size(); i++) {
                ExamBean exam = allExamList.get(i);
                // Only answered questions can count as right. For example, 10 questions with 6
                // answered and 1 of those wrong gives done 6, undone 4 and right 5.
                if (exam.isIsAnwsered()) {
                    answerCounts++;
                    if (!exam.isIsWrong()) {
                        answerRightCounts++;
                    }
                } else {
                    noAnswerCounts++;
                }
                // Types 1 to 5 map to single, multi, judge, fill-in and Q&A. Other types count
                // toward the totals but appear in no grid.
                switch (exam.getType()) {
                    case 1:
                        listSingle.add(exam);
                        break;
                    case 2:
                        listMulti.add(exam);
                        break;
                    case 3:
                        listJudge.add(exam);
                        break;
                    case 4:
                        listFillBlank.add(exam);
                        break;
                    case 5:
                        listQa.add(exam);
                        break;
                    default:
                        break;
                }

            }
            vb.tvNoAnswerCounts.setText("未做（" + noAnswerCounts + "）");
            vb.tvAnswerCounts.setText("已做（" + answerCounts + "）");
            vb.tvAnswerRightCounts.setText("做对（" + answerRightCounts + "）");

            // The adapters share the cleared and refilled list instances, so refreshing them is
            // enough to redraw.
            listSingleAdapter.notifyDataSetChanged();
            listMultiAdapter.notifyDataSetChanged();
            listJudgeAdapter.notifyDataSetChanged();
            listFillBlankAdapter.notifyDataSetChanged();
            listQaAdapter.notifyDataSetChanged();

            // Sections with no questions are hidden.
            vb.llSingle.setVisibility(listSingle.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llMulti.setVisibility(listMulti.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llJudge.setVisibility(listJudge.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llFillBlank.setVisibility(listFillBlank.isEmpty() ? View.GONE : View.VISIBLE);
            vb.llQa.setVisibility(listQa.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public void setOnClickQuestionListener(OnClickQuestionListener listener){
        onClickListener = listener;
    }

    public AnswerCardDialog(Context context, int theme) {
        super(context, theme);
        // The root is sized to the full screen width and 60% of the screen height. On a
        // 2000-pixel-tall screen that is 2000*60/100 = 1200.
        setContentView(vb.getRoot());
        // 定义布局宽高
        vb.getRoot().setLayoutParams(
                new FrameLayout.LayoutParams(SysUtils.getScreenWidth(context),
                        SysUtils.getScreenHeight(context) * 60 / 100));
        // 获取窗口属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置显示位置为底部
        lp.gravity = Gravity.BOTTOM;
        // 设置window属性
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RxView.clicks(vb.ivClose,unit->dismiss());

        // These lists must exist before the adapters below are built on them.
        allExamList = new ArrayList<>();


        listSingle = new ArrayList<>();
        listMulti = new ArrayList<>();
        listJudge = new ArrayList<>();
        listFillBlank = new ArrayList<>();
        listQa = new ArrayList<>();

       listSingleAdapter = new QBCardAdapter(context, listSingle);
       listMultiAdapter = new QBCardAdapter(context, listMulti);
       listJudgeAdapter = new QBCardAdapter(context, listJudge);
       listFillBlankAdapter = new QBCardAdapter(context, listFillBlank);
       listQaAdapter = new QBCardAdapter(context, listQa);
       // Every grid gets type 1.
       listSingleAdapter.setType(1);
        listMultiAdapter.setType(1);
        listJudgeAdapter.setType(1);
        listFillBlankAdapter.setType(1);
        listQaAdapter.setType(1);
        vb.mRecyclerViewSingle.setLayoutManager(new GridLayoutManager(context, 6));
        vb.mRecyclerViewSingle.setAdapter(listSingleAdapter);

        vb.mRecyclerViewMulti.setLayoutManager(new GridLayoutManager(context, 6));
        vb.mRecyclerViewMulti.setAdapter(listMultiAdapter);

        vb.mRecyclerViewJudge.setLayoutManager(new GridLayoutManager(context, 6));
        vb.mRecyclerViewJudge.setAdapter(listJudgeAdapter);

        vb.mRecyclerViewFillBlank.setLayoutManager(new GridLayoutManager(context, 6));
        vb.mRecyclerViewFillBlank.setAdapter(listFillBlankAdapter);

        vb.mRecyclerViewQa.setLayoutManager(new GridLayoutManager(context, 6));
        vb.mRecyclerViewQa.setAdapter(listQaAdapter);

        // v is the position inside that type's list, and clickItem turns it into a position in the
        // full list.
        listSingleAdapter.setOnItemClickListener(v -> clickItem(listSingle.get(v)));
        listMultiAdapter.setOnItemClickListener(v -> clickItem(listMulti.get(v)));
        listJudgeAdapter.setOnItemClickListener(v -> clickItem(listJudge.get(v)));
        listFillBlankAdapter.setOnItemClickListener(v -> clickItem(listFillBlank.get(v)));
        listQaAdapter.setOnItemClickListener(v -> clickItem(listQa.get(v)));
    }

    public interface OnClickQuestionListener {
        void onClick(int pos);
    }

}
