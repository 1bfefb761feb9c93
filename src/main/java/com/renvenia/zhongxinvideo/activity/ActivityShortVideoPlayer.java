/*
 * Plays a vertical feed of short videos that snaps one item at a time. The feed starts with the
 * video passed as JSON in the "key_data" extra, and further pages fetched through the presenter
 * are appended after it. The RecyclerView scroll listener drives playback: when scrolling settles
 * on a new item, it releases the old player and starts that item's player, then either asks the
 * presenter for the item's goods or redraws its goods banner. Presenter callbacks write into the
 * same videos list and patch only the view holder that is snapped on screen. When "key_bool" is
 * true, no page is loaded and the scroll listener returns at once.
 */
package com.renvenia.zhongxinvideo.activity;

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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.ShortVideo;
import com.renvenia.zhongxinvideo.bean.ShortVideoGoods;
import com.renvenia.zhongxinvideo.widget.SampleControlVideo;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import app.account.common.data.user.UserManager;
import app.binding.ShortVideoPlayerBinding;
import app.main.core.mvp.contract.ShortVideoPresenter;
import app.main.core.mvp.contract.ShortVideoView;
import app.main.core.mvp.presenter.ShortVideoPresenterImpl;
import downloadui.SpUtils;
import app.support.common.tools.util.DialogUtils;
import app.support.common.tools.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alibaba.android.arouter.launcher.ARouter;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * Implements ShortVideoView so that the presenter built in createPresenter can report list, praise
 * and detail results back to this activity.
 */
public class ActivityShortVideoPlayer extends ActivityBase<ShortVideoPlayerBinding, ShortVideoPresenter> implements ShortVideoView {

    /**
     * The adapter is built on this list in onCreate. Position 0 is the starting video;
     * onVideoListLoaded appends pages after it and then notifies the adapter of the inserted
     * range.
     */
    public List<ShortVideo> videos = new ArrayList<>();
    public BaseQuickAdapter<ShortVideo, BaseViewHolder> adapter;
    public PagerSnapHelper snapHelper;
    public LinearLayoutManager layoutManager;
    // 第一个视频的 id, 加载列表时用于去重
    public String firstVideoId = ",";
    /**
     * Becomes true once the requested page number equals the page count reported by the server.
     * After that, reaching the end shows a toast instead of requesting another page.
     */
    public boolean lastPage = false;

    /**
     * Confirming the end-of-list dialog closes the whole player screen, not just the dialog.
     */
    private void onAllPlayedConfirm(SweetAlertDialog d) {
        d.dismiss();
        finish();
    }

    /**
     * Same handling as the end-of-list dialog: confirming closes the screen.
     */
    private void onPlayErrorConfirm(SweetAlertDialog d) {
        d.dismiss();
        finish();
    }

    /**
     * A single callback instance is shared by every item's player (set in convert). Its position
     * checks rely on the play position stored through setPlayPosition before each startPlayLogic.
     */
    public VideoAllCallBack videoCallback = new GSYSampleCallBack(){
        @Override
        public void onAutoComplete(String url, Object... objects) {
            super.onAutoComplete(url, objects);
            // Example with 5 items: finishing item 2 scrolls to item 3. Finishing item 4, the last
            // one, shows the dialog instead. The scroll to the next item ends in an idle state,
            // and the scroll listener then starts that item's player.
            int cPos = GSYVideoManager.instance().getPlayPosition();
            if (cPos < adapter.getData().size() - 1) {
                showToast("继续下一个播放");
                ((ShortVideoPlayerBinding)binding).recyclerView.smoothScrollToPosition(cPos + 1);
            } else {
                SweetAlertDialog d = DialogUtils.createDialog(context, 0, false);
                d.setContentText("已全部播放.");
                d.setConfirmClickListener(dialog -> onAllPlayedConfirm(dialog));
                d.show();
            }
        }

        @Override
        public void onClickStartThumb(String url, Object... objects) {
            super.onClickStartThumb(url, objects);
        }

        @Override
        public void onPlayError(String url, Object... objects) {
            super.onPlayError(url, objects);
            // A failed video is skipped the same way as a finished one. Only a failure on the last
            // loaded item ends in the closing dialog.
            int cPos = GSYVideoManager.instance().getPlayPosition();
            if (cPos < adapter.getData().size() - 1) {
                showToast("播放错误,继续下一个播放");
                ((ShortVideoPlayerBinding)binding).recyclerView.smoothScrollToPosition(cPos + 1);
            } else {
                SweetAlertDialog d = DialogUtils.createDialog(context, 1, false);
                d.setContentText("播放错误.");
                d.setConfirmClickListener(dialog -> onPlayErrorConfirm(dialog));
                d.show();
            }
        }

        @Override
        public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
        }

