/*
 * Callbacks through which the class screen receives its detail, its list of class types, and a
 * page of notices with paging info, or a failure code and message.
 */
package com.th.kjjl.ui.myclass.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.myclass.model.MyClassDetailBean;
import com.th.kjjl.ui.myclass.model.MyClassNoticeBean;
import com.th.kjjl.ui.myclass.model.MyClassTypeBean;

import java.util.List;

public interface MyClassMvpView extends BaseMvpView {

    public void fail(int code, String message);

    void getClassDetail(MyClassDetailBean myClassDetailBean);

    void getClassTypeList(List<MyClassTypeBean> listType);

    void getNoticeList(Page page, List<MyClassNoticeBean> listBean);

}
