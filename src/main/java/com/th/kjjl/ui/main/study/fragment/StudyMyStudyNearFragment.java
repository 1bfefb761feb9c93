/*
 * Shows the user's study records as a single non-paging list, or a login prompt when no access
 * token is stored. lazyLoadData picks the state and, when logged in, asks CourseStudyPresenter for
 * records. Those records come back through getStudyRecordListSuccess or fail. Login and logout
 * events in handleEventMsg switch the state again without recreating the fragment.
 */
package com.th.kjjl.ui.main.study.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentRefreshListBinding;
import com.th.kjjl.databinding.ItemStudyMyCourseNearBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.model.CourseBean;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.main.study.mvpview.CourseStudyMvpView;
import com.th.kjjl.ui.main.study.presenter.CourseStudyPresenter;
import com.th.kjjl.utils.JumpUtils;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.LoginUtil;

import java.util.ArrayList;
import java.util.List;

public class StudyMyStudyNearFragment extends BaseFragment<FragmentRefreshListBinding> implements CourseStudyMvpView {

    @InjectPresenter
    CourseStudyPresenter courseStudyPresenter;

    /**
     * Both are created together in initRecyclerView. The adapter holds this same list instance, so
     * the rows shown are whatever initList leaves in listBean.
     */
    BaseAdapter adapter;
    List<CourseBean> listBean;

    public static StudyMyStudyNearFragment getInstance() {
        return new StudyMyStudyNearFragment();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initRecyclerView() {
        // With load-more off, only the page requested in lazyLoadData is shown.
        vb.refreshLayout.setEnableLoadMore(false);
        this.listBean = new ArrayList<>();
        adapter = new MyAdapter(mContext, listBean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        vb.recyclerView.setLayoutManager(layoutManager);
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initClick() {
    }

    @Override
    public void lazyLoadData() {
        // An empty or null token counts as logged out: the list is hidden and the empty view
        // becomes a login prompt whose retry button starts one-key login.
        if(TextUtils.isEmpty(LoginUtil.getAccessToken())){
            vb.mNoDataView.setVisibility(View.VISIBLE);
            vb.refreshLayout.setVisibility(View.GONE);
            vb.mNoDataView.setStrTps("您还未登录哦~");
            vb.mNoDataView.setStrRetry("去登录");
            RxView.clicks(vb.mNoDataView.getRetry(), b -> {
                OneKeyLoginUtils.login(mContext);
            });
        }else{
            vb.mNoDataView.setVisibility(View.GONE);
            vb.refreshLayout.setVisibility(View.VISIBLE);
            vb.mNoDataView.setStrTps("暂无学习记录");
            vb.mNoDataView.setStrRetry("");
            // pageNo and pageSize are inherited from the base fragment, and -1 reaches
            // CourseQueryStudyRecord as the type argument.
            courseStudyPresenter.getStudyRecordList(-1, pageNo, pageSize);
        }
    }

    @Override
    public void initView() {
        vb.mNoDataView.setBackgroundColor(getColorRes(R.color.transparent));
    }

    @Override
    public void getStudyRecordListSuccess(Page page, List<CourseBean> list) {
        // Forwards the presenter result, together with the shared listBean and adapter, to the
        // inherited initList.
        initList(listBean, list, adapter, page);
    }

    /**
     * code is ignored; every failure shows msg through showNetError.
     */
    @Override
    public void fail(int code, String msg) {
        // Both spinners are stopped before the error is shown, whichever one was active.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        showNetError(msg);
    }

    @Override
    public void addStudyRecordSuccess(int courseId) {

    }


    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        MsgCode code = eventMsg.code;
        // On login the views switch back to list mode and records are reloaded. lazyLoadData then
        // re-checks the token and repeats the same view setup.
        if (code == MsgCode.LOGIN_SUCCESS) {
            vb.mNoDataView.setVisibility(View.GONE);
            vb.refreshLayout.setVisibility(View.VISIBLE);
            vb.mNoDataView.setStrTps("暂无学习记录");
            vb.mNoDataView.setStrRetry("");
            lazyLoadData();
        } else if (code == MsgCode.LOGIN_OUT) {
            vb.mNoDataView.setVisibility(View.VISIBLE);
            vb.refreshLayout.setVisibility(View.GONE);
            vb.mNoDataView.setStrTps("您还未登录哦~");
            vb.mNoDataView.setStrRetry("去登录");
            RxView.clicks(vb.mNoDataView.getRetry(), b -> {
                OneKeyLoginUtils.login(mContext);
            });
        }
    }

    public class MyAdapter extends BaseAdapter<ItemStudyMyCourseNearBinding, CourseBean> {

        public MyAdapter(Context mContext, List<CourseBean> mList) {
            super(mContext, mList);
        }

        @Override
        public void convert(ItemStudyMyCourseNearBinding binding, CourseBean item, int position) {
            ImageUtils.showImage(mContext,item.getCoverImg(),binding.ivCover);
            binding.tvTitle.setText(item.getCoursesName());
            // For example, a studyPercentage of 45 shows as the prefix followed by 45%.
            binding.tvProgress.setText("已学" + item.getStudyPercentage() + "%");
            RxView.clicks(binding.getRoot(),b->{
                // videoType 1 posts a TO_LIVE_PLAY event carrying the course and video ids. Any
                // other value opens the goods detail page for the course.
                if(item.getVideoType()==1){
                    App.post(new EventMsg(MsgCode.TO_LIVE_PLAY, item.getCourseId(),item.getVideoId()));
                }else{
                    JumpUtils.toGoodsDetail(mContext,item.getCourseId(),1);
                }
            });
        }
    }
}
