/*
 * Adds buttons to the library's standard player that cycle the display aspect, add quarter turns
 * of rotation and mirror the video, plus a dialog for choosing playback speed. The choices live in
 * aspectIndex, rotationIndex, mirrorIndex and speedIndex. Each click handler changes one index and
 * then calls applyShowType, reapplyRotation or applyMirror, which push it into GSYVideoType or the
 * texture view. The surface callbacks apply rotation and mirror again, and the fullscreen hooks
 * copy the aspect, rotation and mirror indexes between the inline and fullscreen instances. init
 * calls bindViews after super.init, so the handlers are wired to views from the inflated layout.
 */
package com.zx.zxjy.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.th.kjjl.R;

import java.util.ArrayList;
import java.util.List;


public class SampleControlVideo extends StandardGSYVideoPlayer {

    /**
     * Control views found by bindViews in the layout from getLayoutId; they are null until then,
     * which is why each set...Visiable method checks for null.
     */
    public TextView transformText;
    public TextView rotateText;
    public TextView scaleText;
    public TextView speedText;
    public TextView switchSizeText;
    public View errorTipView;
    public ImageView miracastView;

    /**
     * Aspect choice from 0 to 4, cycled by onScaleClick and mapped in applyShowType; 0 is the
     * default ratio.
     */
    public int aspectIndex = 0;
    /**
     * Mirror choice from 0 to 2 (none, left-right, top-bottom) that applyMirror turns into a
     * matrix.
     */
    public int mirrorIndex = 0;
    /**
     * Labels listed in the speed dialog; the chosen one is parsed with Float.parseFloat, so every
     * entry must be a plain number.
     */
    public String[] speedOptions = { "0.5","0.75","1.0","1.25","1.5","2.0"};
    /**
     * Index into speedOptions; 2 selects "1.0", which is normal speed, and it is the row checked
     * when the dialog opens.
     */
    public int speedIndex = 2;
    /**
     * Extra quarter turns, 0 to 3, that reapplyRotation adds to mRotate.
     */
    public int rotationIndex = 0;

    /**
     * Both constructors style the title the same way: 13 sp, a single line, cut with an ellipsis
     * at the end.
     */
    public SampleControlVideo(Context context) {
        super(context);
        getTitleTextView().setTextSize(13.0f);
        getTitleTextView().setSingleLine();
        getTitleTextView().setEllipsize(TextUtils.TruncateAt.END);
    }

    public SampleControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        getTitleTextView().setTextSize(13.0f);
        getTitleTextView().setSingleLine();
        getTitleTextView().setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * The layout must contain every id looked up here, because miracastView is dereferenced at
     * once; switchSizeText and errorTipView get no click listener.
     */
    public final void bindViews(){
        scaleText = (TextView) findViewById(R.id.moreScale);
        rotateText = (TextView) findViewById(R.id.change_rotate);
        transformText = (TextView) findViewById(R.id.change_transform);
        switchSizeText = (TextView) findViewById(R.id.switchSize);
        speedText = (TextView) findViewById(R.id.speed);
        errorTipView = findViewById(R.id.errorTip);
        miracastView = (ImageView) findViewById(R.id.ivMiracast);
        // The cast button starts hidden and appears only through setMiracastVisiable.
        miracastView.setVisibility(View.GONE);


        scaleText.setOnClickListener(this::onScaleClick);
        rotateText.setOnClickListener(this::onRotateClick);
        transformText.setOnClickListener(this::onTransformClick);
        speedText.setOnClickListener(this::showSpeedDialog);
        miracastView.setOnClickListener(this::onMiracastClick);
    }

    /**
     * bindViews looks up its ids in this layout, which the base player inflates.
     */
    @Override
    public int getLayoutId() {
        return R.layout.sample_control_video;
    }


    /**
     * Base setup runs first, then the player defaults, and bindViews runs last, once the layout's
     * views exist.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        // 关闭在手机网络下播放的提示
        setNeedShowWifiTip(false);

        setNeedLockFull(true);

        // 显示标题
        getTitleTextView().setVisibility(View.VISIBLE);
        // 显示返回键
        getBackButton().setVisibility(View.VISIBLE);
        setIsTouchWiget(true);

        // 播放器参数
        List<VideoOptionModel> options = new ArrayList<>();

        // Each option carries a category as its first argument. All of them are set on the shared
        // GSYVideoManager singleton, so they apply to every player that uses it, not only to this
        // one.
        options.add(new VideoOptionModel(1, "dns_cache_clear", 1));
        options.add(new VideoOptionModel(1, "rtsp_transport", "tcp"));//设置 rtsp 播放协议为 tcp
        options.add(new VideoOptionModel(1, "rtsp_flags", "prefer_tcp"));//设置启用首选 tcp
        options.add(new VideoOptionModel(1, "allowed_media_types", "video"));//限制仅允许视频相关类型
        options.add(new VideoOptionModel(1, "timeout", 20000));
        options.add(new VideoOptionModel(1, "buffer_size", 1316));
        options.add(new VideoOptionModel(1, "infbuf", 1));
        options.add(new VideoOptionModel(1, "analyzemaxduration", 100));
        options.add(new VideoOptionModel(1, "probesize", 10240));
        options.add(new VideoOptionModel(1, "flush_packets", 1));
        options.add(new VideoOptionModel(4, "packet-buffering", 0));
        options.add(new VideoOptionModel(4, "framedrop", 1));
        // The list is set again each time a player of this class initialises.
        GSYVideoManager.instance().setOptionModelList(options);

        // 允许跨协议重定向
        mMapHeadData.put("allowCrossProtocolRedirects", "true");

        bindViews();

    }



    /**
     * Sets the view to the base angle mRotate plus the quarter turns in rotationIndex chosen with
     * the rotate button. Does nothing before the first playback.
     */
    public final void  reapplyRotation() {
        if(!mHadPlay){
            return;
        }

        mTextureView.setRotation(mRotate + rotationIndex * 90);
        mTextureView.requestLayout();
    }

