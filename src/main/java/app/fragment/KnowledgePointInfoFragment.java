/*
 * Shows one knowledge point: its name, an HTML description and, when a mobile URL exists, a GSY
 * video player. initView runs initPlayer and styles the "mark mastered" button. initData asks
 * KnowledgePresenter for the point, which answers through showKnowledgeInfo. The left button leads
 * through a confirm dialog, submitMastery, presenter.markMastered and onKnowledgeMastered to
 * markButtonDone. The right button pushes an ExamPagerFragment into the host ActivityCamp.
 * onPause, onResume and onDestroyView pause, resume and release the player and OrientationUtils,
 * sharing the paused and videoStarted flags.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.bean.KnowledgeInfo;
import com.zx.zxjy.bean.SendBase;

import app.binding.VideoActionBinding;
import app.contract.KnowledgeInfoView;
import app.event.RxBus;
import app.presenter.KnowledgePresenter;

import dialog.ConfirmDialog;

import downloadui.DialogBuilder;
import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import downloadui.Logger;

public class KnowledgePointInfoFragment extends BaseFragment2<VideoActionBinding, KnowledgePresenter> implements KnowledgeInfoView {

    /**
     * Created in initPlayer and set as the player's thumbnail, filling the player with a center
     * crop.
     */
    public ImageView thumbView;

    /**
     * Becomes true only in onPrepared. onDestroyView releases the current player only when it is
     * set.
     */
    public boolean videoStarted;
    /**
     * Progress listener attached in initPlayer; on each callback it logs the player's network
     * speed and its text form.
     */
    private void onVideoProgress(long progress, long secProgress, long currentPosition, long duration){
        String.format("onProgress: %d,%d,%d,%d", progress, secProgress, currentPosition, duration);
        Logger.log(binding.sampleVideo.getNetSpeed() + "/" + binding.sampleVideo.getNetSpeedText());

    }

    /**
     * Stays null until showKnowledgeInfo runs; openPracticeFragment returns early while it is
     * null.
     */
    public KnowledgeInfo knowledgeInfo;
    /**
     * Created in initPlayer with rotation disabled; the onPrepared callback turns rotation on.
     */
    public OrientationUtils orientationUtils;

    /**
     * Dismisses the dialog, then posts the knowledge id ("key_data"), task id ("key_obj") and
     * status 1. The server reply arrives in onKnowledgeMastered.
     */
    private void submitMastery(ConfirmDialog dialog){

        dialog.dismiss();
        final JSONObject object = new JSONObject();
        object.put("knowledgeId", getArguments().getString("key_data"));
        object.put("taskId", getArguments().getString("key_obj"));
        object.put("status", 1);
        presenter.markMastered(new SendBase<>(object));
    }

    /**
     * Ignored until the knowledge info has loaded. The host must be an ActivityCamp, or the casts
     * throw ClassCastException.
     */
    private void openPracticeFragment(View v){
        if (knowledgeInfo == null) {
            return;
        }

        final ExamPagerFragment fragment = new ExamPagerFragment();

        final Bundle args = new Bundle();
        args.putString("key_title", knowledgeInfo.getName());
        args.putString("key_data", knowledgeInfo.getId());
        args.putString("key_obj", getArguments().getString("key_obj"));
        // The study time comes from the host activity's current camp task. The flags and the type
        // value 6 go to ExamPagerFragment unchanged.
        args.putInt("key_obj2", ((ActivityCamp)getActivity()).getCampTask().getStudyTime());
        args.putBoolean("try_again", true);
        args.putBoolean("key_bool", true);
        args.putInt("key_type", 6);
        fragment.setArguments(args);

        ((ActivityCamp)getActivity()).showFragment(KnowledgePointInfoFragment.this, fragment);
    }

    /**
     * Gives the button the same disabled, grey look that initView applies when "key_bool" is true.
     * It then posts event 4099 with true on RxBus for any subscribers.
     */
    private void markButtonDone(ConfirmDialog dialog){

        dialog.dismiss();
        binding.leftButton.setEnabled(false);
        binding.leftButton.setTextColor(getResources().getColor(R.color.lightgray));
        binding.leftButton.setBackgroundResource(com.renvenia.zhongxinvideo.R.drawable.bg_gray_white_radius_24);
        RxBus.getInstance().post(4099, true);
    }

    @Override
    public void showKnowledgeInfo(KnowledgeInfo data) {
        knowledgeInfo = data;
        binding.firstText.setText(data.getName());
        // TextUtils.isEmpty also covers null, so a missing description shows as empty text.
        // Otherwise the HTML is rendered with an image getter bound to this TextView.
        binding.secondText.setText(!TextUtils.isEmpty(data.getDescription())
                ? Html.fromHtml(data.getDescription(), new HtmlImageGetter(binding.secondText), new HtmlTagHandler(activity))
                : "");

        if (!TextUtils.isEmpty(data.getMobileUrl())){
            binding.container.setVisibility(View.VISIBLE);
            binding.sampleVideo.setSpeedVisiable(View.VISIBLE);
            // The player is released before setUp, so any earlier stream stops before the new URL
            // starts. setUp's true argument asks GSY to cache while playing.
            binding.sampleVideo.getCurrentPlayer().release();
            binding.sampleVideo.getCurrentPlayer().setUp(data.getMobileUrl(), true, data.getName());
            binding.sampleVideo.getCurrentPlayer().getTitleTextView().setVisibility(View.VISIBLE);
            binding.sampleVideo.getCurrentPlayer().startPlayLogic();

        } else {
            // With no mobile URL the whole player area is hidden, and no playback starts.
            binding.container.setVisibility(View.GONE);

        }
    }

    @Override
    public void onKnowledgeMastered(String description) {
        // Confirming this dialog runs markButtonDone.
        DialogBuilder.create(activity, 2, false)
                .setMessage("该知识点已标记为已掌握.")
                .setConfirmListener(this::markButtonDone)
                .show();
    }

    /**
     * Toggles landscape and portrait through OrientationUtils, which initPlayer creates.
     */
    private void onFullscreenClick(View view){
        orientationUtils.resolveByClick();
    }

    /**
     * Locking the player disables auto-rotation, and unlocking enables it again. The null check
     * covers calls that come before initPlayer.
     */
    private void onLockClick(View view, boolean locked){
        if (null != orientationUtils)
            orientationUtils.setEnable(!locked);
    }

    @Override
    public void initData(Bundle bundle) {
        // Loads the point by the id in "key_data"; the presenter replies through
        // showKnowledgeInfo.
        presenter.loadKnowledgeInfo(new SendBase<>(getArguments().getString("key_data")));
    }

    public final void initPlayer(){
        ViewGroup.LayoutParams layoutParams = binding.sampleVideo.getLayoutParams();
        // Layout widths of 0 or below (MATCH_PARENT is -1, WRAP_CONTENT is -2) fall back to the
        // screen width. The height is then 16:9, so a width of 1080 gives 1080*9/16 = 607 after
        // integer division.
        int width = layoutParams.width > 0 ? layoutParams.width : getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = width * 9 / 16;
        // The player's layout params, now with the new height, are applied to the container.
        binding.container.setLayoutParams(layoutParams);

        thumbView = new ImageView(activity);
        thumbView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.sampleVideo.getBackButton().setVisibility(View.GONE);
        binding.sampleVideo.getTitleTextView().setVisibility(View.GONE);
        binding.sampleVideo.setThumbImageView(thumbView);
        // Back, title and start controls are hidden here; playback starts from showKnowledgeInfo's
        // startPlayLogic.
        binding.sampleVideo.getStartButton().setVisibility(View.GONE);

        // 使用Orientationutils 实现横竖切换
        orientationUtils = new OrientationUtils(activity, binding.sampleVideo);
        // Rotation stays off until the onPrepared callback turns it on.
        orientationUtils.setEnable(false);

        binding.sampleVideo.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        binding.sampleVideo.setLockClickListener(this::onLockClick);
        binding.sampleVideo.setGSYVideoProgressListener(this::onVideoProgress);
        // onQuitFullscreen returns the screen to portrait; onPrepared turns rotation on and marks the
        // video as started.
        binding.sampleVideo.setVideoAllCallBack(new GSYSampleCallBack(){

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                Logger.e(getClass().getSimpleName(), "记录开始播放时间");
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                orientationUtils.setEnable(true);
                videoStarted = true;
                Logger.e(getClass().getSimpleName(), "记录开始播放时间");
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
            }

            @Override
            public void onPlayError(String s, Object... objects) {
                super.onPlayError(s, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);

                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger.d("暂停播放");
            }

            @Override
            public void onClickResumeFullscreen(String s, Object... objects) {
                super.onClickResumeFullscreen(s, objects);
                Logger.e(getClass().getSimpleName(), "记录开始播放时间");
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);
            }
        });
    }

    @Override
    public void initView(Bundle bundle) {
        initPlayer();
        // A true "key_bool" argument starts the button disabled and grey; otherwise it starts
        // enabled and red. The same flag drives all three calls.
        binding.leftButton.setEnabled(!getArguments().getBoolean("key_bool", false));
        binding.leftButton.setTextColor(getResources().getColor(getArguments()
                .getBoolean("key_bool", false) ? R.color.lightgray : com.renvenia.zhongxinvideo.R.color.text_red));
        binding.leftButton.setBackgroundResource(getArguments()
                .getBoolean("key_bool", false) ? com.renvenia.zhongxinvideo.R.drawable.bg_gray_white_radius_24 : com.renvenia.zhongxinvideo.R.drawable.bg_red_white_radius_24);
        // Nothing is posted until the user confirms; confirming runs submitMastery.
        binding.leftButton.setOnClickListener(view -> DialogBuilder.create(activity, 3, false)
                .setMessage("该知识点将会标记为已掌握.")
                .setConfirmListener(this::submitMastery)
                .show());

        // Opens the practice screen, which needs knowledgeInfo already loaded.
        binding.rightButton.setOnClickListener(this::openPracticeFragment);
    }

    @Override
    public String getTitle() {
        return "知识点";
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.zhongxinvideo.R.layout.fragment_camp_exam_knowledge_point_info;
    }

    @Override
    public KnowledgePresenter createPresenter() {
        return new KnowledgePresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback, marks OrientationUtils as paused and drops keep-screen-on. It then sets
        // paused so that onResume knows a real pause happened.
        binding.sampleVideo.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null){
            orientationUtils.setIsPause(true);
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        paused = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown order: callbacks are detached, all GSY videos are released, and the current
        // player is released only if it ever prepared. Orientation then returns to portrait, its
        // listener is released, and any window fullscreen is exited.
        binding.sampleVideo.setVideoAllCallBack(null);

        GSYVideoManager.releaseAllVideos();
        if (videoStarted)
            binding.sampleVideo.getCurrentPlayer().release();
        if (orientationUtils != null){
            orientationUtils.backToProtVideo();
            orientationUtils.releaseListener();
        }
        GSYVideoManager.backFromWindowFull(getActivity());

    }

    /**
     * Set in onPause and cleared in onResume, so the first onResume after creation does not call
     * onVideoResume.
     */
    public boolean paused;
    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            binding.sampleVideo.getCurrentPlayer().onVideoResume();
            if (orientationUtils != null){
                orientationUtils.setIsPause(false);
            }
        }
        // The screen stays on while the fragment is visible; onPause removes the flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        paused = false;
    }

}
