/*
 * Shows the user's delivery addresses and, unless opened with PARAM_BOOLEAN true, lets a tap pick
 * one. initRecyclerView creates the list given to the adapter, initData asks the presenter for
 * addresses, and getListSuccess refills that list in place. Add and update events from
 * AddAddressActivity trigger a fresh load, and so does a successful delete. A tapped address is
 * posted as EventSelectAddress before the screen closes.
 */
package com.th.kjjl.ui.order;

import android.content.Intent;
import org.greenrobot.eventbus.EventBus;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityAddressList2Binding;
import com.th.kjjl.event.EventSelectAddress;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.order.adapter.AddressAdapter;
import com.th.kjjl.ui.order.model.AddressBean;
import com.th.kjjl.ui.order.mvpview.AddressMvpView;
import com.th.kjjl.ui.order.presenter.AddressPresenter;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import downloadui.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述: 收货地址
 */
@Route(path = "/exam/activityAddress", name = "收货地址")
public class AddressListActivity extends BaseActivity<ActivityAddressList2Binding> implements AddressMvpView {

    AddressAdapter adapter;
    @InjectPresenter
    AddressPresenter addressPresenter;
    List<AddressBean> listBean;
    /**
     * Defaults to false, so callers that pass no flag get the selection behaviour.
     */
    boolean isMine;

    @Override
    public void initView() {
        isMine = getIntent().getBooleanExtra("PARAM_BOOLEAN", false);
        // the title bar: the route's name, and the add button on the right
        vb.mTitleBarView.setTitle("收货地址");
        vb.mTitleBarView.getTv_right().setText("新增");
        vb.mTitleBarView.getTv_right().setVisibility(View.VISIBLE);
        Logger.d("isMine>>" + isMine);
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        MsgCode code = eventMsg.code;
        // Other codes are left to the base class, and only these two cause a reload.
        if (code == MsgCode.ADDRESS_ADD_SUCCESS || code == MsgCode.ADDRESS_UPDATE_SUCCESS) {
            initData();
        }
    }

    @Override
    public void initClick() {
        //新增地址
        RxView.clicks(vb.mNoDataView.getRetry(), view -> startActivity(new Intent(mContext, AddAddressActivity.class)));

        RxView.clicks(vb.mTitleBarView.getTv_right(), v -> startActivity(new Intent(mContext, AddAddressActivity.class)));
    }

    @Override
    public void initData() {
        addressPresenter.getList();
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        // The cast holds because listBean was just created as an ArrayList.
        adapter = new AddressAdapter(mContext, (ArrayList<AddressBean>) listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            if (isMine) {
                return;
            }
            // The chosen address leaves through EventBus rather than a result intent, and then
            // this screen closes.
            EventBus.getDefault().post(new EventSelectAddress(listBean.get(position)));
            finish();
        });
        adapter.setOnDelListener(showNoData -> {
            //删除地址之后，如果没有地址再显示空数据页
            if (showNoData) {
                vb.mNoDataView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void getListSuccess(List<AddressBean> listAddressBean) {
        vb.refreshLayout.finishRefresh();
        // Clearing first makes each load replace the list. A null or empty reply leaves the list
        // empty and shows the no-data view.
        listBean.clear();
        if (null != listAddressBean && listAddressBean.size() > 0) {
            listBean.addAll(listAddressBean);
        }
        adapter.notifyDataSetChanged();
        vb.mNoDataView.setVisibility(listBean.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDefaultSuccess() {
    }

    @Override
    public void modifySuccess(AddressBean bean) {
    }

    @Override
    public void addSuccess(AddressBean bean) {
    }

    @Override
    public void deleteSuccess() {
        dismissLoading();
        // A delete reloads the list from the server instead of removing the row locally.
        initData();
    }

    @Override
    public void fail(int code, String message) {
        dismissLoading();
        showNetError(message);
    }
}
