/*
 * Lists the user's purchased courses in one unpaged request, with pull-to-refresh. The request is
 * made in onResume only when the adapter holds no items, so returning to a filled list does not
 * refetch; a pull-to-refresh always does. onSuccess tags each Course with an item type from its
 * goods type for the multi-type AdapterActivityMyCourse and replaces the list. Tapping a row opens
 * a screen chosen by goods type: 6 opens the live player, 1 the course player and 5 the combo
 * info. Any other goods type does nothing.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityComboCourseInfo;
import com.renvenia.zhongxinvideo.activity.ActivityCourseList;
import com.renvenia.zhongxinvideo.activity.ActivityCoursePlayer;
import com.renvenia.zhongxinvideo.activity.ActivityLivePlayer;
import com.renvenia.zhongxinvideo.adapter.AdapterActivityMyCourse;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.SendBase;
import binding.SimpleRefreshListBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentMyBuyCourse;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentBase;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.utils.recycleviewdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class FragmentMyBuyCourse extends FragmentBase<SimpleRefreshListBinding, ContractFragmentBase.Presenter> implements ContractFragmentBase.View<ArrayList<Course>> {

    /**
     * Declared as a plain BaseQuickAdapter but assigned an AdapterActivityMyCourse in initView.
     */
    BaseQuickAdapter<Course, BaseViewHolder> mAdapter;

    public static FragmentMyBuyCourse getInstance(Bundle bundle) {
        FragmentMyBuyCourse fragmentMyAppointment = new FragmentMyBuyCourse();
        fragmentMyAppointment.setArguments(bundle);
        return fragmentMyAppointment;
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
    public ContractFragmentBase.Presenter getPresenter() {
        return new PresenterFragmentBase<>(this, new ModelFragmentMyBuyCourse());
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPage = new Page();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).build());
        mAdapter = new AdapterActivityMyCourse(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Routing by goods type passes the course id under key_data in each case; a row whose
            // type is not 6, 1 or 5 ignores the tap.
            if (mAdapter.getItem(position).getGoodsType() == 6) {
                Intent intent = new Intent(mActivity, ActivityLivePlayer.class);
                intent.putExtra("key_data", mAdapter.getItem(position).getCourseId());
                intent.putExtra("key_data", mAdapter.getItem(position).getCourseId());
                startActivity(intent);
            } else if (mAdapter.getItem(position).getGoodsType() == 1) {
                Intent intent = new Intent(mActivity, ActivityCoursePlayer.class);
                intent.putExtra("key_data", mAdapter.getItem(position).getCourseId());
                startActivity(intent);
            } else if (mAdapter.getItem(position).getGoodsType() == 5) {
                Intent intent = new Intent(mActivity, ActivityComboCourseInfo.class);
                intent.putExtra("key_data", mAdapter.getItem(position).getCourseId());
                startActivity(intent);
            }
        });
        // Shown when the list is empty; its button opens the course list.
        View empty = LayoutInflater.from(mActivity).inflate(R.layout.empty_no_course, null);
        empty.findViewById(R.id.bt_nodata).setOnClickListener(v -> startActivity(ActivityCourseList.class));
        mAdapter.setEmptyView(empty);
        // Pull-to-refresh reloads the full list, replacing the current data.
        mBinding.srLayout.setOnRefreshListener(() -> {
            mPage.setPageNo(1);
            loadData();
        });
        mBinding.rvList.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the list is empty, so it fetches on the first resume and again after an
        // empty result, but not once rows are present.
        if (mAdapter.getData().size() < 1) {
            mBinding.srLayout.post(() -> {
                mBinding.srLayout.setRefreshing(true);
                mPage.setPageNo(1);
                loadData();
            });
        }
    }

    private void loadData() {
        // The request has a null body and no page; the model returns the whole list in one
        // response.
        SendBase sendBase = new SendBase(null);
        mPresenter.loadData(sendBase);
    }

    @Override
    public void onSuccess(ArrayList<Course> result, Page page) {
        ArrayList courses = new ArrayList<>();
        // Goods type 5 maps to item type 10 and every other goods type maps to 20. For example,
        // goods types [1, 5, 6] give item types [20, 10, 20].
        for (int i = 0; i < result.size(); i++) {
            Course course = result.get(i);
            // Item type 10 for combo goods (type 5), 20 for all others
            course.setItemType(course.getGoodsType() == 5 ? 10 : 20);
            courses.add(course);
        }
        mBinding.srLayout.setRefreshing(false);
        mAdapter.setNewData(courses);
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        // Only the spinner is stopped, and the list keeps its previous data.
        mBinding.srLayout.setRefreshing(false);
    }
}
