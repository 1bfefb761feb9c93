/*
 * Shows one type of the user's courses as a paged list, or a not-logged-in prompt when there is no
 * access token. initView stores the type from the arguments and binds the adapter to
 * courseBeanList. lazyLoadData either shows the prompt or asks the presenter for records, and the
 * results come back through getStudyRecordListSuccess or fail. Login, logout and record-added
 * events reset this state and reload it.
 */
package com.th.kjjl.ui.main.study.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.model.CourseBean;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.main.study.adapter.MyStudyCourseAdapter;
import com.th.kjjl.ui.main.study.mvpview.CourseStudyMvpView;
import com.th.kjjl.ui.main.study.presenter.CourseStudyPresenter;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.LoginUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCourseStudyListFragment extends BaseFragment<FragmentListBinding> implements CourseStudyMvpView {


    @InjectPresenter
    CourseStudyPresenter courseStudyPresenter;


    /**
     * The type is stored under "PARAM_TYPE" and read back in initView, so instances need these
     * arguments set.
     */
    public static MyCourseStudyListFragment getInstance(int type) {
        MyCourseStudyListFragment myCourseStudyListFragment = new MyCourseStudyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_TYPE", type);
        myCourseStudyListFragment.setArguments(bundle);
        return myCourseStudyListFragment;

    }


    MyStudyCourseAdapter myStudyCourseAdapter;
    List<CourseBean> courseBeanList;
    int type;


    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // The same type selects the presenter query and is also passed to the adapter.
        type = getArguments().getInt("PARAM_TYPE");
        // The adapter holds this list instance, so later updates must change its contents rather
        // than replace it.
        courseBeanList = new ArrayList<>();
        myStudyCourseAdapter = new MyStudyCourseAdapter(mContext, courseBeanList);
        myStudyCourseAdapter.setType(type);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(myStudyCourseAdapter);
    }


    @Override
    public void lazyLoadData() {
        // TextUtils.isEmpty is true for both null and "", so a missing token counts as logged out.
        if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {

            // Shows the empty view with the texts "You are not logged in" and "Tap to log in", and
            // sends no request.
            vb.mNoDataView.setVisibility(View.VISIBLE);
            vb.mNoDataView.setStrTps("您还未登录");
            vb.mNoDataView.setStrRetry("点击登录");

        } else {
            // pageNo and pageSize are paging fields inherited from BaseFragment.
            courseStudyPresenter.getStudyRecordList(type, pageNo, pageSize);
        }


    }

    @Override
    public void initClick() {
        // The retry button does two jobs: it starts one-key login when there is no token, and it
        // reloads otherwise.
        RxView.clicks(vb.mNoDataView.getRetry(), unit -> {
            if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {

                OneKeyLoginUtils.login(mContext);
            } else {
                lazyLoadData();
            }
        });


    }

    @Override
    public void getStudyRecordListSuccess(Page page, List<CourseBean> courseBeans) {
        // Passes the shared list, the new items, the adapter and the page info to the base-class
        // initList helper.
        initList(courseBeanList,courseBeans,myStudyCourseAdapter,page);
    }


    @Override
    public void addStudyRecordSuccess(int baseClassId) {

    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        if (eventMsg.code == MsgCode.ADD_COURSE_STUDY_RECORD_SUCCESS) {
            // Resets to the first page so the reload shows the list from its start.
            pageNo = 1;
            lazyLoadData();
        } else if (eventMsg.code == MsgCode.LOGIN_OUT) {
            // Clears the courses already shown so the previous account's items do not stay on
            // screen after logout.
            courseBeanList.clear();
            myStudyCourseAdapter.notifyDataSetChanged();

            vb.mNoDataView.setVisibility(View.VISIBLE);
            vb.mNoDataView.setStrTps("您还未登录");
            vb.mNoDataView.setStrRetry("点击登录");
        }else if(eventMsg.code == MsgCode.LOGIN_SUCCESS){

            // Restores the "No data" and "Tap to refresh" texts, because logging out replaced them
            // with the login prompt.
            vb.mNoDataView.setStrTps("暂无数据");
            vb.mNoDataView.setStrRetry("点击刷新");
            pageNo = 1;
            lazyLoadData();
        }
    }

    @Override
    public void fail(int method, String msg) {
        // Every failed presenter call shows the network error, whatever the method id.
        showNetError(msg);
    }
}
