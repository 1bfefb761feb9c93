/*
 * Lets the user pick one product from a list passed in as JSON and hands it back to the calling
 * activity. initView builds the adapter and the list, and initData parses the key_data argument
 * into TakeProduct rows and loads them. A row tap serializes that product back into a key_data
 * extra with RESULT_OK and then finishes the host activity.
 */
package app.fragment;

import com.bumptech.glide.request.RequestOptions;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.th.kjjl.R;
import com.zx.zxjy.bean.TakeProduct;

import binding.SimpleRefreshListBinding;

import decoration.DividerDecoration;

import downloadui.BasePresenter2;


import java.util.List;
import com.bumptech.glide.request.RequestOptions;

public class ProductSelectFragment extends BaseFragment2<SimpleRefreshListBinding, BasePresenter2> {
    public static ProductSelectFragment newInstance(Bundle bundle) {
        ProductSelectFragment fragment = new ProductSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Static accessor for the protected activity field, which the anonymous adapter uses to give
     * Glide the host activity as its context.
     */
    public static ActivityBase getHostActivity(ProductSelectFragment fragment) {
        return fragment.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs adapter to be created by initView first, otherwise setNewData throws a
        // NullPointerException.
        List<TakeProduct> list = JSON.parseArray(getArguments().getString("key_data"), TakeProduct.class);
        adapter.setNewData(list);
    }

    public BaseQuickAdapter<TakeProduct, BaseViewHolder> adapter;
    @Override
    public void initView(Bundle savedInstanceState) {
        // Pull-to-refresh is turned off because the list comes entirely from the arguments and is
        // never reloaded.
        binding.refreshLayout.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity).color(com.renvenia.zhongxinvideo.R.color.base_driver).size(com.renvenia.zhongxinvideo.R.dimen.divider_fine).build());
        adapter = new BaseQuickAdapter<TakeProduct, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_activity_course) {
            @Override
            public void convert(BaseViewHolder helper, TakeProduct item) {
                // The default course image shows while the image loads and also if the load fails,
                // and images are center-cropped into ivIcon.
                Glide.with(getHostActivity(ProductSelectFragment.this)).load(item.getProductImage())
                        .apply(RequestOptions.centerCropTransform()
                                .error(R.mipmap.ic_default_course)
                                .placeholder(R.mipmap.ic_default_course)
                                )
                        .into((ImageView) helper.getView(com.renvenia.zhongxinvideo.R.id.ivIcon));
                helper.setText(com.renvenia.zhongxinvideo.R.id.titlename, item.getProductName());
                // The brief line is hidden, so only the image, name and price are filled.
                helper.setGone(com.renvenia.zhongxinvideo.R.id.brief, false);
                helper.setText(com.renvenia.zhongxinvideo.R.id.money, String.valueOf(item.getProductPrice()));
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        adapter.bindToRecyclerView(binding.recyclerView);
        // The layout-id form of setEmptyView inflates against the bound RecyclerView, so it must
        // come after bindToRecyclerView. The empty view appears when the parsed list has no items.
        adapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 返回选中的商品
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter data, so getItem returns the tapped TakeProduct, which the
        // caller reads back from the key_data extra.
        TakeProduct takeProduct = (TakeProduct) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("key_data", JSON.toJSONString(takeProduct));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
