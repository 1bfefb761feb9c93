/*
 * Shows a paged, pull-to-refresh list of the user's orders, filtered by the int payState passed in
 * the fragment arguments under key_data. Every request goes through requestOrderList, which sends
 * the account id, that state and the shared page object to a PagedDataPresenter. showItems
 * replaces the rows for page 1 and appends them otherwise, and onError steps the page number back.
 * Each order row builds its own nested goods list, in which titled combo items are merged by
 * product id. Its action button leads either to payment, whose successful result reloads page one,
 * or to the invoice screen.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.view.NoScrollRecyclerView;
import com.th.kjjl.ui.order.MyInvoiceActivity;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.activity.ActivityCourse;
import com.zx.zxjy.activity.ActivityPay;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.OrderGoods;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;

import app.account.LoginUtil;
import app.adapter.OrderGoodsAdapter2;
import app.api.OrderListApi;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.presenter.PagedDataPresenter;

import binding.SimpleRefreshListBinding;

import decoration.DividerDecoration;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<OrderInfo>> {

    /**
     * Created in initView. showItems, onError and the child-click handler all use it, so none of
     * them may run before initView.
     */
    public BaseQuickAdapter<OrderInfo, BaseViewHolder> orderAdapter;

    /**
     * Attaches args. requestOrderList reads an int from them under key_data, so a fragment built
     * without arguments fails at that read.
     */
    public static OrderListFragment newInstance(Bundle args) {
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.th.kjjl.R.layout.simple_refresh_list;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @SuppressWarnings("unchecked")
    private void refreshData() {
        // Resetting to page 1 makes showItems replace the adapter data rather than append to it.
        page.setPageNo(1);
        requestOrderList();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Posting defers the first load to a later pass of the main loop. When it runs, page and
        // orderAdapter must already exist from initView.
        binding.x.post(() -> refreshData());
    }

    @SuppressWarnings("unchecked")
    private void loadNextPage() {
        // Advances the shared page before the request. If the request fails, onError steps it
        // back: for example 3 returns to 2, so the next scroll asks for 3 again.
        page.setPageNo(page.getPageNo() + 1);
        requestOrderList();
    }

    private void openCourseList(View view) {
        openActivity(ActivityCourse.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This one Page instance is shared by every request, showItems and onError, and its number
        // decides whether results replace or append.
        page = new Page();

        binding.x.setOnRefreshListener(() -> {
            page.setPageNo(1);
            requestOrderList();
        });
        orderAdapter = new BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_fragment_order_list) {
            @Override
            public void convert(BaseViewHolder d_, OrderInfo d) {
                // Orders that can apply for an invoice get the view or apply label, depending on
                // isHaveInvoice; all others get the pay label. setGone shows the button only when
                // payState is 0 or an invoice can be applied, and hides it otherwise.
                d_.setText(R.id.tvDate, d.getCreateTime())
                        .setText(R.id.tvNo,"订单编号:" + d.getOrderNo())
                        .setText(R.id.tvPayPrice,String.format("¥%s",d.getSalePrice()))
                        .addOnClickListener(R.id.btnAction)
                        .setText(R.id.btnAction,d.isCanApplyInvioce() ? (d.isHaveInvoice() ? "查看发票" : "申请发票") : "去支付")
                        .setGone(R.id.btnAction,d.getPayState() == 0 || d.isCanApplyInvioce())
                        .addOnClickListener(R.id.ivIcon);
                NoScrollRecyclerView rvGoodsList = (NoScrollRecyclerView) d_.getView(R.id.rvGoodsList);
                List<OrderGoods> goods = d.getProductList();
                // Rebuilt on every bind because the row, and its nested list, may be recycled from
                // another order.
                List<OrderGoods> list = new ArrayList<>();
                if (goods.size()>0) {
                    d_.setGone(R.id.llSku, true);
                    // 同一套餐下带科目标题的商品按 proId 归组
                    HashMap<String, ArrayList<OrderGoods>> skuList = new HashMap<>();
                    for (int i = 0; i < goods.size(); i++) {
                        OrderGoods info = goods.get(i);
                        // Only type 5 goods with a non-empty combo sku title are grouped.
                        // Everything else, including type 5 goods without a title, stays a plain
                        // entry in list.
                        if (info.getProType() == 5 && !TextUtils.isEmpty(info.getComboSkuSkuTitle())) {
                            if (skuList.containsKey(info.getProId())) {
                                skuList.get(info.getProId()).add(info);
                            } else {
                                ArrayList<OrderGoods> skus = new ArrayList<>();
                                skus.add(info);
                                skuList.put(info.getProId(), skus);
                            }
                        } else {
                            list.add(info);
                        }
                    }
                    // Each group is represented by its first element, whose subItems holds the
                    // whole group including itself. Groups come after the plain entries, in
                    // HashMap key order. Example: A (type 1) plus B and C (type 5, same proId,
                    // titled) give list [A, B], with B's subItems [B, C].
                    for (String key : skuList.keySet()) {
                        ArrayList<OrderGoods> skus = skuList.get(key);
                        OrderGoods goodInfo = skus.get(0);
                        goodInfo.setSubItems(skus);
                        list.add(goodInfo);
                    }
                    rvGoodsList.setLayoutManager(new LinearLayoutManager(activity));
                    // A fresh adapter is made per bind, so click handling always refers to this
                    // order's goods.
                    BaseQuickAdapter orderGoodsAdapter = new OrderGoodsAdapter2(list);
                    if (list.size() > 0) {
                        TextView tvOriginPrice = d_.getView(R.id.tvOriginPrice);
                        // setFlags replaces the paint's flags rather than adding to them, leaving
                        // only strike-through and anti-aliasing.
                        tvOriginPrice.getPaint().setFlags((Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG));
                        d_.setGone(R.id.tvOriginPrice, true)
                                .setText(R.id.tvOriginPrice, String.format("原价: ¥%s", d.getOriginalPrice()))
                                .setGone(R.id.tvSellPrice, true)
                                .setText(R.id.tvSellPrice, String.format("现价: ¥%s", d.getSalePrice()));
                        // Only the first entry is checked, so the count label shows when that
                        // entry is a grouped combo. In the example above A comes first, so the
                        // count stays hidden.
                        if (list.get(0).getProType() == 5 && list.get(0).getSubItems().size() > 0) {
                            d_.setGone(R.id.tvSkuCount, true).setText(R.id.tvSkuCount,String.format("共 %s 科",list.get(0).getSubItems().size()));
                        } else {
                            d_.setGone(R.id.tvSkuCount, false);
                        }

                    } else {
                        d_.setGone(R.id.tvSkuCount, false);
                    }
                    orderGoodsAdapter.setOnItemClickListener((adapter, view, position) -> openPlayerByType(adapter, view, position));
                    rvGoodsList.setVisibility(View.VISIBLE);
                    rvGoodsList.setAdapter(orderGoodsAdapter);
                } else {
                    // With no goods, both the nested list and the llSku block are hidden.
                    rvGoodsList.setVisibility(View.GONE);
                    d_.setGone(R.id.llSku,false);
                }

            }

            /**
             * 按商品类型打开对应页面
             */
            private void openPlayerByType(BaseQuickAdapter adapter, View view, int position) {
                //直播间跳转
                if(((OrderGoods)adapter.getItem(position)).getProType()==6){
                    // Type 6 opens the live player, 1 the course player, 5 the combo info and 15
                    // the camp screen; any other type does nothing. Each passes the product id as
                    // key_data.
                    Intent intent = new Intent(activity, ActivityLivePlayer.class);
                    intent.putExtra("key_data", ((OrderGoods) adapter.getItem(position)).getProId());
                    startActivity(intent);
                }else if(((OrderGoods)adapter.getItem(position)).getProType()==1){
                    Intent intent = new Intent(activity, ActivityCoursePlayer.class);
                    intent.putExtra("key_data", ((OrderGoods) adapter.getItem(position)).getProId());
                    startActivity(intent);
                }else if (((OrderGoods)adapter.getItem(position)).getProType()==5) {
                    Intent intent = new Intent(activity, ActivityComboCourseInfo.class);
                    intent.putExtra("key_data", ((OrderGoods) adapter.getItem(position)).getProId());
                    startActivity(intent);
                } else if(((OrderGoods)adapter.getItem(position)).getProType()==15){
                    Intent intent = new Intent(activity, ActivityCamp.class);
                    // The camp screen also receives, under key_type, the class name of the
                    // fragment it should show.
                    intent.putExtra("key_type", CampInfoFragment.class.getCanonicalName());
                    intent.putExtra("key_data", ((OrderGoods) adapter.getItem(position)).getProId());
                    startActivity(intent);
                }

            }
        };



        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btnAction) {
                // payState 0 is checked first, so an unpaid order goes to payment even when it
                // could also apply for an invoice. The order id is sent, and the result returns to
                // onActivityResult under code 2457.
                if (orderAdapter.getItem(position).getPayState()==0) {
                    Intent intent = new Intent(activity, ActivityPay.class);
                    intent.putExtra("key_data", orderAdapter.getItem(position).getId());
                    startActivityForResult(intent, 2457);
                }else if (orderAdapter.getItem(position).isCanApplyInvioce()) {
                    // The invoice screen gets the order id under PARAM_ID. It is started without a
                    // result, so coming back does not reload.
                    startActivity(new Intent(activity,MyInvoiceActivity.class).putExtra("PARAM_ID",orderAdapter.getItem(position).getId()));
                }
            }
        });


        binding.w.setLayoutManager(new LinearLayoutManager(activity));
        binding.w.addItemDecoration(new DividerDecoration.Builder(activity).colorResId(com.th.kjjl.R.color.base_bg).sizeResId(com.th.kjjl.R.dimen.page_padding).build());
        // The listener calls loadNextPage when binding.w reaches the end.
        // disableLoadMoreIfNotFullPage stops it firing when the rows do not fill the view.
        orderAdapter.setLoadMoreView(new SimpleLoadMoreView());
        orderAdapter.setOnLoadMoreListener(() -> loadNextPage(), binding.w);
        orderAdapter.disableLoadMoreIfNotFullPage();

        // The adapter shows this view while it holds no orders; its button opens the course list.
        View empty = LayoutInflater.from(activity).inflate(R.layout.empty_no_course, null);
        empty.findViewById(R.id.bt_nodata).setOnClickListener(v -> openCourseList(v));
        orderAdapter.setEmptyView(empty);
        binding.w.setAdapter(orderAdapter);
    }


    @SuppressWarnings("unchecked")
    public final void requestOrderList(){
        JSONObject object = new JSONObject();
        object.put("accountId", LoginUtil.getUser().getId());
        // getInt yields 0 when key_data is absent. The same page object travels with the payload,
        // so its current number selects the page requested.
        object.put("payState", getArguments().getInt("key_data"));
        SendBase sendBase = new SendBase(object, page);
        presenter.onSendStored(sendBase);
    }

    @Override
    public SendStoreView createPresenter() {
        // requestOrderList sends every payload through this presenter, which is paired with
        // OrderListApi.
        return new PagedDataPresenter<>(this, new OrderListApi());
    }

    @Override
    public void showItems(ArrayList<OrderInfo> list, Page page) {
        // Uses the fragment's own page counter, not the page argument, which here supplies only
        // the page count.
        if (this.page.getPageNo() == 1) {
            orderAdapter.setNewData(list);
            binding.x.setRefreshing(false);
        } else {
            orderAdapter.addData(list);
            orderAdapter.loadMoreComplete();
        }

        // Example: with 3 pages, the response for page 3 ends load-more, so further scrolling
        // requests nothing.
        if (this.page.getPageNo() == page.getPageCount()) {
            orderAdapter.loadMoreEnd();
        }
    }

    @SuppressWarnings("unchecked")
    private void reloadAfterPayment() {
        page.setPageNo(1);
        requestOrderList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the payment screen started with code 2457 reloads. The
        // post runs the reload after this callback returns.
        if (requestCode == 2457 && resultCode == Activity.RESULT_OK){
            binding.x.post(() -> reloadAfterPayment());
        }
    }

    @Override
    public void onError(Throwable tr) {
        super.onError(tr);
        // A failed first page keeps number 1. Later pages roll back so the same page is retried on
        // the next load-more.
        if (page.getPageNo() > 1) {
            page.setPageNo(page.getPageNo() - 1);
            orderAdapter.loadMoreFail();
        }
        // Calls setRefreshing(false) on binding.x for every failure, whether it came from a
        // refresh or a load-more.
        binding.x.setRefreshing(false);
    }
}
