/*
 * Shows the exam home page for one subject: a module grid, a report view, a banner, a horizontal
 * row of ad cards and a panel for the last exam the user worked on. lazyLoadData fills the grid
 * with the default list from QBDataUtil, then sends the banner, last-exam and secret-exam
 * requests. The presenters answer through the view callbacks below, which fill the views and stop
 * the pull-to-refresh. onSecretExam draws the grid again with pager names and ids merged in. A
 * login event repeats the last-exam request.
 */
package com.quaberio.kjjl.ui.qb.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelveno.app.common.bean.BannerAD;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentExamHomeSubBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.quaberio.kjjl.ui.common.model.BannerBean;
import com.quaberio.kjjl.ui.common.model.InkBean;
import com.quaberio.kjjl.ui.common.mvpview.BannerMvpView;
import com.quaberio.kjjl.ui.common.presenter.BannerPresenter;
import com.quaberio.kjjl.ui.qb.QBExamLxActivity;
import com.quaberio.kjjl.ui.qb.adapter.AdCardItemAdapter;
import com.th.kjjl.ui.qb.model.AdCardBean;
import com.th.kjjl.ui.qb.model.ExamLastLoggerBean;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.th.kjjl.ui.qb.model.SecretExam;
import com.th.kjjl.ui.qb.model.SecretExamCategory;
import com.th.kjjl.ui.qb.model.SecretExamPager;
import com.quaberio.kjjl.ui.qb.mvpview.ExamLastLoggerMvpView;
import com.th.kjjl.ui.qb.mvpview.QBMvpView;
import com.quaberio.kjjl.ui.qb.mvpview.SecretExamPagersView;
import com.quaberio.kjjl.ui.qb.presenter.ExamLastLoggerPresenter;
import com.quaberio.kjjl.ui.qb.presenter.QBPresenter;
import com.quaberio.kjjl.ui.qb.presenter.SecretExamPresenter;
import com.quaberio.kjjl.ui.qb.views.QBDataUtil;
import com.th.kjjl.utils.LogUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.pop.PopSelectPullDown;

