/*
 * Lists the products a coupon applies to and opens the matching detail or player screen for a
 * tapped product. onCreate reads the product list that the coupon screen stored in DataCache under
 * "key_data" just before starting this activity. It feeds that list to CouponProductAdapter and
 * wires taps to handleItemClick.
 */
package com.zx.zxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.CouponPorduct;

import app.adapter.CouponProductAdapter;

import decoration.DividerDecoration;

import downloadui.BasePresenter2;
import downloadui.DataCache;

import java.util.List;

import app.binding.BottomBarBinding;
import com.renvenia.zhongxinvideo.activity.ActivityBookDetail;

/**
 * 类描述：适用商品
 */
public class ActivityCouponProduct extends ActivityBase<BottomBarBinding, BasePresenter2> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    public BasePresenter2 createPresenter() {
        // No presenter; the screen works only from the cached list.
        return null;
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener supplies a raw BaseQuickAdapter, so it is cast to reach the typed getItem.
        CouponPorduct course = ((CouponProductAdapter) adapter).getItem(position);
        // Type codes pick the target: 6 live, 1 regular course, 5 bundle, 7 e-book. Each target
        // receives the product id as "key_data", and a tap on any other type does nothing.
        if (course.getProductType() == 6) {//直播
            Intent intent = new Intent(this.context, ActivityLivePlayer.class);
            intent.putExtra("key_data", course.getId());
            this.startActivity(intent);
        } else if (course.getProductType() == 1) {//普通课程
            Intent intent = new Intent(this.context, ActivityCoursePlayer.class);
            intent.putExtra("key_data", course.getId());
            this.startActivity(intent);
        } else if (course.getProductType() == 5) { // 套餐课
            Intent intent = new Intent(this.context, ActivityComboCourseInfo.class);
            intent.putExtra("key_data", course.getId());
            this.startActivity(intent);
        } else if (course.getProductType() == 7) { // 电子书
            Intent intent = new Intent(this.context, ActivityBookDetail.class);
            intent.putExtra("key_data", course.getId());
            this.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pull-to-refresh is off because the list is fixed at start.
        this.binding.bottomBar.refreshLayout.setEnabled(false);
        this.binding.emptyView.toolbar.setNavigationOnClickListener(v -> this.onBackPressed());
        this.binding.emptyView.title.setText("课程");
        // Read once here, so the caller must store the list before launching.
        List<CouponPorduct> products = (List<CouponPorduct>) DataCache.getInstance().get("key_data");
        BaseQuickAdapter adapter = new CouponProductAdapter(products);
        adapter.setOnItemClickListener((baseAdapter, v, position) -> this.handleItemClick(baseAdapter, v, position));
        this.binding.bottomBar.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.binding.bottomBar.recyclerView.addItemDecoration((new DividerDecoration.Builder(context)).colorResId(R.color.base_driver).sizeResId(R.dimen.divider_fine).build());
        this.binding.bottomBar.recyclerView.setAdapter(adapter);
    }
}
