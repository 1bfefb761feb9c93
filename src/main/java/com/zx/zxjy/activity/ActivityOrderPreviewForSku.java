/*
 * Shows an order preview for a combo goods item and turns it into an order that is then paid.
 * onCreate reads the goods list from DataCache and asks the presenter for a preview, with one item
 * per sku price of the first goods. The presenter answers through showOrderPreview, which stores
 * the preview, sets which sections are visible from orderType, and may load addresses that come
 * back through showAddresses. Choosing a coupon asks for a new preview, and submitting sends the
 * settlement data to get an order, which opens the pay screen. Payment results arrive either as
 * BaseResp events on RxBus or as messages to payHandler.
 */
package com.zx.zxjy.activity;

import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.zx.zxjy.bean.ComboCorseSubjectPrice;
import com.zx.zxjy.bean.OrderPreview;
import com.zx.zxjy.bean.OrderPreviewGood;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.SingleOrderInfo;

import app.adapter.OrderPreviewSkuAdapter;
import app.event.RxBus;
import app.contract.OrderInfoView;
import app.contract.SendBaseCallbackView;
import app.binding.OrderPreviewSkuBinding;
import pay.PayResult;
import app.presenter.OrderPresenter3;
import app.api.OrderRequestV2;
import org.greenrobot.eventbus.EventBus;
import downloadui.DataCache;
import downloadui.DialogBuilder;
import dialog.ConfirmDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityOrderPreviewForSku extends ActivityBase<OrderPreviewSkuBinding, SendBaseCallbackView> implements OrderInfoView {
    /**
     * Filled by the default entry in showAddresses or by an EventSelectAddress event;
     * submitSettlement sends its id only when it is non-null.
     */
    public AddressBean address;
    /**
     * Cleared each time payHandler handles a message.
     */
    public boolean submitting = false;
    /**
     * Comes from the "key_type" extra and defaults to 1; showOrderPreview handles only 1, 2 and 3,
     * so other values leave the section visibility as inflated.
     */
    public int orderType = 1;
    public OrderPreviewSkuAdapter adapter;
    /**
     * Null until the first showOrderPreview call; the coupon click checks for null, while
     * onActivityResult and submitSettlement expect a preview to have loaded.
     */
    public OrderPreview orderPreview;// 订单

    /**
     * 跳转到地址列表界面
     *
     * @param view 被点击的视图
     */
    public static void openAddressPage(View view) {
        // Static so it can be used as a view click reference; the chosen address does not come
        // back as an activity result but as an EventSelectAddress event handled by
        // onEventMainThread.
        ARouter.getInstance().build("/exam/activityAddress").navigation();
    }

    /**
     * The two checkboxes act as a radio pair that is only visual; submitSettlement does not read
     * either one.
     */
    private void selectSecondPaymentOption(View view) {
        this.mBinding.cbFirstPayment.setChecked(false);
        this.mBinding.cbSecondPayment.setChecked(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_preview;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the current preview and coupon unchanged.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            // 选择优惠券返回
            case 2457: {
                // Request code 2457 matches the coupon picker started from the coupon row; the
                // current settlementJson and settlementVerify are sent with the chosen coupon key
                // so the preview can be worked out again through the presenter's loadPreview.
                String key = data.getStringExtra("key_data");
                JSONObject object = new JSONObject();
                object.put("action", "coupon");
                object.put("data", key);
                object.put("settlementJson", orderPreview.getSettlementJson());
                object.put("settlementVerify", orderPreview.getSettlementVerify());
                mPresenter.loadPreview(new SendBase<>(object));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onEventMainThread to receive address events; it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        orderType = getIntent().getIntExtra("key_type", 1);
        this.mBinding.layoutCoupon.setOnClickListener(v -> {
            // The picker opens only after a preview has loaded and offers at least one coupon; the
            // list is passed through DataCache under "key_data", the same key the goods list is
            // read from below, which has already been read by the time of any click.
            if (orderPreview != null && orderPreview.getAvailableCouponList().size() > 0) {
                DataCache.getInstance().put("key_data", orderPreview.getAvailableCouponList());
                startActivityForResult(new Intent(mContext, ActivityCouponForSelectUse.class), 2457);
            }
        });
        this.mBinding.layoutFirstPayment.setOnClickListener(this::selectFirstPaymentOption);
        this.mBinding.layoutSecondPayment.setOnClickListener(this::selectSecondPaymentOption);
        this.mBinding.btnSubmit.setOnClickListener(this::submitSettlement);
        this.mBinding.includeToolbar.toolbar.setNavigationOnClickListener(this::onNavigationBack);
        this.mBinding.includeToolbar.tvTitle.setText("填写订单");
        // Content stays hidden until showOrderPreview makes it visible, so no empty amounts are
        // shown.
        this.mBinding.layoutContent.setVisibility(View.GONE);
        this.mBinding.layoutAddress.setOnClickListener(ActivityOrderPreviewForSku::openAddressPage);

        this.mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The previous screen must have put an ArrayList of OrderPreviewGood under "key_data"; the
        // adapter shows the whole list, but only the first element feeds the request.
        ArrayList<OrderPreviewGood> list = (ArrayList<OrderPreviewGood>) DataCache.getInstance().get("key_data");
        this.adapter = new OrderPreviewSkuAdapter(list);
        this.mBinding.recyclerView.setAdapter(this.adapter);

        JSONArray itemList = new JSONArray();

        // One item is built per sku price of the first goods. For example, 3 prices give an
        // itemList of 3 objects that share the goods id, goodsType and goodsCount and differ only
        // in skuId.
        for (int i = 0; i < list.get(0).getComboCorseSubjectPrices().size(); i++) {
            ComboCorseSubjectPrice comboCorseSubjectPrices = list.get(0).getComboCorseSubjectPrices().get(i);

            JSONObject skuIdJson = new JSONObject();
            skuIdJson.put("skuId", comboCorseSubjectPrices.getId());
            skuIdJson.put("id", list.get(0).getId());
            skuIdJson.put("goodsType", list.get(0).getGoodsType());
            skuIdJson.put("goodsCount", list.get(0).getGoodsCount());

            itemList.add(skuIdJson);
        }
        JSONObject comboJson = new JSONObject();
        comboJson.put("itemList", itemList);
        // comboId repeats the goods id that each item already carries as "id".
        comboJson.put("comboId", list.get(0).getId());

        // The answer arrives asynchronously through showOrderPreview.
        mPresenter.loadOrderPreview(new SendBase<>(comboJson));


        // bindLifecycle ties the subscription to this activity. errCode 0 shows a toast and opens
        // the order list with key_type 2; -1 and -2 show a dialog whose confirm button opens the
        // order list with key_type 1; any other code is ignored. Each handled path finishes this
        // screen.
        RxBus.getDefault().toObservable(RxBus.defaultCode, BaseResp.class).compose(bindLifecycle()).subscribe(new Consumer<BaseResp>() {
            @Override
            public void accept(BaseResp resp) {
                switch (resp.errCode) {
                    case 0:
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mContext, ActivityOrder.class);
                        intent.putExtra("key_type", 2);
                        startActivity(intent);
                        finish();
                        break;
                    case -1:
                        DialogBuilder.confirm(mContext, ConfirmDialog.ERROR_TYPE, false).setContentText("支付失败").setConfirmClickListener(dialog -> {
                            dialog.dismiss();

                            Intent orderListIntent = new Intent(mContext, ActivityOrder.class);
                            orderListIntent.putExtra("key_type", 1);
                            startActivity(orderListIntent);
                            finish();
                        }).show();
                        break;
                    case -2:
                        DialogBuilder.confirm(mContext, ConfirmDialog.WARNING_TYPE, false).setContentText("支付已取消").setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                            Intent orderListIntent = new Intent();
                            orderListIntent.setClass(mContext, ActivityOrder.class);
                            orderListIntent.putExtra("key_type", 1);
                            startActivity(orderListIntent);
                            finish();
                        }).show();
                        break;
                }
            }
        });
    }

    /**
     * addressId is left out when no address has been chosen. The settlement pair comes from the
     * last preview, so the latest coupon choice is included; the presenter answers through
     * showSingleOrderInfo.
     */
    private void submitSettlement(View view) {
        JSONObject object = new JSONObject();
        // 地址
        if (address != null) {
            object.put("addressId", address.getId());
        }
        object.put("settlementJson", orderPreview.getSettlementJson());
        object.put("settlementVerify", orderPreview.getSettlementVerify());
        mPresenter.loadOrderInfo(new SendBase<>(object));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the finished activity.
        EventBus.getDefault().unregister(this);
    }

    private void onNavigationBack(View view) {
        onBackPressed();
    }

    private void selectFirstPaymentOption(View view) {
        this.mBinding.cbFirstPayment.setChecked(true);
        this.mBinding.cbSecondPayment.setChecked(false);
    }

    /**
     * Redraws everything from orderPreview and must run after that field is set. Amounts are
     * strings from the preview and are shown as they arrive, except the discount total.
     */
    public final void refreshOrderSummary() {
        this.adapter.setNewData(this.orderPreview.getItemList());
        this.mBinding.tvTotalGoodsCount.setText(String.format("共计%d件商品", orderPreview.getTotalGoodsCount()));
        this.mBinding.tvGoodsCount.setText(String.format("%d件", orderPreview.getTotalGoodsCount()));
        this.mBinding.tvGoodsAmount.setText(String.format("¥ %s", orderPreview.getGoodsAmount()));
        // These two lines are overridden by the branch just below.
        this.mBinding.tvCouponAmount.setVisibility(View.VISIBLE);
        this.mBinding.tvNoCoupon.setVisibility(View.VISIBLE);
        // With no coupons the row shows the no-coupon text; otherwise it shows the coupon amount
        // as a negative figure.
        if (orderPreview.getAvailableCouponList().size() < 1) {
            this.mBinding.tvCouponAmount.setVisibility(View.GONE);
            this.mBinding.tvNoCoupon.setVisibility(View.VISIBLE);
        } else {
            this.mBinding.tvCouponAmount.setVisibility(View.VISIBLE);
            this.mBinding.tvNoCoupon.setVisibility(View.GONE);
            this.mBinding.tvCouponAmount.setText(String.format("¥ -%s", orderPreview.getCouponAmount()));
        }
        // The group coupon amount is parsed as a float, and the row is shown only when it is above
        // zero, which overrides the GONE set in showOrderPreview.
        this.mBinding.layoutGroupCoupon.setVisibility(Float.parseFloat(orderPreview.getGroupCouponAmount()) > 0 ? View.VISIBLE : View.GONE);
        this.mBinding.tvGroupCouponAmount.setText(String.format("¥ -%s", orderPreview.getGroupCouponAmount()));
        this.mBinding.tvTotalAmount.setText(String.format("¥ %s", orderPreview.getTotalAmount()));
        // BigDecimal keeps the sum exact, and stripTrailingZeros with toPlainString removes extra
        // zeros. For example, "5.00" plus "3.50" gives 8.50, shown as "8.5", and "10" plus "0"
        // gives 1E+1 after stripping, which toPlainString prints as "10".
        this.mBinding.tvDiscountAmount.setText(String.format("¥ %s", new BigDecimal(orderPreview.getCouponAmount())
                .add(new BigDecimal(orderPreview.getGroupCouponAmount()))
                .stripTrailingZeros().toPlainString()));
        // The pay amount and the bottom bar both show totalAmount, not the goods amount minus the
        // discount.
        this.mBinding.tvPayAmount.setText(String.format("¥ %s", orderPreview.getTotalAmount()));
        this.mBinding.tvBottomAmount.setText(String.format("¥ %s", orderPreview.getTotalAmount()));
    }

    @Subscribe
    public void onEventMainThread(EventSelectAddress event) {
        this.address = event.address;
        this.mBinding.tvReceiverName.setText(address.getName());
        this.mBinding.tvReceiverPhone.setText(address.getPhone());
        this.mBinding.tvReceiverAddress.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
    }

    @Override
    public void showOrderPreview(OrderPreview orderPreview) {
        // Stored first because refreshOrderSummary and later coupon or submit actions read the
        // field.
        this.orderPreview = orderPreview;
        this.mBinding.layoutContent.setVisibility(View.VISIBLE);
        this.mBinding.layoutAddress.setVisibility(orderPreview.isNeedAddr() ? View.VISIBLE : View.GONE);
        if (orderPreview.isNeedAddr()) {
            // Addresses are requested only when the order needs one, through a newly created
            // presenter; the reply comes back through showAddresses.
            this.createPresenter().loadAddresses(new SendBase<>());
        }
        // Type 1 shows the coupon row and the main payment section, type 2 swaps in the
        // alternative payment section and shows extra info, and type 3 hides the coupon row and
        // shows extra info. All three hide the group coupon row first.
        if (orderType == 1) {
            this.mBinding.layoutOrderInfo.setVisibility(View.VISIBLE);
            this.mBinding.layoutGroupCoupon.setVisibility(View.GONE);
            this.mBinding.layoutCoupon.setVisibility(View.VISIBLE);
            this.mBinding.layoutAltPaymentMethod.setVisibility(View.GONE);
            this.mBinding.layoutPaymentMethod.setVisibility(View.VISIBLE);
        } else if (orderType == 2) {
            this.mBinding.layoutOrderInfo.setVisibility(View.VISIBLE);
            this.mBinding.layoutGroupCoupon.setVisibility(View.GONE);
            this.mBinding.layoutCoupon.setVisibility(View.VISIBLE);
            this.mBinding.layoutAltPaymentMethod.setVisibility(View.VISIBLE);
            this.mBinding.layoutPaymentMethod.setVisibility(View.GONE);
            this.mBinding.layoutExtraInfo.setVisibility(View.VISIBLE);
        } else if (orderType == 3) {
            this.mBinding.layoutOrderInfo.setVisibility(View.VISIBLE);
            this.mBinding.layoutGroupCoupon.setVisibility(View.GONE);
            this.mBinding.layoutCoupon.setVisibility(View.GONE);
            this.mBinding.layoutAltPaymentMethod.setVisibility(View.GONE);
            this.mBinding.layoutPaymentMethod.setVisibility(View.VISIBLE);
            this.mBinding.layoutExtraInfo.setVisibility(View.VISIBLE);
        }
        // Runs after the type-based visibility is set, so its group coupon check can still show
        // that row.
        refreshOrderSummary();
    }

    @Override
    public void showSingleOrderInfo(SingleOrderInfo orderInfo) {
        // The pay screen gets the order id under "key_data", and this screen finishes so that
        // going back does not return to a preview that has already been submitted.
        Bundle bundle = new Bundle();
        bundle.putString("key_data", orderInfo.getId());
        launchWithExtras(ActivityPay.class, bundle);
        finish();
    }

    @Override
    public void showAddresses(List<AddressBean> addressList) {
        // The first entry marked as default wins. If none is marked, any address already set is
        // kept, and when none is set the name field shows a prompt. A null list and an empty list
        // both show the add-address prompt.
        if (addressList != null) {
            if (addressList.size() > 0) {
                for (int i = 0; i < addressList.size(); i++) {
                    if (addressList.get(i).isIsDefault()) {
                        this.address = addressList.get(i);
                        break;
                    }
                }
                if (address == null) {
                    mBinding.tvReceiverName.setText("请选择收货地址");
                    mBinding.tvReceiverPhone.setText("");
                } else {
                    this.mBinding.tvReceiverName.setText(address.getName());
                    this.mBinding.tvReceiverPhone.setText(address.getPhone());
                    this.mBinding.tvReceiverAddress.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
                }
            } else {
                this.mBinding.tvReceiverAddress.setText("请添加收货地址");
            }
        } else {
            this.mBinding.tvReceiverAddress.setText("请添加收货地址");
        }
    }

    @Override
    public SendBaseCallbackView createPresenter() {
        // Called by the base class and again from showOrderPreview; each call builds a new
        // presenter with a new request object.
        return new OrderPresenter3(this, new OrderRequestV2());
    }

    /**
     * Created while the activity is built, so it uses that thread's looper. Every message clears
     * submitting, and only what == 1 is handled further.
     */
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            submitting = false;
            switch (message.what) {
                case 1: {
                    // A what == 1 message must carry a Map<String, String> in obj; PayResult reads
                    // the result status from it.
                    PayResult payResult = new PayResult((Map<String, String>) message.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success, the cancel button ("查看订单") opens the order list and
                        // finishes, and the confirm button ("学习课程") returns RESULT_OK to the
                        // caller and finishes.
                        DialogBuilder.confirm(mContext, ConfirmDialog.SUCCESS_TYPE, false)
                                .setContentText("支付成功,职日可待!!!")
                                .setCancelText("查看订单")
                                .setCancelClickListener(dialog -> {
                                    dialog.dismiss();
                                    launch(ActivityOrder.class);
                                    finish();
                                })
                                .setConfirmText("学习课程")
                                .setConfirmClickListener(dialog -> {
                                    dialog.dismiss();
                                    setResult(RESULT_OK);
                                    finish();
                                })
                                .show();
                    } else {
                        // Each known status string has its own notice dialog that leaves the
                        // screen open. "8000" and "6004" share the processing message, and any
                        // other status falls through to a dialog whose two buttons either open the
                        // order list or just close this screen.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            DialogBuilder.notice(mContext, ConfirmDialog.WARNING_TYPE)
                                    .setContentText("支付已取消")
                                    .show();
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            DialogBuilder.notice(mContext, ConfirmDialog.ERROR_TYPE)
                                    .setContentText("网络连接出错")
                                    .show();
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            DialogBuilder.notice(mContext, ConfirmDialog.WARNING_TYPE)
                                    .setContentText("请勿重复支付")
                                    .show();
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            DialogBuilder.notice(mContext, ConfirmDialog.ERROR_TYPE)
                                    .setContentText("订单支付失败")
                                    .show();
                        } else if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
                            DialogBuilder.notice(mContext, ConfirmDialog.WARNING_TYPE)
                                    .setContentText("订单正在处理,支付结果可在订单中查看")
                                    .show();
                        } else {
                            DialogBuilder.confirm(mContext, ConfirmDialog.ERROR_TYPE, false)
                                    .setContentText("支付失败,请联系客服人员")
                                    .setCancelText("查看订单")
                                    .setCancelClickListener(dialog -> {
                                        dialog.dismiss();
                                        launch(ActivityOrder.class);
                                        finish();
                                    })
                                    .setConfirmText("联系客服")
                                    .setConfirmClickListener(dialog -> {
                                        dialog.dismiss();
                                        finish();
                                    })
                                    .show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
