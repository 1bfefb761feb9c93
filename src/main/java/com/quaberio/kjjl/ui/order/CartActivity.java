/*
 * Shopping-cart screen that loads the cart's goods and a list of recommended courses through two
 * presenters, then shows the goods with per-item and select-all checkboxes, a running total, and a
 * settle or delete action. Each item's disabled flag is the selection state: a non-disabled item
 * counts as selected, is summed into the total and goes into settle or delete. Presenter callbacks
 * such as getGoodsSuccess and selectOneSuccess update the shared list and the adapter, then redraw
 * the total and the select-all icon. The title bar's right-hand text doubles as the mode flag that
 * switches the bottom button between settling and deleting.
 */
package com.quaberio.kjjl.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityCartBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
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

import com.th.kjjl.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CartActivity extends BaseActivity<ActivityCartBinding> implements GoodsCarMvpView,
        CourseRecommendMvpView {
    /**
     * Backing list owned by the screen and shared with adapter; it is refilled in place, never
     * replaced, so the adapter keeps seeing the same instance.
     */
    public List<GoodsBean> list;
    public GoodsCarAdapter adapter;
    @InjectPresenter
    public CourseRecommendPresenter courseRecommendPresenter;
    @InjectPresenter
    public GoodsCarPresenter goodsCarPresenter;

    /**
     * Mirrors the select-all icon and decides whether a tap on it asks the presenter to select all
     * or select none.
     */
    public boolean isSelectAll;
    /**
     * Its text is the mode switch read by onSubmitClick and onEditClick: "编辑" means normal mode,
     * any other text means delete mode.
     */
    public TextView tv_right;

    @Override
    public void initView() {
        // initClick attaches a listener to this view, so it must already be assigned here.
        tv_right = vb.mTitleBarView.getTv_right();
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("编辑");
    }

    @Override
    public void initRecyclerView() {
        list = new ArrayList<>();
        adapter = new GoodsCarAdapter(mContext, list);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);

        adapter.setOnChangeListener(new GoodsCarAdapter.OnChangeListener() {
            @Override
            public void onCheckedChange(int position) {
                showLoading();
                goodsCarPresenter.selectOne(list.get(position).getId(), position);
            }

            @Override
            public void onCountChange(int position, int count) {
                GoodsSelectInfo info = getGoodsSelectInfo();
                vb.tvPrice.setText("¥" + info.allPrice);
                goodsCarPresenter.update(list.get(position));
            }
        });
    }

    @Override
    public void initClick() {
        // The no-data view's retry button closes the screen rather than reloading.
        RxView.clicks(vb.mNoDataView.getRetry(), this::onBackClick);
        RxView.clicks(vb.tvSubmit, this::onSubmitClick);
        tv_right.setOnClickListener(this::onEditClick);

        vb.llSelectAll.setOnClickListener(this::onSelectAllClick);
    }

    @Override
    public void initData() {
        goodsCarPresenter.getGoods();
        // Recommendations are fetched alongside the cart, so each reload also refetches them.
        courseRecommendPresenter.getRecommendCourseList(0, 0);
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        // In normal mode the button settles the selected goods; otherwise it deletes them after a
        // confirmation dialog.
        if (tv_right.getText().toString().equals("编辑")) {
            if (list.size() == 0) {
                ToastUtil.show(mContext, "您的购物车里没有商品哦~");
                return;
            }
            // Selected means not disabled; see getSelectList.
            List<GoodsBean> selectList = getSelectList();
            if (selectList.size() == 0) {
                ToastUtil.show(mContext, "请选择要购买的商品~");
                return;
            }

            SettleUtils.settleCart(mContext);
        } else {
            List<GoodsBean> selectList = getSelectList();
            if (selectList.size() == 0) {
                ToastUtil.show(mContext, "请选择要移出的商品");
                return;
            }
            AlertDialogUtil.show(mContext,
                    "您确定移出购物车吗？",
                    v -> deleteGoods(selectList, v));
        }

    }

    private void onEditClick(View view) {
        // With an empty cart the mode cannot be changed, so delete mode is only reachable while
        // goods are shown.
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
    }

    private void onSelectAllClick(View view) {
        showLoading();
        List<Integer> idList = new ArrayList<>();
        // The ids of every item in the cart are sent, whatever its current selection.
        for (int i = 0; i < list.size(); i++) {
            idList.add(list.get(i).getId());
        }
        if (isSelectAll) {
            goodsCarPresenter.selectNone(idList);
        } else {
            goodsCarPresenter.selectAll(idList);
        }
    }


    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // Reloads the cart when goods are added or an order is submitted elsewhere.
        if (msg.code == MsgCode.ADD_CART_SUCCESS || msg.code == MsgCode.ORDER_SUBMIT_SUCCESS) {
            initData();
        }
    }

    private void deleteGoods(List<GoodsBean> mlist, View view) {
        showLoading();
        List<Integer> idList = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            idList.add(mlist.get(i).getId());
        }
        goodsCarPresenter.delList(idList);
    }

    /**
     * The parameter list shadows the field; here list is the server result and this.list is the
     * backing list.
     */
    @Override
    public void getGoodsSuccess(List<GoodsBean> list) {
        if (list != null && list.size() > 0) {
            vb.llGoods.setVisibility(View.VISIBLE);
            vb.mNoDataView.setVisibility(View.GONE);
            // Resetting the label and button text leaves delete mode, so a reload after deleting
            // returns to normal mode.
            vb.mTitleBarView.getTv_right().setText("编辑");
            vb.mTitleBarView.getTv_right().setVisibility(View.VISIBLE);
            vb.llPrice.setVisibility(View.VISIBLE);
            vb.tvSubmit.setText("去结算");
            this.list.clear();
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
            // The total and the select-all state are derived from the disabled flags the server
            // sent.
            GoodsSelectInfo info = getGoodsSelectInfo();
            vb.tvPrice.setText("¥" + info.allPrice);
            if (info.isAllChecked) {
                isSelectAll = true;
                vb.ivSelect.setImageResource(R.mipmap.icon_cart_select);
            } else {
                isSelectAll = false;
                vb.ivSelect.setImageResource(R.mipmap.icon_cart_unselect);
            }
        } else {
            vb.llGoods.setVisibility(View.GONE);
            vb.mNoDataView.setVisibility(View.VISIBLE);
            vb.mTitleBarView.getTv_right().setText("");
            vb.mTitleBarView.getTv_right().setVisibility(View.GONE);
        }
    }

    @Override
    public void delSuccess() {
        dismissLoading();
        // Rather than removing rows locally, the cart is reloaded so it matches the server.
        initData();
    }

    @Override
    public void selectOneSuccess(GoodsBean goodsBean, int position) {
        dismissLoading();
        // Only the selection flag is copied from the returned bean; other fields of the local item
        // stay as they were.
        list.get(position).setDisabled(goodsBean.isDisabled());
        adapter.notifyDataSetChanged();

        GoodsSelectInfo info = getGoodsSelectInfo();
        if (info.isAllChecked) {
            isSelectAll = true;
            vb.ivSelect.setImageResource(R.mipmap.icon_cart_select);
        } else {
            isSelectAll = false;
            vb.ivSelect.setImageResource(R.mipmap.icon_cart_unselect);
        }
        vb.tvPrice.setText("¥" + info.allPrice);
    }

    @Override
    public void selectAllSuccess() {
        dismissLoading();
        isSelectAll = true;
        vb.ivSelect.setImageResource(R.mipmap.icon_cart_select);
        // Same sum as getGoodsSelectInfo, computed after first marking every item selected.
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
        // With nothing selected the total is known to be zero without summing.
        vb.tvPrice.setText("¥0");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateSuccess() {
        dismissLoading();
    }


    @Override
    public void clearSuccess() {
        dismissLoading();
        list.clear();
        adapter.notifyDataSetChanged();
        vb.llGoods.setVisibility(View.GONE);
        vb.mNoDataView.setVisibility(View.VISIBLE);
        vb.mTitleBarView.getTv_right().setText("");
        vb.mTitleBarView.getTv_right().setVisibility(View.GONE);
    }

    @Override
    public void getRecommendCourseListSuccess(Page page, List<CourseRecommendBean> list) {
        if (list != null && list.size() > 0) {
            vb.llRecommend.setVisibility(View.VISIBLE);
            CourseRecommendCartAdapter adapter = new CourseRecommendCartAdapter(mContext, list);
            // Recommendations appear in a two-column grid, and a new adapter is built on each
            // load.
            vb.mRecyclerViewRecommend.setLayoutManager(new GridLayoutManager(mContext, 2));
            vb.mRecyclerViewRecommend.setAdapter(adapter);
        } else {
            vb.llRecommend.setVisibility(View.GONE);
        }
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoading();
        showNetError(msg);
    }

    /**
     * Returns the items whose disabled flag is false, in cart order; an empty cart gives an empty
     * list.
     */
    public List<GoodsBean> getSelectList() {
        List<GoodsBean> selectList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isDisabled()) {
                selectList.add(list.get(i));
            }
        }
        return selectList;
    }

    /**
     * One pass sums price times count over selected items and clears isAllChecked on the first
     * unselected one. Example: an item at 10 with count 2 selected and one at 5 unselected gives
     * allPrice 20.0 and isAllChecked false. An empty list gives 0 and true.
     */
    public GoodsSelectInfo getGoodsSelectInfo() {
        GoodsSelectInfo info = new GoodsSelectInfo();
        info.isAllChecked = true;
        float allPrice = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isDisabled()) {
                info.isAllChecked = false;
            } else {
                allPrice += list.get(i).getProPrice() * list.get(i).getProCount();
            }
        }
        info.allPrice = allPrice;
        return info;
    }

    /**
     * Result holder for getGoodsSelectInfo; the total is a float, so it is shown with a decimal,
     * for example "¥20.0".
     */
    public static class GoodsSelectInfo {
        public float allPrice;
        public boolean isAllChecked;
    }
}
