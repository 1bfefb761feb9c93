/*
 * Shows a vertical, page-snapping feed of short videos that starts from one video passed as JSON
 * in the intent, plays the snapped item and loads further pages through a presenter. The first row
 * starts playing when bound; after that, the scroll listener switches playback to the snapped row
 * when scrolling settles, asks for that video's details when it has no goods, and requests the
 * next page at the end of the list. Presenter results come back through updateVideo,
 * onPraiseSuccess and appendVideos, which change the shared videos list and repaint only the
 * snapped row. Player callbacks move on to the next item on completion or error, close the screen
 * after the last one, and send an analytics event each time a video starts preparing. A true
 * "key_bool" extra turns off both list loading and scroll-driven switching.
 */
package com.zx.zxjy.activity.player;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.fenterex.app.librarycore.http.Page;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.ShortVideo;
import com.zx.zxjy.bean.ShortVideoGoods;
import com.zx.zxjy.widget.SampleControlVideo;

import app.account.LoginUtil;
import app.binding.ShortVideoPlayerBinding;
import app.contract.SendBaseSelectCallback;
import app.contract.ShortVideoView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import app.presenter.ShortVideoPresenter;

import dialog.ConfirmDialog;

import downloadui.DialogBuilder;
import downloadui.LoginUtils;
import downloadui.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;



public class ActivityShortVideoPlayer extends ActivityBase<ShortVideoPlayerBinding, SendBaseSelectCallback> implements ShortVideoView {

    /**
     * Row adapter built over videos in onCreate; each row holds a full-height player, praise,
     * share and teacher controls, and a goods banner.
     */
    public BaseQuickAdapter<ShortVideo, BaseViewHolder> adapter;
    /**
     * Shared with snapHelper so findSnapView can locate the row that currently fills the screen.
     */
    public LinearLayoutManager layoutManager;
    public PagerSnapHelper snapHelper;
    /** The play tag of this screen's list players. */
    public final String tag = "ActivityShortVideoPlayer";
    /**
     * Starts with the single video from the intent; appendVideos adds each later page's videos to
     * the end.
     */
    public List<ShortVideo> videos = new ArrayList<>();
    /**
     * Replaced in onCreate by the intent video's id; appendVideos drops incoming videos with this
     * id so the starting video is not listed twice.
     */
    public String firstVideoId = ",";
    /**
     * Set by appendVideos once the loaded page number reaches the page count; it stops further
     * page requests and turns a drag at the last row into an end-of-list toast.
     */
    public boolean isLastPage = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_small_video_player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page number starts at whatever Page defaults to; the scroll listener raises it by
        // one before each later request.
        page = new Page();
        binding.back.setOnClickListener(v -> onBackPressed());
        // Parses the "key_data" extra into the starting video, which becomes list entry 0.
        ShortVideo shortVideo = JSON.parseObject(getIntent().getStringExtra("key_data"), ShortVideo.class);
        firstVideoId = shortVideo.getId();
        videos.add(shortVideo);
        adapter = new BaseQuickAdapter<ShortVideo, BaseViewHolder> (R.layout.item_activity_short_video_player, videos) {
            @Override
            public void convert(BaseViewHolder holder, ShortVideo item) {
                holder.setText(R.id.tvTitle, item.getName());
                holder.setText(R.id.tvName, "@" + item.getTeacherName());
                Glide.with(context).load(item.getTeacherAvatar())
                        .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.head_img).error(R.mipmap.head_img))
                        .into((ImageView) holder.getView(R.id.ivIcon));
                holder.setImageResource(R.id.ivPraise, item.isPraise() ? R.mipmap.icon_shiping_zan_s : R.mipmap.icon_shiping_zan);
                holder.addOnClickListener(R.id.ivPraise).addOnClickListener(com.th.kjjl.R.id.ivShare)
                        .addOnClickListener(R.id.llTeacher).addOnClickListener(R.id.ivIcon);
                // A height of -1 is MATCH_PARENT, so each row fills the RecyclerView and the snap
                // helper shows one video per screen.
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.height = -1;
                holder.itemView.setLayoutParams(layoutParams);
                SampleControlVideo player = holder.getView(R.id.player);
                player.setUp(item.getVideoUrl(), true, null, null, item.getName());
                // Only row 0 starts on bind; every other row is started by the scroll listener
                // after snapping. The tag and position are registered so
                // GSYVideoManager.getPlayPosition reports this row.
                if (holder.getAdapterPosition() == 0) {
                    player.setPlayTag(tag);
                    player.setPlayPosition(holder.getAdapterPosition());
                    player.startPlayLogic();
                    // A video with no goods yet is sent to the presenter by id so its details can
                    // be loaded.
                    if (item.getShortVideoGoods().size() < 1) {
                        presenter.onSendBaseSelected(holder.getAdapterPosition(), new SendBase<>(item.getId()));
                    }
                }
                player.getTitleTextView().setVisibility(View.GONE);
                player.getBackButton().setVisibility(View.GONE);
                // One shared callback serves every row; it reads the current row from the
                // manager's play position.
                player.setVideoAllCallBack(videoCallback);
                player.setSpeedVisiable(View.GONE);

