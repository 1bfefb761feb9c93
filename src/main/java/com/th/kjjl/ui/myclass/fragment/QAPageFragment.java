/*
 * Lists the questions of one QA category, whose id arrives as the only argument. initView binds an
 * empty list to ClassQaAdapter. lazyLoadData requests a page of questions and passes the list, the
 * result, the adapter and the paging info to the inherited initList helper.
 */
package com.th.kjjl.ui.myclass.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.QASubscribe;
import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.myclass.adapter.ClassQaAdapter;
import com.th.kjjl.ui.qa.model.QABean;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:QA Page
 */
public class QAPageFragment extends BaseFragment<FragmentListBinding> {
    ClassQaAdapter adapter;
    List<QABean> listBean;
    int id;

    public static QAPageFragment getInstance(int id) {
        QAPageFragment fragment = new QAPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Reads 0 if the argument is missing.
        id = getArguments().getInt("PARAM_ID");
        listBean = new ArrayList<>();
        adapter = new ClassQaAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoadData() {
        // pageNo and pageSize are inherited paging state that is not set in this class. The second
        // argument is always passed as 0.
        QASubscribe.newInstance().QuestionQueryQuestions(id, 0, pageNo, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<QABean>>>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        showNetError(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QABean>> bean) {
                        // initList receives the same listBean instance that the adapter was given
                        // in initView, which links the fetched rows to the display.
                        initList(listBean, bean.result, adapter, bean.page);
                    }
                });
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> lazyLoadData());
    }

    @Override
    public void initData() {
    }
}
