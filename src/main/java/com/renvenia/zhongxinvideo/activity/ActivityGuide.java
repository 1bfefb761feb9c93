/*
 * Shows a first-run guide built from the mipmaps named guide1, guide2 and so on, in a banner. A
 * start button appears once the last image is reached. Tapping it stores a version marker and then
 * opens either the main screen or subject selection, depending on whether a subject id is already
 * saved. Back presses are swallowed, so the start button is the only way forward.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.quaberio.kjjl.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import binding.GuideBinding;
import com.app.main.mvp.contract.BasePresenter;
import com.base.lib.core.common.ImageHolder;
import downloadui.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityGuide extends ActivityBase<GuideBinding, BasePresenter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<Integer> resIds = new ArrayList<>();
        // At most nine images are looked up. getIdentifier returns 0 for a missing name, so the
        // first gap stops the scan. If guide1 and guide2 exist but guide3 does not, only two pages
        // are shown even when guide4 exists.
        for (int i = 1; i < 10; i++) {
            int resId = getResources().getIdentifier("guide" + i, "mipmap", getPackageName());
            if (resId > 0) {
                resIds.add(resId);
            } else {
                break;
            }
        }

        BannerAdapter adapter = new BannerAdapter<Integer, ImageHolder>(resIds) {
            @Override
            public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new ImageHolder(imageView);
            }

            @Override
            public void onBindView(ImageHolder holder, Integer data, int position, int size) {
                // Images are loaded from resource ids through Glide, which caches the source data
                // on disk.
                Glide.with(context)
                        .load(data)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(holder.imageView);
            }
        };

        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                String s = position + "";
            }

            @Override
            public void onPageSelected(int position) {
                String s = position + "";
                String s0 = binding.banner.getAdapter().getItemCount() + "";
                // getRealCount is the number of images, not the banner's item count, so the last
                // image is at realCount − 1. With three images the button appears on position 2.
                // Nothing hides the button again afterwards.
                if (position == binding.banner.getAdapter().getRealCount() - 1) {
                    //如果滑动到最后一页，显示可关闭的button。
                    binding.btnStart.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The page listener is registered before the adapter is set, so it is in place for the
        // first page selection.
        binding.banner.setAdapter(adapter);

        binding.banner.setIndicator(new RectangleIndicator(context));
        binding.banner.setIndicatorSelectedColorRes(R.color.text_silver);
        binding.banner.setIndicatorNormalColorRes(R.color.text_gainsboro);
        binding.banner.setIndicatorWidth(26, 35);
        binding.banner.setIndicatorMargins(new IndicatorConfig.Margins(20));
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);

        binding.btnStart.setOnClickListener(v -> {
            onStartClick(v);
        });
    }

    private void onStartClick(View view) {
        // The version marker is written before routing, under the "key_last_version" preference
        // key.
        SpUtils.put(context, "key_last_version", "1.3.1");
        // A non-empty saved subject id means a subject was already chosen, so the user goes
        // straight to the main screen. Otherwise subject selection opens first.
        if (!TextUtils.isEmpty(SpUtils.get(context, "sp_key_subject_id", "").toString())) {
            openActivity(ActivityMain.class);
        } else {
            openActivity(ActivitySubject.class);
        }
        // Finishing removes the guide from the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    //屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    @Override
    public BasePresenter createPresenter() {
        // The guide needs no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }
}
