/*
 * Shows one paged list of Q&A entries for the id passed to getInstance, through
 * TeacherDetailPresenter and its view interface. initView reads the id, initRecyclerView creates
 * the backing list and adapter, and lazyLoadData asks for the inherited pageNo and pageSize.
 * getTeacherQAListSuccess passes each result to the base class's initList.
 */
package com.quaberio.kjjl.ui.qa.fragment.teacher;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentTeacherQuestionBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.adapter.TeacherQuestionAdapter;
import com.th.kjjl.ui.common.model.CourseBean;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.TeacherInfoBean;
import com.quaberio.kjjl.ui.qa.mvpview.TeacherDetailMvpView;
import com.quaberio.kjjl.ui.qa.presenter.TeacherDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class TeacherQuestionFragment extends BaseFragment<FragmentTeacherQuestionBinding> implements TeacherDetailMvpView {

    @InjectPresenter
    public TeacherDetailPresenter teacherDetailPresenter;

    public int id;

    public List<QuestionInfoBean> listBean;
    public TeacherQuestionAdapter adapter;

    /**
     * The id goes under "PARAM_CONTENT", which initView reads back; without these arguments
     * getArguments() returns null and initView throws.
     */
    public static TeacherQuestionFragment getInstance(int id) {
        TeacherQuestionFragment sf = new TeacherQuestionFragment();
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
        id = mBundle.getInt("PARAM_CONTENT");
    }

    @Override
    public void initRecyclerView() {
        // The list object given to the adapter is the one initList later fills, so it must be
        // created before any Q&A result arrives.
        listBean = new ArrayList<>();
        adapter = new TeacherQuestionAdapter(mContext, listBean);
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
        // The id read in initView is the first argument, so initView has to run before this
        // request.
        teacherDetailPresenter.getTeacherQAList(id,pageNo,pageSize);
    }

    /**
     * Only the Q&A list is requested here, so the detail and course callbacks of the shared
     * interface are left empty.
     */
    @Override
    public void getTeacherDetailSuccess(TeacherInfoBean infoBean) {

    }

    @Override
    public void getTeacherQAListSuccess(Page page, List<QuestionInfoBean> questionInfoBeans) {
        initList(listBean,questionInfoBeans,adapter,page);
    }

    @Override
    public void getTeacherCourseListSuccess(Page page, List<CourseBean> courseBeans) {

    }

    @Override
    public void fail(int code, String msg) {
        // A failure can end either a refresh or a load-more, so both indicators are stopped before
        // the error is shown.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        showNetError(msg);
    }
}
