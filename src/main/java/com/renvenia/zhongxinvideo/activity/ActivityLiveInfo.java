/*
 * Detail page for a live course, reached through the router path above, with the course id in the
 * "key_data" extra. onCreate builds the cover banner, the bottom-bar actions and the catalog and
 * intro tabs, then asks the presenter for the course. The presenter answers through showLiveInfo,
 * the collect callbacks and navigateToPay. liveInfo stays null until the first answer, and the
 * collect, download and buy handlers return early until then. A preview video player is paused,
 * resumed and released along with the activity's lifecycle and back press.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvenia.zhongxinvideo.bean.LiveInfo;
import com.renvenia.zhongxinvideo.bean.OrderInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.quaberio.kjjl.R;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;

import com.account.lib.core.user.UserManager;
import app.binding.LiveInfoBinding;
import com.app.main.fragment.CatalogFragment;
import com.app.main.fragment.IntroFragment;
import com.app.main.mvp.contract.LiveInfoPresenter;
import com.app.main.mvp.contract.LiveInfoView;
import com.app.main.mvp.presenter.LiveInfoPresenterImpl;
import com.base.lib.core.adapter.PagerFragmentAdapter;
import com.base.lib.core.common.CacheUtils;
import com.base.lib.core.common.CommonUtil;
import com.base.lib.core.common.DialogUtils;
import com.base.lib.core.common.ImageHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

@Route(name = "直播未购买详情页", path = "/app/activitliveinfo")
public class ActivityLiveInfo extends ActivityBase<LiveInfoBinding, LiveInfoPresenter> implements LiveInfoView {

    /**
     * Set only in showLiveInfo. Collect callbacks update its collect flag, and the buy and
     * download handlers read price, name and purchase state from it.
     */
    public LiveInfo liveInfo;

    public PagerFragmentAdapter pagerAdapter;
    public BannerAdapter<Object, ImageHolder> bannerAdapter;
    /**
     * The tab fragments are kept so showLiveInfo can hand each of them the loaded course.
     */
    public CatalogFragment catalogFragment;
    public IntroFragment introFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackClick(v);
        });

        bannerAdapter = new BannerAdapter<Object, ImageHolder>(new ArrayList<>()) {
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
            public void onBindView(ImageHolder holder, Object data, int position, int size) {
                // Banner items are either cover URLs as strings or a local resource id as an
                // integer, each with its own placeholder. Items of any other type bind nothing.
                if (data instanceof String) {
                    Glide.with(holder.itemView.getContext()).load(String.valueOf(data))
                            .apply(
                                    RequestOptions.centerCropTransform().error(R.mipmap.ic_default_course)
                                            .placeholder(R.mipmap.ic_default_course))
                            .into(holder.imageView);
                } else if (data instanceof Integer) {
                    Glide.with(holder.itemView.getContext()).load(Integer.parseInt(String.valueOf(data)))
                            .apply(
                                    RequestOptions.centerCropTransform().error(R.mipmap.ic_default)
                                            .placeholder(R.mipmap.ic_default))
                            .into(holder.imageView);

                }
            }
        };

        binding.banner.setAdapter(bannerAdapter);
        binding.banner.addPageTransformer(new AlphaPageTransformer());
        binding.banner.setIndicator(new CircleIndicator(context));
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // Starts the banner's auto-play before any data exists; the items arrive later in
        // showLiveInfo.
        binding.banner.start();
        binding.bottomBar.btnConsult.setOnClickListener(v -> {
            // The consult button opens the chat route without passing the course.
            ARouter.getInstance().build("/app/activitychat").navigation();
        });

        binding.bottomBar.btnCollect.setOnClickListener(v -> {
            onCollectClick(v);
        });

        binding.bottomBar.btnShare.setOnClickListener(v -> {
            onShareClick(v);
        });

        binding.bottomBar.btnDownload.setOnClickListener(v -> {
            onDownloadClick(v);
        });

        binding.bottomBar.btnBuy.setOnClickListener(v -> {
            onBuyClick(v);
        });

        String[] titles = {"目录", "介绍"};
        List<Fragment> fragments = new ArrayList<>();
        // The fragments are created without data and filled later by setLiveInfo once the course
        // loads.
        fragments.add(catalogFragment = CatalogFragment.newInstance(null));

        fragments.add(introFragment = IntroFragment.newInstance(null));
        // The offscreen limit equals the tab count, so neither tab page is torn down when off
        // screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The initial course request uses the id from the launching intent.
        presenter.getLiveInfo(new SendBase<String>(getIntent().getStringExtra("key_data")));

        binding.videoPlayer.setCloseListener(v -> {
            onVideoCloseClick(v);
        });
    }

    private void onLoginClick(View view) {
        openActivity(ActivityUserLogin.class);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onCollectClick(View view) {
        // Login is checked before the null check, so logged-out users go to login even before the
        // course has loaded. The current collect flag decides whether to cancel or add.
        if (CommonUtil.isLogin(context)) {
            if (liveInfo == null) return;
            if (liveInfo.isCollect()) {
                presenter.cancelCollect(new SendBase<>(liveInfo.getId()));
            } else {
                presenter.collect(new SendBase<>(liveInfo.getId()));
            }
        } else {
            openActivity(ActivityUserLogin.class);
        }
    }

    private void onShareClick(View view) {
        // Sharing uses app-level name, link, intro and launcher icon, not this course's details.
        CommonUtil.share(null, getString(org.litepal.R.string.app_name), getString(R.string.app_url),
                getString(R.string.app_intro),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher),
                getString(R.string.app_url));
    }

    private void onDownloadClick(View view) {
        if (liveInfo == null) return;
        if (liveInfo.isBuyed()) {
            // The course object reaches the download screen through the shared cache under
            // "key_data", not through intent extras.
            CacheUtils.getInstance().put("key_data", liveInfo);
            openActivity(ActivityDownloadLive.class);
        } else {
            showToast("仅限下载购买课程");
        }
    }

    private void onBuyClick(View view) {
        if (CommonUtil.isLogin(context)) {
            if (liveInfo == null) return;
            // The order body takes the goods id from the intent extra and the name and price from
            // the loaded course, with a fixed goodsType of 6. The presenter answers a created
            // order through navigateToPay.
            JSONObject body = new JSONObject();
            body.put("accountId", UserManager.getUser().getId());
            body.put("goodsId", getIntent().getStringExtra("key_data"));
            body.put("goodsType", 6);
            body.put("goodsName", liveInfo.getName());
            body.put("payPrice", liveInfo.getPrice());
            presenter.createOrder(new SendBase<>(body));
        } else {
            openActivity(ActivityUserLogin.class);
        }
    }

    private void onVideoCloseClick(View view) {
        // The preview is paused, its player released and the view hidden.
        binding.videoPlayer.onVideoPause();
        binding.videoPlayer.release();
        binding.videoPlayer.setVisibility(View.GONE);
    }

    @Override
    public void showLiveInfo(LiveInfo data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("live_id", data.getId());
        map.put("live_name", data.getName());
        map.put("category", data.getLiveClassId());
        map.put("category_name", data.getClassName());
        map.put("price", data.getPrice());
        // The course counts as bought when purchased or when its price parses to zero or less, so
        // a price of "0" reports true. A price that is not numeric throws here.
        map.put("isbuy", data.isBuyed() || Float.parseFloat(data.getPrice()) <= 0);
        // User fields are sent as empty strings when nobody is logged in.
        map.put("user_id", CommonUtil.isLogin(context) ? UserManager.getUser().getId() : "");
        map.put("user_name", CommonUtil.isLogin(context) ? UserManager.getUser().getTrueName() : "");
        MobclickAgent.onEventObject(getApplicationContext(), "course_live_statistics", map);
        liveInfo = data;
        // The preview plays only for an unpurchased course with a non-empty short-video URL;
        // otherwise the player is hidden.
        if (!liveInfo.isBuyed() && !TextUtils.isEmpty(liveInfo.getShortVideo().getVideoUrl())) {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            String URL = liveInfo.getShortVideo().getVideoUrl();
            //播放器
            binding.videoPlayer.setUp(URL, true, "");
            binding.videoPlayer.startPlayLogic();
        } else {
            binding.videoPlayer.setVisibility(View.GONE);
        }
        // The buy button shows only when the course is not purchased and its price is not zero.
        // "0.00" parses to 0, so the button is hidden.
        binding.bottomBar.btnBuy.setVisibility(!liveInfo.isBuyed() && Float.parseFloat(data.getPrice()) != 0 ? View.VISIBLE : View.GONE);
        binding.bottomBar.tvPrice.setText("¥ " + data.getPrice());
        List<Object> urls = new ArrayList<>();
        // An empty video list puts the default image first. Covers are then split on commas, so
        // "a.jpg,b.jpg" gives the banner [default, a.jpg, b.jpg].
        if (liveInfo.getVideoList().size() < 1) {
            urls.add(R.mipmap.ic_default);
        }
        urls.addAll(Arrays.asList(data.getCoverImg().split(",")));
        bannerAdapter.setDatas(urls);
        bannerAdapter.notifyDataSetChanged();
        binding.banner.setCurrentItem(1);
        binding.bottomBar.tvCollect.setText(data.isCollect() ? "已收藏" : "收藏");
        binding.bottomBar.ivCollect.setImageResource(data.isCollect() ? R.mipmap.ic_collection_collected : R.mipmap.ic_collection_default);
        catalogFragment.setLiveInfo(liveInfo);
        introFragment.setLiveInfo(liveInfo);
        // The login tip shows only when logged out, and its click listener is set again on every
        // load.
        binding.loginTip.setVisibility(CommonUtil.hasLogin() ? View.GONE : View.VISIBLE);
        binding.loginTip.setOnClickListener(v -> {
            onLoginClick(v);
        });
    }

    @Override
    public void onCollectSuccess(String msg) {
        // A successful collect marks the course collected locally and shows the server message in
        // a dialog.
        liveInfo.setCollect(true);
        binding.bottomBar.tvCollect.setText("已收藏");
        binding.bottomBar.ivCollect.setImageResource(R.mipmap.ic_collection_collected);
        SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 2, false);
        confirmDialog.setContentText(msg);
        confirmDialog.show();
    }

    @Override
    public void onCollectFailed(String msg) {
        // This callback resets the local state to not collected and shows the message, whichever
        // collect request led to it.
        liveInfo.setCollect(false);
        binding.bottomBar.tvCollect.setText("收藏");
        binding.bottomBar.ivCollect.setImageResource(R.mipmap.ic_collection_default);
        SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 2, false);
        confirmDialog.setContentText(msg);
        confirmDialog.show();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The new intent replaces the old one, so later getIntent reads, such as the buy handler's
        // goods id, use the new extras. The course is reloaded only when an id is present.
        setIntent(intent);

        if (getIntent().hasExtra("key_data"))
            presenter.getLiveInfo(new SendBase<String>(getIntent().getStringExtra("key_data")));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview video follows the activity, pausing with onPause and resuming with onResume.
        binding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, player callbacks are detached and every video player is
        // released.
        super.onBackPressed();
        binding.videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void navigateToPay(OrderInfo order) {
        Intent intent = new Intent(context, ActivityPay.class);
        // The payment screen gets only the order id and is started for a result with request code
        // 2457.
        intent.putExtra("key_data", order.getId());
        startActivityForResult(intent, 2457);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released again on destroy for exits that bypass the back button.
        binding.videoPlayer.release();
    }

    @Override
    public LiveInfoPresenter createPresenter() {
        return new LiveInfoPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.liveinfo;
    }
}
