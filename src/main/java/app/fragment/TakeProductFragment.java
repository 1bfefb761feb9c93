/*
 * Shows a fixed list of products passed in as a JSON array and hands the tapped product back to
 * the calling activity as its result. There is no presenter or network call: initView builds the
 * list and adapter, and initData parses the "key_data" argument into it. Pull-to-refresh is
 * disabled. Glide image loads are paused while the list scrolls and resumed when it settles.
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
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment2;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.th.kjjl.R;
import com.zx.zxjy.bean.TakeProduct;

import binding.SimpleRefreshListBinding;
import downloadui.BasePresenter2;

import decoration.DividerDecoration;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;


public class TakeProductFragment extends BaseFragment2<SimpleRefreshListBinding, BasePresenter2> {
    public BaseQuickAdapter<TakeProduct, BaseViewHolder> productAdapter;

    /**
     * The arguments must carry "key_data" as a JSON array of TakeProduct objects.
     */
    public static TakeProductFragment newInstance(Bundle args){
        TakeProductFragment fragment = new TakeProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public BasePresenter2 createPresenter() {
        // No presenter is created, because all data comes from the fragment arguments.
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle bundle) {
        // A missing or empty "key_data" makes fastjson return null. BaseQuickAdapter.setNewData
        // treats null as an empty list, so the empty view shows.
        List<TakeProduct> list = JSON.parseArray(getArguments().getString("key_data"), TakeProduct.class);
        productAdapter.setNewData(list);
    }

    @Override
    public void initView(Bundle bundle) {
        // The refresh gesture is turned off because the list has nothing to reload.
        binding.refreshLayout.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity).build());
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Glide.with throws for a destroyed activity, so scroll events that come after
                // finish are ignored.
                if (getActivity().isDestroyed()) return;
                // Image requests are paused during drags and flings, then resumed once scrolling
                // stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(activity)
                            .resumeRequests();
                } else {
                    Glide.with(activity)
                            .pauseRequests();
                }
            }
        });

        productAdapter = new BaseQuickAdapter<TakeProduct, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_activity_combo_course){
            @Override
            public void convert(BaseViewHolder helper, TakeProduct item) {
                // Covers are center-cropped with automatic disk caching, and the default combo
                // image is both placeholder and error image.
                Glide.with(activity)
                        .load(item.getProductImage())
                        .apply(RequestOptions.centerCropTransform()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .error(R.mipmap.ic_default_combo_course)
                                .placeholder(R.mipmap.ic_default_combo_course))
                        .into((ImageView) helper.getView(com.renvenia.zhongxinvideo.R.id.ivIcon));

                // setGone with false hides a view, so each row shows only the image, name and
                // price. The price is the raw String.valueOf text, with no formatting.
                helper.setGone(com.renvenia.zhongxinvideo.R.id.tvLearnCount, false)
                        .setText(com.renvenia.zhongxinvideo.R.id.tvName, item.getProductName())
                        .setGone(R.id.tvDesc, false)
                        .setGone(com.renvenia.zhongxinvideo.R.id.tvFeature, false)
                        .setText(com.renvenia.zhongxinvideo.R.id.tvPrice, String.valueOf(item.getProductPrice()))
                        .setGone(com.renvenia.zhongxinvideo.R.id.cvAction, false);
            }
        };
        productAdapter.setOnItemClickListener(this::onProductClick);
        // Binding has to come before setEmptyView(int), which inflates the empty layout against
        // the bound RecyclerView.
        productAdapter.bindToRecyclerView(binding.recyclerView);
        productAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.recyclerView.setAdapter(productAdapter);
    }

    /**
     * Serializes the whole tapped product under "key_data", returns it with RESULT_OK, and
     * finishes the host activity.
     */
    private void onProductClick(BaseQuickAdapter adapter, View view, int position){
        final TakeProduct item = (TakeProduct) adapter.getItem(position);
        final Intent intent = new Intent();
        intent.putExtra("key_data", JSON.toJSONString(item));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

}
