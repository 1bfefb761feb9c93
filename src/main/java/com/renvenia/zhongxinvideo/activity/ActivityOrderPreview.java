/*
 * Shows an order preview screen for a list of goods taken from the shared cache and lets the user
 * pick a coupon, choose between two options and submit the order. onCreate sends the goods to the
 * presenter, and the presenter's showOrderPreview callback stores the result in orderPreview and
 * renders it through updateView. Coupon picking and submission both echo the preview's
 * settlementJson and settlementVerify back to the presenter, so both need a loaded preview. A
 * created order is handed to ActivityPay. A payment result that arrives on the RxBus event stream,
 * or as a message to the handler, is mapped to a dialog or to a jump to ActivityOrder.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.OrderPreview;
import com.renvenia.zhongxinvideo.bean.OrderPreviewGood;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.SingleOrderInfo;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.edu.main.adapter.OrderPreviewAdapter;
import app.edu.main.databinding.OrderPreviewBinding;
import app.edu.main.mvp.contract.OrderPreviewPresenter;
import app.edu.main.mvp.contract.OrderPreviewView;
import app.edu.main.mvp.model.OrderPreviewModel;
import app.edu.main.mvp.presenter.OrderPreviewPresenterImpl;
import app.edu.main.util.pay.PayResult2;
import app.lib.core.common.bus.RxBus;
import app.lib.core.common.util.CacheUtils;
import app.lib.core.common.util.DialogUtils;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

/**
 * The layout binding and presenter come from ActivityBase's type parameters; getLayoutId and
 * createPresenter supply the concrete layout and presenter.
 */
