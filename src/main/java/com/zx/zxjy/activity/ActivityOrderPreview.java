/*
 * Shows an order confirmation page for goods handed over through DataCache, lets the user pick a
 * coupon, an invoice type and a delivery address, then submits the order and opens the payment
 * page. onCreate sends the goods to the presenter, and the result comes back through
 * showOrderPreview. That method stores orderPreview, which later coupon and submit requests need.
 * Addresses arrive either from showAddresses or from an EventBus address event. Payment results
 * are handled in two places: payHandler reacts to a status map, and an RxBus subscription reacts
 * to BaseResp error codes.
 */
package com.zx.zxjy.activity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.functions.Consumer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.th.kjjl.event.EventSelectAddress;
import com.th.kjjl.ui.order.model.AddressBean;
import com.zx.zxjy.bean.OrderPreview;
import com.zx.zxjy.bean.OrderPreviewGood;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.SingleOrderInfo;

import app.adapter.OrderPreviewSkuAdapter;
import app.api.OrderRequestV1;
import app.binding.OrderPreviewSkuBinding;
import app.contract.OrderInfoView;
import app.contract.SendBaseCallbackView;
import app.event.RxBus;
import app.presenter.OrderPresenter3;

import downloadui.DataCache;
import downloadui.DialogBuilder;
import dialog.ConfirmDialog;

import pay.PayResult;




import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The presenter reports back through the OrderInfoView callbacks showOrderPreview, showAddresses
 * and showSingleOrderInfo.
 */
public class ActivityOrderPreview extends ActivityBase<OrderPreviewSkuBinding, SendBaseCallbackView> implements OrderInfoView {

    /**
     * Stays null until showAddresses finds a default entry or an EventSelectAddress arrives.
     */
    public AddressBean address;
    /**
     * Read from the "key_type" extra, defaulting to 1, and used in showOrderPreview to choose
     * which layout groups are visible; a value outside 1 to 3 leaves the visibility unchanged.
     */
    public int orderType = 1;
    public OrderPreviewSkuAdapter adapter;
    /**
     * Null until the first showOrderPreview. The coupon click checks for null, but
     * submitSettlement and the coupon result path read it directly, so the preview must have
     * loaded before they run.
     */
    public OrderPreview orderPreview;

    /**
     * The two invoice checks form an exclusive pair: each handler sets one and clears the other.
     * The View parameter exists only so the method fits as a click listener.
     */
    private void selectCompanyInvoice(View view) {
        binding.companyInvoiceCheck.setChecked(true);
        binding.personalInvoiceCheck.setChecked(false);
    }

