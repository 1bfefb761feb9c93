/*
 * Base activity for screens built on ViewBinding and injected presenters. onCreate optionally
 * redirects to login, then inflates the binding named by the subclass's generic argument. After
 * that it runs a fixed chain: presenters, resources, refresh listeners, list setup, views, clicks,
 * data. It also owns a shared paging state (pageNo, isLastPage), which initRefresh and initList
 * move together, plus a single loading dialog and EventBus registration, all torn down in
 * onDestroy.
 */
package com.th.kjjl.ui.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenterex.app.librarycore.http.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.presenter.Disposables;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.widget.NoDataView;
import com.th.kjjl.widget.dialog.LoadingDialog;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.umeng.analytics.MobclickAgent;

import downloadui.LoginUtils;

import app.account.ToastUtil2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements BaseMvpView {
    /**
     * Stays null when customVB is true or inflation fails; initRefresh, initList and onFail call
     * vb.getRoot() and need it set.
     */
    public VB vb = null;
    public Disposables disposables;
    public FragmentActivity mContext;
    private LoadingDialog mLoadingDialog;
    //加载数据
    public abstract void initData();

    public abstract void initView();

    public abstract void initClick();

    public void initRecyclerView() {

    }

    /**
     * Read in onCreate, so a subclass must set it before then, for example in a field initializer.
     */
    public boolean isNeedLogin;

    /**
     * When true, onCreate skips both inflation and the whole init chain, leaving setContentView
     * and those calls to the subclass.
     */
    public boolean customVB;


    /**
     * Next page to request; 1 means a refresh. initList moves it up by one after each page it
     * accepts.
     */
    public int pageNo = 1;
    public int pageSize = 20;

    /**
     * Set by initList when no further page should be loaded; the load-more listener then only
     * shows a toast.
     */
    public boolean isLastPage;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i(getClassName());
        mContext = this;
        // A screen that needs login and has no session opens the login flow and closes itself
        // before any view is built.
        if (isNeedLogin && !LoginUtils.isLogin()) {
            OneKeyLoginUtils.login(this);
            finish();
            return;
        }
        //自定义vb初始化
        if(customVB){

        }else {
            try {
                // Takes the first type argument of the direct superclass, so the subclass must
                // extend BaseActivity<SomeBinding> directly; otherwise the cast fails, is caught
                // below, and the activity finishes.
                Class<VB> vbClazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass())
                        .getActualTypeArguments()[0];
                Method method = vbClazz.getMethod("inflate", LayoutInflater.class);
                // inflate is static on generated bindings, hence the null receiver.
                vb = (VB) method.invoke(null, getLayoutInflater());
                setContentView(vb.getRoot());
            } catch (Throwable e) {
                LogUtil.e("setContentView:" + e.getMessage());
                e.printStackTrace();
                finish();
                return;
            }
            onCreate();
        }

    }

    public String getClassName(){
        try{
            return getClass().getName();
        }catch (Exception ex){
            return "BaseActivity";
        }
    }
    private List<BasePresenter> mInjectPresenters;

    public void initPresenter() {
        mInjectPresenters = new ArrayList<>();
        disposables = new Disposables();
        try {
            for (Field field : this.getClass().getDeclaredFields()) {
                InjectPresenter injectPresenter = field.getAnnotation(InjectPresenter.class);
                if (injectPresenter != null) {
                    BasePresenter mPresenter = (BasePresenter) field.getType().newInstance();
                    mPresenter.setContext(this);
                    mPresenter.attachView(this);
                    field.setAccessible(true);
                    field.set(this, mPresenter);
                    mInjectPresenters.add(mPresenter);
                }
            }
        } catch (Throwable e) {
            finish();
            return;
        }
        EventBus.getDefault().register(this);

    }

    /**
     * Presenters and listeners are set up before initView and initData, so those can already use
     * injected presenters and the paging state.
     */
    private void onCreate() {
        initPresenter();
        initResources();
        initRefresh();
        initRecyclerView();
        //加载控件
        initView();
        //点击
        initClick();
        //加载数据
        initData();
    }

    /**
     * Overwrites the resources' configuration with Configuration defaults (for example fontScale
     * 1), so layouts ignore the system font-size setting.
     */
    public Resources initResources() {
        Resources resources = super.getResources();
        android.content.res.Configuration newConfig = new android.content.res.Configuration();
        newConfig.setToDefaults(); //设置默认
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Only acts when the layout has R.id.refreshLayout. A pull-down resets pageNo to 1 and
     * reloads. Load-more calls initData with the pageNo that initList already advanced.
     */
    public void initRefresh() {
        SmartRefreshLayout mRefreshLayout = vb.getRoot().findViewById(R.id.refreshLayout);
        if (mRefreshLayout != null) {
            //下拉刷新监听
            mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                pageNo = 1;
                initData();
            });
            //上拉加载监听
            mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                if (!isLastPage) {
                    initData();
                } else {
                    refreshLayout.finishLoadMore();
                    ToastUtil2.showToast(mContext, getResources().getString(R.string.str_no_more_data));
                }
            });
        }
    }

    /**
     * Call from the data callback with the page just fetched. Example with recordCount 45 and
     * pages of 20: page 1 fills 20 and pageNo becomes 2; page 2 sees 20 < 45, appends and pageNo
     * becomes 3; page 3 sees 40 < 45, appends 5 and pageNo becomes 4. The size check happens
     * before appending, so a later non-empty page arriving when size has reached recordCount is
     * dropped and isLastPage is set.
     */
    public void initList(List mListData, List list, BaseAdapter adapter, Page page) {
        SmartRefreshLayout mRefreshLayout = vb.getRoot().findViewById(R.id.refreshLayout);
        NoDataView mNoDataView = vb.getRoot().findViewById(R.id.mNoDataView);
        //下拉刷新和加载更多
        if (mRefreshLayout != null) {
            // Both spinners are stopped whatever the result, so the layout never stays in a
            // loading state.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        if (list != null && list.size() > 0) {
            if (mNoDataView != null)
                mNoDataView.setVisibility(View.GONE);
            if (pageNo == 1) {//刷新
                isLastPage = false;
                mListData.clear();
                mListData.addAll(list);
                adapter.notifyDataSetChanged();
                pageNo++;
            } else {//加载更多
                // page is only read on this branch, so it may be null for a first page but not for
                // later ones.
                if (mListData.size() < page.getRecordCount()) {
                    mListData.addAll(list);
                    adapter.notifyDataSetChanged();
                    pageNo++;
                } else {
                    isLastPage = true;
                }
            }
        } else {
            // An empty first page clears the list and shows the no-data view if the layout has one,
            // and otherwise only marks the last page. An empty later page marks the end.
            if (pageNo == 1) {
                mListData.clear();
                adapter.notifyDataSetChanged();
                if (mNoDataView != null) {
                    mNoDataView.setVisibility(View.VISIBLE);
                } else {
                    isLastPage = true;
                }
            } else {
                isLastPage = true;
                ToastUtil2.showToast(mContext, getResources().getString(R.string.str_no_more_data));
            }

        }

    }

    /**
     * Posting, even with zero delay, runs the request after the current message, once the view can
     * take input. new Handler() binds to the calling thread's looper, so call it from the main
     * thread.
     */
    public void showSoftInputView(final View view) {
        new Handler().postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }, 0);
    }

    public void hideSoftInputView() {
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
        // Only hides the keyboard when the window isn't already set to keep it hidden and some
        // view has focus.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public void postEvent(MsgCode code) {
        EventBus.getDefault().post(new EventMsg(code));
    }

    public void postEvent(EventMsg msg) {
        EventBus.getDefault().post(msg);
    }

    @Subscribe
    public void onEventMainThread(EventMsg msg) {
        handleEventMsg(msg);
    }

    /**
     * Subclasses override this to react to events; the base version only closes the screen on a
     * login conflict.
     */
    public void handleEventMsg(EventMsg msg) {
        if (msg.code == MsgCode.LOGIN_CONFLICT) {
            finish();
        }
    }

    public int getColorRes(int colorId) {
        return getResources().getColor(colorId);
    }


    public void onNetWorkChanged(int state) {
    }

    /**
     * Paired with onPause to report screen sessions to MobclickAgent.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Undoes onCreate's setup: unregisters from EventBus, detaches presenters, closes the dialog
     * and disposes subscriptions. Each step checks for null, because onCreate may have returned
     * early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mInjectPresenters != null) {
            for (BasePresenter mPresenter : mInjectPresenters) {
                mPresenter.detachView();
            }

            mInjectPresenters.clear();
            mInjectPresenters = null;
        }
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Dismisses any previous dialog first, so only one is tracked at a time; does nothing while
     * the activity is finishing.
     */
    @Override
    public void showLoading() {
        dismissLoading();
        if (isFinishing()) {
            return;
        }
        mLoadingDialog = new LoadingDialog(BaseActivity.this);
        mLoadingDialog.show();
    }

    /**
     * Hosts the dialog in the given activity instead of this one; a null activity is ignored.
     */
    public void showLoading(Activity activity) {
        if (activity == null) {
            return;
        }
        dismissLoading();
        if (isFinishing()) {
            return;
        }
        mLoadingDialog = new LoadingDialog(activity);
        mLoadingDialog.show();
    }

    public boolean isLoadingShowing() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    public void showLoading(String tip) {
        dismissLoading();
        mLoadingDialog = new LoadingDialog(BaseActivity.this);
        mLoadingDialog.setTips(tip);
        mLoadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }

    @Override
    public void onFail(ApiException e) {
        SmartRefreshLayout refreshLayout = vb.getRoot().findViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        showNetError(e.getMessage());
    }

    public void showNetError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil2.showToast(mContext, msg);
        } else {
            ToastUtil2.showToast(mContext, getResources().getString(R.string.net_toast_tip));
        }
    }

    /**
     * 获取网络数据
     */
    public void getNetData() {

    }

    /**
     * Returns the empty space below the last laid-out child. Example: height 1000, paddingBottom
     * 20, last child bottom 700 gives 280. It is negative when the child overflows, and 0 with no
     * children.
     */
    public int getRecyclerViewUnFillHeight(RecyclerView mRecyclerView) {
        // 最后一个子项底部到列表底部内边距之间未被填充的高度
        int childCount = mRecyclerView.getChildCount();
        if (childCount > 0) {
            int mRecyclerViewItemHeight = mRecyclerView.getChildAt(childCount - 1).getBottom();
            return mRecyclerView.getHeight() - mRecyclerView.getPaddingBottom() - mRecyclerViewItemHeight;
        }
        return 0;
    }

    /**
     * Finishes the enclosing activity on any broadcast it receives.
     */
    public class LoginOutBrodcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