                player.setSwitchSizeVisiable(View.GONE);
                player.getFullscreenButton().setVisibility(View.GONE);
                //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
                player.setAutoFullWithSize(true);
                //音频焦点冲突时是否释放
                player.setReleaseWhenLossAudio(false);
                //全屏动画
                player.setShowFullAnimation(true);
                //小屏时不触摸滑动
                player.setIsTouchWiget(false);
                // A new cover ImageView is made on each bind and the cover URL is loaded into it.
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(lp);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                player.setThumbImageView(imageView);
                //加载封面
                Glide.with(context).load(item.getCoverImg()).into(imageView);

            }
        };
        // The child views registered in convert (praise, share, teacher area, avatar) are handled
        // in onItemChildClick.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // With a true "key_bool" extra the listener does nothing, so no more pages load
                // and scrolling never starts another video.
                if (getIntent().hasExtra("key_bool") && getIntent().getBooleanExtra("key_bool", false)) {
                    return;
                }
                // The snapped view's adapter position is the item now on screen.
                View targetView = snapHelper.findSnapView(layoutManager);
                int position = recyclerView.getChildAdapterPosition(targetView);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Settling on the last row while more pages remain loads the next page,
                        // e.g. 10 rows at page 1, settle on index 9, page 2 is requested.
                        if (position == adapter.getData().size() - 1 && !isLastPage) {
                            page.setPageNo(page.getPageNo() + 1);
                            startRequest(ActivityShortVideoPlayer.this);
                        }
                        // Playback only switches when the snapped row differs from the one
                        // registered as playing; settling back on the same row keeps it running.
                        // Every player is released first so only the new one plays.
                        if (GSYVideoManager.instance().getPlayPosition() != position) {
                            GSYVideoManager.releaseAllVideos();
                            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(targetView);
                            if (viewHolder != null && viewHolder instanceof BaseViewHolder) {
                                SampleControlVideo player = ((BaseViewHolder) viewHolder).getView(R.id.player);
                                player.setPlayTag(tag);
                                player.setPlayPosition(position);
                                player.startPlayLogic();
                                ShortVideo video = adapter.getItem(position);
                                // Videos without goods are fetched by id; videos that already have
                                // goods are repainted from the cached item through updateVideo.
                                if (video.getShortVideoGoods().size() < 1) {
                                    presenter.onSendBaseSelected(position, new SendBase<>(video.getId()));
                                } else {
                                    updateVideo(position, video);
                                }
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Dragging at the last row after the final page has loaded only shows a
                        // toast.
                        if (position == adapter.getData().size() - 1 && isLastPage) {
                            showToast("到底了^_^");
                        }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The first page is requested only when "key_bool" is absent or false, matching the check
        // in the scroll listener.
        if (!getIntent().hasExtra("key_bool") || !getIntent().getBooleanExtra("key_bool", false)) {
            requestVideoList();
        }
    }

    /**
     * Static entry point called by the scroll listener, which passes this activity.
     */
    public static void startRequest(ActivityShortVideoPlayer activity) {
        activity.requestVideoList();
    }

    /**
     * Teacher area and avatar open the teacher detail route only when a teacher id is present; the
     * id must be a decimal integer string because Integer.parseInt throws otherwise.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShortVideo video = this.adapter.getItem(position);
        if (view.getId() == R.id.llTeacher || view.getId() == R.id.ivIcon) {
            if (!TextUtils.isEmpty(video.getTeacherId())) {
                ARouter.getInstance().build("/exam/activityTeacherDetail")
                        .withInt("PARAM_CONTENT", Integer.parseInt(video.getTeacherId()))
                        .navigation();
            }
        } else if (view.getId() == R.id.ivPraise) {
            // The praise tap sends the video's id to the presenter through onSendBaseRemoved.
            presenter.onSendBaseRemoved(position, new SendBase<>(video.getId()));
        } else if (view.getId() == com.th.kjjl.R.id.ivShare) {
            // Shares the video's name, intro and cover, passing its share URL in two argument
            // positions.
            LoginUtils.share(null, video.getName(), video.getShareUrl(), video.getIntro(),
                    video.getCoverImg(), video.getShareUrl());
        }
    }

    @Override
    public void updateVideo(int position, ShortVideo video) {
        // The adapter is not notified. Only the snapped row is redrawn here, and only when it shows
        // this position; other rows pick up the new data when they are next bound.
        adapter.getData().set(position, video);
        // The snapped row is looked up again because the request may finish after the user has
        // scrolled away.
        View targetView = snapHelper.findSnapView(layoutManager);
        RecyclerView.ViewHolder viewHolder = binding.recyclerView.getChildViewHolder(targetView);
        if (viewHolder != null && viewHolder instanceof BaseViewHolder && viewHolder.getAdapterPosition() == position) {
            BaseViewHolder holder = (BaseViewHolder) viewHolder;
            ((ImageView)holder.getView(R.id.ivPraise)).setImageResource(video.isPraise() ?
                    R.mipmap.icon_shiping_zan_s : R.mipmap.icon_shiping_zan);

            // Each update gives the banner a fresh adapter over the video's goods and hides the
            // banner when the list is empty.
            Banner banner = ((Banner) holder.getView(R.id.banner));
            if (video.getShortVideoGoods().size() > 0) {
                banner.setVisibility(View.VISIBLE);
                banner.setAdapter(new BannerAdapter<ShortVideoGoods, BaseViewHolder>(video.getShortVideoGoods()) {
                    @Override
                    public void onBindView(BaseViewHolder holder, ShortVideoGoods data, int position, int size) {
                        Glide.with(context).load(data.getCoverImg())
                                .apply(RequestOptions.centerCropTransform().placeholder(com.th.kjjl.R.mipmap.ic_default_course)
                                        .error(com.th.kjjl.R.mipmap.ic_default_course))
                                .into((ImageView) holder.getView(R.id.ivCourse));
                        holder.setText(R.id.tvCourseName, data.getGoodsName());
                    }

                    @Override
                    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_short_video_link_goods, null);
                        // Both dimensions are -1 (MATCH_PARENT), so each goods page fills the
                        // banner.
                        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                        return new BaseViewHolder(view);
                    }
                });
                // Banner taps are passed to handleGoodsClick with the tapped goods item.
                banner.setOnBannerListener((data, index) -> handleGoodsClick(data, index));
            } else {
                banner.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public void onPraiseSuccess(int position, String id) {
        showToast("已点赞");
        // The list entry is marked as praised even when its row is off screen; that row picks up
        // the praised icon when it is next bound.
        ShortVideo video = adapter.getData().get(position);
        video.setPraise(true);
        View view = snapHelper.findSnapView(layoutManager);
        RecyclerView.ViewHolder viewHolder = binding.recyclerView.getChildViewHolder(view);
        // Only the snapped row showing this position is repainted, using the same check as
        // updateVideo.
        if (viewHolder != null && viewHolder instanceof  BaseViewHolder && viewHolder.getAdapterPosition() == position) {
            BaseViewHolder holder = (BaseViewHolder) viewHolder;
            ((ImageView)holder.getView(R.id.ivPraise)).setImageResource(video.isPraise() ?
                    R.mipmap.icon_shiping_zan_s : R.mipmap.icon_shiping_zan);
        }
    }


    /**
     * A sourceType of 1 opens the goods link URL in the web screen. A sourceType of 0 opens a
     * native screen chosen by goodsType (6, 1 or 5) and passes the goods id. Any other combination
     * does nothing.
     */
    private void handleGoodsClick(Object data, int position) {
        ShortVideoGoods goods = (ShortVideoGoods) data;
        if (goods.getSourceType() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("key_data", goods.getLinkUrl());
            openActivity(ActivityWeb.class, bundle);
        } else if (goods.getSourceType() == 0) {
            if (goods.getGoodsType() == 6) {
                Intent intent = new Intent(context, ActivityLiveInfo.class);
                intent.putExtra("key_data", goods.getGoodsId());
                startActivity(intent);
            } else if (goods.getGoodsType() == 1) {
                Intent intent = new Intent(context, ActivityCoursePlayer.class);
                intent.putExtra("key_data", goods.getGoodsId());
                startActivity(intent);
            } else if (goods.getGoodsType() == 5) {
                Intent intent = new Intent(context, ActivityComboCourseInfo.class);
                intent.putExtra("key_data", goods.getGoodsId());
                startActivity(intent);
            }
        }
    }

    public VideoAllCallBack videoCallback = new GSYSampleCallBack() {

        @Override
        public void onPlayError(String url, Object... objects) {
            super.onPlayError(url, objects);
            // The position was registered with setPlayPosition. With 5 items, an error at 2
            // scrolls to 3, and the scroll listener starts it once the list settles; an error at 4
            // shows the dialog.
            int position = GSYVideoManager.instance().getPlayPosition();
            // On a playback error, the list scrolls to the next item. On the last item, a
            // dialog is shown and the screen closes when it is confirmed.
            if (position < adapter.getData().size() - 1) {
                showToast("播放错误,继续下一个播放");
                binding.recyclerView.smoothScrollToPosition(position + 1);
            } else {
                // The dialog is created non-cancelable, and confirming it dismisses the dialog and
                // closes the screen.
                DialogBuilder.create(context, ConfirmDialog.ERROR_TYPE, false).setMessage("播放错误.").setOnConfirmListener(dialog -> finishAfterError(dialog)).show();
            }
        }

        @Override
        public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);

        }

        @Override
        public void onComplete(String url, Object... objects) {
            super.onComplete(url, objects);
            // Completion follows the same rule as errors: move to the next row, or after the last
            // row show a dialog whose confirm closes the screen.
            int position = GSYVideoManager.instance().getPlayPosition();
            if (position < adapter.getData().size() - 1) {
                showToast("继续下一个播放");
                binding.recyclerView.smoothScrollToPosition(position + 1);
            } else {
                DialogBuilder.create(context, ConfirmDialog.NORMAL_TYPE, false).setMessage("已全部播放.").setOnConfirmListener(dialog -> finishAfterComplete(dialog)).show();
            }
        }

        @Override
        public void onClickResume(String url, Object... objects) {
            super.onClickResume(url, objects);
        }

        @Override
        public void onStartPrepared(String url, Object... objects) {
            super.onStartPrepared(url, objects);
            //播放量统计
            ShortVideo video = adapter.getItem(layoutManager.findFirstVisibleItemPosition());
            HashMap<String, Object> map = new HashMap<>();
            map.put("short_video_id", video.getId());
            map.put("short_video_name", video.getName());
            map.put("category", getIntent().getStringExtra("key_type"));
            // Type is 1 when "key_bool" is true and 2 otherwise; the user fields are empty strings
            // when nobody is logged in.
            map.put("type", getIntent().getBooleanExtra("key_bool", false) ? 1 : 2);
            map.put("user_id", LoginUtils.isLogin(context) ? LoginUtil.getUser().getId() : "");
            map.put("user_name", LoginUtils.isLogin(context) ? LoginUtil.getUser().getTrueName() : "");
            MobclickAgent.onEventObject(getApplicationContext(), "short_video_statistics", map);
        }

        private void finishAfterError(ConfirmDialog dialog) {
            // Dismissing before finish closes the dialog before the activity ends.
            dialog.dismiss();
            finish();
        }

        private void finishAfterComplete(ConfirmDialog dialog) {
            dialog.dismiss();
            finish();
        }
    };

    @Override
    public void appendVideos(ArrayList<ShortVideo> data, Page page) {
        // Filters the incoming page and appends it. For example, 3 rows plus a page of 5 that
        // contains the starting video add 4 rows, and rows 3 through 6 are reported as inserted.
        ArrayList<ShortVideo> temp = new ArrayList<>();
        for (int i = 0; i < data.size(); i ++) {
            if (!data.get(i).getId().equals(firstVideoId)) {
                temp.add(data.get(i));
            }
        }
        videos.addAll(temp);
        adapter.notifyItemRangeInserted(videos.size() - temp.size(), temp.size());
        // Compares this activity's page number with the page count carried by the response page
        // parameter, which shadows the field.
        if (this.page.getPageNo() == page.getPageCount()) {
            isLastPage = true;
        }
    }

    public final void requestVideoList() {
        // The request body holds the subject id saved in shared preferences (empty by default) and
        // the "key_type" extra as the video type, and it is sent with the current page.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("baseClassId", SpUtils.get(context, "sp_key_subject_id", "").toString());
        jsonObject.put("videoTypeId", getIntent().getStringExtra("key_type"));
        page.setPageNo(page.getPageNo());
        presenter.onSendBaseToggled(new SendBase<>(jsonObject, page));
    }

    @Override
    public void onDestroy() {
        //释放所有
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming follow the activity lifecycle, so the current video stops while the
        // screen is hidden.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public SendBaseSelectCallback createPresenter() {
        // The presenter is given this activity as its view, so its results come back through the
        // ShortVideoView methods above.
        return new ShortVideoPresenter(this);
    }
}
