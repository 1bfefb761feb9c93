/*
 * Base fragment that inflates its ViewBinding by reflection, fills @InjectPresenter fields,
 * registers with EventBus and drives paged lists shown in a SmartRefreshLayout. onCreate injects
 * presenters and registers, and onCreateView inflates once and then runs the init hooks in a fixed
 * order. lazyLoadData runs once both the view exists and setUserVisibleHint(true) has arrived, and
 * the pull-to-refresh and load-more listeners call it again. Subclasses feed each loaded page into
 * initList, which shares pageNo and isLastPage with those listeners. onDestroy detaches the
 * presenters and unregisters from EventBus.
 */
package com.quaberio.kjjl.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.http.ApiException;
import com.quaberio.kjjl.ui.shop.adapter.CourseRecommendAdapter;
import com.quaberio.kjjl.ui.shop.model.CourseRecommendBean;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.widget.NoDataView;
import com.th.kjjl.widget.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements BaseMvpView {

    public View contentView;
    private List<BasePresenter> mInjectPresenters;
    public Activity mContext;

    /**
     * Set by initList when a later page is empty, has no Page or the record count is already
     * reached; loadMoreData then stops calling lazyLoadData. Only a non-empty first page sets it
     * back to false.
     */
    public boolean isLastPage = false;

    private LoadingDialog mLoadingDialog;

    /**
     * This flag and isUIVisible must both be true for lazyLoad to fire, and lazyLoad clears both
     * afterwards, so the lazy load happens once per onViewCreated.
     */
    private boolean isViewCreated;
    private boolean isUIVisible;

    public VB vb = null;


    public boolean isVisibleToUser = false;

    /**
     * 页数
     */
    public int pageNo = 1;
    public int pageSize = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.i(this.getClass().getName());

        // Presenters are created here, before onCreateView, so initView and initData can already
        // use the injected fields.
        mInjectPresenters = new ArrayList<>();
        mContext = getActivity();
        EventBus.getDefault().register(this);
        try {
            // getDeclaredFields covers only the concrete class, not its superclasses, so annotated
            // fields declared in an intermediate base class are not filled. Each field's declared
            // type is built with its no-arg constructor, and an exception stops the loop, leaving
            // the remaining fields null; the exception is only logged.
            for (Field field : this.getClass().getDeclaredFields()) {
                InjectPresenter inject = field.getAnnotation(InjectPresenter.class);
                if (inject == null) continue;

                BasePresenter presenter = (BasePresenter) field.getType().newInstance();
                presenter.attachView(this);
                field.setAccessible(true);
                field.set(this, presenter);
                mInjectPresenters.add(presenter);
            }
        } catch (Exception e) {
            Log.e(getClassName(), "presenter injection failed", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClassName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClassName());
    }

    /**
     * The class name serves as the MobclickAgent page name and as the log tag.
     */
    public String getClassName() {
        String className;
        try {
            className = this.getClass().getName();
        } catch (Exception e) {
            className = "BaseFragment";
        }
        return className;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        // contentView survives view recreation, so inflation and the init hooks run only once per
        // instance until onDestroy clears it; later calls return the same view.
        if (contentView == null) {

            // Takes the first type argument of the direct generic superclass, so this works only
            // when the subclass extends BaseFragment with a concrete binding class.
            Class<VB> clz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

            try {
                // Calls the binding's static inflate(LayoutInflater), the one-argument overload,
                // which returns a root not attached to parent.
                Method m = clz.getMethod("inflate", LayoutInflater.class);
                vb = (VB) m.invoke(null, getLayoutInflater());


                contentView = vb.getRoot();

            } catch (Exception e) {
                Log.e(getClassName(), "view binding inflate failed", e);
                // Returning null leaves contentView null, so the next onCreateView call tries to
                // inflate again.
                return null;
            }

            beforeCreateView(savedInstanceState);

            // On first inflation the hooks run in this order: refresh listeners, RecyclerView,
            // views, clicks, data, then the onCreateView(Bundle) hook.
            initRefresh();
            initRecyclerView();
            initView();
            initClick();
            initData();
            onCreateView(savedInstanceState);
        }
        return contentView;
    }

    public void beforeCreateView(Bundle savedInstanceState) {
    }

    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Whichever of this and setUserVisibleHint(true) comes second triggers lazyLoadData.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }


    }


    /**
     * Example: view created, then the hint becomes true, so lazyLoadData runs and both flags
     * reset. A later hint of true leaves isViewCreated false, so nothing runs until the view is
     * created again.
     */
    private void lazyLoad() {
        if (isViewCreated && isUIVisible) {
            lazyLoadData();
            isViewCreated = false;
            isUIVisible = false;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


    }

    public abstract void initView();

    public abstract void initData();

    /**
     * viewpager fragment 需要实现懒加载的数据
     */
    public abstract void lazyLoadData();


    public abstract void initClick();

    public void initRecyclerView() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
        // Clearing contentView means a recreated view inflates a new binding and runs the init
        // hooks again.
        contentView = null;

        if (mInjectPresenters != null) {
            for (BasePresenter presenter : mInjectPresenters) {
                presenter.detachView();
            }

            mInjectPresenters.clear();
            mInjectPresenters = null;
        }

        // Paired with the register in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        // Any existing dialog is dismissed first, so at most one LoadingDialog is referenced at a
        // time.
        dismissLoading();
        mLoadingDialog = new LoadingDialog(mContext);
        mLoadingDialog.show();
    }

    public void showLoading(String msg) {
        dismissLoading();
        mLoadingDialog = new LoadingDialog(mContext);
        mLoadingDialog.setTips(msg);
        mLoadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        // The reference is dropped even when the dialog was not showing.
        mLoadingDialog = null;
    }

    @Override
    public void onFail(ApiException ee) {
        showNetError(ee.getMessage());
    }

    public void showNetError(String errorMessage) {
        // Both finish calls are made because either a refresh or a load-more may be pending. A
        // null or empty message falls back to net_toast_tip.
        SmartRefreshLayout smartRefreshLayout = vb.getRoot().findViewById(R.id.refreshLayout);
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        if (!TextUtils.isEmpty(errorMessage))
            ToastUtil.showToast(mContext, errorMessage);
        else
            ToastUtil.showToast(mContext, getResources().getString(R.string.net_toast_tip));
    }

    public int getColorRes(int resId) {
        return mContext.getResources().getColor(resId);
    }


    public void hideSoftInputView() {
        InputMethodManager manager = ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE));
        // Nothing is hidden when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN or when
        // no view has focus.
        if (mContext.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {

            if (mContext.getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 课程推荐列表
     */
    public void initCourseRecommendList(RecyclerView mRecyclerView2, List<CourseRecommendBean> mRecommendBeans) {


        // A null or empty list hides the RecyclerView and sets no adapter.
        if (mRecommendBeans != null && mRecommendBeans.size() > 0) {
            mRecyclerView2.setVisibility(View.VISIBLE);
            CourseRecommendAdapter mAdapter = new CourseRecommendAdapter(mContext, mRecommendBeans);

            mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));

            mRecyclerView2.setAdapter(mAdapter);
        } else {
            mRecyclerView2.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化刷新
     */
    public void initRefresh() {

        // Without a view with id refreshLayout in the binding, no listeners are set and swipe
        // gestures never reach lazyLoadData.
        SmartRefreshLayout smartRefreshLayout = vb.getRoot().findViewById(R.id.refreshLayout);
        if (smartRefreshLayout != null) {
            //刷新
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
              refreshData(refreshLayout);
            });
            //加载更多
            smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                loadMoreData(refreshLayout);
            });
        }
    }

    // 刷新数据
    private void refreshData(RefreshLayout refreshLayout) {
        // 刷新需重置页数
        pageNo = 1;
        // isLastPage is not reset here; it goes back to false only when initList receives a
        // non-empty first page.
        lazyLoadData();

    }

    // 底部加载更多
    private void loadMoreData(RefreshLayout refreshLayout) {
        // Once the end is known, the spinner is stopped and a toast is shown instead of loading.
        if (!isLastPage) {
            lazyLoadData();
        } else {
            refreshLayout.finishLoadMore();
            ToastUtil.showToast(mContext, getResources().getString(R.string.str_no_more_data));
        }

    }


    /**
     * 制定规则刷新
     */
    public void initList(List dataList, List loadDataList, BaseAdapter adapter, Page page) {

        // Example with 20 items per page and a recordCount of 45: page 1 replaces the list and
        // sets pageNo to 2. Sizes 20 and 40 are both below 45, so pages 2 and 3 are appended. On
        // the next page 60 is at least 45, so isLastPage becomes true and those items are dropped.
        SmartRefreshLayout smartRefreshLayout = vb.getRoot().findViewById(R.id.refreshLayout);
        NoDataView noDataView = vb.getRoot().findViewById(R.id.mNoDataView);
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }


        if (loadDataList != null && loadDataList.size() > 0) {

            if (noDataView != null) {

                noDataView.setVisibility(View.GONE);
            }

            // A first page replaces the list contents instead of appending, so a pull-to-refresh,
            // which sets pageNo to 1, starts over.
            if (pageNo == 1) {

                isLastPage = false;

                dataList.clear();
                dataList.addAll(loadDataList);
                adapter.notifyDataSetChanged();
                pageNo++;
            } else {

                // A later page that arrives without Page info counts as the end, and its items are
                // not added.
                if (page == null) {

                    isLastPage = true;
                    //没有更多数据了
                    ToastUtil.showToast(mContext, getResources().getString(R.string.str_no_more_data));
                    return;
                }

                // The size is compared before appending, so the page that crosses recordCount is
                // still added.
                if (dataList.size() < page.getRecordCount()) {

                    dataList.addAll(loadDataList);
                    adapter.notifyDataSetChanged();
                    pageNo++;

                } else {

                    isLastPage = true;
                    //没有更多数据了
                    ToastUtil.showToast(mContext, getResources().getString(R.string.str_no_more_data));

                }
            }
        } else {

            // An empty first page clears the list and shows noDataView but leaves isLastPage
            // unchanged.
            if (pageNo == 1) {
                if (noDataView != null) {


                    noDataView.setVisibility(View.VISIBLE);
                }
                dataList.clear();
                adapter.notifyDataSetChanged();
            } else {
                isLastPage = true;
                //没有更多数据了
                ToastUtil.showToast(mContext, getResources().getString(R.string.str_no_more_data));

            }
        }

    }

    /**
     * baseDelegateAdapter
     */
    public void initList(List dataList, List loadDataList, BaseDelegateAdapter delegateAdapter, Page page, NoDataView noDataView) {

        // Unlike the other initList, this shows no toast and pushes the list through setDatas. An
        // empty first page clears the list and sets isLastPage only when noDataView is null; an
        // empty later page marks the end.
        SmartRefreshLayout smartRefreshLayout = vb.getRoot().findViewById(R.id.refreshLayout);


        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        if (loadDataList != null && loadDataList.size() > 0) {
            if (smartRefreshLayout != null) {

                smartRefreshLayout.setVisibility(View.VISIBLE);
            }

            if (noDataView != null) {

                noDataView.setVisibility(View.GONE);
            }

            if (pageNo == 1) {

                isLastPage = false;

                dataList.clear();
                dataList.addAll(loadDataList);
                // setDatas is given the same dataList each time, after it has been cleared or
                // extended in place.
                delegateAdapter.setDatas(dataList);
                delegateAdapter.notifyDataSetChanged();
                pageNo++;
            } else {

                if (page == null) {

                    isLastPage = true;

                    return;
                }

                // The same rule as the other initList: the count is checked before appending, and
                // a page arriving once the total is reached is dropped.
                if (dataList.size() < page.getRecordCount()) {

                    dataList.addAll(loadDataList);
                    delegateAdapter.setDatas(dataList);
                    delegateAdapter.notifyDataSetChanged();
                    pageNo++;

                } else {

                    isLastPage = true;

                }
            }
        } else {

            if (pageNo == 1) {
                dataList.clear();
                delegateAdapter.setDatas(dataList);
                delegateAdapter.notifyDataSetChanged();
                if (noDataView != null) {

                    noDataView.setVisibility(View.VISIBLE);
                } else {
                    isLastPage = true;
                }

            } else {
                isLastPage = true;
            }
        }

    }



    /**
     * post event with eventBus
     */
    public void postEvent(MsgCode msgCode) {
        // Wraps msgCode in a new EventMsg.
        EventBus.getDefault().post(new EventMsg(msgCode));
    }

    public void postEvent(EventMsg eventMsg) {
        EventBus.getDefault().post(eventMsg);
    }

    /**
     * Because this subscriber exists in the base class, the register call in onCreate finds one
     * for every subclass. Each subclass receives every posted EventMsg, including its own, on the
     * main thread through handleEventMsg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {

        handleEventMsg(eventMsg);
    }

    public void handleEventMsg(EventMsg event) {
    }

}
