/*
 * Shows a member's study records as a paged course list. getInstance stores the circle id and the
 * account id, and initView reads them. lazyLoadData asks PostPresenter for page 1 of the records,
 * keyed by the account id. Results come back through getStudyRecordListSuccess into the list the
 * adapter holds, and the other PostMvpView callbacks are empty because only study records are
 * requested.
 */
package com.quaberio.kjjl.ui.qa.fragment.circle;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentCircleMemberStudyBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.adapter.NewsItemCourseAdapter;
import com.quaberio.kjjl.ui.qa.model.CircleMemberBean;
import com.th.kjjl.ui.common.model.CourseBean;
import com.quaberio.kjjl.ui.qa.model.PostBean;
import com.quaberio.kjjl.ui.qa.model.PostTypeBean;
import com.quaberio.kjjl.ui.qa.mvpview.PostMvpView;
import com.quaberio.kjjl.ui.qa.presenter.PostPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习记录页
 */
public class MemberStudyFragment extends BaseFragment<FragmentCircleMemberStudyBinding> implements PostMvpView {
    @InjectPresenter
    public PostPresenter postPresenter;

    //当前圈子ID
    public int circleId;
    //成员ID
    public int accountId;
    public NewsItemCourseAdapter adapter;
    public List<CourseBean> listBean;

    /**
     * The first int is the circle id and the second the member's account id. Missing keys read as
     * 0.
     */
    public static MemberStudyFragment getInstance(int content, int content2) {
        MemberStudyFragment instance = new MemberStudyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", content);
        bundle.putInt("PARAM_CONTENT2", content2);
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    public void initView() {
        circleId = getArguments().getInt("PARAM_CONTENT");
        accountId = getArguments().getInt("PARAM_CONTENT2");
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoadData() {
        pageNo = 1;
        // Restarts from page 1 each time, and the request is keyed by accountId alone.
        postPresenter.getStudyRecordList(accountId, pageNo, pageSize);
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        // The adapter is given listBean itself, which getStudyRecordListSuccess later passes to
        // initList.
        adapter = new NewsItemCourseAdapter(mContext, listBean);
        adapter.setShowBtn(false);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);

    }

    @Override
    public void initRefresh() {
        super.initRefresh();
    }

    @Override
    public void initClick() {
    }


    @Override
    public void getStudyRecordListSuccess(Page page, List<CourseBean> result) {
        // Paging state in page and the merge into listBean are left to the inherited initList.
        initList(listBean, result, adapter, page);
    }

    @Override
    public void fail(int type, String message) {
        // The failure type is ignored, so both the refresh and the load-more indicators are
        // stopped, whichever one started the request.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        showNetError(message);

    }

    @Override
    public void getPostTypeListSuccess(List<PostTypeBean> result) {

    }


    @Override
    public void getPostListSuccess(Page page, List<PostBean> result) {
    }

    @Override
    public void getMemberListSuccess(Page page, List<CircleMemberBean> result) {
    }
}
