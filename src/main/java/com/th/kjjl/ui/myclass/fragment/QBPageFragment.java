/*
 * Shows the question bank paper types for one subject. getInstance stores a sub-class id and a
 * subject id, and initView restores them and gives the subject id to ClassQbAdapter. lazyLoadData
 * fetches the paper type list and swaps it into the adapter's list. The request itself sends no
 * ids, so the subject reaches the rows only through the adapter.
 */
package com.th.kjjl.ui.myclass.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.MyClassSubscribe;
import com.th.kjjl.databinding.FragmentClassQbPage2Binding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.myclass.adapter.ClassQbAdapter;
import com.th.kjjl.ui.myclass.model.MyClassQbBean;
import com.th.kjjl.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class QBPageFragment extends BaseFragment<FragmentClassQbPage2Binding> {
    ClassQbAdapter adapter;
    List<MyClassQbBean> list;
    int classTermId;//子班id
    int classTypeId;//科目id

    public static QBPageFragment getInstance(int classTermId , int subjectId) {
        QBPageFragment fragment = new QBPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", classTermId);
        // The subject id is stored under PARAM_TYPE and read back into classTypeId.
        bundle.putInt("PARAM_TYPE",subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView() {
        classTermId = getArguments().getInt("PARAM_ID");
        classTypeId = getArguments().getInt("PARAM_TYPE");
        LogUtil.e("classTermId>>"+classTermId+",classTypeId>>"+classTypeId);
        list = new ArrayList<>();
        adapter = new ClassQbAdapter(mContext, list);
        // This is the only place the subject id is used, since the request in lazyLoadData does
        // not send it.
        adapter.setSubjectId(classTypeId);
        vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initClick() {

    }


    @Override
    public void lazyLoadData() {
        MyClassSubscribe.newInstance().MyClassQueryPaperType()
                .subscribe(new BaseObserver<HttpResult<List<MyClassQbBean>>>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        showNetError(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<MyClassQbBean>> bean) {
                        // A null or empty result leaves the current rows unchanged.
                        if (null != bean.result && bean.result.size() > 0) {
                            // Clearing and then adding keeps the list instance the adapter holds
                            // while replacing its rows.
                            list.clear();
                            list.addAll(bean.result);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void initData() {
    }


}
