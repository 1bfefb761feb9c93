/*
 * Shows the detail page for one live course, identified by the key_data extra. The page has a
 * cover banner, catalog and intro tabs, and a bottom bar for chat, collect, share, download and
 * buy. onCreate builds empty views and asks the presenter for the course. onLiveInfoLoaded then
 * stores it in liveInfo, fills the banner, the bar and both tabs, and logs an analytics event.
 * Collect, download and buy do nothing until liveInfo is set, and collect and buy first send a
 * signed-out user to the login screen. Collect results and created orders come back through the
 * presenter callbacks further down.
 */
package com.zx.zxjy.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;

import app.account.LoginUtil;
import ui.pager.FragmentTabAdapter;
import app.binding.BaseTabsBannerBinding;
import downloadui.BannerViewHolder;
import downloadui.DataCache;
import downloadui.DialogBuilder;
import dialog.ConfirmDialog;
import downloadui.LoginUtils;
import app.contract.OrderInfoPayView;
import app.contract.SendBaseStatusView;
import app.fragment.LiveCatalogFragment;
import app.fragment.LiveIntroFragment;
import app.presenter.CourseDetailPresenter3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.litepal.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvenia.zhongxinvideo.activity.ActivityDownloadLive;

@Route(name = "直播未购买详情页", path = "/app/activitliveinfo")
public class ActivityLiveInfo extends ActivityBase<BaseTabsBannerBinding, SendBaseStatusView> implements OrderInfoPayView {

    public FragmentTabAdapter pagerAdapter;
    public LiveCatalogFragment catalogFragment;
    public LiveIntroFragment introFragment;
    /**
     * Null until the presenter delivers the course. The click handlers read its id, name, price
     * and flags, and the collect callbacks flip its collect flag.
     */
    public LiveInfo liveInfo;
    /**
     * Holds image URLs and drawable ids. It starts empty and is refilled on each load.
     */
    public BannerAdapter<Object, BannerViewHolder> bannerAdapter;

    @Override
    public int getLayoutId() {
        return com.renvenia.zhongxinvideo.R.layout.activity_live_info;
    }

