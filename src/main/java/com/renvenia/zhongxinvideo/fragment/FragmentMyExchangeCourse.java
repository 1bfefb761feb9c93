/*
 * Lists the courses a user has obtained through exchanges as an expandable list, with each
 * exchange record as a parent row and its products as sub rows beneath it. Loading is not paged:
 * loadData sends only the account id, and onSuccess rebuilds and replaces the whole list, then
 * expands it. The first load starts from onResume whenever the adapter is empty. The
 * pull-to-refresh listener is registered in initData. Only sub rows of item type 20 respond to
 * clicks, opening a player or combo page unless the course has expired.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityComboCourseInfo;
import com.renvenia.zhongxinvideo.activity.ActivityCoursePlayer;
import com.renvenia.zhongxinvideo.activity.ActivityLivePlayer;
import com.renvenia.zhongxinvideo.adapter.AdapterMyExchangeCourse;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.ExchangeCourse;
import com.renvenia.zhongxinvideo.bean.SendBase;
import binding.SimpleRefreshListBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentMyExchangeCourse;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentBase;
import com.renvenia.zhongxinvideo.tools.Util;
import com.fenterex.app.librarycore.bean.ExpandParent;
import com.fenterex.app.librarycore.bean.ExpandSub;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.http.Page;

import java.util.ArrayList;
import java.util.List;

public class FragmentMyExchangeCourse extends FragmentBase<SimpleRefreshListBinding, ContractFragmentBase.Presenter> implements ContractFragmentBase.View<ArrayList<ExchangeCourse>> {

    /**
     * Holds MultiItemEntity rows; built in initView and read in onResume, so initView must run
     * before onResume.
     */
    private AdapterMyExchangeCourse mAdapter;

    public static FragmentMyExchangeCourse getInstance(Bundle args) {
        FragmentMyExchangeCourse fragment = new FragmentMyExchangeCourse();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ContractFragmentBase.Presenter getPresenter() {
        return new PresenterFragmentBase(this, new ModelFragmentMyExchangeCourse());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));

        mAdapter = new AdapterMyExchangeCourse(new ArrayList<>());


        // Parent rows and type-10 rows fall through with no action.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity entity = mAdapter.getItem(position);
            // 20 marks a sub item (a single course inside an exchange)
            if (entity.getItemType() == 20) {
                Course course = (Course) ((ExpandSub) entity).getData();
                // A nonzero expire status only shows the expired message and opens nothing.
                if (course.getExpireStatus() != 0) {
                    showTap(3,"已过期");
                } else {
                    // Goods type 6 opens the live player, 1 the course player and 5 the combo
                    // page, passing the course id under "key_data"; other types do nothing.
                    if (course.getGoodsType() == 6) {
                        Intent intent = new Intent(mActivity, ActivityLivePlayer.class);
                        intent.putExtra("key_data", course.getCourseId());
                        intent.putExtra("key_data", course.getCourseId());
                        startActivity(intent);
                    } else if (course.getGoodsType() == 1) {
                        Intent intent = new Intent(mActivity, ActivityCoursePlayer.class);
                        intent.putExtra("key_data", course.getCourseId());
                        startActivity(intent);
                    } else if (course.getGoodsType() == 5) {
                        Intent intent = new Intent(mActivity, ActivityComboCourseInfo.class);
                        intent.putExtra("key_data", course.getCourseId());
                        startActivity(intent);
                    }
                }
            }
        });


        // Binding first lets setEmptyView take a layout id, which is inflated against the bound
        // RecyclerView.
        mAdapter.bindToRecyclerView(mBinding.rvList);

        mAdapter.setEmptyView(R.layout.empty_nodata);
        mBinding.rvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Pull-to-refresh reloads the full list, since this screen has no pages.
        mBinding.srLayout.setOnRefreshListener(() -> {
            loadData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while the list is empty, so coming back to a filled screen does not reload
        // it, but an empty or failed result is retried on every resume.
        if (mAdapter.getData().size() < 1) {
            mBinding.srLayout.post(() -> {
                mBinding.srLayout.setRefreshing(true);
                loadData();
            });
        }
    }

    private void loadData() {
        JSONObject object = new JSONObject();
        object.put("accountId", Util.getUserLogin(mActivity).getId());
        SendBase sendBase = new SendBase(object);
        mPresenter.loadData(sendBase);
    }

    @Override
    public void onSuccess(ArrayList<ExchangeCourse> data, Page page) {

        // Example: an exchange with three products becomes one parent and three subs, and only the
        // third sub has its last flag set.
        ArrayList<MultiItemEntity> list = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            ExchangeCourse course = data.get(i);
            ExpandParent expandParent = new ExpandParent<ExchangeCourse>();
            expandParent.setParent(course);
            List<ExpandSub> subList = new ArrayList<>();
            for (int i1 = 0; i1 < course.getProductList().size(); i1++) {
                Course course1 = (Course) course.getProductList().get(i1);
                // Combo courses (goods type 5) use item type 10, others 20
                course1.setItemType(course1.getGoodsType() == 5 ? 10 : 20);
                course1.setLast(i1 == course.getProductList().size() - 1);
                subList.add(new ExpandSub(course1));
            }

            expandParent.setSubItems(subList);

            list.add(expandParent);
        }

        // expandAll must follow setNewData so the sub rows appear under their parents.
        mAdapter.setNewData(list);
        mAdapter.expandAll();
        mBinding.srLayout.setRefreshing(false);
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        // The earlier rows stay in place; only the spinner is stopped.
        mBinding.srLayout.setRefreshing(false);
    }
}
