/*
 * Shows the posts that one member wrote in one circle. getInstance stores the circle id and the
 * account id, and initView reads them. lazyLoadData asks PostPresenter for page 1 with a type id
 * of 0 and the account id, and results go through getPostListSuccess into the list the adapter
 * holds. A CIRCLE_POST_INFO event copies fresh counts from a post's detail into the matching row.
 * There is no praise or report handling on this page.
 */
package com.quaberio.kjjl.ui.qa.fragment.circle;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentCircleMemberTrendsBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.adapter.PostAdapter;
import com.quaberio.kjjl.ui.qa.model.CircleMemberBean;
import com.th.kjjl.ui.common.model.CourseBean;
import com.quaberio.kjjl.ui.qa.model.PostBean;
import com.quaberio.kjjl.ui.qa.model.PostInfo;
import com.quaberio.kjjl.ui.qa.model.PostTypeBean;
import com.quaberio.kjjl.ui.qa.mvpview.PostMvpView;
import com.quaberio.kjjl.ui.qa.presenter.PostPresenter;
import com.th.kjjl.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态列表页
 */
public class MemberPostFragment extends BaseFragment<FragmentCircleMemberTrendsBinding> implements PostMvpView {
    @InjectPresenter
    public PostPresenter postPresenter;

    //当前圈子ID
    public int circleId;

    //成员accountId
    public int accountId;

    public PostAdapter adapter;
    public List<PostBean> listBean;


    /**
     * The first int is the circle id and the second the member's account id. Missing keys read as
     * 0.
     */
    public static MemberPostFragment getInstance(int content, int content2) {
        MemberPostFragment instance = new MemberPostFragment();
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
        // Passes 0 where CirclePagePostFragment passes the type id. It passes the account id where
        // that page passes 0.
        postPresenter.getPostList(circleId, 0, accountId, pageNo, pageSize);
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new PostAdapter(mContext, listBean, getActivity());
        // Gives the adapter a 20 dp value converted by SysUtils.Dp2Px, which the circle post page
        // does not set.
        adapter.setPadding(SysUtils.Dp2Px(mContext, 20.0F));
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
        if (msg.code == MsgCode.CIRCLE_POST_INFO) {
            /** 动态内容数据更新 */
            PostInfo postInfo = (PostInfo) msg.obj;
            // Stops at the first row with the same post id. Only view, comment and praise counts
            // are copied here; the praise flag is left as it was.
            for (int i = 0; i < listBean.size(); i++) {
                if (postInfo.getId() == listBean.get(i).getId()) {
                    // One view is added to the reported count, e.g. 3 becomes 4.
                    listBean.get(i).setViewNum(postInfo.getViewNum() + 1);
                    listBean.get(i).setReviewNum(postInfo.getCommentNum());
                    listBean.get(i).setPraiseNum(postInfo.getPraiseNum());
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public void getPostListSuccess(Page page, List<PostBean> result) {
        // Paging state in page and the merge into listBean are left to the inherited initList.
        initList(listBean, result, adapter, page);
    }

    @Override
    public void fail(int type, String message) {
        // The failure type is not used, so both the refresh and the load-more indicators are
        // stopped.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        showNetError(message);

    }

    /**
     * Only post lists are requested here, so the post type, study record and member callbacks stay
     * empty.
     */
    @Override
    public void getPostTypeListSuccess(List<PostTypeBean> result) {

    }


    @Override
    public void getStudyRecordListSuccess(Page page, List<CourseBean> result) {
    }

    @Override
    public void getMemberListSuccess(Page page, List<CircleMemberBean> result) {
    }

}
