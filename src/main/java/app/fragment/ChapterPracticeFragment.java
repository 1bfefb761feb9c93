/*
 * Lists the chapter practice papers for one subject and opens a tapped paper in ActivityExamPager.
 * initData sends the subject id from the key_data argument and the logged-in user's id to a
 * PagedDataPresenter backed by ChapterPracticeRequest. showItems then replaces the adapter's data
 * with the returned list. Each row shows the paper name and its answered and total question
 * counts.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityExamPager;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;

import app.account.LoginUtil;
import app.api.ChapterPracticeRequest;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.presenter.PagedDataPresenter;

import binding.SimpleRefreshListBinding;

import decoration.DividerDecoration;

import java.util.ArrayList;

/**
 * 功能说明：章节练习(刷题)
 */
@SuppressWarnings({"unchecked", "ConstantConditions"})
public class ChapterPracticeFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<ChapterPractice>> {

    public com.chad.library.adapter.base.BaseQuickAdapter<ChapterPractice, BaseViewHolder> adapter;

    // The user id is read from LoginUtil each time a request is built, so a user must be logged in
    // at that point.
    public final void requestChapterPractices() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("subjectId", getArguments().getString("key_data"));
        jsonObject.put("userId", LoginUtil.getUser().getId());
        presenter.onSendStored(new SendBase<>(jsonObject));
    }


    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The clicked index is used directly as the index into the adapter's data. key_state is
        // true only when the paper's exam status is 3, and key_type is always 2 from this screen.
        ChapterPractice practiceExam = adapter.getData().get(i);
        Bundle bundle = new Bundle();
        bundle.putString("key_data", practiceExam.getId());
        bundle.putString("key_obj", practiceExam.getName());
        bundle.putBoolean("key_state", practiceExam.getExamStatus() == 3);
        bundle.putInt("key_type", 2);
        openActivity(ActivityExamPager.class, bundle);
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new ChapterPracticeRequest());
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        requestChapterPractices();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pull-to-refresh is turned off, so the list loads only once, from initData. showItems
        // still clears the refreshing flag.
        binding.refreshLayout.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(context)
                .sizeResId(com.renvenia.zhongxinvideo.R.dimen.divider_fine)
                .colorResId(com.renvenia.zhongxinvideo.R.color.base_driver)
                .build());
        adapter = new com.chad.library.adapter.base.BaseQuickAdapter<ChapterPractice, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_exercise_colloct_past_exam) {
            @Override
            public void convert(BaseViewHolder helper, ChapterPractice item) {
                // The count reads as answered over total; for example, 3 answered out of 20 shows
                // "3/20".
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvText, item.getName())
                        .setText(com.renvenia.zhongxinvideo.R.id.tvCount, String.format("%d/%d", item.getAnwserCount(), item.getTotalCount()));
            }
        };
        // setEmptyView with a layout id inflates that layout against the bound RecyclerView, so
        // binding has to happen first.
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i)->onItemClick(baseQuickAdapter, view, i));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showItems(ArrayList<ChapterPractice> list, Page page) {
        binding.refreshLayout.setRefreshing(false);
        adapter.setNewData(list);
    }
}
