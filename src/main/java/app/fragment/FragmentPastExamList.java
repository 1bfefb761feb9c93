/*
 * Lists practice items for the subject id passed in the arguments under "key_data", loaded once
 * for the logged-in user, and opens the exam pager for a tapped item. Pull-to-refresh is disabled.
 * loadData sends a single request with no page, and showItems replaces the whole list with each
 * reply. A tap passes the item's id, its name, whether its exam status is 3, and a type of 3 on to
 * ActivityExamPager.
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

import app.account.LoginUtil;
import app.api.ChapterPracticeRequestV4;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.presenter.PagedDataPresenter;

import decoration.DividerDecoration;

import binding.SimpleRefreshListBinding;

import java.util.ArrayList;

public class FragmentPastExamList extends BaseFragment2<SimpleRefreshListBinding, SendStoreView>
        implements PageItemView<ArrayList<ChapterPractice>> {

    public BaseQuickAdapter<ChapterPractice, BaseViewHolder> practiceAdapter;

    @Override
    public SendStoreView createPresenter() {
        // Routes the request through the shared paged presenter; results come back to showItems.
        return new PagedDataPresenter<>(FragmentPastExamList.this, new ChapterPracticeRequestV4());
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        loadPastExams();
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Disabled, so the only load is the one made from loadData.
        binding.refreshLayout.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity)
                .sizeRes(com.renvenia.zhongxinvideo.R.dimen.divider_fine)
                .colorRes(com.renvenia.zhongxinvideo.R.color.base_driver)
                .build());
        practiceAdapter = new BaseQuickAdapter<ChapterPractice, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout
                .item_fragment_exercise_colloct_past_exam) {
            @Override
            public void convert(BaseViewHolder helper, ChapterPractice item) {
                // Shows correct over total answers, such as "7/20" when 7 of 20 are right.
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvText, item.getName())
                        .setText(com.renvenia.zhongxinvideo.R.id.tvCount, String.format("%d/%d",
                                item.getRightCount(), item.getTotalCount()));
            }
        };
        // Bound first because setEmptyView with a layout id inflates that layout into the attached
        // RecyclerView.
        practiceAdapter.bindToRecyclerView(binding.recyclerView);
        practiceAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);

        practiceAdapter.setOnItemClickListener(this::onPracticeItemClick);

        binding.recyclerView.setAdapter(practiceAdapter);
    }

    public final void loadPastExams() {
        JSONObject map = new JSONObject();
        // The fragment must be created with arguments holding "key_data"; a missing argument
        // bundle makes getArguments() return null.
        map.put("subjectId", getArguments().getString("key_data"));
        // Needs a logged-in user, since the user id is read here.
        map.put("userId", LoginUtil.getUser().getId());
        presenter.onSendStored(new SendBase<JSONObject>(map));
    }

    @Override
    public void showItems(ArrayList<ChapterPractice> data, Page page) {
        binding.refreshLayout.setRefreshing(false);
        // The page argument is ignored; every reply replaces the whole list.
        practiceAdapter.setNewData(data);
    }

    private void onPracticeItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The position indexes the adapter's data list directly.
        ChapterPractice practice = practiceAdapter.getData().get(position);
        Bundle map = new Bundle();
        map.putString("key_data", practice.getId());
        map.putString("key_obj", practice.getName());
        // True only when the exam status equals 3; any other value passes false.
        map.putBoolean("key_state", practice.getExamStatus() == 3);
        map.putInt("key_type", 3);
        openActivityWithExtras(ActivityExamPager.class, map);
    }
}
