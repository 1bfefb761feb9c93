/*
 * Shows an order confirmation screen for a combo item read from the shared cache, requests a
 * priced preview for it, lets the user pick a coupon, and submits the preview's settlement data to
 * create an order. onCreate builds the preview request from the first cached item.
 * showOrderPreview, the OrderPreviewView callback, stores orderPreview, sets which sections are
 * visible for orderType and redraws through refreshViews. Coupon choice goes out to
 * ActivityCouponForSelectUse and comes back in onActivityResult, which sends the chosen id with
 * the current settlementJson and settlementVerify. A created order hands its id to ActivityPay and
 * closes this screen, while payment results on payHandler or RxBus route the user to order or
 * course screens.
 */
package com.renvenia.zhongxinvideo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.ComboCorseSubjectPrice;
import com.renvenia.zhongxinvideo.bean.OrderPreview;
import com.renvenia.zhongxinvideo.bean.OrderPreviewGood;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.SingleOrderInfo;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.edu.video.adapter.OrderPreviewAdapter;
import app.edu.video.databinding.ActivityOrderPreviewForSkuBinding;
import app.edu.video.mvp.contract.OrderPreviewPresenter;
import app.edu.video.mvp.contract.OrderPreviewView;
import app.edu.video.mvp.model.OrderPreviewModel;
import app.edu.video.mvp.presenter.OrderPreviewPresenterImpl;
import app.edu.video.pay.alipay.PayResult2;
import app.lib.core.base.bus.RxBus;
import app.lib.core.base.util.CacheUtils;
import app.lib.core.base.util.DialogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import io.reactivex.functions.Consumer;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * description:处理订单预览和新订单创建提交
 */
