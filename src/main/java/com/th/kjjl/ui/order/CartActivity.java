/*
 * Shows the shopping cart: it loads the cart goods and recommended courses through two injected
 * presenters, lists the goods, keeps a running total of the selected items and lets the user
 * settle or remove them. Selection, quantity and deletion changes go to GoodsCarPresenter first,
 * and the matching success callback then updates the shared list, the select-all icon and the
 * price label. An item counts as selected when its isDisabled() flag is false. The title-bar right
 * text also serves as the mode switch: "编辑" means checkout mode and "完成" means delete mode, and
 * the submit button reads that text to pick its action.
 */
package com.th.kjjl.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityCartBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.order.adapter.CourseRecommendCartAdapter;
import com.th.kjjl.ui.order.adapter.GoodsCarAdapter;
import com.th.kjjl.ui.order.model.GoodsBean;
import com.th.kjjl.ui.order.mvpview.GoodsCarMvpView;
import com.th.kjjl.ui.order.presenter.GoodsCarPresenter;
import com.quaberio.kjjl.ui.order.util.SettleUtils;
import com.quaberio.kjjl.ui.shop.model.CourseRecommendBean;
import com.quaberio.kjjl.ui.shop.mvpview.CourseRecommendMvpView;
import com.quaberio.kjjl.ui.shop.presenter.CourseRecommendPresenter;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import com.th.kjjl.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CartActivity extends BaseActivity<ActivityCartBinding> implements GoodsCarMvpView, CourseRecommendMvpView {

    @InjectPresenter
    GoodsCarPresenter goodsCarPresenter;
    @InjectPresenter
    CourseRecommendPresenter courseRecommendPresenter;

    GoodsCarAdapter adapter;
    List<GoodsBean> list;

    /**
     * Tracks whether every item is selected. Only the goods and selection success callbacks set
     * it, and the select-all click reads it to choose selectAll or selectNone.
     */
    boolean isSelectAll;
    TextView tv_right;

    @Override
    public void initRecyclerView() {
        // The adapter gets this same list instance, so the in-place clear/addAll and setDisabled
        // edits made below appear after notifyDataSetChanged.
        list = new ArrayList<>();
        adapter = new GoodsCarAdapter(mContext, list);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
        adapter.setOnChangeListener(new GoodsCarAdapter.OnChangeListener() {
            @Override
            public void onCheckedChange(int position) {
                // The loading indicator stays up until selectOneSuccess or fail dismisses it. The
                // local flag is not flipped here; the server's value is copied in later.
                showLoading();
                goodsCarPresenter.selectOne(list.get(position).getId(), position);
            }

            @Override
            public void onCountChange(int position, int num) {
                // The total is recomputed from the counts now held in the shared beans, then the
                // changed bean is sent to the server. No loading indicator is shown for this call.
                GoodsSelectInfo goodsSelectInfo = getGoodsSelectInfo();
                vb.tvPrice.setText("¥" + goodsSelectInfo.allPrice);
                goodsCarPresenter.update(list.get(position));
            }
        });
    }

    @Override
    public void initView() {
        tv_right = vb.mTitleBarView.getTv_right();
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("编辑");
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> finish());
        RxView.clicks(vb.tvSubmit, view -> {
            // The title-bar text decides the action: "编辑" means checkout, anything else means
            // delete.
            if (tv_right.getText().toString().equals("编辑")) {
                if (list.size() == 0) {
                    ToastUtil.show(mContext, "您的购物车里没有商品哦~");
                    return;
                }
                List<GoodsBean> selectList = getSelectList();
                if (selectList.size() == 0) {
                    ToastUtil.show(mContext, "请选择要购买的商品~");
                    return;
                }
                // Checkout is reached only with a non-empty cart and at least one item whose flag
                // is false.
                SettleUtils.settleCart(mContext);
            } else {
                List<GoodsBean> selectList = getSelectList();
                if (selectList.size() == 0) {
                    ToastUtil.show(mContext, "请选择要移出的商品");
                    return;
                }
                // Ids are collected only after the user confirms, and delSuccess then reloads the
                // whole cart.
                AlertDialogUtil.show(mContext, "您确定移出购物车吗？", confirmButton -> {
                    showLoading();
                    List<Integer> ids = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        ids.add(selectList.get(i).getId());
                    }
                    goodsCarPresenter.delList(ids);
                });
            }
        });
        tv_right.setOnClickListener(view -> {
            // Mode switching is ignored while the cart is empty, so delete mode can't be entered
            // with nothing to delete.
            if (list.size() == 0) return;
            if (tv_right.getText().toString().equals("编辑")) {
                tv_right.setText("完成");
                vb.llPrice.setVisibility(View.GONE);
                vb.tvSubmit.setText("删除");
            } else {
                tv_right.setText("编辑");
                vb.llPrice.setVisibility(View.VISIBLE);
                vb.tvSubmit.setText("去结算");
            }
        });
        vb.llSelectAll.setOnClickListener(view -> {
            // Sends the id of every item, selected or not. isSelectAll still holds the last
            // confirmed state, so each tap requests the opposite of it.
            showLoading();
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ids.add(list.get(i).getId());
            }
            if (isSelectAll) {
                goodsCarPresenter.selectNone(ids);
            } else {
                goodsCarPresenter.selectAll(ids);
            }
        });
    }

    /**
     * 获取选中的商品
     * @return 商品列表
     */
    public List<GoodsBean> getSelectList() {
        // Collects the items whose flag is false, in list order. An empty cart yields an empty
        // list.
        List<GoodsBean> selectList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isDisabled()) {
                selectList.add(list.get(i));
            }
        }
        return selectList;
    }

    /**
     * 获取选中的商品总价
     */
    public GoodsSelectInfo getGoodsSelectInfo() {
        // Starts as all-checked so that any flagged item clears it, which means an empty cart
        // reports all checked with price 0. Example: items 10.5×2 and 3×1, both unflagged, give
        // allPrice 24.0, shown as ¥24.0; flagging the second gives 21.0 and isAllChecked false.
        GoodsSelectInfo goodsSelectInfo = new GoodsSelectInfo();
        goodsSelectInfo.isAllChecked = true;
        float allPrice = 0;
        for (int i = 0; i < list.size(); i++) {
            GoodsBean goodsBean = list.get(i);
            if (goodsBean.isDisabled()) {
                goodsSelectInfo.isAllChecked = false;
            } else {
                allPrice += goodsBean.getProPrice() * goodsBean.getProCount();
            }
        }
        goodsSelectInfo.allPrice = allPrice;
        return goodsSelectInfo;
    }

    /**
     * 商品选择信息
     */
    public static class GoodsSelectInfo {
        //是否全部选中
        public boolean isAllChecked;
        //总价
        public float allPrice;
    }

    @Override
    public void initData() {
        // Also used to reload after a deletion and after cart or order events, so each call
        // fetches both the goods and the recommendations again.
        goodsCarPresenter.getGoods();
        courseRecommendPresenter.getRecommendCourseList(0, 0);
    }

    @Override
    public void fail(int businessId, String text) {
        // Any presenter failure ends the loading state before the error text is shown.
        dismissLoading();
        showNetError(text);
    }

    @Override
    public void getGoodsSuccess(List<GoodsBean> goodsBeans) {
        if (goodsBeans != null && goodsBeans.size() > 0) {
            vb.llGoods.setVisibility(View.VISIBLE);
            vb.mNoDataView.setVisibility(View.GONE);
            // A fresh load always resets to checkout mode, which closes any open delete mode.
            vb.mTitleBarView.getTv_right().setText("编辑");
            vb.mTitleBarView.getTv_right().setVisibility(View.VISIBLE);
            vb.llPrice.setVisibility(View.VISIBLE);
            vb.tvSubmit.setText("去结算");
            list.clear();
            list.addAll(goodsBeans);
            adapter.notifyDataSetChanged();
            GoodsSelectInfo goodsSelectInfo = getGoodsSelectInfo();
            vb.tvPrice.setText("¥" + goodsSelectInfo.allPrice);
            if (goodsSelectInfo.isAllChecked) {
                isSelectAll = true;
                vb.ivSelect.setImageResource(R.mipmap.icon_cart_select);
            } else {
                isSelectAll = false;
                vb.ivSelect.setImageResource(R.mipmap.icon_cart_unselect);
            }
        } else {
            // The no-data view replaces the goods, and its retry button closes this screen (see
            // initClick).
            vb.llGoods.setVisibility(View.GONE);
            vb.mNoDataView.setVisibility(View.VISIBLE);
            vb.mTitleBarView.getTv_right().setText("");
            vb.mTitleBarView.getTv_right().setVisibility(View.GONE);
        }
    }

    @Override
    public void selectAllSuccess() {
        dismissLoading();
        isSelectAll = true;
        vb.ivSelect.setImageResource(R.mipmap.icon_cart_select);
        // Clears the flag on every item and totals all of them, which matches what
        // getGoodsSelectInfo would now return.
        float allPrice = 0;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setDisabled(false);
            allPrice += list.get(i).getProPrice() * list.get(i).getProCount();
        }
        vb.tvPrice.setText("¥" + allPrice);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void selectNoneSuccess() {
        dismissLoading();
        isSelectAll = false;
        vb.ivSelect.setImageResource(R.mipmap.icon_cart_unselect);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setDisabled(true);
        }
        vb.tvPrice.setText("¥0");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void selectOneSuccess(GoodsBean goodsBean, int position) {
        dismissLoading();
        // Only the flag is taken from the server's bean; the other fields of the local item are
        // kept.
        list.get(position).setDisabled(goodsBean.isDisabled());
        adapter.notifyDataSetChanged();
        GoodsSelectInfo goodsSelectInfo = getGoodsSelectInfo();
        if (goodsSelectInfo.isAllChecked) {
            isSelectAll = true;
            vb.ivSelect.setImageResource(R.mipmap.icon_cart_select);
        } else {
            isSelectAll = false;
            vb.ivSelect.setImageResource(R.mipmap.icon_cart_unselect);
        }
        vb.tvPrice.setText("¥" + goodsSelectInfo.allPrice);
    }

    @Override
    public void updateSuccess() {
        dismissLoading();
    }

    @Override
    public void delSuccess() {
        dismissLoading();
        // Reloads from the server instead of removing the deleted items locally.
        initData();
    }

    @Override
    public void clearSuccess() {
        dismissLoading();
        // Empties the local list and shows the same empty-cart state as getGoodsSuccess does for
        // an empty result.
        list.clear();
        adapter.notifyDataSetChanged();
        vb.llGoods.setVisibility(View.GONE);
        vb.mNoDataView.setVisibility(View.VISIBLE);
        vb.mTitleBarView.getTv_right().setText("");
        vb.mTitleBarView.getTv_right().setVisibility(View.GONE);
    }

    @Override
    public void getRecommendCourseListSuccess(Page page, List<CourseRecommendBean> list) {
        // The parameter named list hides the field, so this method changes only the
        // recommendations. A new two-column adapter is built on every load.
        if (list != null && list.size() > 0) {
            vb.llRecommend.setVisibility(View.VISIBLE);
            CourseRecommendCartAdapter courseAdapter = new CourseRecommendCartAdapter(mContext, list);
            vb.mRecyclerViewRecommend.setLayoutManager(new GridLayoutManager(mContext, 2));
            vb.mRecyclerViewRecommend.setAdapter(courseAdapter);
        } else {
            vb.llRecommend.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        // Both adding to the cart and submitting an order change the cart, so either event
        // triggers a full reload.
        if (eventMsg.code == MsgCode.ADD_CART_SUCCESS
                || eventMsg.code == MsgCode.ORDER_SUBMIT_SUCCESS) {
            initData();
        }
    }
}
