/*
 * Lists the study records of one base class, whose id is passed in through the fragment arguments.
 * lazyLoadData sends a single presenter request, and getStudyRecordListSuccess feeds the result
 * into the list the adapter holds. When a study record is added elsewhere, the list is loaded
 * again. Unlike the course list, it makes no login check before requesting.
 */
package com.th.kjjl.ui.main.study.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.model.CourseBean;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.main.study.adapter.MyStudyRecordAdapter;
import com.th.kjjl.ui.main.study.mvpview.CourseStudyMvpView;
import com.th.kjjl.ui.main.study.presenter.CourseStudyPresenter;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

public class MyStudyRecordFragment extends BaseFragment<FragmentListBinding> implements CourseStudyMvpView {


    @InjectPresenter
    CourseStudyPresenter courseStudyPresenter;

    /**
     * Stays 0 until initView reads "PARAM_ID" from the arguments.
     */
    int baseClassId = 0;

    public static MyStudyRecordFragment getInstance(int baseClassId) {

        MyStudyRecordFragment myStudyRecordFragment = new MyStudyRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", baseClassId);
        myStudyRecordFragment.setArguments(bundle);
        return myStudyRecordFragment;
    }

    MyStudyRecordAdapter adapter;
    List<CourseBean> listBean;


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        baseClassId = getArguments().getInt("PARAM_ID");
        // The adapter keeps this list instance, and initList fills it in place.
        listBean = new ArrayList<>();
        adapter = new MyStudyRecordAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoadData() {
        // Always requests page 1 with up to 50 records, so this screen shows at most one batch and
        // does not use the inherited pageNo.
        courseStudyPresenter.getStudyRecordListByBaseClassId(baseClassId, 1, 50);
    }

    @Override
    public void initClick() {

    }

    @Override
    public void getStudyRecordListSuccess(Page page, List<CourseBean> courseBeanList) {
        // Hands the shared list, the new records, the adapter and the page info to the base-class
        // initList helper.
        initList(listBean, courseBeanList, adapter, page);
    }

    @Override
    public void addStudyRecordSuccess(int recordId) {

    }

    @Override
    public void fail(int method, String msg) {
        // A failed request only shows the error message; the list keeps whatever it already held.
        showNetError(msg);
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        // Reloads when the add-record event arrives, so a newly added record appears here.
        if (eventMsg.code == MsgCode.ADD_COURSE_STUDY_RECORD_SUCCESS) {
            pageNo = 1;
            lazyLoadData();
        }
    }
}
