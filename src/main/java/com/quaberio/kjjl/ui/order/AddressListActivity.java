/*
 * Lists the user's addresses in one of two modes chosen by the "PARAM_BOOLEAN" extra. In manage
 * mode, row taps do nothing. In choose mode, a tap posts the chosen address as an event and closes
 * the screen. Addresses load through the presenter into one list shared with the adapter, and the
 * list reloads after deletes and after add or update events from AddAddressActivity.
 */
package com.quaberio.kjjl.ui.order;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityAddressListBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.order.adapter.AddressAdapter;
import com.th.kjjl.ui.order.model.AddressBean;
import com.th.kjjl.ui.order.mvpview.AddressMvpView;
import com.th.kjjl.ui.order.presenter.AddressPresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 地址列表
 */
public class AddressListActivity extends BaseActivity<ActivityAddressListBinding> implements AddressMvpView {

    @InjectPresenter
    public AddressPresenter addressPresenter;

    public AddressAdapter adapter;

    /**
     * initRecyclerView hands this same list instance to the adapter, so getListSuccess refills it
     * in place instead of replacing it.
     */
    public List<AddressBean> listBean;

    //是否管理地址,true为"我的收货地址管理"进入，false选择地址
    public boolean isMine;

    /**
     * Both the empty view's retry button and the title bar's right button open the form with no
     * extra, so the form opens in add mode.
     */
    private void onEmptyRetryClick(View view) {
        startActivity(new Intent(mContext, AddAddressActivity.class));
    }

    private void onTitleRightClick(View view) {
        startActivity(new Intent(mContext, AddAddressActivity.class));
    }

    /**
     * When isMine is true, taps are ignored. Otherwise the address at the tapped position is sent
     * with ADDRESS_SELECT before the screen finishes.
     */
    private void onItemSelected(int position) {
        if (isMine) {
            return;
        }
        EventBus.getDefault().post(new EventMsg(MsgCode.ADDRESS_SELECT, listBean.get(position)));
        finish();
    }

    /**
     * The adapter calls this through its delete listener. getListSuccess sets the empty view's
     * visibility again on each reload.
     */
    private void updateNoDataVisibility(boolean isNoData) {
        if (isNoData) {
            vb.mNoDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addSuccess(AddressBean addressBean) {

    }

    @Override
    public void modifySuccess(AddressBean addressBean) {

    }

    @Override
    public void deleteSuccess() {
        dismissLoading();
        initData();
    }

    @Override
    public void setDefaultSuccess() {

    }

    @Override
    public void getListSuccess(List<AddressBean> bean) {
        vb.refreshLayout.finishRefresh();
        // Cleared first, so a null or empty response leaves the list empty and the empty view
        // shown.
        listBean.clear();
        if (bean!=null && bean.size()>0) {
            for (AddressBean b : bean) {
                listBean.add(b);
            }
        }
        adapter.notifyDataSetChanged();
        vb.mNoDataView.setVisibility(listBean.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fail(int code, String message) {
        dismissLoading();
        vb.refreshLayout.finishRefresh();
        showNetError(message);
    }

    @Override
    public void initView() {
        isMine = getIntent().getBooleanExtra("PARAM_BOOLEAN", false);
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        MsgCode code = msg.code;
        // Reloads from the server after AddAddressActivity posts either success code.
        if (code == MsgCode.ADDRESS_ADD_SUCCESS || code == MsgCode.ADDRESS_UPDATE_SUCCESS) {
            initData();
        }
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> onEmptyRetryClick(view));
        RxView.clicks(vb.mTitleBarView.getTv_right(), view -> onTitleRightClick(view));
    }

    @Override
    public void initData() {
        addressPresenter.getList();
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new AddressAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> onItemSelected(position));
        adapter.setOnDelListener(isNoData -> updateNoDataVisibility(isNoData));
    }
}
