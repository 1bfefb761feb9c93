/*
 * Searches teachers by keyword with paged results. The search button or the keyboard search action
 * trims the input, skips empty text, resets paging and calls getData. Pull-down reloads page 1
 * with the current keyword, and pull-up fetches the next page unless isLastPage is set.
 * getTeacherListSuccess replaces the list on page 1, appends on later pages and shows the no-data
 * view when page 1 is empty.
 */
package com.quaberio.kjjl.ui.qa;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivitySearchTeacherBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.ui.common.model.CategoryBean;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.adapter.TeacherAdapter;
import com.quaberio.kjjl.ui.qa.model.TeacherInfoBean;
import com.quaberio.kjjl.ui.qa.mvpview.TeacherMvpView;
import com.quaberio.kjjl.ui.qa.presenter.TeacherPresenter;
import com.quaberio.kjjl.widget.RxView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import downloadui.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchTeacherActivity extends BaseActivity<ActivitySearchTeacherBinding> implements TeacherMvpView {
    @InjectPresenter
    public TeacherPresenter teacherPresenter;
    /**
     * Starts empty, so a pull-down before any search requests with an empty keyword.
     */
    public String keywords="";
    public List<TeacherInfoBean> listBean;
    public TeacherAdapter adapter;


    @Override
    public void initView() {

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.ivBack, v -> {
            closePage(v);
        });
        RxView.clicks(vb.llSearch, v -> {
            startSearch(v);
        });
        vb.etSearch.setOnEditorActionListener((v, actionId, event) -> searchOnEditorAction(v, actionId, event));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new TeacherAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initRefresh() {
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onPullDown(refreshLayout);
        });
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onPullUp(refreshLayout);
        });
    }

    /**
     * 下拉刷新
     */
    private void onPullDown(RefreshLayout refreshLayout) {
        pageNo = 1;
        // Clearing isLastPage lets load-more work again after an earlier search reached its end.
        isLastPage = false;
        getData();
    }

    /**
     * 加载更多
     */
    private void onPullUp(RefreshLayout refreshLayout) {
        if (!isLastPage) {
            getData();
        } else {
            refreshLayout.finishLoadMore();
            ToastUtil.showToast(mContext,getResources().getString(R.string.str_no_more_data));
        }
    }

    private void closePage(View view) {
        finish();
    }

    private void startSearch(View view) {
        // The keyword is overwritten even when it is empty; the search is then skipped, but a
        // later pull-down uses the empty keyword.
        keywords = vb.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keywords)) {
            pageNo = 1;
            isLastPage = false;
            getData();
        }
    }

    private boolean searchOnEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keywords = vb.etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(keywords)) {
                pageNo = 1;
                isLastPage = false;
                getData();
            }
        }
        // Returning false leaves the action unconsumed.
        return false;
    }

    @Override
    public void getTeacherTypeSuccess(List<CategoryBean> beans) {

    }

    public void getData() {
        // The subject id is read through SpUtils under "sp_key_subject_id" with "" as the default;
        // pageNo and pageSize are inherited paging state.
        teacherPresenter.getTeacherList(keywords, 3, SpUtils.get(SearchTeacherActivity.this, "sp_key_subject_id", "").toString(), "", 0, pageNo, pageSize);
    }

    @Override
    public void getTeacherListSuccess(Page page, List<TeacherInfoBean> beans) {
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        if (beans != null && beans.size() > 0) {
            vb.llNoData.setVisibility(View.GONE);
            // Page 1 always replaces the whole list, without checking the total.
            if (pageNo == 1) {
                listBean.clear();
                listBean.addAll(beans);
                adapter.notifyDataSetChanged();
                pageNo++;
            } else {
                //    数据小于总数量就继续加载,达到总数量就停止上拉加载
                if (listBean.size() < page.getRecordCount()) {
                    listBean.addAll(beans);
                    adapter.notifyDataSetChanged();
                    pageNo++;
                } else {
                    isLastPage = true;
                }
            }
        } else {
            // An empty first page clears the previous results and shows the no-data view instead.
            if (pageNo == 1) {
                listBean.clear();
                adapter.notifyDataSetChanged();
                vb.llNoData.setVisibility(View.VISIBLE);
            } else {
                isLastPage = true;
            }
        }
    }

    @Override
    public void fail(int errCode, String msg) {
        // Both indicators are stopped because a failure can come from either a refresh or a
        // load-more.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        showNetError(msg);
    }
}