    private void selectPersonalInvoice(View view) {
        binding.companyInvoiceCheck.setChecked(false);
        binding.personalInvoiceCheck.setChecked(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_preview;
    }

    /**
     * Reset to false whenever payHandler handles a message, whatever the message is.
     */
    public boolean paying = false;
    /**
     * Handles only what == 1, where obj must be a Map<String, String> that PayResult parses into a
     * status string; any other what is ignored.
     */
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            paying = false;
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parse();
                    String resultStatus = payResult.getResultStatus();
                    // Only this success branch and the final fallback offer navigation. Here,
                    // cancel opens ActivityOrder and confirm returns RESULT_OK to the caller, and
                    // both finish this page; the other statuses show a dialog and stay.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        DialogBuilder.createDialog(context, ConfirmDialog.SUCCESS_TYPE, false).setTitleText("支付成功,职日可待!!!").setCancelText("查看订单").setCancelClickListener(dialog -> {
                            dialog.dismiss();
                            openActivity(ActivityOrder.class);
                            finish();
                        }).setConfirmText("学习课程").setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                            setResult(RESULT_OK);
                            finish();
                        }).show();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        DialogBuilder.createDialog(context, ConfirmDialog.WARNING_TYPE).setTitleText("支付已取消").show();
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        DialogBuilder.createDialog(context, ConfirmDialog.ERROR_TYPE).setTitleText("网络连接出错").show();
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        DialogBuilder.createDialog(context, ConfirmDialog.WARNING_TYPE).setTitleText("请勿重复支付").show();
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        DialogBuilder.createDialog(context, ConfirmDialog.ERROR_TYPE).setTitleText("订单支付失败").show();
                    } else if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
                        DialogBuilder.createDialog(context, ConfirmDialog.WARNING_TYPE).setTitleText("订单正在处理,支付结果可在订单中查看").show();
                    } else {
                        DialogBuilder.createDialog(context, ConfirmDialog.ERROR_TYPE, false).setTitleText("支付失败,请联系客服人员").setCancelText("查看订单").setCancelClickListener(dialog -> {
                            dialog.dismiss();
                            openActivity(ActivityOrder.class);
                            finish();
                        }).setConfirmText("联系客服").setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                            finish();
                        }).show();
                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        orderType = getIntent().getIntExtra("key_type", 1);
        binding.couponLayout.setOnClickListener(v -> {
            // The coupon list goes through DataCache under "key_data", the same key the goods list
            // arrives on, so it replaces that cached entry. The chosen coupon comes back in
            // onActivityResult under request code 2457.
            if (orderPreview != null && orderPreview.getAvailableCouponList().size() > 0) {
                DataCache.getInstance().put("key_data", orderPreview.getAvailableCouponList());
                startActivityForResult(new Intent(context, ActivityCouponForSelectUse.class), 2457);
            }
        });
        binding.companyInvoiceLayout.setOnClickListener(this::selectCompanyInvoice);
        binding.personalInvoiceLayout.setOnClickListener(this::selectPersonalInvoice);
        binding.submitButton.setOnClickListener(this::submitSettlement);

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onNavigationBack);
        binding.toolbarLayout.titleText.setText("填写订单");
        //构造收货地址信息
        binding.contentLayout.setVisibility(View.GONE);
        // The chosen address does not return here. It arrives as an EventSelectAddress, which is
        // why this activity registers with EventBus above.
        binding.addressLayout.setOnClickListener(ActivityOrderPreview::openAddressPage);
        //构造物品信息
        binding.goodsRecycler.setLayoutManager(new LinearLayoutManager(context));

        // Before starting this activity, the launcher must put an ArrayList<OrderPreviewGood> into
        // DataCache under "key_data"; the cast and the loop below depend on it.
        ArrayList<OrderPreviewGood> itemList = (ArrayList<OrderPreviewGood>) DataCache.getInstance().get("key_data");
        adapter = new OrderPreviewSkuAdapter(itemList);
        binding.goodsRecycler.setAdapter(adapter);

        // Each good is reduced to id, goodsType and goodsCount; for example, two goods give
        // {"itemList":[{id,goodsType,goodsCount},{...}]}.
        JSONArray array = new JSONArray();
        for (int i = 0; i < itemList.size(); i++) {
            JSONObject object = new JSONObject();
            object.put("id", itemList.get(i).getId());
            object.put("goodsType", itemList.get(i).getGoodsType());
            object.put("goodsCount", itemList.get(i).getGoodsCount());
            array.add(object);
        }

        JSONObject object = new JSONObject();
        object.put("itemList", array);
        // The answer arrives in showOrderPreview, which reveals the content and fills in the
        // amounts.
        presenter.loadOrderPreview(new SendBase<>(object));

        // 设置监听

        RxBus.getInstance().observe(RxBus.defaultCode, BaseResp.class).compose(bindToLifecycle()).subscribe(new Consumer<BaseResp>() {
            @Override
            public void accept(BaseResp baseResp) {
                int code = baseResp.errCode;

                if (code == 0) {
                    Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, ActivityOrder.class);
                    intent.putExtra("key_type", 2);
                    startActivity(intent);
                    finish();
                } else if (code == -1) {
                    DialogBuilder.createDialog(context, ConfirmDialog.ERROR_TYPE, false).setTitleText("支付失败").setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        Intent intent = new Intent(context, ActivityOrder.class);
                        intent.putExtra("key_type", 1);
                        startActivity(intent);
                        finish();
                    }).show();
                } else if (code == -2) {
                    DialogBuilder.createDialog(context, ConfirmDialog.WARNING_TYPE, false).setTitleText("支付已取消").setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setClass(context, ActivityOrder.class);
                        intent.putExtra("key_type", 1);
                        startActivity(intent);
                        finish();
                    }).show();
                }
            }
        });
    }

    private void onNavigationBack(View v) {
        onBackPressed();
    }

    /**
     * Static, so it can be used as a method reference without an instance; the view argument is
     * not read.
     */
    public static void openAddressPage(View v) {
        ARouter.getInstance().build("/exam/activityAddress").navigation();
    }

    /**
     * Sends back the settlementJson and settlementVerify pair from the latest preview unchanged;
     * on success the presenter calls showSingleOrderInfo.
     */
    private void submitSettlement(View v) {
        JSONObject object = new JSONObject();
        object.put("settlementJson", orderPreview.getSettlementJson());
        object.put("settlementVerify", orderPreview.getSettlementVerify());
        presenter.loadOrderInfo(new SendBase<>(object));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the coupon request is handled. The chosen coupon string is sent with action
        // "coupon" together with the current settlement pair, so the presenter can recompute the
        // preview for that coupon.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2457) {
                String coupon = data.getStringExtra("key_data");
                JSONObject object = new JSONObject();
                object.put("action", "coupon");
                object.put("data", coupon);
                object.put("settlementJson", orderPreview.getSettlementJson());
                object.put("settlementVerify", orderPreview.getSettlementVerify());
                presenter.loadPreview(new SendBase<>(object));

            }
        }
    }


    /**
     * Updates the stored address and the three receiver fields. The address line joins province,
     * city, district and street with no separators.
     */
    @Subscribe
    public void onEventMainThread(EventSelectAddress event) {
        address = event.address;
        binding.receiverNameText.setText(address.getName());
        binding.receiverPhoneText.setText(address.getPhone());
        binding.receiverAddressText.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
    }

    @Override
    public void showOrderPreview(OrderPreview order) {
        // Runs each time a preview arrives, replacing the stored preview that later submit and
        // coupon requests use.
        this.orderPreview = order;
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.addressLayout.setVisibility(order.isNeedAddr() ? View.VISIBLE : View.GONE);

        if (order.isNeedAddr()) {
            // This builds a separate OrderPresenter3 through createPresenter instead of using the
            // existing presenter; its result still returns to this view through showAddresses.
            createPresenter().loadAddresses(new SendBase<>());
        }

        // Type 1 shows the coupon row and typeOneThree. Type 2 shows typeTwo and typeTwoThree and
        // hides typeOneThree. Type 3 hides the coupon row and shows typeOneThree and typeTwoThree.
        // Type 1 never changes typeTwoThree.
        if (orderType == 1) {
            binding.orderInfoLayout.setVisibility(View.VISIBLE);
            binding.groupCouponLayout.setVisibility(View.GONE);
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.typeTwoLayout.setVisibility(View.GONE);
            binding.typeOneThreeLayout.setVisibility(View.VISIBLE);
        } else if (orderType == 2) {
            binding.orderInfoLayout.setVisibility(View.VISIBLE);
            binding.groupCouponLayout.setVisibility(View.GONE);
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.typeTwoLayout.setVisibility(View.VISIBLE);
            binding.typeOneThreeLayout.setVisibility(View.GONE);
            binding.typeTwoThreeLayout.setVisibility(View.VISIBLE);
        } else if (orderType == 3) {
            binding.orderInfoLayout.setVisibility(View.VISIBLE);
            binding.groupCouponLayout.setVisibility(View.GONE);
            binding.couponLayout.setVisibility(View.GONE);
            binding.typeTwoLayout.setVisibility(View.GONE);
            binding.typeOneThreeLayout.setVisibility(View.VISIBLE);
            binding.typeTwoThreeLayout.setVisibility(View.VISIBLE);
        }


        refreshOrderSummary();
    }

    /**
     * Requires orderPreview to be set. The goods count is formatted with %d, so it must be an
     * integer; the amounts are strings inserted as they are, for example "¥ 99.00".
     */
    public final void refreshOrderSummary() {
        adapter.setNewData(orderPreview.getItemList());
        binding.totalCountText.setText(String.format("共计%d件商品", orderPreview.getTotalGoodsCount()));
        binding.goodsCountText.setText(String.format("%d件", orderPreview.getTotalGoodsCount()));
        binding.goodsAmountText.setText(String.format("¥ %s", orderPreview.getGoodsAmount()));
        // These two visibilities are overwritten by the branch below in every case.
        binding.couponAmountText.setVisibility(View.VISIBLE);
        binding.noCouponText.setVisibility(View.VISIBLE);
        if (orderPreview.getAvailableCouponList().size() < 1) {
            binding.couponAmountText.setVisibility(View.GONE);
            binding.noCouponText.setVisibility(View.VISIBLE);
        } else {
            binding.couponAmountText.setVisibility(View.VISIBLE);
            binding.noCouponText.setVisibility(View.GONE);
            binding.couponAmountText.setText(String.format("¥ -%s", orderPreview.getCouponAmount()));
        }
        // getGroupCouponAmount must be a numeric string, because parseFloat throws on anything
        // else. For example, "0.00" hides the row and "5" shows it, overriding the GONE set in
        // showOrderPreview.
        binding.groupCouponLayout.setVisibility(Float.parseFloat(orderPreview.getGroupCouponAmount()) > 0 ? View.VISIBLE : View.GONE);
        binding.couponDiscountText.setText(String.format("¥ %s", orderPreview.getCouponAmount()));
        binding.totalAmountText.setText(String.format("¥ %s", orderPreview.getTotalAmount()));
        binding.bottomCouponText.setText(String.format("¥%s", orderPreview.getCouponAmount()));
        binding.payAmountText.setText(String.format("¥%s", orderPreview.getTotalAmount()));
        binding.bottomTotalText.setText(String.format("¥%s", orderPreview.getTotalAmount()));
    }

    @Override
    public void showAddresses(List<AddressBean> list) {
        // Takes the first entry marked as default. If there is none, address keeps its earlier
        // value, which may be null or an address picked through EventBus. A null or empty list
        // only shows the add-address prompt.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isIsDefault()) {
                    address = list.get(i);
                    break;
                }
            }
            if (address == null) {
                binding.receiverNameText.setText("请选择收货地址");
                binding.receiverPhoneText.setText("");
            } else {
                binding.receiverNameText.setText(address.getName());
                binding.receiverPhoneText.setText(address.getPhone());
                binding.receiverAddressText.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
            }
        } else {
            binding.receiverAddressText.setText("请添加收货地址");
        }
    }

    @Override
    public void showSingleOrderInfo(SingleOrderInfo orderInfo) {
        // Passes the new order id to ActivityPay under "key_data", then finishes so that Back does
        // not return to the preview.
        Bundle bundle = new Bundle();
        bundle.putString("key_data", orderInfo.getId());
        openActivity(ActivityPay.class, bundle);
        finish();
    }

    @Override
    public SendBaseCallbackView createPresenter() {
        // Returns a new presenter on every call, each built with its own OrderRequestV1.
        return new OrderPresenter3(this, new OrderRequestV1());
    }


}