import downloadui.SpUtils;
import lib.base.app.core.utils.CommonUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FragmentExamHomeSub extends BaseFragment<FragmentExamHomeSubBinding> implements
		BannerMvpView,
		QBMvpView,
		ExamLastLoggerMvpView,
        SecretExamPagersView
{
	@InjectPresenter
	public BannerPresenter bannerPresenter;
	@InjectPresenter
	public ExamLastLoggerPresenter examLastLoggerPresenter;
	@InjectPresenter
	public QBPresenter qbPresenter;
    @InjectPresenter
    public SecretExamPresenter mSecretExamPresenter;
	public PopSelectPullDown popSelectPullDown;

	/**
	 * Subject the page is for, read from the "key_data" argument in initView and passed to each
	 * subject-scoped request and view.
	 */
	public int subjectId;

    @Override
    public void onSecretExam(ArrayList<SecretExam> data) {
        List<InkBean> data1 = QBDataUtil.getDataList();
        // The type-1 entries get the pagers in turn, one each.
        int next = 0;
        // next marks the first pager not yet used, so pagers are used in order. Example: entries
        // typed 0, 1, 1 with pagers A and B give the second entry A's name and id and the third
        // entry B's. With only A, the third entry keeps its default title and action. Entries of
        // any other type go through the inner loop without a change.
        for (int i = 0; i < data1.size(); i++) {
            for (int j = next; j < data.size(); j++) {
                if(data1.get(i).getType() == 1){
                    data1.get(i).setTitle(data.get(j).getName());
                    // The pager id becomes the entry's action as a string, and the fire icon
                    // becomes its tag.
                    data1.get(i).setAction(data.get(j).getId() + "");
                    data1.get(i).setTagRes(R.mipmap.icon_fire);
                    next = j + 1;
                    break;
                }
            }
        }
        // The grid is drawn again with the merged list, replacing the default one shown by
        // lazyLoadData.
        vb.qbModuleView.initData(subjectId, data1);
    }

    @Override
    public void onSecretExamCategoryResult(ArrayList<SecretExamCategory> data) {

    }
    @Override
    public void onSecretExamPagersResult(ArrayList<SecretExamPager> data) {

    }
    @Override
	public void initView() {
		subjectId = getArguments().getInt("key_data");
	}

	@Override
	public void initData() {
		// Data requests go out before the card row is built.
		lazyLoadData();

		// Five empty AdCardBean items fill the horizontal card row; nothing in this class replaces
		// them later.
		List<AdCardBean> todayBeanList = new ArrayList<>();
		for (int i = 0; i < 5; i++) {
			todayBeanList.add(new AdCardBean());
		}
		AdCardItemAdapter todayAdapter = new AdCardItemAdapter(mContext, todayBeanList);
		LinearLayoutManager todayLayoutManager = new LinearLayoutManager(mContext);
		todayLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		vb.mRecyclerViewCard.setLayoutManager(todayLayoutManager);
		vb.mRecyclerViewCard.setAdapter(todayAdapter);
	}


	@Override
	public void lazyLoadData() {
		// The default grid is shown at once; onSecretExam later draws it again with pager data.
		vb.qbModuleView.initData(subjectId, QBDataUtil.getDataList());
		vb.mQbReportView.setSubjectId(subjectId);
		// The last-exam panel needs a logged-in user; if the user logs in later, handleEventMsg
		// sends the same request.
		if (CommonUtil.isLogin(getActivity())) {
			examLastLoggerPresenter.getLastExamLogger(subjectId);
		}

		// Banner ads are looked up by the "key_title" argument and the "app_exam" position; the
		// result arrives in queryBannerADSuccess or queryBannerFail.
		bannerPresenter.queryBannerAD(getArguments().getString("key_title"), "app_exam");

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The class id comes from shared preferences under "sp_key_subject_id" and is read as an
        // empty string when no value is stored.
        String BaseClassID =  SpUtils.get(mContext,"sp_key_subject_id","").toString();
        params.put("BaseClassID",BaseClassID);
        params.put("",20);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        params.put("PaperTypeId",20);
        // The response arrives in onSecretExam.
        mSecretExamPresenter.getSecretExam(params);
	}

	@Override
	public void handleEventMsg(EventMsg eventMsg) {
		super.handleEventMsg(eventMsg);
		if (eventMsg.code == MsgCode.LOGIN_SUCCESS) {
			examLastLoggerPresenter.getLastExamLogger(subjectId);
		}

	}

	@Override
	public void initClick() {
	}



	@Override
	public void fail(int code, String msg) {
		// Any request failure stops the refresh spinner and only logs the message; the views keep
		// what they already show.
		vb.refreshLayout.finishRefresh();
		LogUtil.e(msg);
	}

	@Override
	public void queryBannerSuccess(List<BannerBean> list) {
	}

	@Override
	public void queryBannerADSuccess(List<BannerAD> list) {
		ArrayList<BannerBean> bannerList = new ArrayList<>();
		// Each ad is copied field by field into a BannerBean, the type the banner view takes.
		for (int i = 0; i < list.size(); i++) {
			BannerBean bannerBean = new BannerBean();
			bannerBean.setPic(list.get(i).getPic());
			bannerBean.setSceneCode(list.get(i).getSceneCode());
			bannerBean.setMaterialCode(list.get(i).getMaterialCode());
			bannerBean.setLink(list.get(i).getLink());
			bannerList.add(bannerBean);
		}
		// An empty response still gets one default banner, set through its url rather than its
		// pic, so the banner view is given a list of one.
		if (bannerList.size() < 1) {
			BannerBean bannerBean = new BannerBean();
			bannerBean.setUrl("https://image.host.example/common/app/default_banner.jpg");
			bannerList.add(bannerBean);
		}
		vb.refreshLayout.finishRefresh();
		if (bannerList.size() > 0) {
			vb.bannerView.setBanners(bannerList);
		} else {
			vb.bannerView.setVisibility(View.GONE);
	}
	}

	@Override
	public void queryBannerFail(int code, String msg) {
		// A failed banner request hides the banner view, and nothing in this class shows it again.
		vb.bannerView.setVisibility(View.GONE);
	}


	@Override
	public void getLastExamLoggerSuccess(ExamLastLoggerBean data) {
		vb.refreshLayout.finishRefresh();
		vb.llLastExamLogger.setVisibility(View.VISIBLE);
		vb.tvLastType.setText(data.getPaperTypeName());
		vb.tvLastChapter.setText(data.getExamName());
		vb.tvDoCounts.setText(data.getAnwserCount() + "");
		// The total is shown as "/N" after the answered count and is hidden when the total is 0.
		vb.tvAllCounts.setVisibility(data.getTotalCount() > 0 ? View.VISIBLE :View.GONE);
		vb.tvAllCounts.setText(new StringBuilder("/").append(data.getTotalCount()));
		if (data.getTotalCount() > 0) {
			// Correct percent uses integer division, which truncates: 7 right out of 9 gives 700 /
			// 9 = 77. The total > 0 check prevents a division by zero, and the continue button
			// appears only in this case.
			vb.tvCorrectPercent.setText(data.getRightCount() * 100 / data.getTotalCount() + "");
			vb.llContinue.setVisibility(View.VISIBLE);
		} else {
			vb.llContinue.setVisibility(View.GONE);
		}
		// The click handler is bound again on each success, so the continue button opens the exam
		// from the latest data.
		RxView.clicks(vb.llContinue, view -> startLastExam(data, view));
	}

	@Override
	public void getQBTypeListSuccess(List<QBTypeBean> list) {

	}

	@Override
	public void getChapterListSuccess(List<QBChapterBean> list) {

	}

    @Override
    public void getJuniorLevelChapterListSuccess(List<QBChapterBean> list) {

    }

    @Override
    public void getMockListSuccess(List<QBMockBean> list) {

    }

    private void startLastExam(ExamLastLoggerBean data, View view) {
		//恢复试卷
		Intent intent = new Intent(mContext, QBExamLxActivity.class);
		// PARAM_ID carries the subject id and PARAM_ID2 the exam id, the same keys
		// QBChapterFragment uses when it opens an exam.
		intent.putExtra("PARAM_ID", data.getSubjectId());
		intent.putExtra("PARAM_ID2", data.getExamId());
		mContext.startActivity(intent);
	}
}
