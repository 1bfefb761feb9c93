/*
 * Shows an order preview screen. It sends the goods cached under "key_data" to the presenter,
 * renders the preview that comes back, lets the user apply a coupon, then submits the settlement
 * to create an order. Data flows from DataCache into a request, back through showOrderPreview into
 * the orderPreview field, and from that field into the coupon and submit requests, so those
 * actions rely on a preview having arrived first. A created order is handed to ActivityPay by its
 * id. Payment outcomes arrive two ways, as BaseResp events on RxBus and as Messages to
 * payResultHandler; both end in a dialog or a jump to ActivityOrder.
 */
package com.zx.zxjy.activity;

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

public class ActivityOrderInfo extends ActivityBase<OrderPreviewSkuBinding,SendBaseCallbackView> implements OrderInfoView {
    /**
     * Latest preview from the presenter; null until showOrderPreview runs, and read by the coupon,
     * submit and refresh paths.
     */
    public OrderPreview orderPreview;
    public OrderPreviewSkuAdapter adapter;
    /**
     * Copied from the "key_bool" intent extra (false when absent) and used only to show or hide
     * optionalLayout.
     */
    public boolean keyBoolExtra = false;
    public boolean payInProgress = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_preview;
    }

    @Override
    public SendBaseCallbackView createPresenter() {
        // The presenter calls back into this activity through the OrderInfoView methods below.
        return new OrderPresenter3(this,new OrderRequestV1());
    }

    /**
     * Called once the settlement has become an order: only the order id is passed on to
     * ActivityPay, and this screen finishes so back does not return to a spent preview.
     */
    @Override
    public void showSingleOrderInfo(SingleOrderInfo orderInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("key_data",orderInfo.getId());
        openActivityWithBundle(ActivityPay.class,bundle);
        finish();
    }

    @Override
    public void showAddresses(List<AddressBean> addressBeanList) {

    }


    /**
     * Handles the coupon picker's reply; 2457 matches the request code used when couponLayout
     * launches it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request is ignored, so the current preview stays as it
        // is.
        if (resultCode == RESULT_OK && requestCode == 2457) {
            String id = data.getStringExtra("key_data");
            // The chosen coupon id is sent with action "coupon" together with the current
            // settlement pair, so the server can recompute against the preview it issued.
            JSONObject json = new JSONObject();
            json.put("action", "coupon");
            json.put("data",id);
            json.put("settlementJson",orderPreview.getSettlementJson());
            json.put("settlementVerify",orderPreview.getSettlementVerify());
            presenter.loadPreview(new SendBase<>(json));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any view setup because showOrderPreview later uses it to decide
        // optionalLayout visibility.
        keyBoolExtra = getIntent().hasExtra("key_bool") ? getIntent().getBooleanExtra("key_bool",false) : false;
        binding.couponLayout.setOnClickListener(view -> {
            // The coupon list is passed through DataCache under "key_data", the same key that
            // carried the goods into this screen, rather than through the Intent.
            DataCache.getInstance().put("key_data", orderPreview.getAvailableCouponList());
            startActivityForResult(new Intent(context, ActivityCouponForSelectUse.class),2457);
        });
        binding.payOptionOneLayout.setOnClickListener(view -> selectPayOptionOne(view));
        binding.payOptionTwoLayout.setOnClickListener(view -> selectPayOptionTwo(view));
        binding.submitButton.setOnClickListener(view -> submitSettlement(view));
        binding.titleBar.toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        binding.titleBar.titleText.setText("填写订单");
        // Content stays hidden until the first preview arrives and showOrderPreview makes it
        // visible.
        binding.contentLayout.setVisibility(View.GONE);
        binding.optionalLayout.setOnClickListener(view -> onEmptyClick(view));
        binding.goodsList.setLayoutManager(new LinearLayoutManager(context));
        // Precondition: the launcher must have put an ArrayList of OrderPreviewGood under
        // "key_data"; a missing entry makes the loop below fail on null.
        List<OrderPreviewGood> itemList = ( ArrayList<OrderPreviewGood> ) DataCache.getInstance().get("key_data");
        adapter = new OrderPreviewSkuAdapter(itemList);
        binding.goodsList.setAdapter(adapter);
        JSONArray jsonArray = new JSONArray();
        // Each good is reduced to id, goodsType and goodsCount for the request, e.g. two goods
        // give an itemList array of two such objects.
        for(int i=0;i<itemList.size();i++){
            JSONObject o = new JSONObject();
            o.put("id",itemList.get(i).getId());
            o.put("goodsType",itemList.get(i).getGoodsType());
            o.put("goodsCount",itemList.get(i).getGoodsCount());
            jsonArray.add(o);
        }
        JSONObject json = new JSONObject();
        json.put("itemList",jsonArray);
        presenter.loadOrderPreview(new SendBase<>(json));
        // WeChat pay results arrive through the event bus
        RxBus.getInstance().observe(RxBus.defaultCode, BaseResp.class).compose(bindToLifecycle()).subscribe(new Consumer<BaseResp>() {
            @Override
            public void accept(BaseResp resp) {
                // errCode 0 is success and opens the order list with key_type 2; -1 and -2 show a
                // dialog that leads to key_type 1; any other code is ignored. The subscription is
                // disposed with this activity's lifecycle.
                if(resp.errCode == 0){
                    Toast.makeText(context,"支付成功",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, ActivityOrder.class);
                    intent.putExtra("key_type",2);
                    startActivity(intent);
                    finish();
                }else if (resp.errCode == -1) {
                    // Not cancelable, so the user must confirm, which always leaves this screen
                    // for the order list.
                    DialogBuilder.createDialog(context, ConfirmDialog.ERROR_TYPE,false)
                            .setTitleText("支付失败")
                            .setConfirmClickListener(dialog -> {
                                dialog.dismiss();
                                Intent intent = new Intent(context,ActivityOrder.class);
                                intent.putExtra("key_type",1);
                                startActivity(intent);
                                finish();
                            })
                            .show();
                } else if (resp.errCode == -2) {
                    DialogBuilder.createDialog(context, ConfirmDialog.WARNING_TYPE,false)
                            .setTitleText("支付已取消")
                            .setConfirmClickListener(dialog -> {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.setClass(context, ActivityOrder.class);
                                intent.putExtra("key_type",1);
                                startActivity(intent);
                                finish();
                            })
                            .show();
                }
            }
        });
    }



    /**
     * Empty handler, so taps on optionalLayout do nothing beyond consuming the click.
     */
    public static void onEmptyClick(View view) {
    }

    /**
     * The two pay option checks are kept mutually exclusive by hand: each handler checks one box
     * and clears the other.
     */
    private void selectPayOptionTwo( View view) {
        binding.payOptionOneCheck.setChecked(false);
        binding.payOptionTwoCheck.setChecked(true);
    }

    /**
     * Sends back the settlementJson and settlementVerify exactly as the last preview returned
     * them; a successful reply arrives in showSingleOrderInfo.
     */
    private void submitSettlement( View view) {
        JSONObject json = new JSONObject();
        json.put("settlementJson",orderPreview.getSettlementJson());
        json.put("settlementVerify",orderPreview.getSettlementVerify());
        presenter.loadOrderInfo(new SendBase<>(json));
    }

    private void selectPayOptionOne( View view) {
        binding.payOptionOneCheck.setChecked(true);
        binding.payOptionTwoCheck.setChecked(false);
    }

    private void onBackClicked( View view) {
        this.onBackPressed();
    }


    /**
     * Copies every amount from orderPreview into the views; amounts are strings shown as they are,
     * only prefixed with "¥".
     */
    public final void refreshOrderView() {
        adapter.setNewData(orderPreview.getItemList());
        binding.totalCountText.setText(String.format("共计%d件商品",orderPreview.getTotalGoodsCount()));
        binding.goodsCountText.setText(String.format("%d件",orderPreview.getTotalGoodsCount()));
        binding.goodsAmountText.setText(String.format("¥ %s",orderPreview.getGoodsAmount()));
        // A coupon amount of zero or less with no available coupons shows the none-available text;
        // zero with coupons available leaves couponText unchanged. For "5.00", the text becomes "¥
        // -5.00". A non-numeric amount throws NumberFormatException.
        if(Float.parseFloat(orderPreview.getCouponAmount()) <= 0.0f){
            if(orderPreview.getAvailableCouponList().size() < 1){
                binding.couponText.setText("暂无可使用优惠券");
            }
        }else{
            binding.couponText.setText(String.format("¥ -%s",orderPreview.getCouponAmount()));
        }

        // This runs after showOrderPreview hides groupCouponLayout, so a group coupon amount above
        // zero, e.g. "3.00", makes it visible again.
        binding.groupCouponLayout.setVisibility(Float.parseFloat(orderPreview.getGroupCouponAmount()) > 0.0f ? View.VISIBLE : View.GONE);
        binding.couponAmountText.setText(String.format("¥ %s",orderPreview.getCouponAmount()));
        binding.totalAmountText.setText(String.format("¥ %s",orderPreview.getTotalAmount()));
        binding.discountAmountText.setText(String.format("¥%s",orderPreview.getCouponAmount()));
        binding.payAmountText.setText(String.format("¥%s",orderPreview.getTotalAmount()));
        binding.bottomTotalText.setText(String.format("¥%s",orderPreview.getTotalAmount()));
    }

    /**
     * Stores the preview, then sets layout visibility and refreshes. Later calls override earlier
     * ones for the same view, so the net state is: content, summary, primary and extraInfo
     * visible; groupCoupon, coupon and secondary gone; optional set by keyBoolExtra.
     */
    @Override
    public void showOrderPreview(OrderPreview orderPreview) {
        this.orderPreview = orderPreview;
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.optionalLayout.setVisibility(keyBoolExtra ? View.VISIBLE : View.GONE);
        binding.summaryLayout.setVisibility(View.VISIBLE);
        binding.groupCouponLayout.setVisibility(View.GONE);
        binding.couponLayout.setVisibility(View.VISIBLE);
        binding.secondaryLayout.setVisibility(View.GONE);
        binding.primaryLayout.setVisibility(View.VISIBLE);
        binding.summaryLayout.setVisibility(View.VISIBLE);
        binding.groupCouponLayout.setVisibility(View.GONE);
        binding.couponLayout.setVisibility(View.VISIBLE);
        binding.secondaryLayout.setVisibility(View.VISIBLE);
        binding.primaryLayout.setVisibility(View.GONE);
        binding.extraInfoLayout.setVisibility(View.VISIBLE);
        binding.summaryLayout.setVisibility(View.VISIBLE);
        binding.groupCouponLayout.setVisibility(View.GONE);
        binding.couponLayout.setVisibility(View.GONE);
        binding.secondaryLayout.setVisibility(View.GONE);
        binding.primaryLayout.setVisibility(View.VISIBLE);
        binding.extraInfoLayout.setVisibility(View.VISIBLE);
        refreshOrderView();
    }

    /**
     * Receives a pay result as a Message on the main thread; only what == 1 carries a result, with
     * message.obj expected to be a Map.
     */
    public Handler payResultHandler = new Handler() {
        public void handleMessage(Message message) {
            // Cleared for every message, including ones that are then ignored.
            payInProgress = false;

            if (message.what != 1) {
                return;
            } else {
                PayResult payResult = new PayResult((Map) message.obj);
                payResult.getResult();
                // The status string picks the dialog; each matched branch returns, so only one
                // dialog is shown per message.
                final String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Two ways out of success: "查看订单" opens the order list, while "学习课程" returns
                    // RESULT_OK to the caller.
                    DialogBuilder.createDialog(context, ConfirmDialog.SUCCESS_TYPE,false)
                            .setTitleText("支付成功,职日可待!!!")
                            .setCancelText("查看订单")
                            .setCancelClickListener(dialog -> {
                                dialog.dismiss();
                                openActivity(ActivityOrder.class);
                                finish();
                            })
                            .setConfirmText("学习课程")
                            .setConfirmClickListener(dialog -> {
                                dialog.dismiss();
                                // The caller sees a successful payment.
                                setResult(RESULT_OK);
                                finish();
                            })
                            .show();
                    return;
                }
                // Statuses 6001, 6002, 5000 and 4000 only show a message dialog and keep this
                // screen open, so the user can retry from here.
                if (TextUtils.equals(resultStatus, "6001")) {
                    DialogBuilder.createMessageDialog(context, ConfirmDialog.WARNING_TYPE)
                            .setTitleText("支付已取消")
                            .show();
                    return;
                }

                if (TextUtils.equals(resultStatus, "6002")) {
                    DialogBuilder.createMessageDialog(context, ConfirmDialog.ERROR_TYPE)
                            .setTitleText("网络连接出错")
                            .show();
                    return;
                }
                if (TextUtils.equals(resultStatus, "5000")) {
                    DialogBuilder.createMessageDialog(context, ConfirmDialog.WARNING_TYPE)
                            .setTitleText("请勿重复支付")
                            .show();
                    return;
                }
                if (TextUtils.equals(resultStatus, "4000")) {
                    DialogBuilder.createMessageDialog(context, ConfirmDialog.ERROR_TYPE)
                            .setTitleText("订单支付失败")
                            .show();
                    return;
                }

                // 8000 and 6004 share one branch: the outcome is not final yet, and the user is
                // pointed to the order list.
                if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
                    DialogBuilder.createMessageDialog(context, ConfirmDialog.WARNING_TYPE)
                            .setTitleText("订单正在处理,支付结果可在订单中查看")
                            .show();
                    return;
                }
                // Any unrecognised status lands here; both buttons finish this screen, and only
                // "查看订单" opens the order list first.
                DialogBuilder.createDialog(context, ConfirmDialog.ERROR_TYPE,false)
                        .setTitleText("支付失败,请联系客服人员")
                        .setCancelText("查看订单")
                        .setCancelClickListener(dialog -> {
                            dialog.dismiss();
                            openActivity(ActivityOrder.class);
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
    };

}
