/*
 * Plays a course video above a four-tab pager and links onward to the chat and purchase screens.
 * initData registers the activity with EventBus, and initView builds the pager and then configures
 * the player. Playback starts only when an event with code VIDEO_REFRESH_DATA carries a
 * MultiItemVideo with a non-empty URL and status 1. Two flags shared across callbacks drive the
 * lifecycle: isPlay becomes true once the player is prepared and gates rotation handling and
 * release, while isPause follows onPause and onResume.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.zhongxinvideo.bean.MultiItemVideo;
import com.renvenia.zhongxinvideo.common.UIActivity;
import com.renvenia.zhongxinvideo.fragment.FragmentVideoDetails;
import com.renvenia.zhongxinvideo.fragment.FragmentVideoDir;
import com.renvenia.zhongxinvideo.fragment.FragmentVideoNote;
import com.renvenia.zhongxinvideo.fragment.FragmentVideoRecommed;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.quaberio.kjjl.R;

import e.f.a.a.c_2;
import e.l.c.o.EventCode;
import e.l.c.o.EventMessage;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;


import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;
import org.greenrobot.eventbus.Subscribe;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

/**
 * 描述：视频播放页
 */
public class ActivityVideo extends UIActivity {


    @BindView(R.id.tv_advisory)
    public TextView advisory;
    @BindView(R.id.tv_collect)
    public TextView collect;
    @BindView(R.id.tv_share)
    public TextView share;
    @BindView(R.id.tv_buyclass)
    public TextView buyclass;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.viewpagertab)
    public SmartTabLayout viewpagertab;
    @BindView(R.id.detail_player)
    public StandardGSYVideoPlayer detail_player;


    /**
     * Created in initPlayer and left disabled until onPrepared, so turning the device before the
     * video is ready does not rotate the player.
     */
    public OrientationUtils orientationUtils;
    public boolean isPause;
    /**
     * Set true only in onPrepared and never cleared in this class; once it is set, onDestroy
     * releases the player and rotations may switch to full screen.
     */
    public boolean isPlay;
    public FragmentPagerItemAdapter pagerAdapter;
    /**
     * Holds the last event item whose status was 1; an item that fails either check leaves it
     * unchanged. Returned by getVideoBean.
     */
    public MultiItemVideo videoBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // Stores the fixed values 0 and 1 under type0 and type1 in SPUtils before initViewPager
        // runs.
        SPUtils.getInstance().put("type0", 0);
        SPUtils.getInstance().put("type1", 1);

        initViewPager();
        initPlayer();

    }


    @Override
    public void initListener() {


    }

    @OnClick({R.id.tv_advisory, R.id.tv_collect, R.id.tv_share, R.id.tv_buyclass})
    public void onClick(View view) {
        // Each branch compares against a different bound view, so at most one runs per click even
        // though they are separate ifs.
        if (view == advisory) {
            ActivityUtils.startActivity(ActivityChat.class);
        }
        if (view == collect) {
            ToastUtils.showShort(getString(R.string.stay_inspire));

        }
        if (view == share) {
            ToastUtils.showShort(getString(R.string.stay_inspire));

        }
        if (view == buyclass) {
            // Requires this activity to have been started with extras. The values under Img, Price
            // and CourseID are copied to Png, pRice and ID, the keys ActivityShop.initView reads;
            // for example, Price 199 arrives there as pRice 199.
            Bundle bundle = getIntentExtras();
            String Png=bundle.getString("Img");
            int goodsPrice=bundle.getInt("Price");
            int id=bundle.getInt("CourseID");

            Bundle extras=new Bundle();
            extras.putString("Png",Png);
            extras.putInt("pRice",goodsPrice);
            extras.putInt("ID",id);

            ActivityUtils.startActivity(extras, ActivityShop.class);
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // Switches the orientation back to portrait first, before the full-screen check below.
            orientationUtils.backToProtVideo();
        }

        // When GSYVideoManager.backFromWindowFull returns true, the press stops here and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onPause() {
        // Pauses the player returned by getCurrentPlayer, which is the one currently showing,
        // whether embedded or full-screen. isPause then stops onConfigurationChanged from acting.
        detail_player.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }


    @Override
    public void onResume() {
        // Resumes that same current player; clearing isPause lets rotations be handled again.
        detail_player.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A player that never reached onPrepared is not released here, because isPlay is still
        // false.
        if (isPlay) {
            if (detail_player != null) {
                detail_player.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            // Detaches the orientation listener that OrientationUtils set up.
            orientationUtils.releaseListener();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // The two true flags hide the action bar and the status bar, as in the
            // startWindowFullscreen call below.
            detail_player.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    public final void initPlayer() {

        //增加title
        detail_player.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        detail_player.getBackButton().setVisibility(View.VISIBLE);
        // Forces the start button to a 50 dp square, converted to pixels for the current screen
        // density.
        setViewSize(detail_player.getStartButton(), ConvertUtils.dp2px(50f), ConvertUtils.dp2px(50f));
        c_2.a(detail_player);
        orientationUtils = new OrientationUtils(this, detail_player);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures are off, rotation is not automatic, full screen is chosen from the
        // video's size, a lock button appears in full screen, and there is no caching during
        // playback. build applies all of this to detail_player.
        gsyVideoOption.setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        // Shown for any play error, including a URL that cannot be loaded.
                        ToastUtils.showShort("视频资源丢失");
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Marks playback as started, which opens the rotation and release paths
                        // that check isPlay.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Brings the orientation back to portrait whenever full screen is
                            // left, whether by button or by back press.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void a(View view, boolean lock) {
                if (orientationUtils != null) {
                    // While the on-screen lock is on, rotation is disabled; unlocking enables it
                    // again.
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(detail_player);
        detail_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detail_player.startWindowFullscreen(ActivityVideo.this, true, true);
            }
        });

        //设置返回按键功能
        detail_player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(ActivityVideo.class);
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage<MultiItemVideo> event) {
        // Only VIDEO_REFRESH_DATA is handled. The item is then checked for a non-empty URL first
        // and status 1 second; each failure shows its own toast.
        if (event.a() == EventCode.VIDEO_REFRESH_DATA) {
            if (!event.b().getVideourl().equals("")) {

                // Any status other than 1 shows the paid-content toast and leaves the current
                // video and videoBean as they were.
                if (event.b().getStatus() == 1) {
                    videoBean = event.b();
                    String video = event.b().getVideourl();

                    // The suffix match is case-sensitive: "a.m3u8" goes to Exo, while "a.M3U8" or
                    // "a.mp4" go to Ijk with the proxy cache.
                    if (video.endsWith(".m3u8")) {
                        // PlayerFactory and CacheFactory are static settings. They are switched
                        // before setUp and stay in effect for later players until the next event
                        // changes them.
                        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
                        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);

                        detail_player.setUp(video, true, event.b().getTitle());
                        detail_player.startPlayLogic();
                    } else {

                        PlayerFactory.setPlayManager(IjkPlayerManager.class);
                        CacheFactory.setCacheManager(ProxyCacheManager.class);

                        detail_player.setUp(video, true, event.b().getTitle());
                        detail_player.startPlayLogic();

                    }
                } else {
                    ToastUtils.showShort("此视频需付费观看");
                }

            } else {
                ToastUtils.showShort("视频资源丢失");
            }

        }
    }

    public MultiItemVideo getVideoBean() {
        return videoBean;
    }

    public Bundle getIntentExtras() {
        return getIntent().getExtras();
    }

    public final void initViewPager() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(ActivityVideo.this);
        creator.add(R.string.almost_see, FragmentVideoRecommed.class);
        creator.add(R.string.interaction, FragmentVideoDir.class);
        creator.add(R.string.introduction, FragmentVideoDetails.class);
        creator.add(R.string.video_note, FragmentVideoNote.class);
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, 4, so every tab fragment stays alive while
        // the user swipes.
        viewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        // Opens on index 1, the FragmentVideoDir tab, rather than the first tab.
        viewpager.setCurrentItem(1);
        viewpagertab.setViewPager(viewpager);// 将 tab 与 viewpager 关联起来

    }

}
