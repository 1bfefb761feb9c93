/*
 * Lists a user's daily practice sets for one subject, grouped under date headers, and opens the
 * exam screen for a tapped set. initData and pull-to-refresh both call loadPractices.
 * loadPractices sends the subject id from the arguments and the logged-in user id through the
 * paged presenter. showItems then stops the spinner and replaces the list.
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
import app.api.DailyPracticeRequestAlt;
import binding.SimpleRefreshListBinding;
import decoration.DividerDecoration;
import app.presenter.PagedDataPresenter;
import app.contract.PageItemView;
import app.contract.SendStoreView;

import java.util.ArrayList;

/**
 * 日练习历史
 */
public class PracticeHistoryFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<DailyPractice>> {
    public BaseQuickAdapter<DailyPractice, BaseViewHolder> practiceAdapter;
    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new DailyPracticeRequestAlt());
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
        loadPractices();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.refreshLayout.setOnRefreshListener(this::loadPractices);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity)
                .size(com.renvenia.zhongxinvideo.R.dimen.divider_fine)
                .color(com.renvenia.zhongxinvideo.R.color.base_driver)
                .build());
        practiceAdapter = new BaseQuickAdapter<>(com.renvenia.zhongxinvideo.R.layout.item_fragment_daily_practice_history) {
            @Override
            public void convert(BaseViewHolder helper, DailyPractice item) {
                // A date header shows on the first row and wherever the date differs from the
                // previous row, so the grouping holds only if items arrive sorted by date.
                // setVisible hides the header with INVISIBLE, so each row keeps the header's
                // space.
                if (helper.getAdapterPosition() == 0 || !item.getEnableFromDate().equals(practiceAdapter.getItem(helper.getAdapterPosition() - 1).getEnableFromDate())) {
                    helper.setVisible(com.renvenia.zhongxinvideo.R.id.tvDate, true);
                } else {
                    helper.setVisible(com.renvenia.zhongxinvideo.R.id.tvDate, false);
                }
                // The state label is hidden on every row.
                helper.setGone(com.renvenia.zhongxinvideo.R.id.tvState, false);
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvText, item.getName());
                // The %d format needs integer counts. For example, 3 answered of 10 with 2 right
                // and 1 wrong reads "完成3/10题 对2题 错1题".
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvContent, String.format("完成%d/%d题 对%d题 错%d题", item.getAnwserCount(), item.getTotalCount(), item.getRightCount(), item.getErrorCount()));
                // Any answered question switches the label from start to continue.
                helper.setText(com.renvenia.zhongxinvideo.R.id.btnAction, item.getAnwserCount() > 0 ? "继续答题" : "开始答题");
                // Takes characters 5–6 as the month, 8–9 as the day and 0–3 as the year, so a
                // yyyy-MM-dd value becomes "MM月dd日" above "yyyy年". A string shorter than ten
                // characters throws StringIndexOutOfBoundsException.
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvDate, item.getEnableFromDate().substring(5, 7) + "月" + item.getEnableFromDate().substring(8, 10) + "日\n" + item.getEnableFromDate().substring(0, 4) + "年");
            }
        };
        practiceAdapter.setOnItemClickListener((adapter, view, position) -> {//进入

            DailyPractice practice = practiceAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // The exam screen gets the practice id under "key_data", the set's name under
            // "key_obj" and the fixed type 1.
            bundle.putString("key_data", practice.getId());
            bundle.putString("key_obj", practice.getName());
            bundle.putInt("key_type", 1);
            launchWithBundle(ActivityExamPager.class, bundle);
        });
        practiceAdapter.bindToRecyclerView(binding.recyclerView);
        practiceAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.recyclerView.setAdapter(practiceAdapter);
    }

    public final void loadPractices() {
        //判定条件
        JSONObject object = new JSONObject();
        // Both ids are read each time a load runs, so a refresh uses the current arguments and the
        // current login.
        object.put("subjectId", getArguments().getString("key_data"));//科目id
        object.put("userId", LoginUtil.getUser().getId());//用户id
        SendBase<JSONObject> sendBase = new SendBase<>(object);
        presenter.onSendStored(sendBase);
    }

    @Override
    public void showItems(ArrayList<DailyPractice> model, Page pageBean) {
        binding.refreshLayout.setRefreshing(false);
        // Each response replaces the whole list, and an empty one shows the empty_nodata view.
        practiceAdapter.setNewData(model);
    }
}
