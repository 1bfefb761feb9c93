/*
 * Shows the training items of one class as a list. The class id arrives in the fragment arguments
 * and initView reads it. lazyLoadData asks TrainPresenter for a page of items for that id, using
 * the inherited pageNo and pageSize. getTrainListSuccess then passes the list and adapter that
 * initRecyclerView built to the inherited initList, along with the new items and the Page.
 */
package com.th.kjjl.ui.train;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentCoursePageTrainChildBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.train.adapter.CourseItemTrainAdapter;
import com.th.kjjl.ui.train.model.TrainBean;
import com.th.kjjl.ui.train.model.TrainClassBean;
import com.th.kjjl.ui.train.mvpview.TrainMvpView;
import com.th.kjjl.ui.train.presenter.TrainPresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class CoursePageTrainChildFragment extends BaseFragment<FragmentCoursePageTrainChildBinding> implements TrainMvpView {
    @InjectPresenter
    TrainPresenter trainPresenter;

    int classId;
    List<TrainBean> listBean;
    CourseItemTrainAdapter adapter;

    /**
     * The id is stored under "PARAM_CONTENT", the same key initView reads back, so both must
     * change together.
     */
    public static CoursePageTrainChildFragment getInstance(int classId) {
        CoursePageTrainChildFragment sf = new CoursePageTrainChildFragment();
        Bundle b = new Bundle();
        b.putInt("PARAM_CONTENT", classId);
        sf.setArguments(b);
        return sf;
    }

    @Override

    public void initView() {
        // Arguments exist only when the fragment was created through getInstance; a fragment built
        // any other way would fail here.
        classId = getArguments().getInt("PARAM_CONTENT");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initRecyclerView() {
        // The adapter and initList both work on this one list instance, so it must not be replaced
        // later.
        listBean = new ArrayList<>();
        adapter = new CourseItemTrainAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initClick() {
        // Retry repeats the same request with the current paging values.
        RxView.clicks(vb.mNoDataView.getRetry(), unit -> {
            lazyLoadData();
        });
    }

    @Override
    public void lazyLoadData() {
        trainPresenter.getTrainList(classId, pageNo, pageSize);
    }

    @Override
    public void fail(int code, String msg) {
        // A failure only stops the refresh and load-more indicators and leaves the list as it was;
        // the other callbacks of the shared view interface do nothing here.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
    }

    @Override
    public void getTrainListSuccess(Page page, List<TrainBean> courseBeans) {
        initList(listBean, courseBeans, adapter, page);
    }

    @Override
    public void getTrainClassListSuccess(List<TrainClassBean> trainClassBeans) {

    }

    @Override
    public void getTrainDetailSuccess(TrainBean trainBean) {

    }

    @Override
    public void freeJoinSuccess() {
    }
}
