/*
 * Shows a paged, pull-to-refresh list of the current user's orders, filtered by a pay state taken
 * from the fragment arguments. Each row embeds a list of the order's goods, shows a pay button
 * only for unpaid orders, and opens a player or detail screen for a product. initView builds the
 * adapter and listeners, initData requests page 1, and the presenter's onSuccess and onFail use
 * the shared mPage to replace or append rows. A successful return from the pay screen reloads the
 * list from page 1. An empty result shows a button that opens the course list.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityComboCourseInfo;
import com.renvenia.zhongxinvideo.activity.ActivityCourseList;
import com.renvenia.zhongxinvideo.activity.ActivityCoursePlayer;
import com.renvenia.zhongxinvideo.activity.ActivityLivePlayer;
import com.renvenia.zhongxinvideo.activity.ActivityPay;
import com.renvenia.zhongxinvideo.adapter.AdapterFragmentOrder;
import com.renvenia.zhongxinvideo.bean.OrderGoods;
import com.renvenia.zhongxinvideo.bean.OrderInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import binding.SimpleRefreshListBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentOrder;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentBase;
import com.renvenia.zhongxinvideo.tools.Util;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.utils.recycleviewdivider.HorizontalDividerItemDecoration;
import com.fenterex.app.librarycore.view.CustomerLoadMoreView;
import com.fenterex.app.librarycore.view.NoScrollRecyclerView;

import java.util.ArrayList;

public class FragmentOrder extends FragmentBase<SimpleRefreshListBinding, ContractFragmentBase.Presenter> implements ContractFragmentBase.View<ArrayList<OrderInfo>> {
    /**
     * Holds the order rows for rvList; it is created in initView.
     */
    BaseQuickAdapter<OrderInfo, BaseViewHolder> mAdapter;

    public static FragmentOrder getInstance(Bundle args) {
        FragmentOrder fragment = new FragmentOrder();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ContractFragmentBase.Presenter getPresenter() {
        // The generic presenter gets its order data from ModelFragmentOrder and reports back
        // through onSuccess and onFail.
        return new PresenterFragmentBase<>(this, new ModelFragmentOrder());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPage = new Page();
        mBinding.srLayout.setOnRefreshListener(() -> {
            mPage.setPageNo(1);
            loadData();
        });

        mAdapter = new BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_fragment_order_list) {
            @Override
            protected void convert(BaseViewHolder viewHolder, OrderInfo item) {
                // A payState of 0 shows "未支付" and makes btnAction visible; any other value shows
                // "已支付" and hides the button. btnAction and ivIcon are both registered for child
                // clicks, which the child-click listener below handles.
                viewHolder.setText(R.id.tvDate, item.getCreateTime())
                        .setText(R.id.tvNo, "订单编号:" + item.getOrderNo())
                        .setText(R.id.tvPrice, "¥ " + item.getSalePrice())
                        .addOnClickListener(R.id.btnAction)
                        .setText(R.id.tvState, item.getPayState() == 0 ? "未支付" : "已支付")
                        .setGone(R.id.btnAction, item.getPayState() == 0)
                        .addOnClickListener(R.id.ivIcon);

                // The nested list is rebuilt on every bind, with a new layout manager and a new
                // adapter for this order's products, and it is hidden when the order has no
                // products.
                NoScrollRecyclerView rvGoods = viewHolder.getView(R.id.rvGoodsList);
                if (item.getProductList().size() > 0) {
                    rvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
                    BaseMultiItemQuickAdapter adapter2 = new AdapterFragmentOrder(item.getProductList());
                    adapter2.setOnItemClickListener((adapter, view, position) -> {
                        // proType picks the target screen: 6 opens the live player, 1 the course
                        // player and 5 the combo course info. Any other value does nothing. Each
                        // passes the product id as "key_data".
                        if (((OrderGoods) adapter.getItem(position)).getProType() == 6) {
                            Intent intent = new Intent(mActivity, ActivityLivePlayer.class);
                            intent.putExtra("key_data", ((OrderGoods) adapter.getItem(position)).getProId());
                            startActivity(intent);
                        } else if (((OrderGoods) adapter.getItem(position)).getProType() == 1) {
                            Intent intent = new Intent(mActivity, ActivityCoursePlayer.class);
                            intent.putExtra("key_data", ((OrderGoods) adapter.getItem(position)).getProId());
                            startActivity(intent);
                        } else if (((OrderGoods) adapter.getItem(position)).getProType() == 5) {
                            Intent intent = new Intent(mActivity, ActivityComboCourseInfo.class);
                            intent.putExtra("key_data", ((OrderGoods) adapter.getItem(position)).getProId());
                            startActivity(intent);
                        }
                    });
                    rvGoods.setVisibility(View.VISIBLE);
                    rvGoods.setAdapter(adapter2);
                } else {
                    rvGoods.setVisibility(View.GONE);
                }

            }
        };
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mAdapter.getItem(position).getPayState() == 0 && view.getId() == R.id.btnAction) {
                Intent intent = new Intent(mActivity, ActivityPay.class);
                intent.putExtra("key_data", mAdapter.getItem(position).getId());
                startActivityForResult(intent, 2457);
            }
        });
        //图片跳转页面
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // the pay button shares this listener with the image
            if (view.getId() == R.id.btnAction) {
                // Only unpaid orders open the pay screen. Request code 2457 lets onActivityResult
                // recognise the return and reload.
                if (mAdapter.getItem(position).getPayState() == 0) {
                    Intent intent = new Intent(mActivity, ActivityPay.class);
                    intent.putExtra("key_data", mAdapter.getItem(position).getId());
                    startActivityForResult(intent, 2457);
                }
            } else if (mAdapter.getItem(position).getProductList().size() > 0) {
                OrderGoods item = (OrderGoods) mAdapter.getItem(position).getProductList().get(0);
                if (item.getProType() == 6) {
                    Intent intent = new Intent(mActivity, ActivityLivePlayer.class);
                    intent.putExtra("key_data", item.getProId());
                    startActivity(intent);
                } else if (item.getProType() == 1) {
                    Intent intent = new Intent(mActivity, ActivityCoursePlayer.class);
                    intent.putExtra("key_data", item.getProId());
                    startActivity(intent);
                } else if (item.getProType() == 5) {
                    Intent intent = new Intent(mActivity, ActivityComboCourseInfo.class);
                    intent.putExtra("key_data", item.getProId());
                    startActivity(intent);
                }
            }
        });

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).build());
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(() -> {
            // The next page is requested here, and onFail steps the number back if the request
            // fails.
            mPage.setPageNo(mPage.getPageNo() + 1);
            loadData();
        }, mBinding.rvList);
        // Keeps load-more from firing when the first page of rows does not fill the list.
        mAdapter.disableLoadMoreIfNotFullPage();
        // The empty view is inflated once with a button that leads to the course list and is shown
        // whenever the adapter has no orders.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.empty_no_course, null);
        view.findViewById(R.id.bt_nodata).setOnClickListener(v -> {
            startActivity(ActivityCourseList.class);
        });
        mAdapter.setEmptyView(view);

        mBinding.rvList.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the pay screen started above reloads. Resetting to page 1
        // makes onSuccess replace the rows, so the paid order shows its new state.
        if (requestCode == 2457 && resultCode == Activity.RESULT_OK) {
            mBinding.srLayout.post(() -> {
                mPage.setPageNo(1);
                loadData();
            });
        }
    }

    private void loadData() {
        JSONObject object = new JSONObject();
        // accountId comes from the logged-in user. payState is the int argument "key_data", which
        // reads as 0 when the key is absent.
        object.put("accountId", Util.getUserLogin(mActivity).getId());
        object.put("payState", getArguments().getInt("key_data"));
        mPresenter.loadData(new SendBase<>(object, mPage));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first load is posted so it runs after initView has created mPage and the adapter.
        mBinding.srLayout.post(() -> {
            mPage.setPageNo(1);
            loadData();
        });
    }

    @Override
    public void onSuccess(ArrayList<OrderInfo> bean, Page page) {
        // Example with a pageCount of 2: page 1 replaces the rows and stops the spinner, page 2 is
        // appended and completes the load-more, and because pageNo then equals pageCount,
        // loadMoreEnd stops further requests.
        if (mPage.getPageNo() == 1) {
            mAdapter.setNewData(bean);
            mBinding.srLayout.setRefreshing(false);
        } else {
            mAdapter.addData(bean);
            mAdapter.loadMoreComplete();
        }
        if (mPage.getPageNo() == page.getPageCount()) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        mBinding.srLayout.setRefreshing(false);
        // A failed load-more is undone: a failure while loading page 2 resets pageNo to 1, so the
        // next scroll asks for page 2 again. A failed refresh only stops the spinner.
        if (mPage.getPageNo() > 1) {
            mPage.setPageNo(mPage.getPageNo() - 1);
            mAdapter.loadMoreFail();
        }
    }
}