        @Override
        public void onStartPrepared(String url, Object... objects) {
            super.onStartPrepared(url, objects);
            // Records an analytics event for the item at the first visible position, which with
            // full-height snapped items is the one on screen. Type is 1 when "key_bool" is true
            // and 2 otherwise; user id and name are empty strings when nobody is logged in.
            ShortVideo sv = adapter.getItem(layoutManager.findFirstVisibleItemPosition());
            HashMap<String, Object> map = new HashMap<>();
            map.put("short_video_id", sv.getId());
            map.put("short_video_name", sv.getName());
            map.put("category", getIntent().getStringExtra("key_type"));
            map.put("type", getIntent().getBooleanExtra("key_bool", false) ? 1 : 2);
            map.put("user_id", CommonUtil.isLogin(context) ? UserManager.getUser().getId() : "");
            map.put("user_name", CommonUtil.isLogin(context) ? UserManager.getUser().getTrueName() : "");
            MobclickAgent.onEventObject(getApplicationContext(), "short_video_statistics", map);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.short_video_player;
    }

    /**
     * Source type 1 opens the goods link in the web activity. Source type 0 picks a detail screen
     * by goods type (6, 1 or 5) and passes the goods id as "key_data". Any other combination of
     * values does nothing.
     */
    private void onGoodsClick(Object data, int pos) {
        ShortVideoGoods svg = (ShortVideoGoods)data;

        if (svg.getSourceType() == 1) {
            Bundle args = new Bundle();
            args.putString("key_data", svg.getLinkUrl());
            openActivity(ActivityWeb.class, args);
        } else if (svg.getSourceType() == 0) {
            if (svg.getGoodsType() == 6) {
                Intent intent = new Intent(context, ActivityLiveInfo.class);
                intent.putExtra("key_data", svg.getGoodsId());
                startActivity(intent);
            } else if (svg.getGoodsType() == 1){
                Intent intent = new Intent(context, ActivityCoursePlayer.class);
                intent.putExtra("key_data", svg.getGoodsId());
                startActivity(intent);
            } else if (svg.getGoodsType() == 5){
                Intent intent = new Intent(context, ActivityComboCourseInfo.class);
                intent.putExtra("key_data", svg.getGoodsId());
                startActivity(intent);
            }
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * The teacher avatar and teacher row open the teacher detail page only when a teacher id is
     * present. Integer.parseInt throws NumberFormatException if that id is not numeric.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position)  {
        ShortVideo sv = this.adapter.getItem(position);
        if (view.getId() == R.id.ivHead || view.getId() == R.id.ll_teacher) {
            if (!TextUtils.isEmpty(sv.getTeacherId())) {
                ARouter.getInstance()
                        .build("/exam/activityTeacherDetail")
                        .withInt("PARAM_CONTENT",
                                Integer.parseInt(sv.getTeacherId()))
                        .navigation();
            }
        } else if (view.getId() == R.id.ivPraise) {
            // The item position travels with the request; onPraiseSuccess receives a position back
            // and updates that item.
            presenter.praise(position, new SendBase<>(sv.getId()));
        } else if (view.getId() == R.id.ivShare) {
            CommonUtil.share(null, sv.getName(), sv.getShareUrl(), sv.getIntro(), sv.getCoverImg(), sv.getShareUrl());
        }
    }

    @Override
    public ShortVideoPresenter createPresenter() {
        return new ShortVideoPresenterImpl(this);
    }

    @Override
    public void onPraiseSuccess(int position, String text) {
        showToast("已点赞");
        // The model is marked first so that any later rebind through convert draws the liked icon,
        // even when the item is not on screen now.
        ShortVideo sv = (ShortVideo) adapter.getData().get(position);
        sv.setPraise(true);

        // Only the snapped holder is redrawn directly, and only when its adapter position matches.
        // Other items pick up the change from the model when they are next bound.
        View mCurrentView = snapHelper.findSnapView(layoutManager);
        RecyclerView.ViewHolder holder = ((ShortVideoPlayerBinding)binding).recyclerView.getChildViewHolder(mCurrentView);

        if (holder != null && holder instanceof BaseViewHolder && holder.getAdapterPosition() == position) {
            ((ImageView)((BaseViewHolder) holder).getView(R.id.ivPraise)).setImageResource(sv.isPraise() ? R.mipmap.icon_btn_like_top2 : R.mipmap.icon_btn_like_top_no2);
        }
    }

    @Override
    public void onVideoListLoaded(ArrayList<ShortVideo> data, Page page) {
        // Drops any returned item whose id equals firstVideoId, so the starting video is not
        // listed twice. Example: 1 item is present and the page returns 10 items, one of them the
        // starting video. 9 are added and notifyItemRangeInserted(1, 9) is called.
        ArrayList<ShortVideo> videos0 = new ArrayList<>();
        for (int i = 0; i < data.size(); i++){
            // 跳过已作为第一条加入的视频
            if (!data.get(i).getId().equals(firstVideoId)){
                videos0.add(data.get(i));
            }
        }
        this.videos.addAll(videos0);
        // The start index is the size after appending minus the number added, which is the old
        // size.
        adapter.notifyItemRangeInserted(videos.size() - videos0.size(), videos0.size());
        // this.page is the request page and page is the server's reply. For example, requesting
        // page 3 when pageCount is 3 sets lastPage.
        if (this.page.getPageNo() == page.getPageCount()) {
            lastPage = true;
        }
    }

    /**
     * Called from the scroll listener after it has already advanced the page number.
     */
    public static void requestNextPage(ActivityShortVideoPlayer activity) {
        activity.loadPage();
    }

    @Override
    public void onVideoUpdated(int position, ShortVideo data) {
        // Storing the fresh model lets later rebinds use its goods list and praise state. Only the
        // snapped holder at this position is redrawn now.
        adapter.getData().set(position, data);
        View mCurrentView = snapHelper.findSnapView(layoutManager);
        RecyclerView.ViewHolder holder = ((ShortVideoPlayerBinding)binding).recyclerView.getChildViewHolder(mCurrentView);
        if (holder != null && holder instanceof BaseViewHolder && holder.getAdapterPosition() == position) {
            BaseViewHolder vvh = (BaseViewHolder)holder;
            ((ImageView)vvh.getView(R.id.ivPraise)).setImageResource(data.isPraise() ? R.mipmap.icon_btn_like_top2 : R.mipmap.icon_btn_like_top_no2);

            Banner bnGoods = (Banner) vvh.getView(R.id.bnGoods);
            // The goods banner is shown only when the list has entries; otherwise it is removed
            // from layout with GONE.
            if (data.getShortVideoGoods().size() > 0) {
                bnGoods.setVisibility(View.VISIBLE);
                // A new banner adapter is built on every update. Each page inflates
                // item_course_home at full size, showing the goods cover and name.
                bnGoods.setAdapter(new BannerAdapter<ShortVideoGoods, BaseViewHolder>(data.getShortVideoGoods()) {
                    @Override
                    public void onBindView(BaseViewHolder holder, ShortVideoGoods data, int position, int size) {
                        ImageView iv = (ImageView)holder.getView(R.id.iv_course_img);
                        Glide.with(context).m(data.getCoverImg())
                                .a(RequestOptions.centerCropTransform().placeholder(R.mipmap.ic_default_course)
                                        .error((R.mipmap.ic_default_course))).x0(iv);
                        holder.j(R.id.tv_course_title, data.getGoodsName());
                    }

                    @Override
                    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                        View view= LayoutInflater.from(context).inflate(R.layout.item_course_home, null);
                        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        return new BaseViewHolder(view);
                    }
                });

                // Banner clicks hand the ShortVideoGoods and its index to onGoodsClick.
                bnGoods.setOnBannerListener((data0, position0) -> onGoodsClick(data0, position0));
            } else {
                bnGoods.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the list request from the saved subject id (empty string by default) and the
     * "key_type" extra, sent with the activity's current page. Callers choose the page number
     * before calling.
     */
    public final void loadPage() {
            JSONObject js = new JSONObject();
            js.put("baseClassId", SpUtils.get(context, "sp_key_subject_id", "").toString());
            js.put("videoTypeId", getIntent().getStringExtra("key_type"));

            page.setPageNo(page.getPageNo());
            presenter.getShortVideoList(new SendBase<>(js, page));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before loadPage runs at the end of onCreate and before the scroll listener
        // increments it.
        page = new Page();

        binding.back.setOnClickListener(view -> onBackClick(view));

        // 添加第一个视频
        ShortVideo sv = JSON.parseObject(getIntent().getStringExtra("key_data"), ShortVideo.class);
        // Set before loadPage is called so that the first page is already filtered against it.
        firstVideoId = sv.getId();
        videos.add(sv);

        // Binds one full-screen video item per row. Player settings, click targets and the
        // thumbnail are reapplied on each bind.
        adapter = new BaseQuickAdapter<ShortVideo, BaseViewHolder>(R.layout.item_video, videos) {
            @Override
            public void convert(BaseViewHolder holder, ShortVideo video) {

                holder.j(R.id.tv_title, video.getName());
                holder.j(R.id.tv_teacher, "@" + video.getTeacherName());

                ImageView iv = (ImageView)holder.getView(R.id.ivHead);
                Glide.with(context).m(video.getTeacherAvatar())
                        .a(RequestOptions.centerCropTransform().placeholder(R.mipmap.splash)
                                .error(R.mipmap.splash)).x0(iv);
                holder.setImageResource(R.id.ivPraise, video.isPraise() ? R.mipmap.icon_btn_like_top2 : R.mipmap.icon_btn_like_top_no2);
                holder.addOnClickListener(R.id.ivPraise);
                holder.addOnClickListener(R.id.ivShare);
                holder.addOnClickListener(R.id.ivHead);
                holder.addOnClickListener(R.id.ll_teacher);

                // Forcing full height makes PagerSnapHelper show exactly one video per screen.
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);

                SampleControlVideo player = (SampleControlVideo) holder.getView(R.id.player);

                // Every bound item gets its URL, but only position 0 starts here. Later items are
                // started by the scroll listener once scrolling settles.
                player.setUp(video.getVideoUrl(), true, null,null, video.getName());
                if (holder.getAdapterPosition() == 0) {
                    player.setPlayTag(tag);
                    player.setPlayPosition(holder.getAdapterPosition());
                    player.startPlayLogic();

                    // Goods are requested only when the model has none; the answer arrives through
                    // onVideoUpdated.
                    if (video.getShortVideoGoods().size() < 1) {
                        presenter.getShortVideoInfo(holder.getAdapterPosition(), new SendBase<>(video.getId()));
                    }
                }
                player.getTitleTextView().setVisibility(View.GONE);
                player.getBackButton().setVisibility(View.GONE);
                player.setVideoAllCallBack(videoCallback);

                player.setSpeedVisiable(View.GONE);
                player.setSwitchSizeVisiable(View.GONE);

                player.getFullscreenButton().setVisibility(View.GONE);
                player.setAutoFullWithSize(true);
                player.setReleaseWhenLossAudio(false);
                player.setShowFullAnimation(true);
                player.setIsTouchWiget(false);

                // A new thumbnail view per bind shows the cover image until playback begins.
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                player.setThumbImageView(imageView);
                Glide.with(context)
                        .m(video.getCoverImg())
                        .x0(imageView);
            }
        };

        // Receives clicks from the child views registered with addOnClickListener in convert.
        adapter.setOnItemChildClickListener((adapter0, view, position) -> onItemChildClick(adapter0, view, position));

        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);

        // 滚动停止时对齐到单个条目
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        // 停止滚动时播放当前条目, 滚到最后一条时加载下一页
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // In single-video mode, no snapping-driven playback or paging takes place.
                if (getIntent().hasExtra("key_bool") &&  getIntent().getBooleanExtra("key_bool", false)) {
                    return;
                }

                // cPos is the adapter position of the item PagerSnapHelper has snapped to.
                View mCurrentView = snapHelper.findSnapView(layoutManager);
                int cPos = recyclerView.getChildAdapterPosition(mCurrentView);

                switch(newState) {

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Dragging on the last item after the final page has loaded only shows the
                        // end-of-list toast.
                        if (cPos == adapter.getData().size() - 1) {
                            if (lastPage) {
                                showToast("到底了^_^");
                            }
                        }
                        break;

                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Settling on the last item while more pages exist requests the next one.
                        // Example: page 1 gave 10 items, and settling on index 9 requests page 2.
                        if (cPos == adapter.getData().size() - 1) {
                            if (!lastPage) {
                                page.setPageNo(page.getPageNo() + 1);
                                requestNextPage(ActivityShortVideoPlayer.this);
                            }
                        }

                        // The player changes only when the snapped item differs from the one
                        // playing. Players are released first, then the new one is started with
                        // the same tag and its own position so the callbacks see the right index.
                        if (GSYVideoManager.instance().getPlayPosition() != cPos) {
                            GSYVideoManager.releaseAllVideos();
                            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(mCurrentView);
                            if (holder != null && holder instanceof BaseViewHolder) {
                                BaseViewHolder vvh = (BaseViewHolder)holder;
                                SampleControlVideo player = (SampleControlVideo)vvh.getView(R.id.player);
                                player.setPlayTag(tag);
                                player.setPlayPosition(cPos);
                                player.startPlayLogic();

                                ShortVideo sv = adapter.getItem(cPos);
                                // Without cached goods, a detail request is sent and its reply
                                // goes through onVideoUpdated. With cached goods, the banner is
                                // redrawn at once from the model.
                                if (sv.getShortVideoGoods().size() < 1) {
                                    presenter.getShortVideoInfo(cPos, new SendBase<>(sv.getId()));
                                } else {
                                    onVideoUpdated(cPos, sv);
                                }
                            }
                        }

                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The first page is requested only outside single-video mode, matching the early return in
        // the scroll listener.
        if (!getIntent().hasExtra("key_bool") || !getIntent().getBooleanExtra("key_bool", false)) {
            loadPage();
        }
    }

    @Override
    public void onDestroy() {
        // Releases players before the activity is torn down, so playback does not outlive the
        // screen.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and resumes with the activity lifecycle.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }
}
