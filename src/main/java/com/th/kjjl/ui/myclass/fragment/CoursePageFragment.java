/*
 * Shows the course progress list for one subject within one sub-class. getInstance stores the two
 * ids, and initView restores them and binds an empty list to ClassCourseAdapter. lazyLoadData
 * fetches the progress and replaces the list contents. Pull-to-refresh and load-more are switched
 * off, so rows load only through lazyLoadData and the retry button.
 */
package com.th.kjjl.ui.myclass.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.MyClassSubscribe;
import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.myclass.adapter.ClassCourseAdapter;
import com.th.kjjl.ui.myclass.model.MyClassCourseBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:课程Page
 */
public class CoursePageFragment extends BaseFragment<FragmentListBinding> {
    ClassCourseAdapter adapter;
    List<MyClassCourseBean> list;
    int classTermId;//子班id
    int subjectId;//科目id
    public static CoursePageFragment getInstance(int classTermId , int subjectId) {
        CoursePageFragment fragment = new CoursePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", classTermId);
        // The subject id travels under the PARAM_TYPE key, which is where initView reads it back
        // from.
        bundle.putInt("PARAM_TYPE",subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initView() {
        vb.refreshLayout.setEnableLoadMore(false);
        vb.refreshLayout.setEnableRefresh(false);
        classTermId = getArguments().getInt("PARAM_ID");
        subjectId = getArguments().getInt("PARAM_TYPE");
        // The adapter holds this same list instance, so later updates must change it in place
        // rather than assign a new list.
        list  = new ArrayList<>();
        adapter = new ClassCourseAdapter(mContext,list);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }
    @Override
    public void lazyLoadData() {
        MyClassSubscribe.newInstance().MyClassQueryCourseProgress(classTermId, subjectId)
                .subscribe(new BaseObserver<HttpResult<List<MyClassCourseBean>>>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        showNetError(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<MyClassCourseBean>> bean) {
                        if (null != bean.result && bean.result.size() > 0) {
                            vb.mNoDataView.setVisibility(View.GONE);
                            // Clearing before adding makes a repeat load replace the rows instead
                            // of duplicating them.
                            list.clear();
                            list.addAll(bean.result);
                            adapter.notifyDataSetChanged();
                        } else {
                            // A null or empty result shows the no-data view but leaves any rows
                            // from an earlier load in the list.
                            vb.mNoDataView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void initClick() {
        // Repeats the progress request with the same two ids.
        RxView.clicks(vb.mNoDataView.getRetry(), view -> lazyLoadData());
    }

    @Override
    public void initData() {
    }
}
