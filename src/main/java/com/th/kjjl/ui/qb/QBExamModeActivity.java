/*
 * Shows a paper's details before the user enters practice or exam mode. initView reads the title,
 * subject id and paper id, and initData requests the paper info and its purchase status. The info
 * callback fills in the summary fields and the section list. The two buttons route through
 * paperBuyedBean: a bought paper opens the matching trampoline activity, an unbought one goes to
 * toSettle, and an unknown status triggers another purchase check.
 */
package com.th.kjjl.ui.qb;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbExamModeBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.order.model.ProductBean;
import com.th.kjjl.ui.qb.adapter.ExamInfoAdapter;
import com.th.kjjl.ui.qb.model.ExamInfoBean;
import com.th.kjjl.ui.qb.model.PaperBuyedBean;
import com.th.kjjl.ui.qb.mvpview.ExamInfoMvpView;
import com.th.kjjl.ui.qb.mvpview.QbCheckBuyMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamInfoPresenter;
import com.quaberio.kjjl.ui.qb.presenter.QBCheckBuyPresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试模式界面设计 UI
 */

public class QBExamModeActivity extends BaseActivity<ActivityQbExamModeBinding> implements ExamInfoMvpView , QbCheckBuyMvpView {

    @InjectPresenter
    ExamInfoPresenter examInfoPresenter;
    @InjectPresenter
    QBCheckBuyPresenter qbCheckBuyPresenter;

    int subjectId;
    String examId;
    String title;

    /**
     * Null until checkBuySuccess delivers a result; until then a button tap only re-requests the
     * status and does not navigate.
     */
    PaperBuyedBean paperBuyedBean;

    @Override
    public void initClick() {

        RxView.clicks(vb.btnLx, (view) -> {
            if(paperBuyedBean!=null){
                if(paperBuyedBean.isIsBuyed()){
                    // Only PARAM_ID and PARAM_ID2 are sent, so QBExamLxActivity forwards a null
                    // title, type 0 and layout index 0.
                    Intent intent = new Intent(mContext, QBExamLxActivity.class);
                    intent.putExtra("PARAM_ID", subjectId);
                    intent.putExtra("PARAM_ID2", examId);
                    mContext.startActivity(intent);
                    // Finishing removes this screen from the back stack, so backing out of the
                    // exam does not return here.
                    finish();
                }else{
                    toSettle();
                }
            }else{
                qbCheckBuyPresenter.checkBuy(examId);
            }

        });
        RxView.clicks(vb.btnExam, (view) -> {
            if(paperBuyedBean!=null){
                if(paperBuyedBean.isIsBuyed()){
                    Intent intent = new Intent(mContext, QBExamKsActivity.class);
                    intent.putExtra("PARAM_ID", subjectId);
                    intent.putExtra("PARAM_ID2", examId);
                    mContext.startActivity(intent);
                    finish();
                }else{
                    toSettle();
                }
            }else{
                qbCheckBuyPresenter.checkBuy(examId);
            }


        });
    }

    @Override
    public void initData() {
        // Two separate requests are made; the buttons depend only on the purchase check, not on
        // the info load.
        examInfoPresenter.getExamInfo(examId);
        qbCheckBuyPresenter.checkBuy(examId);
    }



    @Override
    public void initView() {

        StatusBarUtil.darkMode(this, true);

        title = getIntent().getStringExtra("PARAM_TITLE");
        subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        examId = getIntent().getStringExtra("PARAM_ID2");

        vb.tvExamTitle.setText(title);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getExamInfoSuccess(ExamInfoBean data) {

        if (data != null) {

            vb.tvYear.setText("" + data.getExamYear());
            vb.tvTime.setText(data.getAnswerDuration()+"分");
            vb.tvAnswerPeopleCounts.setText(data.getAnswerPeopleCount() + "人");
            vb.tvTotalScore.setText(data.getTotalScore() + "分");
            vb.tvPassScore.setText(data.getPassScore() + "分");

            ExamInfoAdapter adapter = new ExamInfoAdapter(mContext, data.getSections());
            vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            vb.mRecyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void checkBuySuccess(PaperBuyedBean data) {
        // A null result leaves the status unknown, so the next tap asks again.
        paperBuyedBean = data;
    }



    /**
     * Shows a "no permission" message and opens the "/app/activityCourse" route with key_obj 0;
     * the product list built above is not passed to that route.
     */
    public void toSettle() {

        List<ProductBean> buyProBeen = new ArrayList<>();
        ProductBean productBean = new ProductBean();
        productBean.setProType(2);
        productBean.setCoverImg("");
        productBean.setGoodsName("试卷");
        buyProBeen.add(productBean);

        showNetError("暂无权限");
        ARouter.getInstance().build("/app/activityCourse")
                .withInt("key_obj", 0)
                .navigation();

    }

}
