/*
 * Lists the user's coupons in one list that cannot be pulled to refresh, fetched in a single
 * request of up to 9999 items and filtered by the status given to newInstance when that is
 * positive. Each row is drawn by coupon type, expiry and use status. A row tap either opens a
 * course or product screen for the coupon or, when the arguments hold key_bool true, returns the
 * coupon to the calling activity and finishes it. DataCache under key_data carries the product
 * list or the chosen coupon to the next screen, since the Intents themselves carry no data.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import binding.SimpleRefreshListBinding;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityCouponProduct;
import com.zx.zxjy.activity.ActivityCourse;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.CouponPorduct;
import com.zx.zxjy.bean.SendBase;

import app.api.CouponListRequest;
import app.contract.PageItemView;
import app.contract.SendStoreView;

import app.presenter.PagedDataPresenter;

import downloadui.DataCache;
import downloadui.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<Coupon>> {

    public BaseQuickAdapter<Coupon, BaseViewHolder> adapter;

    /**
     * The state is stored under key_obj; zero or below sends the request with no status field, a
     * positive value becomes the status filter.
     */
    public static CouponListFragment newInstance(int state) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_obj", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new CouponListRequest());
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        JSONObject params = new JSONObject();
        if (getArguments().getInt("key_obj") > 0) {
            params.put("status", getArguments().getInt("key_obj"));
        }
        // Page 1 with size 9999 fetches everything in one go; this fragment sets up no load-more,
        // so items beyond that size never appear.
        presenter.onSendStored(new SendBase<>(params, new Page(1, 9999)));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pull-to-refresh is switched off since the list is requested only once, from initData.
        binding.refreshLayout.setEnabled(false);
        (adapter = new BaseQuickAdapter<Coupon, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_coupon_list) {
            @Override
            public void convert(BaseViewHolder helper, Coupon item) {
                // type 1: fixed amount off above a threshold, type 2: percentage discount
                if (item.getCouponType() == 1) {
                    // In this adapter setGone(id, true) makes the view visible and false makes it
                    // gone, so a type 1 coupon shows the currency mark and the threshold line.
                    helper.setGone(com.renvenia.zhongxinvideo.R.id.tvRMB, true)
                            .setText(com.renvenia.zhongxinvideo.R.id.tvAmount, String.valueOf(item.getCouponPrice()))
                            .setGone(com.renvenia.zhongxinvideo.R.id.tvFullAmount, true)
                            .setText(com.renvenia.zhongxinvideo.R.id.tvFullAmount, String.format("满%s元可使用", item.getFullAmount()))
                            .setText(com.renvenia.zhongxinvideo.R.id.tvTitle, item.getCouponName());
                } else if (item.getCouponType() == 2) {
                    // getMostDiscountPrice must be numeric text or parseFloat throws; a cap of "0"
                    // hides the cap line, while "20" shows it.
                    helper.setGone(com.renvenia.zhongxinvideo.R.id.tvRMB, false)
                            .setText(com.renvenia.zhongxinvideo.R.id.tvAmount, String.format("%s 折", item.getCouponDiscount()))
                            .setGone(com.renvenia.zhongxinvideo.R.id.tvFullAmount, Float.parseFloat(item.getMostDiscountPrice()) > 0)
                            .setText(com.renvenia.zhongxinvideo.R.id.tvFullAmount, String.format("最多抵扣%s元", item.getMostDiscountPrice()))
                            .setText(com.renvenia.zhongxinvideo.R.id.tvTitle, item.getCouponName());
                }
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvTime, item.getStartTime() + " - " + item.getEndTime());
                // An expired coupon hides the use button whatever its status; an unexpired one
                // shows it for status 0 and hides it for status 1.
                if (item.isExpire()) {
                    helper.setText(com.renvenia.zhongxinvideo.R.id.tvState, "已过期").setGone(com.renvenia.zhongxinvideo.R.id.btnUse, false);
                } else {
                    if (item.getStatus() == 0) {
                        helper.setGone(com.renvenia.zhongxinvideo.R.id.tvState, false).setGone(com.renvenia.zhongxinvideo.R.id.btnUse, true);
                    } else if (item.getStatus() == 1) {
                        helper.setText(com.renvenia.zhongxinvideo.R.id.tvState, "已使用").setGone(com.renvenia.zhongxinvideo.R.id.btnUse, false);
                    }
                }
                // Final visibility pass: the state label is visible for any coupon that is expired
                // or has a status other than 0, and the receive button is hidden in every row.
                helper.setGone(com.renvenia.zhongxinvideo.R.id.tvState, item.isExpire() || item.getStatus() != 0).setGone(com.renvenia.zhongxinvideo.R.id.btnReceive, false);
                // Only the description text and the use button report child clicks, which land in
                // onChildClick.
                helper.addOnClickListener(R.id.tvDesc).addOnClickListener(com.renvenia.zhongxinvideo.R.id.btnUse);
            }
        }).setOnItemChildClickListener((adapter1, view, position) -> {
            onChildClick(adapter1, view, position);
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Coupon coupon = adapter.getItem(position);
            // Without key_bool, general coupons (use product type 0) open the course screen and
            // others place their product list in DataCache for ActivityCouponProduct; with
            // key_bool true the result Intent is empty and the caller must read the coupon from
            // DataCache under key_data.
            if (!getArguments().getBoolean("key_bool", false)) {
                if (coupon.getUseProductType() == 0) {
                    startActivity(new Intent(activity, ActivityCourse.class));
                    return;
                } else {
                    Intent intent = new Intent(activity, ActivityCouponProduct.class);
                    DataCache.getInstance().put("key_data", coupon.getProductList());
                    startActivity(intent);
                }
            } else {
                Intent result = new Intent();
                DataCache.getInstance().put("key_data", coupon);
                getActivity().setResult(Activity.RESULT_OK, result);
                getActivity().finish();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Handles the two child views of a row: the description text opens a usage dialog, and the use
     * button navigates exactly like a row tap in browse mode. For type 2 the cap line is added
     * only when the parsed cap is above zero, for type 1 the threshold line always.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        Coupon coupon = this.adapter.getItem(position);
        if (view.getId() == R.id.tvDesc) {
            String content = "";
            if (coupon.getCouponType() == 2 && Float.parseFloat(coupon.getMostDiscountPrice()) > 0) {
                content += String.format("最多抵扣%s元,", coupon.getMostDiscountPrice());
            } else if (coupon.getCouponType() == 1) {
                content += String.format("满%s元可使用,", coupon.getFullAmount());
            }
            content += "\n适用商品:";
            if (coupon.getUseProductType() == 0) {
                content += "通用券。";
            } else {
                List<CouponPorduct> list = coupon.getProductList();
                for (int i = 0; i < list.size(); i++) {
                    content += list.get(i).getCourseNum() + "(" + coupon.getProductList().get(i).getTeacherName() + "),";
                }
                // Each product adds "number(teacher)," so the last comma is cut and a full stop
                // appended: two products give A(x),B(y)。
                content = content.substring(0, content.length() - 1);
                content += "。";
            }
            DialogBuilder.create(activity).setTitle("使用说明").setMessage(content).show();

        } else if (view.getId() == com.renvenia.zhongxinvideo.R.id.btnUse) {
            if (coupon.getUseProductType() == 0) {
                startActivity(new Intent(activity, ActivityCourse.class));
                return;
            } else {
                Intent intent = new Intent(activity, ActivityCouponProduct.class);
                DataCache.getInstance().put("key_data", coupon.getProductList());
                startActivity(intent);
            }
        }
    }

    /**
     * Replaces the whole list, since only the single large page is ever requested.
     */
    @Override
    public void showItems(ArrayList<Coupon> requests, Page page) {
        adapter.setNewData(requests);
    }
}
