/*
 * Builds the answer sheet for one exam. initData requests it by exam id and type2, and
 * getAnswerCardSuccess splits the returned items into sections, counts unanswered, answered, right
 * and wrong items, and adds one ExamAnswerCardView per section. type chooses what is shown: 1
 * shows wrong and right counts, any other value shows the answered count, and 2 also hides the
 * error row. Tapping an item posts its zero-based position and closes the sheet.
 */
package com.th.kjjl.ui.qb;

import android.view.View;

import com.th.kjjl.App;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbDoQuestionCardBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.th.kjjl.ui.qb.mvpview.ExamMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;
import com.th.kjjl.ui.qb.v2.views.ExamAnswerCardView;
import com.th.kjjl.utils.StatusBarUtil;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * 答题卡外面界面
 * */
public class QBCardActivity extends BaseActivity<ActivityQbDoQuestionCardBinding> implements ExamMvpView {

    @InjectPresenter
    ExamPresenter examPresenter;

    String examId;

    int type;// 1 为试卷报告模式，2 时隐藏错误统计

    int type2;

    List<ExamBean> allExamList;

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        StatusBarUtil.setPadding0(this,vb.mTitleBarView);

        examId = getIntent().getStringExtra("PARAM_ID");
        type = getIntent().getIntExtra("PARAM_TYPE",0);
        type2 = getIntent().getIntExtra("PARAM_TYPE2",0);
        if(type == 2){
            vb.llError.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // type2 goes only to the presenter; the layout logic reads type.
        examPresenter.getAnswerCard(examId,type2);
    }

    @Override
    public void initClick() {

    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void getAnswerCardSuccess(ExamDetailBean examDetailBean) {
        // A null or empty item list leaves llAnswerInfo at its layout visibility and adds no
        // sections.
        allExamList = examDetailBean.getItems();
        if(allExamList != null && allExamList.size() > 0){
            vb.llAnswerInfo.setVisibility(View.VISIBLE);
            //记录有几个大题，以及每个大题有哪些题
            LinkedHashMap<String,List<ExamBean>> examList = new LinkedHashMap<>();
            List<ExamBean> childExamList = new ArrayList<>();
            // A new list starts whenever an item's section id differs from the previous one, so
            // items are grouped by runs of equal section ids; a leading run with section id 0 goes
            // into the first list without a change.
            int currentGid = 0;

            int noAnswerCounts = 0;
            int answerCounts = 0;  // 已答数
            int wrongCounts = 0;

            int allRightCounts = 0;// 全对数

            for(int i = 0; i < allExamList.size(); i++){
                ExamBean examBean = allExamList.get(i);
                if(examBean.getSectionId() != currentGid){
                    currentGid = examBean.getSectionId();
                    childExamList = new ArrayList<>();
                }
                childExamList.add(examBean);
                // Putting the same list again under the same key keeps its first-insertion
                // position in the LinkedHashMap, so sections are drawn in the order they first
                // appear.
                examList.put(currentGid+"",childExamList);
                // Each item counts as exactly one of unanswered, right or wrong, e.g. 10 items
                // with 7 answered and 2 of those wrong give 未做 3, 正确 5 and 错误 2.
                if(examBean.isIsAnwsered()){
                    //答过的
                    answerCounts ++;
                    if (!examBean.isIsWrong()) {
                        allRightCounts++;
                    }else{
                        wrongCounts++;
                    }
                }else{
                    noAnswerCounts++;
                }
            }
            //未做
            vb.tvNoAnswerCounts.setText("未做 "+noAnswerCounts);

            // In report mode the answered total is not shown; in any other mode the right and
            // wrong split is not shown.
            if(type == 1){
                //试卷报告模式
                //错误
                vb.tvAnswerCounts.setText("错误 "+wrongCounts);
                vb.tvAnswerRightCounts.setText("正确 "+allRightCounts);
            }else{
                //非试卷报告模式
                vb.tvAnswerRightCounts.setText("已做 "+answerCounts);

            }
            for (Map.Entry<String,List<ExamBean>> entry : examList.entrySet()) {
                ExamAnswerCardView examAnswerCardView = new ExamAnswerCardView(mContext);
                examAnswerCardView.setData(entry.getValue(), type, examBean -> clickItem(examBean));
                vb.llContent.addView(examAnswerCardView);
            }
        }
    }

    public void clickItem(ExamBean examBean){
        // Question numbers start at 1, so number 5 is sent as index 4.
        App.post(new EventMsg(MsgCode.EXAM_SELECT_ANSWER_CARD,examBean.getNumber()-1));
        finish();
    }

    @Override
    public void startExamSuccess(ExamDetailBean examDetailBean) {

    }

    @Override
    public void submitAnswerSuccess(AnswerResultBean answerResultBean) {

    }

    @Override
    public void submitAnswerFail(int code, String msg) {

    }

    @Override
    public void judgementSuccess(ExamResultBean bean) {

    }

    @Override
    public void getExamResultSuccess(ExamResultBean bean) {

    }

    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult pagerAnswerResult) {

    }
}
