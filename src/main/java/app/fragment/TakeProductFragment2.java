/*
 * Shows a pick list of products passed in as a JSON string and returns the tapped one to whoever
 * started the host activity. initData parses the "key_data" argument into TakeProduct objects and
 * fills the adapter, so initView must have built the adapter first. A tap serializes the chosen
 * product back to JSON under "key_data" in a RESULT_OK Intent and finishes the activity, and the
 * caller parses it again. No presenter or refresh is involved.
 */
package app.fragment;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.th.kjjl.R;
import com.zx.zxjy.bean.TakeProduct;

import decoration.DividerDecoration;
import downloadui.BasePresenter2;
import binding.SimpleRefreshListBinding;

public class TakeProductFragment2 extends BaseFragment2<SimpleRefreshListBinding, BasePresenter2> {
    public BaseQuickAdapter<TakeProduct, BaseViewHolder> takeProductAdapter;

    public static TakeProductFragment2 newInstance(Bundle args) {
        TakeProductFragment2 fragment = new TakeProductFragment2();
        fragment.setArguments(args);
        return fragment;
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
        // fastjson maps each object in the array onto the TakeProduct fields. takeProductAdapter
        // must already exist at this point, or this line throws.
        var takeProducts = JSON.parseArray(getArguments().getString("key_data"), TakeProduct.class);
        takeProductAdapter.setNewData(takeProducts);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The list comes only from the arguments, so pull-to-refresh is disabled.
        binding.refreshLayout.setEnabled(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        DividerDecoration divider = new DividerDecoration.Builder(activity)
                .color(com.renvenia.zhongxinvideo.R.color.base_driver)
                .size(com.renvenia.zhongxinvideo.R.dimen.divider_fine)
                .build();
        binding.recyclerView.addItemDecoration(divider);

        takeProductAdapter = new BaseQuickAdapter<>(com.renvenia.zhongxinvideo.R.layout.item_activity_live_list2) {
            @Override
            public void convert(BaseViewHolder helper, TakeProduct item) {
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvName, item.getProductName());
                // The chapter, live badge and date views of the row layout are hidden on every
                // row. Only the name, price and image are filled.
                helper.setGone(com.renvenia.zhongxinvideo.R.id.tvChapter, false);
                helper.setGone(com.renvenia.zhongxinvideo.R.id.llLiving, false);
                helper.setGone(com.renvenia.zhongxinvideo.R.id.tvDate, false);
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvPrice, "¥" + item.getProductPrice());
                // Glide is bound to the activity, so its requests follow that lifecycle. The
                // default course icon shows while loading and on failure, and the image is
                // center-cropped.
                Glide.with(TakeProductFragment2.this.activity)
                        .load(item.getProductImage())
                        .apply(RequestOptions.centerCropTransform()
                                .error(R.mipmap.ic_default_course)
                                .placeholder(R.mipmap.ic_default_course)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into((ImageView) helper.getView(com.renvenia.zhongxinvideo.R.id.ivIcon));
            }
        };
        takeProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            onTakeProductClick(adapter, view, position);
        });

        takeProductAdapter.bindToRecyclerView(binding.recyclerView);
        takeProductAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.recyclerView.setAdapter(takeProductAdapter);
    }

    private void onTakeProductClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the adapter passed to the listener and cast. The result carries a
        // JSON copy of the product, not the object itself.
        var item = (TakeProduct) adapter.getItem(position);
        Intent result = new Intent();
        result.putExtra("key_data", JSON.toJSONString(item));
        this.getActivity().setResult(Activity.RESULT_OK, result);
        this.getActivity().finish();
    }
}
