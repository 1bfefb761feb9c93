package com.quaberio.kjjl.ui.qb;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import downloadui.SpUtils;
import com.pelveno.app.common.bean.BannerAD;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.common.model.BannerBean;
import com.quaberio.kjjl.ui.common.model.SelectBean;
import com.th.kjjl.ui.common.mvpview.BannerMvpView;
import com.th.kjjl.ui.common.presenter.BannerPresenter;
import com.quaberio.kjjl.ui.qb.adapter.AdCardItemAdapter;
import com.th.kjjl.ui.qb.model.AdCardBean;
import com.th.kjjl.ui.qb.QBExamLxActivity;
import com.th.kjjl.ui.qb.model.ExamLastLoggerBean;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.quaberio.kjjl.ui.qb.mvpview.ExamLastLoggerMvpView;
import com.th.kjjl.ui.qb.mvpview.QBMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamLastLoggerPresenter;
import com.th.kjjl.ui.qb.presenter.QBPresenter;
import com.th.kjjl.ui.qb.views.QBDataUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.pop.PopSelectPullDown;

import java.util.ArrayList;
import java.util.List;

/**
 * Question-bank home screen. initData asks three presenters for the banners of the saved subject,
 * the list of question-bank types and the last practice record, and each answer arrives in its
 * success callback and fills its own part of the layout. The first type becomes the current
 * subject, and a pull-down popup lets the user switch to another one; every switch updates
 * subjectId, the title, the module view and the report view. A login-success event refetches the
 * last record, so it matches the signed-in user.
 */
public class QBActivity extends BaseActivity<ActivityQbBinding> implements BannerMvpView, QBMvpView, ExamLastLoggerMvpView {

    @InjectPresenter
    public BannerPresenter bannerPresenter;
    @InjectPresenter
    public QBPresenter qbPresenter;
    @InjectPresenter
    public ExamLastLoggerPresenter examLastLoggerPresenter;

    public int subjectId;
    /**
     * Created in initView, before initData requests the types, so getQBTypeListSuccess can fill it
     * with setData.
     */
    public PopSelectPullDown popSelectPullDown;

    @Override
    public void queryBannerSuccess(List<BannerBean> bannerBeans) {
        if (bannerBeans != null && bannerBeans.size() > 0) {
            // An empty or null banner list leaves the banner view as it was.
            vb.bannerView.setBanners(bannerBeans);
        }
    }

    @Override
    public void queryBannerADSuccess(List<BannerAD> bannerADS) {

    }

    @Override
    public void queryBannerFail(int code, String msg) {

    }

    @Override
    public void initView() {
        popSelectPullDown = new PopSelectPullDown(mContext);
        popSelectPullDown.setOnClickItemListener((position, selectBean) -> onSubjectSelected(position, selectBean));
    }

    /**
     * Keeps subjectId, the title, the module grid and the report view on the same subject. The
     * same steps run for the first entry in getQBTypeListSuccess.
     */
    private void onSubjectSelected(int position, SelectBean selectBean) {
        subjectId = selectBean.getId();
        vb.tvTitle.setText(selectBean.getTitle());
        vb.qbModuleView.initData(selectBean.getId(), QBDataUtil.getDataList());
        vb.mQbReportView.setSubjectId(subjectId);
    }

    @Override
    public void initData() {
        // The banner query is keyed by the saved subject id from preferences, not by the subjectId
        // field, which is only set once the type list arrives.
        bannerPresenter.queryBanner(SpUtils.get(this, "sp_key_subject_id", "").toString(), null, 5);
        qbPresenter.getQBTypeList();
        //获取上一次做题记录
        examLastLoggerPresenter.getLastExamLogger(0);
        // Five empty card beans fill the horizontal card strip; the adapter receives no other data
        // here.
        List<AdCardBean> adCardBeans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            AdCardBean adCardBean = new AdCardBean();
            adCardBeans.add(adCardBean);
        }
        AdCardItemAdapter adItemAdapter = new AdCardItemAdapter(mContext, adCardBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        vb.mRecyclerViewCard.setLayoutManager(linearLayoutManager);
        vb.mRecyclerViewCard.setAdapter(adItemAdapter);
    }

    @Override
    public void initClick() {

    }

    @Override
    public void getJuniorLevelChapterListSuccess(List<QBChapterBean> list) {

    }

    @Override
    public void getLastExamLoggerSuccess(ExamLastLoggerBean bean) {
        // The record panel is hidden when there is no record, when its exam id is empty, or when
        // the id is "0".
        if (bean == null || TextUtils.isEmpty(bean.getExamId()) || bean.getExamId().equals("0")) {
            vb.llLastExamLogger.setVisibility(View.GONE);
        } else {
            vb.llLastExamLogger.setVisibility(View.VISIBLE);
            vb.tvLastType.setText(bean.getPaperTypeName());
            vb.tvLastChapter.setText(bean.getExamName());
            vb.tvDoCounts.setText(bean.getAnwserCount() + "");
            vb.tvAllCounts.setText("/" + bean.getTotalCount());
            if (bean.getTotalCount() > 0) {
                // Integer percentage: 7 right out of 9 gives 700 / 9 = 77. When the total is 0,
                // the division is skipped and the text keeps its previous value.
                vb.tvCorrectPercent.setText(bean.getRightCount() * 100 / bean.getTotalCount() + "");
            }
            //继续做题
            RxView.clicks(vb.llContinue, v -> continueLastExam(bean, v));
        }
    }

    private void continueLastExam(ExamLastLoggerBean bean, View v) {
        Intent intent = new Intent(mContext, QBExamLxActivity.class);
        // PARAM_ID carries the subject and PARAM_ID2 the exam id; QBAskActivity reads the same two
        // keys.
        intent.putExtra("PARAM_ID", bean.getSubjectId());
        intent.putExtra("PARAM_ID2", bean.getExamId());
        mContext.startActivity(intent);
    }

    @Override
    public void getQBTypeListSuccess(List<QBTypeBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            vb.llTitle.setVisibility(View.VISIBLE);
            ArrayList<SelectBean> selectBeans = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                SelectBean selectBean = new SelectBean();
                selectBean.setId(beanList.get(i).getId());
                selectBean.setTitle(beanList.get(i).getName());
                // Only the first type is marked as selected and made the current subject, and the
                // title click is bound only once per response, in this branch. Unlike
                // FragmentExamHome, no type is filtered out here.
                if (i == 0) {
                    selectBean.setSelected(true);
                    subjectId = selectBean.getId();
                    vb.tvTitle.setText(selectBean.getTitle());
                    //初始化科目标题
                    vb.ivArrow.setVisibility(View.VISIBLE);
                    RxView.clicks(vb.llTitle, v -> showSubjectPicker(v));
                    //初始化考试类型数据
                    vb.qbModuleView.initData(selectBean.getId(), QBDataUtil.getDataList());
                    vb.mQbReportView.setSubjectId(subjectId);
                }
                selectBeans.add(selectBean);
            }
            // The popup's entries are replaced on every successful response.
            popSelectPullDown.setData(selectBeans);
        }
    }

    private void showSubjectPicker(View v) {
        popSelectPullDown.show(vb.llTitle);
    }


    @Override
    public void getChapterListSuccess(List<QBChapterBean> beanList) {

    }

    @Override
    public void getMockListSuccess(List<QBMockBean> beanList) {

    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // Refetches the last record after a login, because the record shown before the login may
        // belong to no user or to another one.
        if (msg.code == MsgCode.LOGIN_SUCCESS) {
            examLastLoggerPresenter.getLastExamLogger(0);
        }
    }
}
