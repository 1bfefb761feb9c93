/*
 * Shows an item's image and price from the intent extras and requests an order for it as soon as
 * the view is set up. initView reads the extras under the keys Png, pRice and ID, which
 * ActivityVideo writes. It then calls initTopBar, which first calls createOrder. createOrder sends
 * the stored userId and goodsId with a JsonCallback; on the matching response code, the callback
 * saves the returned order number in SPUtils under orderId.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.renvenia.zhongxinvideo.bean.AddOrderBean;
import com.renvenia.zhongxinvideo.common.UIActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quaberio.kjjl.R;

import e.l.c.k.HttpClient;
import e.l.c.k.JsonCallback;
import e.l.c.o.ApiManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * 商品详情页
 */
public class ActivityShop extends UIActivity {
    @BindView(R.id.shop_topbar)
    public QMUITopBarLayout mShop_topbar;
    @BindView(R.id.shop_png)
    public QMUIRadiusImageView mShop_png;
    @BindView(R.id.shop_jiage)
    public TextView mShop_jiage;
    @BindView(R.id.shop_price)
    public TextView mShop_price;
    @BindView(R.id.shop_jiesuan)
    public Button mShop_jiesuan;
    /**
     * Set in initView before initTopBar triggers createOrder, which sends it as Cid, so that order
     * of steps must be kept.
     */
    public int goodsId;

    @Override
    public void initView() {
        // The extras are used without a null check, so the activity must be started with a bundle;
        // an int key that is absent reads as 0.
        Bundle extras = getIntent().getExtras();
        String png = extras.getString("Png");
        int price = extras.getInt("pRice");
        goodsId = extras.getInt("ID");
        String a = 0+goodsId+"";
        initTopBar();
        ApiManager.l(this, png, mShop_png, 1);
        // 0 + price is integer addition before the string is appended, so a price of 199 displays
        // as "199".
        mShop_jiage.setText(0 + price + "");
        // The parentheses keep the addition numeric; without them "总价：￥" + 0 + 199 would
        // concatenate to "总价：￥0199".
        mShop_price.setText("总价：￥" + (0 + price));
        mShop_jiesuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts ActivityPay with no extras; the order number from createOrder is kept
                // only in the orderId preference.
                ActivityUtils.startActivity(ActivityPay.class);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }

    public final void createOrder() {
        HttpParams httpParams = new HttpParams();
        String id = SPUtils.getInstance().getString("userId");
        String s = id + "";
        httpParams.put("Uid", id);
        httpParams.put("t", "lb");
        httpParams.put("Cid", goodsId);
        // The reply arrives asynchronously, and orderId is written only when onSuccess sees code
        // 6001010; any other code leaves an earlier stored orderId in place.
        HttpClient.a(ApiManager.g().r, httpParams, new JsonCallback<AddOrderBean>(ActivityShop.this, AddOrderBean.class) {
            @Override
            public void onSuccess(Response<AddOrderBean> response) {
                super.onSuccess(response);

                if (response.body().getCode() == 6001010) {

                    SPUtils.getInstance().put("orderId", response.body().getData().getOrderNo());
                    String c= "onSuccess: "+response.body().getData().getOrderNo();
                }

            }
        });
    }

    /**
     * 标题栏
     */
    public final void initTopBar() {
        createOrder();
        mShop_topbar.setTitle(getString(R.string.goods_name));
        mShop_topbar.addLeftImageButton(R.mipmap.icon_return, R.id.topbar_left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen by class through ActivityUtils rather than by calling finish()
                // on this instance.
                ActivityUtils.finishActivity(ActivityShop.class);
            }
        });

    }
}
