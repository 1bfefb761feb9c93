/*
 * Base class for screens that use view binding, presenters and paged lists. onCreate inflates the
 * binding named by the subclass's type argument and sends the user to login when the subclass
 * requires it. It then injects every @InjectPresenter field, registers with EventBus and calls
 * initResources, initRefresh, initRecyclerView, initView, initClick and initData in that order. A
 * pull-to-refresh layout, when the layout has one, drives pageNo, and initList merges each loaded
 * page into the adapter's list and sets isLastPage. onDestroy detaches presenters, unregisters
 * from EventBus, closes the loading dialog and disposes subscriptions.
 */
package com.quaberio.kjjl.ui.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.presenter.Disposables;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.http.ApiException;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.NoDataView;
import com.th.kjjl.widget.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import h.s.a.a.k.u;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity基类
 */

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements BaseMvpView {
    /**
     * Set in onCreate from the subclass's type argument; it stays null until then, and also if
     * inflation fails.
     */
    public VB vb = null;
    public FragmentActivity mContext;
    public boolean isLastPage;//是否是最后一页数据(false:不是，true:最后一页数据)
    /**
     * Next page to request; initList advances it after each non-empty page it adds, and onPullDown
     * resets it to 1.
     */
    public int pageNo = 1;//页号(前端控制)，初始值为1
    public int pageSize = 20;//每页数量
    /**
     * Read during onCreate, so a subclass must set it in its constructor or a field initializer
     * for the login check to apply.
     */
    public boolean isNeedLogin;
    public Disposables disposables;

    private LoadingDialog mLoadingDialog;
    private List<BasePresenter> mInjectPresenters;

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 初始化事件
     */
    public abstract void initClick();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i(getClassName());
        mContext = this;
        try {
            // Works only when the concrete class extends BaseActivity directly with a concrete
            // binding type; otherwise the cast or lookup fails and the catch below closes the
            // screen.
            Class vbClass =  (Class)((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method method = vbClass.getMethod("inflate",LayoutInflater.class);
            // Calls the binding's static inflate(LayoutInflater), which is why the receiver
            // argument is null.
            vb = (VB)method.invoke(null,getLayoutInflater());
            setContentView(vb.getRoot());
        }
        catch (Throwable e){
            e.printStackTrace();
            ToastUtil.showToast(this,getClassName()+":请检查您的布局或控件是否有误");
            finish();
            // Returning skips init, which would otherwise use the missing binding.
            return;
        }
        // When login is required and u.e() returns false, the screen launches one-key login and
        // closes before any init runs.
        if (isNeedLogin && !u.e()){
            OneKeyLoginUtils.login(this);
            finish();
            return;
        }

        init();
    }

    //初始化
    private void init() {
        StatusBarUtil.darkMode(this,true);

        // finish() does not stop this method, so the flag makes the code below return instead of
        // registering and calling the init hooks.
        boolean injectError = false;
        mInjectPresenters = new ArrayList<>();
        disposables = new Disposables();
        try{
            //注入Presenter
            for (Field field: getClass().getDeclaredFields()){
                InjectPresenter injectPresenter = field.getAnnotation(InjectPresenter.class);
                if (null != injectPresenter){
                    // The field's declared type must be a concrete presenter with a public
                    // no-argument constructor; an interface or abstract type throws and ends the
                    // screen.
                    BasePresenter basePresenter = (BasePresenter) field.getType().newInstance();
                    basePresenter.setContext(this);
                    basePresenter.attachView(this);
                    field.setAccessible(true);
                    field.set(this, basePresenter);
                    // Kept so onDestroy can detach each injected presenter.
                    mInjectPresenters.add(basePresenter);
                }
            }
        }
        catch (Throwable e){
            injectError = true;
            e.printStackTrace();
            ToastUtil.showToast(this,getClassName()+":请检查您的Presenter是否有误");
            finish();
        }
        if (injectError){
            return;
        }
        // Registration is valid because onEventMainThread is a @Subscribe method on every
        // subclass.
        EventBus.getDefault().register(this);
        // Order matters: view and click setup run before initData, so data callbacks find their
        // views ready.
        initResources();
        initRefresh();
        initRecyclerView();
        initView();
        initClick();
        initData();
    }

    /**
     * Finishes the enclosing activity on any broadcast it receives, whatever the intent.
     */
    public class LoginOutBrodcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    public void initRecyclerView(){}

    /**
     * Layouts without a view whose id is refreshLayout get no pull handlers.
     */
    public void initRefresh(){
        SmartRefreshLayout refreshLayout = vb.getRoot().findViewById(R.id.refreshLayout);
        if (refreshLayout != null){
            refreshLayout.setOnRefreshListener(refresh -> onPullDown(refresh));
            refreshLayout.setOnLoadMoreListener(refresh -> onPullUp(refresh));
        }

    }

    /**
     * 下拉刷新
     */
    private void onPullDown(RefreshLayout refresh) {
        // Resetting to page 1 makes initList replace the list instead of appending to it.
        pageNo = 1;
        initData();
    }

    /**
     * 上拉加载
     */
    private void onPullUp(RefreshLayout refresh) {
        if (!isLastPage) {
            initData();
        }
        else {
            // The load-more animation is stopped here because initData is not called to end it.
            refresh.finishLoadMore();
            ToastUtil.showToast(mContext, getResources().getString(R.string.str_no_more_data));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onCreate can return before registering, so this check avoids unregistering a subscriber
        // that was never added.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        // Also null when onCreate returned before init.
        if (mInjectPresenters != null){
            for(BasePresenter presenter:mInjectPresenters){
                presenter.detachView();
            }
            mInjectPresenters.clear();
            mInjectPresenters = null;
        }
        if (mLoadingDialog != null){
            mLoadingDialog.dismiss();
        }
        if (disposables != null){
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * 初始化资源
     */
    public Resources initResources(){
        // Replaces the resources' configuration with defaults, which among other things sets the
        // font scale back to 1, so the system font size does not change text here.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics() );
        return res;
    }

    @Override
    public void showLoading() {
        // Only one dialog is kept: any earlier one is closed first, and none is opened on a
        // finishing activity.
        dismissLoading();
        if (isFinishing()) {
            return;
        }
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.show();
    }

    public void showLoading(String tip) {
        dismissLoading();
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setTips(tip);
        mLoadingDialog.show();
    }

    /**
     * Builds the dialog on the given activity instead of this one; a null activity does nothing.
     */
    public void showLoading(Activity activity) {
        if(activity!= null){
            dismissLoading();
            if (isFinishing()) {
                return;
            }
            mLoadingDialog = new LoadingDialog(activity);
            mLoadingDialog.show();
        }

    }

    @Override
    public void dismissLoading() {
        if (this.mLoadingDialog != null && this.mLoadingDialog.isShowing()) {
            this.mLoadingDialog.dismiss();
        }
        // The reference is dropped even when the dialog was not showing, so isLoadingShowing
        // returns false afterwards.
        this.mLoadingDialog = null;
    }

    public boolean isLoadingShowing() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    public void showNetError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(mContext, msg);
        } else {
            ToastUtil.showToast(mContext, getResources().getString(R.string.net_toast_tip));
        }
    }

    public void hideSoftInputView() {
        InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        // Hides the keyboard only when the window's soft input mode is not state-hidden and some
        // view has focus.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public String getClassName() {
        try {
            return getClass().getName();
        }
        catch (Exception e){
            return "BaseActivity";
        }

    }

    public void showSoftInputView(View v){
        // A zero delay still defers the request to a later turn of the main looper, after the
        // current event finishes.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(v, 0);
            }
        }, 0l);
    }

    @Override
    public void onFail(ApiException exception) {
        // Ends both the refresh and the load-more animation, since either may have started the
        // failed request.
        SmartRefreshLayout refreshLayout = vb.getRoot().findViewById(R.id.refreshLayout);
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        showNetError(exception.getMessage());
    }

    public int getColorRes(int nColorRes) {
        return getResources().getColor(nColorRes);
    }

    public void getNetData() {}

    /**
     * 检查列表未填占空间
     */
    public int getRecyclerViewUnFillHeight(RecyclerView recyclerView) {
        // Example: a height of 1000, bottom padding of 20 and a last child whose bottom is at 700
        // give 280. The result is 0 with no children and negative when the last child runs past
        // the padding.
        int unUsedHeight = 0;
        int nVisiableHeight = 0;  //最后一个孩子的底部位置
        int nChilds = recyclerView.getChildCount();
        if (nChilds > 0) {
            View viewLastChild = recyclerView.getChildAt(nChilds - 1);
            nVisiableHeight = viewLastChild.getBottom();
            unUsedHeight = recyclerView.getHeight() - recyclerView.getPaddingBottom() - nVisiableHeight;
        }

        return unUsedHeight;
    }



    public void onNetWorkChanged(int netType) {}

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // Every EventMsg posted on the default bus reaches handleEventMsg, which subclasses can
        // override to handle more codes.
        handleEventMsg(event);
    }

    public void handleEventMsg(EventMsg event){
        if (event.code == MsgCode.LOGIN_CONFLICT){
            //当前账号在其他设备登录，则关闭当前界面
            finish();
        }
    }

    // 发送事件
    public void postEvent(MsgCode code) {
        EventBus.getDefault().post(new EventMsg(code));
    }

    public void postEvent(EventMsg eventMsg) {
        EventBus.getDefault().post(eventMsg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics SDK can track this screen's sessions.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Both pull handlers end here after a load: the indicators stop, and pageNo and isLastPage are
     * updated for the next pull-up.
     */
    public void initList(List listData, List refreshList, BaseAdapter mAdapter, Page page){
        SmartRefreshLayout refreshLayout  = vb.getRoot().findViewById(R.id.refreshLayout);
        NoDataView mNoDataView = vb.getRoot().findViewById(R.id.mNoDataView);
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (refreshList != null && refreshList.size()>0) {
            if (mNoDataView != null) {
                mNoDataView.setVisibility(View.GONE);
            }

            // Page 1 replaces the list; for example, 20 items clear the old rows, leave 20 rows
            // and move pageNo to 2.
            if (pageNo == 1) {
                isLastPage = false;
                listData.clear();
                listData.addAll(refreshList);
                mAdapter.notifyDataSetChanged();
                pageNo++;
            } else {
                // The count is checked before appending. With a record count of 45 and 40 rows, a
                // page of 5 makes 45 rows and advances pageNo; the next non-empty page sees 45,
                // only sets isLastPage and drops its rows.
                if (listData.size() < page.getRecordCount()) {
                    listData.addAll(refreshList);
                    mAdapter.notifyDataSetChanged();
                    pageNo++;
                } else {
                    isLastPage = true;
                }
            }
        } else {
            // An empty page 1 clears the list and shows the empty view if the layout has one;
            // isLastPage is set only when it does not. An empty later page sets isLastPage.
            if (pageNo == 1) {
                listData.clear();
                mAdapter.notifyDataSetChanged();
                if (mNoDataView != null) {
                    mNoDataView.setVisibility(View.VISIBLE);
                } else {
                    isLastPage = true;
                }
            } else {
                isLastPage = true;
            }
        }
    }
}