    @Override
    public SendBaseStatusView createPresenter() {

        return new CourseDetailPresenter3(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.tvTitle.setText("课程详情");
        mBinding.titleBar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        bannerAdapter = new BannerAdapter<Object, BannerViewHolder>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerViewHolder holder, Object data, int position, int size) {
                // Strings are loaded as image URLs, with the default course image as placeholder
                // and error image. Integers are loaded as resource ids, with the no-classes image.
                // Nothing is bound for any other type.
                if (data instanceof String) {
                    Glide.with(holder.itemView.getContext())
                            .load(String.valueOf(data))
                            .apply(RequestOptions.centerCropTransform()
                                    .error(com.th.kjjl.R.mipmap.ic_default_course)
                                    .placeholder(com.th.kjjl.R.mipmap.ic_default_course))
                            .into(holder.imageView);
                } else if (data instanceof Integer) {
                    Glide.with(holder.itemView.getContext())
                            .load(Integer.parseInt(String.valueOf(data)))
                            .apply(RequestOptions.centerCropTransform()
                                    .error(com.renvenia.zhongxinvideo.R.mipmap.img_no_classes)
                                    .placeholder(com.renvenia.zhongxinvideo.R.mipmap.img_no_classes))
                            .into(holder.imageView);
                }
            }

            @Override
            public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                return new BannerViewHolder(imageView);
            }
        };

        mBinding.banner.setAdapter(bannerAdapter);
        mBinding.banner.addPageTransformer(new AlphaPageTransformer());
        mBinding.banner.setIndicator(new CircleIndicator(mContext));
        mBinding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        mBinding.banner.start();
        mBinding.bottomActionBinding.layoutChat.setOnClickListener(v -> onChatClick(v));
        mBinding.bottomActionBinding.layoutCollect.setOnClickListener(v -> onCollectClick(v));
        mBinding.bottomActionBinding.layoutShare.setOnClickListener(v -> onShareClick(v));
        mBinding.bottomActionBinding.layoutDownload.setOnClickListener(v -> onDownloadClick(v));
        mBinding.bottomActionBinding.btnBuy.setOnClickListener(v -> onBuyClick(v));

        String[] titles = {"目录", "介绍"};
        List<Fragment> lives = new ArrayList<>();
        // Both tab fragments start without data. onLiveInfoLoaded fills them later by calling them
        // directly through these fields.
        catalogFragment = LiveCatalogFragment.newInstance(null);
        lives.add(catalogFragment);
        introFragment = LiveIntroFragment.newInstance(null);
        lives.add(introFragment);
        // The limit equals the tab count, so the pager keeps both fragments alive while either tab
        // is showing.
        mBinding.viewPager.setOffscreenPageLimit(lives.size());
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), lives, titles);
        mBinding.viewPager.setAdapter(pagerAdapter);

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        // The course id comes from the key_data extra, and the reply arrives in onLiveInfoLoaded.
        mPresenter.fetchLive(new SendBase<>(getIntent().getStringExtra("key_data")));
    }

    private void onCollectClick(View view) {
        if (LoginUtils.isLogin(mContext)) {
            if (liveInfo == null) return;
            // The request is picked from the current flag. The label, icon and flag change only
            // when onCollected or onCollectCanceled reports success.
            if (liveInfo.isCollect()) {
                // 取消收藏
                mPresenter.cancelCollect(new SendBase<>(liveInfo.getId()));
            } else {
                mPresenter.collect(new SendBase<>(liveInfo.getId()));
            }
        } else {
            openActivity(ActivityUserLogin.class);
        }
    }

    private void onShareClick(View view) {
        LoginUtils.share(null, getString(R.string.app_name), getString(com.th.kjjl.R.string.app_url), getString(com.th.kjjl.R.string.app_intro),
                BitmapFactory.decodeResource(getResources(), com.renvenia.zhongxinvideo.R.mipmap.ic_launcher), getString(com.th.kjjl.R.string.app_url));
    }

    private void onDownloadClick(View view) {
        // No login check happens here; only a loaded course marked as bought can be downloaded.
        // The course is handed to the download screen through DataCache under key_data, not
        // through the intent.
        if (liveInfo == null) return;
        if (liveInfo.isBuyed()) {
            DataCache.getInstance().put("key_data", liveInfo);
            openActivity(ActivityDownloadLive.class);
        } else {
            showToast("仅限下载购买课程");
        }
    }

    private void onBuyClick(View view) {
        if (LoginUtils.isLogin(mContext)) {
            if (liveInfo == null) return;
            // The goods id comes from the current intent extra rather than from liveInfo. It is
            // sent with goods type 6 and the course's name and price. The created order arrives in
            // onOrderCreated.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("accountId", LoginUtil.getUser().getId());
            jsonObject.put("goodsId", getIntent().getStringExtra("key_data"));
            jsonObject.put("goodsType", 6);
            jsonObject.put("goodsName", liveInfo.getName());
            jsonObject.put("payPrice", liveInfo.getPrice());
            mPresenter.fetchOrder(new SendBase<>(jsonObject));
        } else {
            openActivity(ActivityUserLogin.class);
        }
    }

    /**
     * Static and independent of page state; it only navigates to the chat route.
     */
    public static void onChatClick(View view) {
        ARouter.getInstance().build("/app/activitychat").navigation();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later reads of key_data, such as the goods id in
        // onBuyClick, use the new course. The course is refetched only when the new intent carries
        // that extra.
        setIntent(intent);

        if (getIntent().hasExtra("key_data")) {
            mPresenter.fetchLive(new SendBase<>(getIntent().getStringExtra("key_data")));
        }
    }

    @Override
    public void onOrderCreated(OrderInfo orderInfo) {
        // Opens the payment screen for the new order id with request code 0x999.
        Intent intent = new Intent(mContext, ActivityPay.class);
        intent.putExtra("key_data", orderInfo.getId());
        startActivityForResult(intent, 0x999);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLiveInfoLoaded(LiveInfo data) {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("live_id", data.getId());
        eventMap.put("live_name", data.getName());
        eventMap.put("category", data.getLiveClassId());
        eventMap.put("category_name", data.getClassName());
        eventMap.put("price", data.getPrice());
        // Purchase is reported as true when the course is bought or its price parses to zero or
        // less. The price string goes through Float.parseFloat here and below, so a non-numeric
        // price throws NumberFormatException.
        eventMap.put("isbuy", data.isBuyed() || Float.parseFloat(data.getPrice()) <= 0);
        // A signed-out user is logged with an empty user id and name.
        eventMap.put("user_id", LoginUtils.isLogin(mContext) ? LoginUtil.getUser().getId() : "");
        eventMap.put("user_name", LoginUtils.isLogin(mContext) ? LoginUtil.getUser().getTrueName() : "");

        MobclickAgent.onEventObject(this.getApplicationContext(), "course_live_statistics", eventMap); //直播统计

        // 显示界面
        this.liveInfo = data;
        // The buy button is hidden when the course is bought or its price parses to exactly zero,
        // so a price of 0.00 hides it too.
        mBinding.bottomActionBinding.btnBuy.setVisibility(data.isBuyed() || Float.parseFloat(data.getPrice()) == 0f ? View.GONE : View.VISIBLE);
        mBinding.bottomActionBinding.tvPrice.setText("¥ " + data.getPrice());

        List<Object> imgList = new ArrayList<>();
        // A course with no videos gets the no-classes image first, followed by each
        // comma-separated cover URL. For example, covers a.jpg,b.jpg with no videos give three
        // banner pages.
        if (liveInfo.getVideoList().size() < 1) {
            imgList.add(com.renvenia.zhongxinvideo.R.mipmap.img_no_classes);
        }
        imgList.addAll(Arrays.asList(data.getCoverImg().split(",")));
        bannerAdapter.setDatas(imgList);
        bannerAdapter.notifyDataSetChanged();
        mBinding.banner.setCurrentItem(1);
        // The label and the icon both follow the loaded collect flag, so they match each other.
        mBinding.bottomActionBinding.tvCollect.setText(data.isCollect() ? "已收藏" : "收藏");
        mBinding.bottomActionBinding.ivCollect.setImageResource(data.isCollect() ? com.renvenia.zhongxinvideo.R.mipmap.ic_collected : com.renvenia.zhongxinvideo.R.mipmap.ic_collect);

        catalogFragment.setLiveInfo(data);
        introFragment.showLiveInfo(data);
    }

    @Override
    public void onCollected(String msg) {
        // Setting the flag makes the next collect click send a cancel request. The message passed
        // in is shown in a success dialog.
        liveInfo.setCollect(true);
        mBinding.bottomActionBinding.tvCollect.setText("已收藏");
        mBinding.bottomActionBinding.ivCollect.setImageResource(com.renvenia.zhongxinvideo.R.mipmap.ic_collected);
        DialogBuilder.create(mContext, ConfirmDialog.SUCCESS_TYPE, false).setMessage(msg).show();
    }

    @Override
    public void onCollectCanceled(String msg) {
        // Clearing the flag makes the next click send a collect request again.
        liveInfo.setCollect(false);
        mBinding.bottomActionBinding.tvCollect.setText("收藏");
        mBinding.bottomActionBinding.ivCollect.setImageResource(com.renvenia.zhongxinvideo.R.mipmap.ic_collect);
        DialogBuilder.create(mContext, ConfirmDialog.SUCCESS_TYPE, false).setMessage(msg).show();
    }
}