public class ActivityOrderPreview extends ActivityBase<OrderPreviewBinding, OrderPreviewPresenter>
    implements OrderPreviewView {

  /**
   * Created in onCreate and refilled by updateView with the preview's item list.
   */
  public OrderPreviewAdapter orderAdapter;
  /**
   * Read from the intent extra "key_type" in onCreate (default 1) and used by showOrderPreview to
   * pick which sections are visible.
   */
  public int orderType = 1;
  /**
   * Null until the presenter delivers a preview; the coupon, submit and coupon-result paths all
   * read its settlement fields.
   */
  public OrderPreview orderPreview;
  /**
   * Read from the intent extra "key_bool" in onCreate and used only to show or hide layoutBanner.
   */
  public boolean showBanner = false;

  /**
   * Opens coupon selection only when a preview exists and offers at least one coupon. The coupon
   * list is passed through the cache under "key_data", the same key onCreate reads goods from.
   * Request code 2457 is matched in onActivityResult.
   */
  private void onCouponClick(View v) {
    if (orderPreview != null && orderPreview.getAvailableCouponList().size() > 0) {
      CacheUtils.getInstance().put("key_data", orderPreview.getAvailableCouponList());
      Intent intent = new Intent(context, ActivityCouponForSelectUse.class);
      startActivityForResult(intent, 2457);
    }
  }

  /**
   * The two option buttons are kept mutually exclusive by hand: each handler checks its own button
   * and clears the other.
   */
  private void onOptionOneSelected(View v) {
    binding.rbOptionOne.setChecked(true);
    binding.rbOptionTwo.setChecked(false);
  }

  private void onOptionTwoSelected(View v) {
    binding.rbOptionOne.setChecked(false);
    binding.rbOptionTwo.setChecked(true);
  }

  /**
   * Submits the settlement data from the last loaded or coupon-updated preview; the presenter
   * answers through onOrderCreated.
   */
  private void onSubmitSettlement(View v) {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("settlementJson", orderPreview.getSettlementJson());
    jsonObject.put("settlementVerify", orderPreview.getSettlementVerify());
    SendBase<JSONObject> s = new SendBase<>(jsonObject);
    presenter.createOrder(s);
  }

  /**
   * View callback from the presenter. It stores the preview, reveals the content hidden in
   * onCreate, sets sections by order type, then fills the fields.
   */
  @Override
  public void showOrderPreview(OrderPreview preview) {
    this.orderPreview = preview;
    binding.layoutContent.setVisibility(View.VISIBLE);
    binding.layoutBanner.setVisibility(showBanner ? View.VISIBLE : View.GONE);

    // Type 1 shows coupons and payment, type 2 shows coupons and the type-two section instead of
    // payment, and type 3 hides coupons. Cases 2 and 3 also show layoutExtra; any other value
    // leaves visibility as in the layout.
    switch (orderType) {
      case 1:
        binding.layoutSummary.setVisibility(View.VISIBLE);
        binding.layoutGroupCoupon.setVisibility(View.GONE);
        binding.layoutCoupon.setVisibility(View.VISIBLE);
        binding.layoutTypeTwo.setVisibility(View.GONE);
        binding.layoutPayment.setVisibility(View.VISIBLE);
        break;
      case 2:
        binding.layoutSummary.setVisibility(View.VISIBLE);
        binding.layoutGroupCoupon.setVisibility(View.GONE);
        binding.layoutCoupon.setVisibility(View.VISIBLE);
        binding.layoutTypeTwo.setVisibility(View.VISIBLE);
        binding.layoutPayment.setVisibility(View.GONE);
        binding.layoutExtra.setVisibility(View.VISIBLE);
        break;
      case 3:
        binding.layoutSummary.setVisibility(View.VISIBLE);
        binding.layoutGroupCoupon.setVisibility(View.GONE);
        binding.layoutCoupon.setVisibility(View.GONE);
        binding.layoutTypeTwo.setVisibility(View.GONE);
        binding.layoutPayment.setVisibility(View.VISIBLE);
        binding.layoutExtra.setVisibility(View.VISIBLE);
        break;
      default:
        break;
    }

    updateView();
  }

  private void onBackClicked(View v) {
    onBackPressed();
  }

  /**
   * Fills every text field from orderPreview, so it must run only after orderPreview is set. The
   * same coupon amount feeds three labels and the total amount feeds three more.
   */
  public final void updateView() {
    orderAdapter.setNewData(orderPreview.getItemList());
    binding.tvTotalCount.setText(String.format("共计%d件商品", orderPreview.getTotalGoodsCount()));
    binding.tvGoodsCount.setText(String.format("%d件", orderPreview.getTotalGoodsCount()));
    binding.tvGoodsAmount.setText(String.format("¥ %s", orderPreview.getGoodsAmount()));

    // Both labels are reset to visible before the branch below settles which one stays.
    binding.tvCouponDiscount.setVisibility(View.VISIBLE);
    binding.tvNoCoupon.setVisibility(View.VISIBLE);

    // With an empty coupon list, only the no-coupon label shows. With one or more coupons, the
    // discount is shown as "¥ -" plus the coupon amount, e.g. "¥ -5.00".
    if (orderPreview.getAvailableCouponList().size() < 1) {
      binding.tvCouponDiscount.setVisibility(View.GONE);
      binding.tvNoCoupon.setVisibility(View.VISIBLE);
    } else {
      binding.tvCouponDiscount.setVisibility(View.VISIBLE);
      binding.tvNoCoupon.setVisibility(View.GONE);
      binding.tvCouponDiscount.setText(String.format("¥ -%s", orderPreview.getCouponAmount()));
    }

    // The group coupon amount is a string parsed as a float: "0.00" hides the row and "3.50" shows
    // it. A non-numeric string would throw.
    binding.layoutGroupCoupon.setVisibility(
        Float.parseFloat(orderPreview.getGroupCouponAmount()) > 0.0f ? View.VISIBLE : View.GONE);
    binding.tvCouponAmount.setText(String.format("¥ %s", orderPreview.getCouponAmount()));
    binding.tvTotalAmount.setText(String.format("¥ %s", orderPreview.getTotalAmount()));
    binding.tvBottomCoupon.setText(String.format("¥%s", orderPreview.getCouponAmount()));
    binding.tvBottomTotal.setText(String.format("¥%s", orderPreview.getTotalAmount()));
    binding.tvPayAmount.setText(String.format("¥%s", orderPreview.getTotalAmount()));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_order_preview;
  }

  @Override
  public OrderPreviewPresenter createPresenter() {
    return new OrderPreviewPresenterImpl(this, new OrderPreviewModel());
  }

  /**
   * Cleared by the handler when a result message arrives.
   */
  public boolean paying = false;
  /**
   * Handles payment results posted as messages. Only what == 1 is processed, and its obj must be a
   * String-to-String map for PayResult2.
   */
  private Handler handler =
      new Handler() {
        @Override
        public void handleMessage(Message msg) {
          // Reset before the what check, so any message ends the paying state.
          paying = false;
          if (msg.what == 1) {
            @SuppressWarnings("unchecked")
            PayResult2 payResult = new PayResult2((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
              // On success the user can view orders (cancel button) or go to learning (confirm
              // button).
              final SweetAlertDialog dialog = DialogUtils.createConfirmDialog(context, 2, false);
              dialog.setTitleText("支付成功,职日可待!!!");
              dialog.setCancelText("查看订单");
              dialog.setCancelClickListener(confirmDialog -> {
                confirmDialog.dismiss();
                openActivity(ActivityOrder.class);
                finish();
              });
              dialog.setConfirmText("学习课程");
              dialog.setConfirmClickListener(confirmDialog -> {
                confirmDialog.dismiss();
                // -1 is RESULT_OK, returned to the caller before closing.
                setResult(-1);
                finish();
              });
              dialog.show();
            } else if (TextUtils.equals(resultStatus, "6001")) {
              final SweetAlertDialog dialog = DialogUtils.createDialog(context, 3);
              dialog.setTitleText("支付已取消");
              dialog.show();
            } else if (TextUtils.equals(resultStatus, "6002")) {
              final SweetAlertDialog dialog = DialogUtils.createDialog(context, 1);
              dialog.setTitleText("网络连接出错");
              dialog.show();
            } else if (TextUtils.equals(resultStatus, "5000")) {
              final SweetAlertDialog dialog = DialogUtils.createDialog(context, 3);
              dialog.setTitleText("请勿重复支付");
              dialog.show();
            } else if (TextUtils.equals(resultStatus, "4000")) {
              final SweetAlertDialog dialog = DialogUtils.createDialog(context, 1);
              dialog.setTitleText("订单支付失败");
              dialog.show();
            } else if (TextUtils.equals(resultStatus, "8000")) {
              final SweetAlertDialog dialog = DialogUtils.createDialog(context, 3);
              dialog.setTitleText("订单正在处理,支付结果可在订单中查看");
              dialog.show();
            } else if (TextUtils.equals(resultStatus, "6004")) {
              final SweetAlertDialog dialog = DialogUtils.createDialog(context, 3);
              dialog.setTitleText("订单正在处理,支付结果可在订单中查看");
              dialog.show();
            } else {
              final SweetAlertDialog dialog = DialogUtils.createConfirmDialog(context, 1, false);
              dialog.setTitleText("支付失败,请联系客服人员");
              dialog.setCancelText("查看订单");
              dialog.setCancelClickListener(confirmDialog -> {
                confirmDialog.dismiss();
                openActivity(ActivityOrder.class);
                finish();
              });
              dialog.setConfirmText("联系客服");
              dialog.setConfirmClickListener(confirmDialog -> {
                confirmDialog.dismiss();
                finish();
              });
              dialog.show();
            }
          }
        }
      };

  @Override
  public void onOrderCreated(SingleOrderInfo order) {
    Bundle bundle = new Bundle();
    bundle.putString("key_data", order.getId());
    openActivityWithBundle(ActivityPay.class, bundle);
    finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK results are handled. A cancelled coupon pick changes nothing.
    switch (resultCode) {
      case RESULT_OK:
        switch (requestCode) {
          case 2457:
            // The chosen coupon id is sent with action "coupon" together with the current
            // settlement data, so the presenter can recompute the preview for that coupon.
            String couponId = data.getStringExtra("key_data");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action", "coupon");
            jsonObject.put("data", couponId);
            jsonObject.put("settlementJson", orderPreview.getSettlementJson());
            jsonObject.put("settlementVerify", orderPreview.getSettlementVerify());
            SendBase<JSONObject> s = new SendBase<>(jsonObject);
            presenter.selectCoupon(s);
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
  }

  /**
   * Sets up the screen, requests the preview, and subscribes to payment results.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    orderType = getIntent().getIntExtra("key_type", 1);
    // Without the "key_bool" extra, the banner stays hidden.
    showBanner = getIntent().hasExtra("key_bool") ? getIntent().getBooleanExtra("key_bool", false) : false;

    binding.layoutCoupon.setOnClickListener(this::onCouponClick);
    binding.layoutOptionOne.setOnClickListener(this::onOptionOneSelected);
    binding.layoutOptionTwo.setOnClickListener(this::onOptionTwoSelected);
    binding.btnSubmit.setOnClickListener(this::onSubmitSettlement);
    binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onBackClicked);
    binding.includeToolbar.tvTitle.setText("填写订单");

    // Hidden until showOrderPreview has data to show.
    binding.layoutContent.setVisibility(View.GONE);
    // Gives the banner an empty click listener, so it is clickable but does nothing.
    binding.layoutBanner.setOnClickListener(v -> {
    });

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    // Expects the caller to have put an ArrayList of OrderPreviewGood in the cache under
    // "key_data" before starting this activity.
    ArrayList<OrderPreviewGood> data = (ArrayList<OrderPreviewGood>) CacheUtils.getInstance().get("key_data");
    binding.recyclerView.setAdapter(orderAdapter = new OrderPreviewAdapter(data));

    // Each cached good becomes an item with id, goodsType and goodsCount; e.g. two goods give an
    // itemList of two objects.
    JSONArray itemList = new JSONArray();
    for (int i = 0; i < data.size(); i++) {
      JSONObject item = new JSONObject();
      item.put("id", data.get(i).getId());
      item.put("goodsType", data.get(i).getGoodsType());
      item.put("goodsCount", data.get(i).getGoodsCount());
      itemList.add(item);
    }

    JSONObject jsonObject = new JSONObject();
    jsonObject.put("itemList", itemList);
    SendBase<JSONObject> s = new SendBase<>(jsonObject);
    presenter.loadOrderPreview(s);

    // bindToLifecycle ties the subscription to this activity's lifecycle. errCode follows the
    // WeChat SDK's BaseResp codes.
    RxBus.getInstance().toObservable(RxBus.payResultEvent, BaseResp.class).compose(bindToLifecycle()).subscribe(new Consumer<BaseResp>() {
      @Override
      public void accept(BaseResp resp) {
        switch (resp.errCode) {
          // Success opens ActivityOrder with key_type 2 and closes this screen.
          case 0:
            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(context, ActivityOrder.class);
            intent.putExtra("key_type", 2);
            startActivity(intent);
            finish();
            break;
          // Failure and cancellation both open ActivityOrder with key_type 1, but only after the
          // user confirms the dialog.
          case -1:
            SweetAlertDialog dialog1 = DialogUtils.createConfirmDialog(context, 1, false);
            dialog1.setTitleText("支付失败");
            dialog1.setConfirmClickListener(sellDialog -> {
              sellDialog.dismiss();
              Intent intent2 = new Intent(context, ActivityOrder.class);
              intent2.putExtra("key_type", 1);
              startActivity(intent2);
              finish();
            });
            dialog1.show();
            break;
          case -2:
            SweetAlertDialog dialog = DialogUtils.createConfirmDialog(context, 3, false);
            dialog.setTitleText("支付已取消");
            dialog.setConfirmClickListener(sellDialog -> {
              sellDialog.dismiss();
              Intent intent1 = new Intent();
              intent1.setClass(context, ActivityOrder.class);
              intent1.putExtra("key_type", 1);
              startActivity(intent1);
              finish();
            });
            dialog.show();
            break;
          default:
            break;
        }
      }
    });
  }
}
