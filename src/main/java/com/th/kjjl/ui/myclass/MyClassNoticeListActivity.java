/*
 * Shows a paged list of notices for the class id given in PARAM_ID. initView sets up a list shared
 * with a ClassNoticeAdapter. initData asks the presenter for the page given by the inherited
 * pageNo and pageSize. Each result is passed with its Page to the inherited initList, together
 * with the same list and adapter. The retry button runs initData again.
 */
package com.th.kjjl.ui.myclass;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityClass2Binding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.myclass.adapter.ClassNoticeAdapter;
import com.th.kjjl.ui.myclass.model.MyClassDetailBean;
import com.th.kjjl.ui.myclass.model.MyClassNoticeBean;
import com.th.kjjl.ui.myclass.model.MyClassTypeBean;
import com.th.kjjl.ui.myclass.mvpview.MyClassMvpView;
import com.th.kjjl.ui.myclass.presenter.MyClassPresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class MyClassNoticeListActivity extends BaseActivity<ActivityClass2Binding> implements MyClassMvpView {

    List<MyClassNoticeBean> listBean;
    ClassNoticeAdapter adapter;

    /**
     * Class id from PARAM_ID, as sent by the detail screen's notice banner; it is 0 when the extra
     * is missing.
     */
    int id;

    @InjectPresenter
    MyClassPresenter myClassPresenter;

    @Override
    public void fail(int id, String msg) {
        showNetError(msg);
    }

    @Override
    public void getClassDetail(MyClassDetailBean myClassDetailBean) {

    }

    @Override
    public void getNoticeList(Page page, List<MyClassNoticeBean> list) {
        // Paging, appending and the empty state are handled by initList, which receives the shared
        // list and adapter.
        initList(listBean, list, adapter, page);
    }

    @Override
    public void getClassTypeList(List<MyClassTypeBean> list) {

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), v -> initData());
    }

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        id = getIntent().getIntExtra("PARAM_ID", 0);
        // Sets the title here because this screen reuses the class list layout.
        vb.mTitleBarView.setTitle("公告");
        listBean = new ArrayList<>();
        adapter = new ClassNoticeAdapter(mContext, listBean);
        vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // pageNo and pageSize are not declared here; they come from the base class.
        myClassPresenter.getNoticeList(id, pageNo, pageSize);
    }
}
