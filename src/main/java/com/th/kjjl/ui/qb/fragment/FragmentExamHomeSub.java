/*
 * A single subject's exam home tab: it reads the subject id from its arguments, then asks
 * presenters for the latest practice record, the banner ads and a list of secret exams, and fills
 * the module grid, report view, banner, last-practice card and a horizontal card list. Requests go
 * out from lazyLoadData and come back through the view callbacks below, which update the view
 * binding and stop the pull-to-refresh. The secret-exam result rewrites the type-1 module entries
 * with exam names and ids. A login event fetches the last practice record again.
 */
package com.th.kjjl.ui.qb.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentExamHomeSubBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.model.BannerBean;
import com.th.kjjl.ui.common.model.InkBean;
import com.th.kjjl.ui.common.mvpview.BannerMvpView;
import com.th.kjjl.ui.common.presenter.BannerPresenter;
import com.th.kjjl.ui.qb.QBExamLxActivity;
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
import com.th.kjjl.ui.qb.presenter.QBPresenter;
import com.th.kjjl.ui.qb.presenter.SecretExamPresenter;
import com.th.kjjl.ui.qb.views.QBDataUtil;
import com.th.kjjl.utils.LogUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.pop.PopSelectPullDown;
import com.pelveno.app.common.bean.BannerAD;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import downloadui.LoginUtils;
import downloadui.SpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FragmentExamHomeSub extends BaseFragment<FragmentExamHomeSubBinding> implements
	SecretExamPagersView, BannerMvpView , QBMvpView, ExamLastLoggerMvpView {
	/**
	 * Set in initView from the "key_data" argument; every request and the module view are keyed by
	 * it, so it must be read before lazyLoadData runs.
	 */
	int subjectId;
	@InjectPresenter
	BannerPresenter bannerPresenter;
	@InjectPresenter
	QBPresenter qbPresenter;
	PopSelectPullDown popSelectPullDown;
	@InjectPresenter
	ExamLastLoggerPresenter examLastLoggerPresenter;
	@InjectPresenter
	SecretExamPresenter mSecretExamPresenter;

	@Override
	public void initClick() {

	}

	@Override
	public void initData() {
		// Starts all remote loads before the local card list is built, so the callbacks may arrive
		// at any later point.
		lazyLoadData();
		//数据
		List<AdCardBean> adCardBeans = new ArrayList<>();
		// Five empty AdCardBean objects only give the horizontal card list five items; no data is
		// put into them here.
		for (int i = 0; i <5 ; i++) {
			AdCardBean bean = new AdCardBean();
			adCardBeans.add(bean);
		}
		//设置
		AdCardItemAdapter adCardItemAdapter = new AdCardItemAdapter(mContext, adCardBeans);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
		mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		vb.mRecyclerViewCard.setLayoutManager(mLayoutManager);
		vb.mRecyclerViewCard.setAdapter(adCardItemAdapter);
	}

	@Override
	public void initView() {
		// getArguments() must hold a bundle here, or this line throws.
		subjectId = getArguments().getInt("key_data");
	}

	@Override
	public void lazyLoadData() {
		// The grid first shows the default list from QBDataUtil; onSecretExam later calls initData
		// again with titles filled in.
		vb.qbModuleView.initData(subjectId, QBDataUtil.getDataList());
		vb.mQbReportView.setSubjectId(subjectId);
		// Guests get no last-practice request here; handleEventMsg sends it once login succeeds.
		if(LoginUtils.isLoggedIn(getActivity())) {
			examLastLoggerPresenter.getLastExamLogger(subjectId);
		}
		bannerPresenter.queryBannerAD(getArguments().getString("key_title"), "app_exam");
		LinkedHashMap<String, Object> params = new LinkedHashMap<>();
		// The subject id saved in preferences is sent, defaulting to an empty string, not the
		// subjectId field.
		params.put("BaseClassID", SpUtils.get(mContext, "sp_key_subject_id", "").toString());
		params.put("id",20);
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		params.put("PaperTypeId",20);
		mSecretExamPresenter.getSecretExam(params);
	}
	/**
	 * Used for failures of any of the presenters, so it only ends the refresh spinner and logs,
	 * leaving the views as they were.
	 */
	@Override
	public void fail(int code, String message) {
		vb.refreshLayout.finishRefresh();
		LogUtil.e(message);
	}
	@Override
	public void queryBannerSuccess(List<BannerBean> advertBeanList) {

	}
	/**
	 * Copies picture, scene code, material code and link from each ad; an empty result gets one
	 * banner whose URL is the default image.
	 */
	@Override
	public void queryBannerADSuccess(List<BannerAD> advertBeanList) {
		ArrayList<BannerBean> bannerBeans = new ArrayList<>();
		for (int i = 0; i < advertBeanList.size(); i++) {
			BannerBean bannerBean = new BannerBean();
			bannerBean.setPic(advertBeanList.get(i).getPic());
			bannerBean.setSceneCode(advertBeanList.get(i).getSceneCode());
			bannerBean.setMaterialCode(advertBeanList.get(i).getMaterialCode());
			bannerBean.setLink(advertBeanList.get(i).getLink());
			bannerBeans.add(bannerBean);
		}
		if(bannerBeans.size() < 1) {
			BannerBean bannerBean = new BannerBean();
			String localUrl = "https://image.example/common/app/default_banner.jpg";
			bannerBean.setUrl(localUrl);
			bannerBeans.add(bannerBean);
		}
		vb.refreshLayout.finishRefresh();
		if(bannerBeans.size() > 0) {
			vb.bannerView.setBanners(bannerBeans);
		} else {
			vb.bannerView.setVisibility(View.GONE);
		}
	}
	@Override
	public void queryBannerFail(int code, String message) {
		// A failed banner query hides the banner instead of showing the default image.
		vb.bannerView.setVisibility(View.GONE);
	}
	@Override
	public void getChapterListSuccess(List<QBChapterBean> qbChapterBeanList) {

	}

	@Override
	public void getJuniorLevelChapterListSuccess(List<QBChapterBean> qbChapterBeanList) {

	}

	@Override
	public void getMockListSuccess(List<QBMockBean> qbMockBeanList) {

	}

	@Override
	public void getQBTypeListSuccess(List<QBTypeBean> qbTypeBeanList) {

	}
	@Override
	public void getLastExamLoggerSuccess(ExamLastLoggerBean dataBean) {
		vb.refreshLayout.finishRefresh();
		vb.llLastExamLogger.setVisibility(View.VISIBLE);
		vb.tvLastType.setText(dataBean.getPaperTypeName());
		vb.tvLastChapter.setText(dataBean.getExamName());
		vb.tvDoCounts.setText(""+dataBean.getAnwserCount());
		// The "/total" label is hidden when the total is zero, though its text is still set.
		vb.tvAllCounts.setVisibility(dataBean.getTotalCount() > 0 ? View.VISIBLE : View.GONE);
		vb.tvAllCounts.setText("/"+dataBean.getTotalCount());
		if(dataBean.getTotalCount() > 0) {
			// Integer percentage guarded by total > 0 so it never divides by zero; for example 7
			// right out of 9 gives 700 / 9 = 77.
			vb.tvCorrectPercent.setText(""+dataBean.getRightCount()*100/dataBean.getTotalCount());
			vb.llContinue.setVisibility(View.VISIBLE);
		} else {
			vb.llContinue.setVisibility(View.GONE);
		}
		// The listener is set again on each success and captures this dataBean, so "continue"
		// opens practice with the latest subject and exam ids.
		RxView.clicks(vb.llContinue, unit -> {
            Intent intent = new Intent(mContext, QBExamLxActivity.class);
            intent.putExtra("PARAM_ID", dataBean.getSubjectId());
            intent.putExtra("PARAM_ID2", dataBean.getExamId());
            mContext.startActivity(intent);
        });
	}
	@Override
	public void handleEventMsg(EventMsg msg) {
		super.handleEventMsg(msg);
		// Only login success is handled here; other messages go to the base class alone.
		if(msg.code == MsgCode.LOGIN_SUCCESS) {
			// After login the record is fetched for this tab's subjectId.
			examLastLoggerPresenter.getLastExamLogger(subjectId);
		}
	}
	/**
	 * ===================================================
	 * 题库秘籍
	 * ===================================================
	 */


	@Override
	public void onSecretExamCategoryResult(ArrayList<SecretExamCategory> categories) {

	}

	@Override
	public void onSecretExamPagersResult(ArrayList<SecretExamPager> pagers) {

	}

	@Override
	public void onSecretExam(ArrayList<SecretExam> pagers) {
		// The entries' ids are stored as text in the action, for example id 42 becomes "42", and
		// each gets the fire icon.
		List<InkBean> inkBeans = QBDataUtil.getDataList();

		// The type-1 entries get the pagers in turn, one each: the first entry the first pager, and
		// so on. Entries beyond the pagers, or all of them on an empty result, keep their defaults.
		int next = 0;
		for (int i = 0; i < inkBeans.size(); i++) {
			// For an entry that is not type 1 the inner loop runs to the end without a change,
			// leaving next where it was, so the pager goes to the next type-1 entry.
			for (int j=next ; j < pagers.size(); j++) {

				if(inkBeans.get(i).getType() == 1){
					inkBeans.get(i).setTitle(pagers.get(j).getName());
					inkBeans.get(i).setAction(""+pagers.get(j).getId());
					inkBeans.get(i).setTagRes(R.mipmap.icon_fire);
					next = j + 1;
					break;
				}
			}
		}
		// Redraws the module grid for this subject with the filled entries.
		vb.qbModuleView.initData(subjectId, inkBeans);
	}
}
