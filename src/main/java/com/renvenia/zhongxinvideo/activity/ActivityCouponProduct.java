/*
 * Lists the products a coupon applies to and opens the matching detail screen when one is tapped.
 * The list is the one the coupon screen left in CacheUtils under "key_data" just before starting
 * this activity, so that value must be set first. Each tapped product's id is forwarded as the
 * "key_data" extra.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.course.adapter.CouponProductAdapter;
import com.app.main.databinding.ActivityDownloadVideoListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.zhongxinvideo.bean.CouponPorduct;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.library.core.base.util.CacheUtils;
import com.library.core.base.util.PagePresenter;
import com.library.core.base.util.divider.linear.DividerBuilderImpl;
import com.quaberio.kjjl.R;

import java.util.List;

public class ActivityCouponProduct extends ActivityBase<ActivityDownloadVideoListBinding, PagePresenter> {

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_video_list;
    }

    @Override
    public PagePresenter createPresenter() {
        // This screen makes no requests, so it has no presenter.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pull-to-refresh is turned off because the whole list comes from the cache and there is
        // nothing to reload.
        binding.listLayout.refreshLayout.setEnabled(false);
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.toolbarLayout.titleView.setText("课程");

        // Unchecked cast of the last value stored under "key_data"; it is expected to be a
        // CouponPorduct list.
        List<CouponPorduct> product = (List<CouponPorduct>) CacheUtils.getInstance().get("key_data");
        CouponProductAdapter adapter = new CouponProductAdapter(product);
        adapter.setOnItemClickListener(this::onProductItemClick);
        binding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerBuilderImpl builder = new DividerBuilderImpl(context).colorRes(R.color.c_f5f7f8).sizeRes(R.dimen.px16);
        binding.listLayout.recyclerView.addItemDecoration(builder.build());
        binding.listLayout.recyclerView.setAdapter(adapter);
    }

    private void onProductItemClick(BaseQuickAdapter adapter, View view, int position) {
        CouponPorduct item = ((CouponProductAdapter) adapter).getItem(position);
        // Product type 6 opens the live player, 1 the course player, 5 the combo course info and 7
        // the book detail. Any other type does nothing on tap.
        if (item.getProductType() == 6) {
            Intent i = new Intent(context, ActivityLivePlayer.class);
            i.putExtra("key_data", item.getId());
            startActivity(i);
        } else if (item.getProductType() == 1) {
            Intent i = new Intent(context, ActivityCoursePlayer.class);
            i.putExtra("key_data", item.getId());
            startActivity(i);
        } else if (item.getProductType() == 5) {
            Intent i = new Intent(context, ActivityComboCourseInfo.class);
            i.putExtra("key_data", item.getId());
            startActivity(i);
        } else if (item.getProductType() == 7) {
            Intent i = new Intent(context, ActivityBookDetail.class);
            i.putExtra("key_data", item.getId());
            startActivity(i);
        }
    }
}
