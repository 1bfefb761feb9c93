/*
 * Shows the paged task schedule of one sub-class. initView restores the sub-class id, sets the
 * background and binds an empty list to ClassTaskAdapter. lazyLoadData requests a schedule page
 * and passes the result to the inherited initList helper. Events arriving in handleEventMsg also
 * drive the list: a finished download redraws the rows and a payment success reloads them.
 */
package com.th.kjjl.ui.myclass.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.MyClassSubscribe;
import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.myclass.adapter.ClassTaskAdapter;
import com.th.kjjl.ui.myclass.model.MyClassTaskBean;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:任务
 */

public class TaskPageFragment extends BaseFragment<FragmentListBinding> {
    ClassTaskAdapter adapter;
    List<MyClassTaskBean> listBean;
    int classTermId;//子班id

    public static TaskPageFragment getInstance(int classTermId) {
        TaskPageFragment fragment = new TaskPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", classTermId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void handleEventMsg(EventMsg msg) {
        // The base handling runs first, so events it processes are still handled.
        super.handleEventMsg(msg);
        // After a finished download the existing rows are only redrawn, and no request is made.
        if (msg.code == MsgCode.DOWNLOAD_RES_OVER) {
            adapter.notifyDataSetChanged();
        }else if (msg.code == MsgCode.PAY_SUCCESS){
              // After a payment succeeds, the schedule request runs again with the current pageNo.
              lazyLoadData();
        }
    }

    @Override
    public void initView() {
        vb.getRoot().setBackgroundColor(getColorRes(R.color.def_bg_ui));
        classTermId = getArguments().getInt("PARAM_ID");
        listBean = new ArrayList<>();
        adapter = new ClassTaskAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoadData() {
        // Requests by sub-class id, using the inherited pageNo and pageSize.
        MyClassSubscribe.newInstance().MyClassTermQuerySchedule(classTermId, pageNo, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<MyClassTaskBean>>>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        showNetError(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<MyClassTaskBean>> bean) {
                        // initList gets the list instance bound to the adapter, together with the
                        // page info from the response.
                        initList(listBean, bean.result, adapter, bean.page);
                    }
                });
    }

    @Override
    public void initClick() {
        // Reruns the same schedule request.
        RxView.clicks(vb.mNoDataView.getRetry(), view -> lazyLoadData());
    }

    @Override
    public void initData() {
    }
}
