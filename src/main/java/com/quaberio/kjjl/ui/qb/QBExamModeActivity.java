/*
 * Shows one exam paper's details and gates entry to its practice mode or exam mode on a purchase
 * check. initData uses the examId that initView reads from the launching intent to start two
 * independent requests. ExamInfoPresenter fills the info views and section list, and
 * QBCheckBuyPresenter stores the purchase result in paperBuyedBean. Both button handlers read that
 * shared field to choose between the next screen, the purchase path, or re-checking purchase
 * status.
 */
package com.quaberio.kjjl.ui.qb;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbExamModeBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.order.model.ProductBean;
import com.th.kjjl.ui.qb.adapter.ExamInfoAdapter;
import com.th.kjjl.ui.qb.model.ExamInfoBean;
import com.th.kjjl.ui.qb.model.PaperBuyedBean;
import com.th.kjjl.ui.qb.mvpview.ExamInfoMvpView;
import com.th.kjjl.ui.qb.mvpview.QbCheckBuyMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamInfoPresenter;
import com.quaberio.kjjl.ui.qb.presenter.QBCheckBuyPresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class QBExamModeActivity extends BaseActivity<ActivityQbExamModeBinding> implements ExamInfoMvpView, QbCheckBuyMvpView {
    @InjectPresenter
    public ExamInfoPresenter examInfoPresenter;
    @InjectPresenter
    public QBCheckBuyPresenter qbCheckBuyPresenter;

    /**
     * Null until checkBuySuccess arrives. Both click handlers treat null as "status unknown": they
     * re-request the check and do not navigate.
     */
    public PaperBuyedBean paperBuyedBean;

    public String title;
    public int subjectId;
    /**
     * Taken from the "PARAM_ID2" extra and passed unchanged to both presenters and to the next
     * screen.
     */
    public String examId;

    @Override
    public void initClick() {
        RxView.clicks(vb.btnLx, this::onLxClick);
        RxView.clicks(vb.btnExam, this::onExamClick);
    }

    @Override
    public void initData() {
        // The two requests run independently, so the buttons can be tapped before the purchase
        // status has arrived.
        examInfoPresenter.getExamInfo(examId);
        qbCheckBuyPresenter.checkBuy(examId);
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("PARAM_TITLE");
        // Falls back to 0 when the launching intent has no "PARAM_ID" extra.
        subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        examId = getIntent().getStringExtra("PARAM_ID2");
        vb.tvExamTitle.setText(title);
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getExamInfoSuccess(ExamInfoBean infoBean) {
        // A null result leaves the views as they were, and no error is shown.
        if (infoBean != null) {
            vb.tvYear.setText(infoBean.getExamYear() + "");
            vb.tvTime.setText(infoBean.getAnswerDuration() + "分");
            vb.tvAnswerPeopleCounts.setText(infoBean.getAnswerPeopleCount() + "人");
            vb.tvTotalScore.setText(infoBean.getTotalScore() + "分");
            vb.tvPassScore.setText(infoBean.getPassScore() + "分");
            // A new adapter is built on every success, replacing any adapter set earlier.
            ExamInfoAdapter adapter = new ExamInfoAdapter(mContext, infoBean.getSections());
            vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            vb.mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void checkBuySuccess(PaperBuyedBean isBuyedBean) {
        paperBuyedBean = isBuyedBean;
    }

    private void onLxClick(View v) {
        // When the status is unknown, a tap only re-runs the check, and the user must tap again
        // after it returns. A paper not marked as bought goes to toSettle.
        if (paperBuyedBean != null) {
            if (paperBuyedBean.isIsBuyed()) {
                Intent intent = new Intent(mContext, QBExamLxActivity.class);
                intent.putExtra("PARAM_ID", subjectId);
                intent.putExtra("PARAM_ID2", examId);
                mContext.startActivity(intent);
                // Finishing here means pressing back from the practice screen skips this one.
                finish();
            } else {
                toSettle();
            }
        } else {
            qbCheckBuyPresenter.checkBuy(examId);
        }
    }

    /**
     * Same gate as onLxClick; only the target screen differs.
     */
    private void onExamClick(View v) {
        if (paperBuyedBean != null) {
            if (paperBuyedBean.isIsBuyed()) {
                Intent intent = new Intent(mContext, QBExamActivity.class);
                intent.putExtra("PARAM_ID", subjectId);
                intent.putExtra("PARAM_ID2", examId);
                mContext.startActivity(intent);
                finish();
            } else {
                toSettle();
            }
        } else {
            qbCheckBuyPresenter.checkBuy(examId);
        }
    }

    /**
     * Shows the "no permission" message through showNetError, then routes to "/app/activityCourse"
     * with key_obj set to 0.
     */
    public void toSettle() {
        List<ProductBean> beanList = new ArrayList<>();
        ProductBean bean = new ProductBean();
        bean.setProType(2);
        bean.setCoverImg("");
        bean.setGoodsName("试卷");
        beanList.add(bean);
        showNetError("暂无权限");
        ARouter.getInstance().build("/app/activityCourse").withInt("key_obj", 0).navigation();
    }

}
