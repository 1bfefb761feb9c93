/*
 * Shows a chapter practice list for one subject and opens the exam pager for a tapped entry.
 * initData builds a JSON query from the subject id in the arguments and the logged-in user's id
 * and sends it to the presenter. The presenter, built with ChapterPracticeQueryRequest, returns
 * results through showItems, which replaces the adapter data. Each row shows the entry name and an
 * answered-over-total count.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityExamPager;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendStoreView;
import app.contract.PageItemView;
import app.api.ChapterPracticeQueryRequest;
import app.presenter.PagedDataPresenter;
import app.account.LoginUtil;
import binding.SimpleRefreshListBinding;
import decoration.DividerDecoration;

import java.util.ArrayList;

public class ExercisePracticeFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<ChapterPractice>>
{
	public BaseQuickAdapter<ChapterPractice, BaseViewHolder> practiceAdapter;

	@Override
	public int getLayoutId()
	{
		return R.layout.simple_refresh_list;
	}

	@Override
	public String getTitle()
	{
		return null;
	}

	@Override
	public void initData(Bundle savedInstanceState)
	{
		requestPracticeList();
	}

	/**
	 * Called from initData. The subject id is read from the "key_data" argument, so the fragment
	 * must be created with arguments that hold it.
	 */
	public final void requestPracticeList()
	{
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("subjectId", getArguments().getString("key_data"));
		jsonObject.put("userId", LoginUtil.getUser().getId());
		presenter.onSendStored(new SendBase<>(jsonObject));
	}

	@Override
	public void initView(Bundle savedInstanceState)
	{
		// Pull-to-refresh is turned off. The refresh layout is only touched again in showItems to
		// stop its spinner.
		binding.refreshLayout.setEnabled(false);

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

		binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity)
				.sizeRes(com.renvenia.zhongxinvideo.R.dimen.divider_fine)
				.colorRes(com.renvenia.zhongxinvideo.R.color.base_driver)
				.build());

		practiceAdapter = new BaseQuickAdapter<ChapterPractice, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_exercise_colloct_mock_test)
		{
			@Override
			public void convert(BaseViewHolder holder, ChapterPractice item)
			{
				// The count is answered/total; for example, 3 answered out of 10 shows "3/10".
				holder.setText(com.renvenia.zhongxinvideo.R.id.tvText, item.getName()).setText(com.renvenia.zhongxinvideo.R.id.tvCount, String.format("%d/%d", item.getAnwserCount(), item.getTotalCount()));
			}
		};

		// Binding must come first, because setEmptyView(int) inflates the empty layout against the
		// bound RecyclerView and fails if none is bound.
		practiceAdapter.bindToRecyclerView(binding.recyclerView);

		practiceAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);

		practiceAdapter.setOnItemClickListener((adapter, view, position) -> onPracticeItemClick(adapter, view, position));

		binding.recyclerView.setAdapter(practiceAdapter);
	}

	private void onPracticeItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		ChapterPractice ChapterPractice = practiceAdapter.getData().get(position);

		Bundle bundle = new Bundle();

		bundle.putString("key_data", ChapterPractice.getId());
		bundle.putString("key_obj", ChapterPractice.getName());
		// key_state is true only when the exam status equals 3. key_type is 2 for every entry
		// opened from this list.
		bundle.putBoolean("key_state", ChapterPractice.getExamStatus() == 3);
		bundle.putInt("key_type", 2);

		openActivityWithBundle(ActivityExamPager.class, bundle);
	}

	@Override
	public SendStoreView createPresenter()
	{
		return new PagedDataPresenter<>(this, new ChapterPracticeQueryRequest());
	}

	@Override
	public void showItems(ArrayList<ChapterPractice> ChapterPractices, Page page)
	{
		binding.refreshLayout.setRefreshing(false);

		// Replaces the whole list and ignores the Page argument. initView must already have
		// created practiceAdapter when results arrive.
		practiceAdapter.setNewData(ChapterPractices);
	}
}
