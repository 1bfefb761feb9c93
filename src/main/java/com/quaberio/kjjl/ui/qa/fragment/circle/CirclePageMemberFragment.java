/*
 * Shows the members of one circle as a paged RecyclerView. getInstance stores the circle id in the
 * arguments, and initView reads it back. Both lazyLoadData and a CIRCLE_SELECT event ask
 * PostPresenter for page 1 of that circle's members. The presenter answers through
 * getMemberListSuccess or fail, and the other PostMvpView callbacks are there only to satisfy the
 * interface.
 */
package com.quaberio.kjjl.ui.qa.fragment.circle;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentQaCPageChildBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.adapter.CircleMemberAdapter;
import com.quaberio.kjjl.ui.qa.model.CircleMemberBean;
import com.th.kjjl.ui.common.model.CourseBean;
import com.quaberio.kjjl.ui.qa.model.PostBean;
import com.quaberio.kjjl.ui.qa.model.PostTypeBean;
import com.quaberio.kjjl.ui.qa.mvpview.PostMvpView;
import com.quaberio.kjjl.ui.qa.presenter.PostPresenter;

import java.util.ArrayList;
import java.util.List;

public class CirclePageMemberFragment extends BaseFragment<FragmentQaCPageChildBinding> implements PostMvpView {
    @InjectPresenter
    public PostPresenter postPresenter;


    //当前圈子ID
    public int circleId;
    public CircleMemberAdapter adapter;
    public List<CircleMemberBean> listBean;


    /**
     * The int becomes the circle id. Creating the fragment any other way leaves getArguments()
     * null, and initView then throws.
     */
    public static CirclePageMemberFragment getInstance(int content) {
        CirclePageMemberFragment instance = new CirclePageMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", content);
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    public void initView() {
        // Bundle.getInt gives 0 if the key is absent.
        circleId = getArguments().getInt("PARAM_CONTENT");
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoadData() {
        // Always restarts from page 1, so a lazy load asks for the first page rather than the next
        // one.
        pageNo = 1;
        postPresenter.getMemberList(circleId, pageNo, pageSize);
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        // The adapter is given listBean itself, which getMemberListSuccess later passes to
        // initList.
        adapter = new CircleMemberAdapter(mContext, listBean);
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
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);

        if (msg.code == MsgCode.CIRCLE_SELECT) {
            // msg.obj must be an Integer here, or the cast throws. Unlike the post page, the
            // circle id is switched on every CIRCLE_SELECT, with no check on its old value.
            circleId = (int) msg.obj;
            pageNo = 1;
            postPresenter.getMemberList(circleId, pageNo, pageSize);
        }
    }

    @Override
    public void getMemberListSuccess(Page page, List<CircleMemberBean> result) {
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

    /**
     * This page only requests members, so the post, post type and study record callbacks stay
     * empty.
     */
    @Override
    public void getPostTypeListSuccess(List<PostTypeBean> result) {

    }

    @Override
    public void getPostListSuccess(Page page, List<PostBean> result) {

    }

    @Override
    public void getStudyRecordListSuccess(Page page, List<CourseBean> result) {
    }
}
