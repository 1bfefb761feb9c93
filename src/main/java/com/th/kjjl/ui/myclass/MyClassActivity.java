/*
 * Lists the user's classes. initView binds one shared list to a ClassAdapter on the recycler.
 * initData fetches the classes through MyClassSubscribe and fills that list, and the no-data
 * view's retry button runs initData again. The subscription is handed the activity's disposables.
 */
package com.th.kjjl.ui.myclass;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.MyClassSubscribe;
import com.th.kjjl.databinding.ActivityClass2Binding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.myclass.adapter.ClassAdapter;
import com.th.kjjl.ui.myclass.model.MyClassBean;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;

import java.util.ArrayList;
import java.util.List;

public class MyClassActivity extends BaseActivity<ActivityClass2Binding> {

    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    List<MyClassBean> list;

    ClassAdapter adapter;

    @Override
    public void initClick() {

        // Retry repeats the whole fetch.
        RxView.clicks(vb.mNoDataView.getRetry(), v -> initData());
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
    }


    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        list = new ArrayList();
        adapter = new ClassAdapter(mContext, list);
        vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        MyClassSubscribe.newInstance().MyClassTermQuery()
                .subscribe(new BaseObserver<HttpResult<List<MyClassBean>>>(disposables) {
                    @Override
                    public void onFailure(int id, String msg) {
                        showNetError(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<MyClassBean>> data) {
                        // A null or empty result shows the no-data view but leaves any earlier
                        // rows in place.
                        if (data.result != null && data.result.size() > 0) {
                            vb.mNoDataView.setVisibility(View.GONE);
                            // Clearing first keeps a refresh from appending duplicates.
                            list.clear();
                            list.addAll(data.result);
                            adapter.notifyDataSetChanged();
                        } else {
                            vb.mNoDataView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
