/*
 * Runs the guide screen. It gathers numbered guide images from the mipmap resources and shows them
 * in a banner with a rectangle indicator. The enter button appears once the last image is
 * selected. Pressing it stores a version marker in shared preferences. It then opens the subject
 * picker if no subject id is stored, or the main screen otherwise, and closes the guide.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import binding.GuideBinding;
import downloadui.BannerViewHolder;
import downloadui.SpUtils;
import downloadui.StatusBarUtil2;
import app.contract.SendBaseNoticeView;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ActivityGuide extends ActivityBase<GuideBinding, SendBaseNoticeView> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public SendBaseNoticeView createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil2.setStatusBar(this);
        List<Integer> images = new ArrayList<>();
        // guide1, guide2, ... until the first missing mipmap
        for (int i = 1; i < 10; i++) {
            // getIdentifier returns 0 for a missing name, so the loop collects at most nine images
            // and stops at the first gap. For example, with guide1, guide2 and guide4 present,
            // only the first two are shown.
            int resId = getResources().getIdentifier("guide" + i, "mipmap", getPackageName());
            if (resId > 0) {
                images.add(resId);
            } else {
                break;
            }
        }

        BannerAdapter bannerAdapter = new BannerAdapter<Integer, BannerViewHolder>(images) {
            @Override
            public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
                // Each page's data is a drawable resource id, which Glide loads into that page's
                // image view.
                Glide.with(mContext).load(data).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(holder.imageView);
            }

            @Override
            public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new BannerViewHolder(imageView);
            }
        };

        mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int pos) {
                new StringBuilder().append(pos).append("");
                new StringBuilder().append(mBinding.banner.getAdapter().getItemCount()).append("");
                // The position is compared with the real image count minus one, so with three
                // images the button appears at position 2. Nothing hides the button again if the
                // user swipes back.
                if (pos == mBinding.banner.getAdapter().getRealCount() - 1) {
                    mBinding.btnEnter.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                new StringBuilder().append(position).append("");
            }
        });
        mBinding.banner.setAdapter(bannerAdapter);

        mBinding.banner.setIndicator(new RectangleIndicator(mContext));
        mBinding.banner.setIndicatorSelectedColorRes(com.th.kjjl.R.color.text_silver);
        mBinding.banner.setIndicatorNormalColorRes(com.th.kjjl.R.color.text_gainsboro);
        mBinding.banner.setIndicatorWidth(26, 35);
        mBinding.banner.setIndicatorMargins(new IndicatorConfig.Margins(20));
        mBinding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);

        mBinding.btnEnter.setOnClickListener(v -> {
            // The marker is stored before the next screen opens, whichever of the two screens that
            // turns out to be.
            SpUtils.put(mContext, "sp_key_last_version", "v_1");
            if (TextUtils.isEmpty(SpUtils.get(mContext, "sp_key_subject_id", "").toString())) {
                openActivity(com.zx.zxjy.activity.ActivitySubject.class);
            } else {
                openActivity(com.zx.zxjy.activity.ActivityMain.class);
            }
            // Finishing removes the guide from the back stack, so Back from the next screen does
            // not return here.
            finish();
        });
    }
}