public class ActivityOrderPreviewForSku extends ActivityBase<ActivityOrderPreviewForSkuBinding, OrderPreviewPresenter> implements OrderPreviewView {
    /**
     * Comes from the key_type extra and defaults to 1. showOrderPreview uses it to choose among
     * three layouts (1, 2 and 3); any other value leaves every section as the layout file declares
     * it, apart from what refreshViews changes.
     */
    public int orderType = 1;
    /**
     * Stays null until showOrderPreview runs. openCouponSelect checks for null, but
     * submitSettlement, refreshViews and onActivityResult read it directly, so they assume a
     * preview has already arrived.
     */
    public OrderPreview orderPreview;
    /**
     * Cleared at the start of every message payHandler handles, whatever its what value.
     */
    public boolean paying;
    @SuppressLint("HandlerLeak")
    Handler payHandler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            paying=false;
            if(msg.what == 1){
                PayResult2 payResult = new PayResult2((Map<String, String>) msg.obj);
                payResult.parse();
                String resultStatus = payResult.getResultStatus();
                // On success both buttons close this screen: the cancel button opens
                // ActivityOrder, and the confirm button returns RESULT_OK to whoever started this
                // activity.
                if (TextUtils.equals(resultStatus, "9000")) {
                    //支付成功
                    SweetAlertDialog confirmDialog= DialogUtils.createConfirmDialog(context,2,false);
                    confirmDialog.setContentText("支付成功,职日可待!!!");
                    confirmDialog.setCancelText("查看订单");
                    confirmDialog.setCancelClickListener(dialog -> {
                        dialog.dismiss();
                        openActivity(ActivityOrder.class);
                        finish();
                    });
                    confirmDialog.setConfirmText("学习课程");
                    confirmDialog.setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        setResult(RESULT_OK);
                        finish();
                    });
                    confirmDialog.show();
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    if (TextUtils.equals(resultStatus, "6001")) {
                        //支付取消
                        SweetAlertDialog confirmDialog= DialogUtils.createTipDialog(context,3);
                        confirmDialog.setContentText("支付已取消");
                        confirmDialog.show();
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        //网络连接出错
                        SweetAlertDialog confirmDialog= DialogUtils.createTipDialog(context,1);
                        confirmDialog.setContentText("网络连接出错");
                        confirmDialog.show();
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        //重复支付
                        SweetAlertDialog confirmDialog= DialogUtils.createTipDialog(context,3);
                        confirmDialog.setContentText("请勿重复支付");
                        confirmDialog.show();
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        //订单支付失败
                        SweetAlertDialog confirmDialog= DialogUtils.createTipDialog(context,1);
                        confirmDialog.setContentText("订单支付失败");
                        confirmDialog.show();
                    } else if (TextUtils.equals(resultStatus, "8000")||TextUtils.equals(resultStatus, "6004")) {
                        //订单正在处理
                        SweetAlertDialog confirmDialog= DialogUtils.createTipDialog(context,3);
                        confirmDialog.setContentText("订单正在处理,支付结果可在订单中查看");
                        confirmDialog.show();
                    } else {
                        // 其它值视为支付失败
                        SweetAlertDialog confirmDialog= DialogUtils.createConfirmDialog(context,1,false);
                        confirmDialog.setContentText("支付失败,请联系客服人员");
                        confirmDialog.setCancelText("查看订单");
                        confirmDialog.setCancelClickListener(dialog -> {
                            dialog.dismiss();
                            openActivity(ActivityOrder.class);
                            finish();
                        });
                        confirmDialog.setConfirmText("联系客服");
                        confirmDialog.setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                            finish();
                        });
                        confirmDialog.show();
                    }
                }
            }
        }
    };


    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderType=getIntent().getIntExtra("key_type",1);
        // fromCart is true only when key_bool is passed as true. Its only use is the visibility of
        // layoutCart in showOrderPreview.
        fromCart=getIntent().hasExtra("key_bool")?getIntent().getBooleanExtra("key_bool",false):false;
        binding.layoutCoupon.setOnClickListener(this::openCouponSelect);
        binding.layoutFirstPayOption.setOnClickListener(this::selectFirstPayOption);
        binding.layoutSecondPayOption.setOnClickListener(this::selectSecondPayOption);
        binding.btnSubmit.setOnClickListener(this::submitSettlement);
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(this::onNavBack);
        binding.layoutToolbar.tvTitle.setText("填写订单");
        // Hidden until showOrderPreview makes it visible, so nothing in it shows before a preview
        // exists.
        binding.layoutContent.setVisibility(View.GONE);
        binding.layoutCart.setOnClickListener(v-> {
            // swallow clicks on this layer
        });
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(context));
        // The cache must already hold a non-empty ArrayList<OrderPreviewGood> under key_data,
        // otherwise get(0) below fails. The adapter shows every item, but only the first one
        // builds the request.
        ArrayList<OrderPreviewGood> arrayList= (ArrayList<OrderPreviewGood>) CacheUtils.getInstance().get("key_data");
        couponAdapter = new OrderPreviewAdapter(arrayList);
        binding.rvGoods.setAdapter(couponAdapter);

        // One itemList entry is made for each subject price of the first good. Every entry repeats
        // that good's id, goodsType and goodsCount, and only skuId differs. For example, a combo
        // with 3 subject prices gives 3 entries with the same id and 3 different skuIds.
        JSONArray array=new JSONArray();
        for (int i=0;i<arrayList.get(0).getComboCorseSubjectPrices().size();i++) {
            ComboCorseSubjectPrice subjectPrice=arrayList.get(0).getComboCorseSubjectPrices().get(i);
            JSONObject item=new JSONObject();
            item.put("skuId",subjectPrice.getId());
            item.put("id",arrayList.get(0).getId());
            item.put("goodsType",arrayList.get(0).getGoodsType());
            item.put("goodsCount",arrayList.get(0).getGoodsCount());
            array.add(item);
        }
        JSONObject jo=new JSONObject();
        jo.put("itemList", array);
        // comboId is the same first good's id that every itemList entry carries.
        jo.put("comboId", arrayList.get(0).getId());
        presenter.loadOrderPreview(new SendBase<>(jo));
        // Handles WeChat Pay responses published on RxBus.PAY_RESULT_EVENT. Success opens
        // ActivityOrder with key_type 2. An error or a user cancel shows a dialog whose confirm
        // opens ActivityOrder with key_type 1. Any other errCode is ignored.
        RxBus.getDefault().observe(RxBus.PAY_RESULT_EVENT, BaseResp.class).j(bindLifecycle()).S(new Consumer<BaseResp>() {
            @Override
            public void a(BaseResp response) {
                if (response.errCode == BaseResp.ErrCode.ERR_OK) {
                    Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, ActivityOrder.class);
                    intent.putExtra("key_type", 2);
                    startActivity(intent);
                    finish();
                } else if (response.errCode == BaseResp.ErrCode.ERR_COMM) {//支付错误
                    SweetAlertDialog confirmDialog = DialogUtils.createConfirmDialog(context, 1, false);
                    confirmDialog.setContentText("支付失败");
                    confirmDialog.setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        Intent intent = new Intent(context, ActivityOrder.class);
                        intent.putExtra("key_type", 1);
                        startActivity(intent);
                        finish();
                    });
                    confirmDialog.show();
                } else if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {//取消支付
                    SweetAlertDialog confirmDialog = DialogUtils.createConfirmDialog(context, 3, false);
                    confirmDialog.setContentText("支付已取消");
                    confirmDialog.setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setClass(context, ActivityOrder.class);
                        intent.putExtra("key_type", 1);
                        startActivity(intent);
                        finish();
                    });
                    confirmDialog.show();
                }
            }
        });
    }
    public boolean fromCart=false;
    public OrderPreviewAdapter couponAdapter;

    /**
     * Needs orderPreview and its available coupon list to be non-null. It fills the goods list and
     * every amount field from the preview's strings, without doing any math except the discount
     * total.
     */
    public final void refreshViews() {
        couponAdapter.setNewData(orderPreview.getItemList());
        binding.tvTotalGoodsCount.setText(String.format("共计%d件商品",orderPreview.getTotalGoodsCount()));
        binding.tvGoodsCount.setText(String.format("%d件",orderPreview.getTotalGoodsCount()));
        binding.tvGoodsAmount.setText(String.format("¥ %s",orderPreview.getGoodsAmount()));
        // These defaults are overridden right away by the branch below, which shows exactly one of
        // the two coupon views.
        binding.tvCouponAmount.setVisibility(View.VISIBLE);
        binding.tvNoCoupon.setVisibility(View.VISIBLE);
        if (orderPreview.getAvailableCouponList().size() < 1) {//无优惠券可用
            binding.tvCouponAmount.setVisibility(View.GONE);
            binding.tvNoCoupon.setVisibility(View.VISIBLE);
        } else {
            binding.tvCouponAmount.setVisibility(View.VISIBLE);
            binding.tvNoCoupon.setVisibility(View.GONE);
            binding.tvCouponAmount.setText(String.format("¥ -%s", orderPreview.getCouponAmount()));
        }
        // getGroupCouponAmount must be a numeric string, or parseFloat throws. The row is shown
        // only when the amount is above 0, which overrides the GONE that showOrderPreview sets for
        // every order type.
        binding.layoutGroupCoupon.setVisibility(Float.parseFloat(orderPreview.getGroupCouponAmount())>0?View.VISIBLE:View.GONE);
        binding.tvGroupCouponAmount.setText(String.format("¥ -%s", orderPreview.getGroupCouponAmount()));
        binding.tvTotalAmount.setText(String.format("¥ %s", orderPreview.getTotalAmount()));
        // The discount is the coupon amount plus the group coupon amount, added in BigDecimal so
        // no float rounding creeps in. For example, "10.00" + "5.50" = 15.50, which strips to
        // "15.5", and "10.00" + "0" = 10.00, which strips to 1E+1 and prints as "10" through
        // toPlainString.
        binding.tvDiscountAmount.setText(String.format("¥ %s", new BigDecimal(orderPreview.getCouponAmount()).add(new BigDecimal(orderPreview.getGroupCouponAmount())).stripTrailingZeros().toPlainString()));
        binding.tvPayAmount.setText(String.format("¥ %s", orderPreview.getTotalAmount()));
        binding.tvFinalAmount.setText(String.format("¥ %s", orderPreview.getTotalAmount()));
    }

    /**
     * Does nothing until a preview with at least one coupon exists. The coupon list is handed over
     * under the same key_data cache key that held the goods list, replacing it. Request code 2457
     * is the one onActivityResult checks.
     */
    private void openCouponSelect(View view){
        if (orderPreview != null && orderPreview.getAvailableCouponList().size() > 0) {
            CacheUtils.getInstance().put("key_data",orderPreview.getAvailableCouponList());
            Intent intent = new Intent(context, ActivityCouponForSelectUse.class);
            startActivityForResult(intent, 2457);
        }
    }

    /**
     * This handler and the next one keep the two pay-option boxes mutually exclusive, so once
     * either row is tapped exactly one box is checked.
     */
    private void selectFirstPayOption(View view){
        binding.cbFirstPayOption.setChecked(true);
        binding.cbSecondPayOption.setChecked(false);
    }

    private void selectSecondPayOption(View view){
        binding.cbFirstPayOption.setChecked(false);
        binding.cbSecondPayOption.setChecked(true);
    }

    /**
     * Sends the settlementJson and settlementVerify from the latest preview unchanged, so after a
     * coupon is applied the order reflects it only if a newer preview has replaced orderPreview.
     */
    private void submitSettlement(View view){
        JSONObject jo=new JSONObject();
        jo.put("settlementJson", orderPreview.getSettlementJson());
        jo.put("settlementVerify", orderPreview.getSettlementVerify());
        presenter.createOrder(new SendBase<>(jo));
    }

    private void onNavBack(View view){
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_preview_for_sku;
    }

    @Override
    public OrderPreviewPresenter createPresenter() {
        return new OrderPreviewPresenterImpl(this,new OrderPreviewModel());
    }

    @Override
    public void showOrderPreview(OrderPreview orderPreview) {
        // Stored before refreshViews runs, since refreshViews reads the field rather than the
        // argument.
        this.orderPreview=orderPreview;
        binding.layoutContent.setVisibility(View.VISIBLE);
        binding.layoutCart.setVisibility(fromCart?View.VISIBLE:View.GONE);
        // Type 1 shows the coupon row and the normal buy section. Type 2 swaps in the group buy
        // section and shows the buy tip. Type 3 uses the normal buy section, hides the coupon row
        // and shows the tip. Type 1 leaves layoutBuyTip as the layout file declares it.
        if(orderType==1){
            binding.layoutSummary.setVisibility(View.VISIBLE);
            binding.layoutGroupCoupon.setVisibility(View.GONE);
            binding.layoutCoupon.setVisibility(View.VISIBLE);
            binding.layoutGroupBuy.setVisibility(View.GONE);
            binding.layoutNormalBuy.setVisibility(View.VISIBLE);
        }else if(orderType==2){
            binding.layoutSummary.setVisibility(View.VISIBLE);
            binding.layoutGroupCoupon.setVisibility(View.GONE);
            binding.layoutCoupon.setVisibility(View.VISIBLE);
            binding.layoutGroupBuy.setVisibility(View.VISIBLE);
            binding.layoutNormalBuy.setVisibility(View.GONE);
            binding.layoutBuyTip.setVisibility(View.VISIBLE);
        }else if(orderType==3){
            binding.layoutSummary.setVisibility(View.VISIBLE);
            binding.layoutGroupCoupon.setVisibility(View.GONE);
            binding.layoutCoupon.setVisibility(View.GONE);
            binding.layoutGroupBuy.setVisibility(View.GONE);
            binding.layoutNormalBuy.setVisibility(View.VISIBLE);
            binding.layoutBuyTip.setVisibility(View.VISIBLE);
        }
        refreshViews();
    }

    @Override
    public void onOrderCreated(SingleOrderInfo info) {
        Bundle bundle=new Bundle();
        bundle.putString("key_data",info.getId());
        openActivity(ActivityPay.class,bundle);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to RESULT_OK for request 2457, and then expects data to carry the chosen
        // coupon id under key_data. The id is sent with action "coupon" together with the current
        // settlement pair, so orderPreview must still be set.
        if(resultCode==RESULT_OK){
            if(requestCode==2457){
                String couponOptionId=data.getStringExtra("key_data");
                JSONObject jo=new JSONObject();
                jo.put("action","coupon");
                jo.put("data", couponOptionId);
                jo.put("settlementJson", orderPreview.getSettlementJson());
                jo.put("settlementVerify", orderPreview.getSettlementVerify());
                presenter.applyCoupon(new SendBase<>(jo));
            }
        }
    }
}
