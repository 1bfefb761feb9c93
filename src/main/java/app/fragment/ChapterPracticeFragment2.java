/*
 * Shows a single, unpaged list of chapter practices for the subject ID in "key_data" and the
 * logged-in user. requestPractices sends that pair through a PagedDataPresenter backed by
 * ChapterPracticeRequestV3, and showItems replaces the whole list with the result. Tapping a row
 * opens ActivityExamPager with the practice's ID, its name, a completed flag and type 3.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import binding.SimpleRefreshListBinding;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityExamPager;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;

import app.contract.PageItemView;
import app.contract.SendStoreView;

import app.api.ChapterPracticeRequestV3;

import app.presenter.PagedDataPresenter;

import app.account.LoginUtil;

import decoration.DividerDecoration;

import java.util.ArrayList;

public class ChapterPracticeFragment2 extends BaseFragment2<SimpleRefreshListBinding,SendStoreView>
		implements PageItemView<ArrayList<ChapterPractice>> {
	public BaseQuickAdapter<ChapterPractice, BaseViewHolder> adapter;

	@Override
	public int getLayoutId() {
		return R.layout.simple_refresh_list;
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public SendStoreView createPresenter() {
		return new PagedDataPresenter<>(this, new ChapterPracticeRequestV3());
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		requestPractices();
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// Pull-to-refresh is disabled and no load-more listener is set, so the list comes from the
		// single request in initData.
		binding.refreshLayout.setEnabled(false);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity)
				.size(com.renvenia.zhongxinvideo.R.dimen.divider_fine)
				.color(com.renvenia.zhongxinvideo.R.color.base_driver).build());
		(adapter = new BaseQuickAdapter<ChapterPractice, BaseViewHolder>(
				com.renvenia.zhongxinvideo.R.layout.item_fragment_exercise_colloct_mock_test) {
			@Override
			public void convert(BaseViewHolder helper, ChapterPractice item) {
				helper.setText(com.renvenia.zhongxinvideo.R.id.tvText, item.getName())
						.setText(com.renvenia.zhongxinvideo.R.id.tvCount, String.format("%d/%d",
								item.getRightCount(), item.getTotalCount()));
			}
		}).bindToRecyclerView(binding.recyclerView);
		adapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
		adapter.setOnItemClickListener((adapter, view, position) -> {
			openPractice(adapter, view, position);
		});
		binding.recyclerView.setAdapter(adapter);
	}

	private void openPractice(BaseQuickAdapter adapter, View view, int position) {
		ChapterPractice chapterPractice = this.adapter.getData().get(position);
		Bundle extra = new Bundle();
		extra.putString("key_data", chapterPractice.getId());
		extra.putString("key_obj", chapterPractice.getName());
		// key_state is true only when the exam status is 3.
		extra.putBoolean("key_state", chapterPractice.getExamStatus() == 3 ? true :
				false);
		// Type 3 is passed to ActivityExamPager as "key_type".
		extra.putInt("key_type", 3);
		openActivity(ActivityExamPager.class, extra);
	}

	public final void requestPractices() {
		JSONObject obj = new JSONObject();
		obj.put("subjectId", getArguments().getString("key_data"));
		// A logged-in user is required; getUser() must return non-null here.
		obj.put("userId", LoginUtil.getUser().getId());
		// No Page is sent, so no paging state is part of this request.
		presenter.onSendStored(new SendBase(obj));
	}

	@Override
	public void showItems(ArrayList<ChapterPractice> result, Page p) {
		// Refresh is disabled, so this only makes sure no spinner is left showing.
		binding.refreshLayout.setRefreshing(false);
		adapter.setNewData(result);
	}


}
