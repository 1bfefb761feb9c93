/*
 * Shows the daily practice sets for one subject as a pull-to-refresh list and opens the exam
 * screen for a tapped set. The request goes through a PagedDataPresenter built on
 * DailyPracticeRequest, and its results come back through showItems. loadPracticeList is the only
 * request path; initData and pull-to-refresh both call it. showItems uses the adapter that
 * initView builds.
 */
package app.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityExamPager;
import com.zx.zxjy.bean.DailyPractice;
import com.zx.zxjy.bean.SendBase;

import app.account.LoginUtil;
import app.api.DailyPracticeRequest;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.presenter.PagedDataPresenter;

import decoration.DividerDecoration;

import binding.SimpleRefreshListBinding;

import java.util.ArrayList;

public class DailyPracticeFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView>
        implements PageItemView<ArrayList<DailyPractice>> {

    public BaseQuickAdapter<DailyPractice, BaseViewHolder> adapter;

    @Override
    public SendStoreView createPresenter() {
        // The presenter is handed this fragment as its view, so loaded lists arrive in showItems.
        return new PagedDataPresenter<>(this, new DailyPracticeRequest());
    }

    /**
     * Requires non-null arguments carrying "key_data" (the subject id) and a logged-in user. No
     * page object is sent, so each call asks for the whole list again.
     */
    public final void loadPracticeList(){
        final JSONObject object = new JSONObject();
        object.put("subjectId", getArguments().getString("key_data"));
        object.put("userId", LoginUtil.getUser().getId());
        presenter.onSendStored(new SendBase<>(object));
    }

    @Override
    public void initData(Bundle bundle) {
        loadPracticeList();
    }

    @Override
    public void showItems(ArrayList<DailyPractice> models, Page page) {
        // Stops the spinner that pull-to-refresh started. setNewData replaces the list rather than
        // appending, so a refresh never duplicates rows.
        binding.refreshLayout.setRefreshing(false);
        adapter.setNewData(models);
    }

    @Override
    public void initView(Bundle bundle) {
        binding.refreshLayout.setOnRefreshListener(this::loadPracticeList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity)
                .setDividerSize(com.renvenia.zhongxinvideo.R.dimen.divider_fine)
                .setColor(com.renvenia.zhongxinvideo.R.color.base_driver).build());

        adapter = new BaseQuickAdapter<DailyPractice, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_daily_practice){
            @Override
            public void convert(BaseViewHolder helper, DailyPractice item) {
                // For example, a doExerciseCount of 12 gives "今日 12 人参与练习".
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvText, item.getName())
                        .setText(R.id.tvDesc, String.format("今日 %d 人参与练习", item.getDoExerciseCount()));
            }
        };

        adapter.setOnItemClickListener((adapter, view, position) -> {
            final DailyPractice item = this.adapter.getItem(position);
            final Bundle args = new Bundle();
            // The practice id, its name and a fixed type of 1 are passed to the exam screen under
            // the shared argument keys.
            args.putString("key_data", item.getId());
            args.putString("key_obj", item.getName());
            args.putInt("key_type", 1);

            launchActivity(ActivityExamPager.class, args);
        });

        // The adapter must be bound to the RecyclerView before setEmptyView(int), because
        // BaseQuickAdapter inflates the empty layout against the bound view.
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }
}
