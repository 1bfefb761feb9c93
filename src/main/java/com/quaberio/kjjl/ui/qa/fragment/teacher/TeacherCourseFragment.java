/*
 * Shows one paged list of courses for the id passed to getInstance, through TeacherDetailPresenter
 * and its view interface. initView reads the id from the arguments, and initRecyclerView creates
 * the list and adapter. lazyLoadData requests the page given by the inherited pageNo and pageSize,
 * and the success callback hands the result to the base class's initList.
 */
package com.quaberio.kjjl.ui.qa.fragment.teacher;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentTeacherCourseBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.adapter.TeacherCourseAdapter;
import com.th.kjjl.ui.common.model.CourseBean;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.TeacherInfoBean;
import com.quaberio.kjjl.ui.qa.mvpview.TeacherDetailMvpView;
import com.quaberio.kjjl.ui.qa.presenter.TeacherDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class TeacherCourseFragment extends BaseFragment<FragmentTeacherCourseBinding> implements TeacherDetailMvpView{

    @InjectPresenter
    public TeacherDetailPresenter teacherDetailPresenter;

    public int id;

    public List<CourseBean> listBean;
    public TeacherCourseAdapter adapter;

    /**
     * Stores the id under "PARAM_CONTENT", the key initView reads back; a fragment built without
     * these arguments gets null from getArguments() and initView would throw.
     */
    public static TeacherCourseFragment getInstance(int id) {
        TeacherCourseFragment sf = new TeacherCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", id);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Bundle mBundle = getArguments();
        // The id stays 0 if the key is missing, and that 0 would then be sent with every course
        // request.
        id = mBundle.getInt("PARAM_CONTENT");
    }

    @Override
    public void initRecyclerView() {
        // The same list object is given to the adapter here and to initList later, so it must
        // exist before lazyLoadData's result arrives.
        listBean = new ArrayList<>();
        adapter = new TeacherCourseAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initRefresh() {
        super.initRefresh();
    }

    @Override
    public void lazyLoadData() {
        teacherDetailPresenter.getTeacherCourseList(id,pageNo,pageSize);
    }

    /**
     * Only the course list is requested here, so the detail and Q&A callbacks of the shared view
     * interface stay empty.
     */
    @Override
    public void getTeacherDetailSuccess(TeacherInfoBean infoBean) {

    }

    @Override
    public void getTeacherQAListSuccess(Page page, List<QuestionInfoBean> questionInfoBeans) {

    }

    @Override
    public void getTeacherCourseListSuccess(Page page, List<CourseBean> courseBeans) {
        initList(listBean,courseBeans,adapter,page);
    }

    @Override
    public void fail(int code, String msg) {
        // Both indicators are stopped because the failed request may have come from either a
        // pull-to-refresh or a load-more.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        showNetError(msg);
    }
}
