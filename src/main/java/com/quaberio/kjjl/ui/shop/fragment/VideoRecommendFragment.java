/*
 * Lists courses recommended alongside the course shown by the host ShopCourseDetailActivity.
 * initData copies that course's id and type from the activity, and lazyLoadData sends them with
 * the base fragment's paging values to CourseRecommendPresenter. Results return through
 * getRecommendCourseListSuccess and are merged into the adapter's list by initList.
 */
package com.quaberio.kjjl.ui.shop.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentVideoRecommendBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.shop.ShopCourseDetailActivity;
import com.quaberio.kjjl.ui.shop.adapter.CourseRecommendAdapter;
import com.quaberio.kjjl.ui.shop.model.CourseRecommendBean;
import com.quaberio.kjjl.ui.shop.mvpview.CourseRecommendMvpView;
import com.quaberio.kjjl.ui.shop.presenter.CourseRecommendPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情中的推荐课程
 */
public class VideoRecommendFragment extends BaseFragment<FragmentVideoRecommendBinding> implements CourseRecommendMvpView {

    /**
     * 课程的ID
     */
    public int goodsId=0;
    /**
     * 课程的类型
     */
    public int goodsType=0;
    public CourseRecommendAdapter adapter;
    /**
     * 推荐课程的集合
     */
    public List<CourseRecommendBean> listBean;

    @InjectPresenter
    public CourseRecommendPresenter courseRecommendPresenter;
    public static VideoRecommendFragment getInstance() {
        return new VideoRecommendFragment();
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new CourseRecommendAdapter(mContext,listBean,true);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The cast requires the host to be ShopCourseDetailActivity; under any other activity it
        // throws ClassCastException. Until this runs, both ids stay 0, so it has to come before
        // lazyLoadData.
        goodsId=((ShopCourseDetailActivity)getActivity()).getCourseDetailBean().getCourseId();
        goodsType=((ShopCourseDetailActivity)getActivity()).getCourseDetailBean().getCourseType();
    }

    @Override
    public void initClick() {

    }

    @Override
    public void lazyLoadData() {
        courseRecommendPresenter.getRecommendCourseList(goodsId,goodsType,pageNo,pageSize);
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void initView() {
        // Pull-to-refresh is switched off for this list.
        vb.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void getRecommendCourseListSuccess(Page page, List<CourseRecommendBean> listBean) {
        // The field this.listBean is the list given to the adapter, while the parameter holds the
        // page of recommendations just fetched.
        initList(this.listBean,listBean,adapter,page);
    }
}