    /**
     * Builds a fresh scale matrix for mirrorIndex, sets it as the texture view's transform
     * (replacing any earlier one) and updates the button label. Flipping X about half the width
     * keeps the picture in place: with width 1080 the pivot is 540, so x 0 maps to 1080. An index
     * outside 0 to 2 changes nothing. The pivot comes from the view's current size, so the matrix
     * has to be rebuilt when that size changes.
     */
    public void applyMirror(){
        switch (mirrorIndex) {
            case 0: // 无镜像
                // A scale of 1,1 is the identity, which clears a mirror set earlier.
                Matrix m0 = new Matrix();
                m0.setScale(1.0f, 1.0f,
                        mTextureView.getWidth() / 2,  // 镜像中心X坐标
                        0);
                mTextureView.setTransform(m0);
                transformText.setText("旋转镜像");
                mTextureView.invalidate();
                break;
            case 1: // 水平镜像
                Matrix m = new Matrix();
                m.setScale(-1.0f, 1.0f,
                        mTextureView.getWidth() / 2,  // 镜像中心X坐标
                        0
                        );
                mTextureView.setTransform(m);
                transformText.setText("左右镜像");
                mTextureView.invalidate();
                break;
            case 2: // 垂直镜像
                Matrix m2 = new Matrix();
                m2.setScale(1.0f, -1.0f,
                        0,
                        mTextureView.getHeight()/2);
                mTextureView.setTransform(m2);
                transformText.setText("上下镜像");
                mTextureView.invalidate();
                break;
        }
    }


    /**
     * With a render type other than TEXTURE the cover is hidden here; in every case rotation and
     * mirror are then applied again to the view.
     */
    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
        reapplyRotation();
        applyMirror();
    }


    /**
     * The mirror pivot is half the view's size, so a new size needs a new matrix.
     */
    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);
        applyMirror();
    }



    /**
     * Hides the cover when the surface reports an update; setViewShowState blocks the base
     * player's own attempts to hide it.
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * Ignored until playback has started. Cycles aspectIndex 0→1→2→3→4→0, so 4 wraps to 0, the
     * default ratio. A value outside 0 to 4 is left as it is but still applied.
     */
    private void onScaleClick(View view) {
        if(!mHadPlay){
            return;
        }
        if (aspectIndex == 0) {
            aspectIndex = 1;
        }else if (aspectIndex == 1) {
            aspectIndex = 2;
        }else if (aspectIndex == 2) {
            aspectIndex = 3;
        }else if (aspectIndex == 3) {
            aspectIndex = 4;
        }else if (aspectIndex == 4) {
            aspectIndex = 0;
        }
        applyShowType();
    }

    /**
     * Ignored before the first playback. Any index of 3 or more wraps to 0, so an out-of-range
     * value recovers; with mRotate 0, four clicks give 0 + 0 * 90 = 0 again.
     */
    private void onRotateClick(View view) {
        if(!mHadPlay){
            return;
        }

        // 每次旋转90度，转满一圈后恢复初始角度
         if(rotationIndex >= 3){
            rotationIndex = 0;
        }else{
            rotationIndex = rotationIndex + 1;
        }
        reapplyRotation();
    }

    /**
     * Ignored before the first playback; cycles mirrorIndex 0→1→2→0 and applies it at once.
     */
    private void onTransformClick(View view) {
        if(!mHadPlay){
            return;
        }
        if (mirrorIndex == 0) {
            mirrorIndex = 1;
        }else if (mirrorIndex == 1) {
            mirrorIndex = 2;
        }else if (mirrorIndex == 2) {
            mirrorIndex = 0;
        }
        applyMirror();
    }

    /**
     * which is the tapped row, so it indexes speedOptions directly: row 4 gives the label "1.5x"
     * and speed 1.5. mSoundTouch is passed on as it is.
     */
    private void onSpeedSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.speedIndex = which;
        speedText.setText(speedOptions[speedIndex]+"x");
        setSpeedPlaying(Float.parseFloat(speedOptions[speedIndex]), mSoundTouch);
    }

    /**
     * Opens a single-choice list with the current speed checked; unlike the scale, rotate and
     * mirror buttons, it works before playback starts.
     */
    private void showSpeedDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setSingleChoiceItems(speedOptions, this.speedIndex, this::onSpeedSelected);
        builder.create().show();
    }

    public interface LeLinkListener {
    }

    private void onMiracastClick(View view) {
    }

    /**
     * Each set...Visiable method passes a View visibility constant to its control and does nothing
     * until bindViews has found that view.
     */
    public void setRotateVisiable(int visiable) {
        if (rotateText != null) {
            rotateText.setVisibility(visiable);
        }
    }

    public void setScaleVisiable(int visiable){
        if (scaleText != null) {
            scaleText.setVisibility(visiable);
        }
    }

    public void setTransformVisiable(int visiable) {
        if (transformText != null) {
            transformText.setVisibility(visiable);
        }
    }
    public void setErrorTipVisiable(int visiable) {
        if (errorTipView != null) {
            errorTipView.setVisibility(visiable);
        }
    }
    public void setSwitchSizeVisiable(int visiable) {
        if (switchSizeText != null) {
            switchSizeText.setVisibility(visiable);
        }
    }

    public void setSpeedVisiable(int visiable) {
        if (speedText != null) {
            speedText.setVisibility(visiable);
        }
    }

    public void setMiracastVisiable(int visiable) {
        if (miracastView != null) {
            miracastView.setVisibility(visiable);
        }
    }
    /**
     * Requests to hide the cover or make it invisible are dropped here, so the base player cannot
     * hide it while it changes state; showing it still goes through. The surface callbacks hide it
     * directly.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            // 封面不在这里隐藏
        } else {
            super.setViewShowState(view, visibility);
        }
    }
    /**
     * Ignored before the first playback. Maps aspectIndex to a label and a show type, then asks
     * the base player to resize the texture view. setShowType is static, so the choice applies
     * across the whole process and not only to this instance.
     */
    public final void applyShowType() {
        if(!mHadPlay){
            return;
        }
        if (aspectIndex == 1) {
            scaleText.setText("16:9");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
        }else if (aspectIndex == 2) {
            scaleText.setText("4:3");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3);
        } else if (aspectIndex == 3) {
            scaleText.setText("全屏");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        }else if(aspectIndex == 4) {
            scaleText.setText("拉伸全屏");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
        }else if(aspectIndex == 0) {
            scaleText.setText("默认比例");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        }
        // A relayout follows the new show type so that the view is measured with the new ratio.
        changeTextureViewShowType();
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    /**
     * On the way back from fullscreen, gsyVideoPlayer is cast to this class, so it must be one.
     * Its rotation, aspect and mirror indexes are copied back, and the aspect is applied again.
     */
    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            SampleControlVideo sampleControlVideo = (SampleControlVideo) gsyVideoPlayer;
            rotationIndex = sampleControlVideo.rotationIndex;
            aspectIndex = sampleControlVideo.aspectIndex;
            mirrorIndex = sampleControlVideo.mirrorIndex;
            applyShowType();
        }
    }


    /**
     * The base class creates the fullscreen player. It is cast to this class and given this
     * player's rotation, aspect and mirror indexes, and its aspect is applied before it is
     * returned.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        SampleControlVideo sampleControlVideo = (SampleControlVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        sampleControlVideo.rotationIndex = rotationIndex;
        sampleControlVideo.aspectIndex = aspectIndex;
        sampleControlVideo.mirrorIndex = mirrorIndex;
        sampleControlVideo.applyShowType();
        return sampleControlVideo;
    }

    public void setLeLinkListener(LeLinkListener leLinkListener) {
    }

    /**
     * Set by initPlayer; until that runs it is null, and so is the value getOrientationUtils
     * returns.
     */
    public OrientationUtils orientationUtils;

    /**
     * Readies an inline player of the question bank (a question's or a knowledge point's video
     * analysis): no title or back button, lockable in fullscreen, and the fullscreen button turns
     * the host activity, which is allowed only once playback has started.
     */
    public void initPlayer(Context context) {
        getBackButton().setVisibility(View.GONE);
        getTitleTextView().setVisibility(View.GONE);
        setNeedLockFull(true);
        // The context must be an Activity, or this cast throws.
        orientationUtils = new OrientationUtils((Activity) context, this);
        // Turning by orientation stays off until onPrepared enables it, so the fullscreen button
        // works only once playback is prepared.
        orientationUtils.setEnable(false);
        getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
        // Locking the screen in fullscreen disables turning, and unlocking enables it again.
        setLockClickListener((view, lock) -> orientationUtils.setEnable(!lock));
        setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                orientationUtils.setEnable(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Runs after the base callback each time the player leaves fullscreen.
                orientationUtils.backToProtVideo();
            }
        });
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }
}
