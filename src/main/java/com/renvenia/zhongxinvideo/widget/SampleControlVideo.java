/*
 * Extends the GSY standard player with buttons that cycle display ratio, quarter-turn rotation,
 * mirroring and playback speed, plus an optional cast button whose click goes to a listener. init
 * applies player options and a header, then bindViews looks up the buttons and wires each click to
 * a handler that updates one state field and reapplies it to the texture view. That state
 * (showType, rotationIndex, mirrorType) is copied into the new player on entering fullscreen and
 * back on leaving it. Rotation and mirroring are reapplied whenever the surface appears, and
 * mirroring also when the surface changes size. Ratio and rotation taps before the first play
 * (mHadPlay false) are ignored.
 */
package com.renvenia.zhongxinvideo.widget;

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

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.quaberio.kjjl.R;


import java.util.ArrayList;
import java.util.List;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

public class SampleControlVideo extends StandardGSYVideoPlayer {

    public TextView scaleButton;
    public TextView rotateButton;
    public TextView transformButton;
    public TextView switchSizeButton;
    public TextView speedButton;
    public ImageView miracastButton;
    public View      errorTipView;

    /**
     * Labels for the speed dialog; each entry is also parsed as the float speed, so they must stay
     * numeric strings.
     */
    public String[] speedOptions = new String[]{"0.5", "0.75", "1.0", "1.25", "1.5", "2.0"};

    /**
     * Index into speedOptions; 2 selects "1.0", the preselected dialog item.
     */
    public int speedIndex = 2;

    //显示比例
    public int showType = 0;
    //镜像旋转
    public int mirrorType = 0;
    /**
     * Number of extra quarter turns, kept in 0..3 by onRotateClick and added to mRotate in
     * restoreRotation; showType above runs 0..4 and mirrorType 0..2 under their own click
     * handlers.
     */
    public int rotationIndex = 0;

    public SampleControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The title is kept to one line of size 13, cut with an ellipsis at the end; both
        // constructors repeat these three calls.
        getTitleTextView().setTextSize(13);
        getTitleTextView().setSingleLine();
        getTitleTextView().setEllipsize(TextUtils.TruncateAt.END);

    }

    public SampleControlVideo(Context context) {
        super(context);
        getTitleTextView().setTextSize(13);
        getTitleTextView().setSingleLine();
        getTitleTextView().setEllipsize(TextUtils.TruncateAt.END);

    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_control_video;
    }

    /**
     * Cycles showType 0→1→2→3→4→0 (default, 16:9, 4:3, full, stretched full) and applies it; a
     * value outside 0..4 is left as it is.
     */
    private void onScaleClick(View view) {
        if (!mHadPlay) {
            return;
        }
        if (showType == 0) {
            showType = 1;
        } else if (showType == 1) {
            showType = 2;
        } else if (showType == 2) {
            showType = 3;
        } else if (showType == 3) {
            showType = 4;
        } else if (showType == 4) {
            showType = 0;
        }
        applyShowType();
    }

    private void onRotateClick(View view) {
        if (!mHadPlay) {
            return;
        }
        // Wraps after the fourth quarter turn: 3 goes back to 0, so the view returns to the base
        // angle mRotate.
        if (rotationIndex >= 3) {
            rotationIndex = 0;
        } else {
            rotationIndex = rotationIndex + 1;
        }
        restoreRotation();
    }

    private void onMirrorClick(View view) {
        if (!mHadPlay) {
            return;
        }
        // Cycles none → left-right → top-bottom → none; applyMirror maps each value to a matrix.
        if (mirrorType == 0) {
            mirrorType = 1;
        } else if (mirrorType == 1) {
            mirrorType = 2;
        } else if (mirrorType == 2) {
            mirrorType = 0;
        }
        applyMirror();
    }

    private void onSpeedClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The current speedIndex is preselected; picking an item hands its position to
        // onSpeedSelected.
        builder.setSingleChoiceItems(speedOptions,speedIndex,(dialog, which) -> onSpeedSelected(dialog,which));
        builder.create().show();
    }

    public interface MiracastClickListener {
        void onClick();
    }

    public MiracastClickListener clickListener;

    /**
     * Does nothing until a listener is set through setLeLinkListener.
     */
    private void onMiracastClick(View view) {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }
    /**
     * For which = 3 the button shows "1.25x" and the playback speed becomes 1.25f, passed along
     * with mSoundTouch; the dialog is dismissed first.
     */
    private void onSpeedSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        speedIndex = which;
        speedButton.setText(speedOptions[speedIndex]+"x");
        setSpeedPlaying(Float.parseFloat(speedOptions[speedIndex]),mSoundTouch);
    }

    /**
     * Must run after the layout from getLayoutId is inflated, since every lookup reads views from
     * it, which is why init calls it last. The cast button starts hidden until setMiracastVisiable
     * shows it.
     */
    public final void bindViews(){
        scaleButton = findViewById(R.id.moreScale);
        rotateButton = findViewById(R.id.change_rotate);
        transformButton = findViewById(R.id.change_transform);
        switchSizeButton = findViewById(R.id.switchSize);
        speedButton = findViewById(R.id.speed);
        errorTipView = findViewById(R.id.errorTip);
        miracastButton = findViewById(R.id.ivMiracast);
        miracastButton.setVisibility(GONE);
        scaleButton.setOnClickListener((view)-> onScaleClick(view));
        rotateButton.setOnClickListener((view)-> onRotateClick(view));
        transformButton.setOnClickListener((view)-> onMirrorClick(view));
        speedButton.setOnClickListener((view)-> onSpeedClick(view));
        miracastButton.setOnClickListener((view)-> onMiracastClick(view));
    }

    @Override
    public void init(Context context) {
        super.init(context);
        setNeedShowWifiTip(false);
        setNeedLockFull(true);
        getTitleTextView().setVisibility(VISIBLE);
        getBackButton().setVisibility(VISIBLE);
        setIsTouchWiget(true);

        // These options are handed to the GSYVideoManager singleton rather than kept on this view,
        // so they are shared by playback through that manager.
        List<VideoOptionModel> httpOptions = new ArrayList<>();
        httpOptions.add(new VideoOptionModel(1, "dns_cache_clear", 1));

        httpOptions.add(new VideoOptionModel(1,"rtsp_transport","tcp"));
        httpOptions.add(new VideoOptionModel(1,"rtsp_flags","prefer_tcp"));
        httpOptions.add(new VideoOptionModel(1, "allowed_media_types", "video")); //根据媒体类型来配置

        httpOptions.add(new VideoOptionModel(1, "timeout", 20000));//以微秒为单位设置套接字TCP I / O超时
        httpOptions.add(new VideoOptionModel(1, "buffer_size", 1316));
        httpOptions.add(new VideoOptionModel(1, "infbuf",  1));  // 无限读
        httpOptions.add(new VideoOptionModel(1, "analyzemaxduration", 100));
        //播放前的探测Size
        httpOptions.add(new VideoOptionModel(1, "probesize", 10240));

        httpOptions.add(new VideoOptionModel(1, "flush_packets", 1));//刷新数据包
        httpOptions.add(new VideoOptionModel(4, "packet-buffering", 0)); //是否开启缓冲，0表示关闭
        httpOptions.add(new VideoOptionModel(4,"framedrop",1));// 画面丢帧
        GSYVideoManager.instance().setOptionModelList(httpOptions);


        //外部辅助的header
        mMapHeadData.put("allowCrossProtocolRedirects", "true");

        bindViews();
    }

    /**
     * Sets the base angle mRotate plus the quarter turns in rotationIndex chosen with the rotate
     * button. Does nothing before the first play.
     */
    public final void restoreRotation() {
        // For mRotate = 90 and rotationIndex = 2 the texture view is turned to 270 degrees, and
        // requestLayout has it laid out again at that angle.
        if (!mHadPlay) {
            return;
        }
        //重置旋转角度
        mTextureView.setRotation(mRotate + rotationIndex * 90);
        //重置旋转的view
        mTextureView.requestLayout();
    }
    //镜像旋转
    public void applyMirror() {
        // Each case replaces the whole transform, so mirror states never stack. The scale pivots
        // on the view's center line (x = width / 2, or y = height / 2 for the vertical flip); a
        // 1080-wide view flips around x = 540 and stays in place. Case 0 restores an identity
        // scale. Width and height are read at call time, which is why surface size changes call
        // this again.
        switch (mirrorType) {
            case 0:
                Matrix matrix = new Matrix();
                matrix.setScale(1, 1, mTextureView.getWidth()/2, 0);
                mTextureView.setTransform(matrix);
                transformButton.setText("旋转镜像");
                mTextureView.invalidate();
                break;
            case 1:
                matrix = new Matrix();
                matrix.setScale(-1, 1,  mTextureView.getWidth()/2, 0);
                mTextureView.setTransform(matrix);
                transformButton.setText("左右镜像");
                mTextureView.invalidate();
                break;
            case 2:
                matrix = new Matrix();
                matrix.setScale(1, -1, 0, mTextureView.getHeight() / 2);
                mTextureView.setTransform(matrix);
                transformButton.setText("上下镜像");
                mTextureView.invalidate();
                break;
        }
    }
    /**
     * surface绘制变化
     * 重新应用变换
     */
    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With a render type other than 0 the thumbnail is hidden as soon as a surface exists;
        // afterwards the stored rotation and mirror are reapplied to the texture view.
        if (GSYVideoType.getRenderType() != 0) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
        restoreRotation();
        applyMirror();
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);
        // The mirror pivot is taken from the current width or height, so a size change needs the
        // matrix rebuilt.
        applyMirror();
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Once frames are drawn the thumbnail is hidden directly, since setViewShowState below
        // refuses to hide it.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    //显示比例
    public final void applyShowType() {
        if (!mHadPlay) {
            return;
        }
        // GSYVideoType.setShowType is static, so the chosen ratio is library-wide;
        // changeTextureViewShowType then applies it to this view.
        if (showType == 1) {
            scaleButton.setText("16:9");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
        } else if (showType == 2) {
            scaleButton.setText("4:3");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3);
        } else if (showType == 3) {
            scaleButton.setText("全屏");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        } else if (showType == 4) {
            scaleButton.setText("拉伸全屏");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
        } else if (showType == 0) {
            scaleButton.setText("默认比例");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        }
        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayout();
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // The passed player is cast to this class, so it must be one; its state is copied back.
        // Only the show type is applied here, while rotation and mirror take effect when
        // restoreRotation and applyMirror next run, as in onSurfaceAvailable.
        if (gsyVideoPlayer != null) {
            SampleControlVideo sampleVideo = (SampleControlVideo) gsyVideoPlayer;
            rotationIndex = sampleVideo.rotationIndex;
            showType = sampleVideo.showType;
            mirrorType = sampleVideo.mirrorType;
            applyShowType();
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The player returned by the superclass is cast to this class. The three state fields are
        // copied into it and its show type applied, and its own restoreRotation and applyMirror
        // then use the copied values.
        SampleControlVideo sampleControlVideo = (SampleControlVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        sampleControlVideo.rotationIndex = rotationIndex;
        sampleControlVideo.showType = showType;
        sampleControlVideo.mirrorType = mirrorType;
        sampleControlVideo.applyShowType();
        return sampleControlVideo;
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Requests to hide the thumbnail are dropped, while showing it still goes through; the
        // surface callbacks hide it directly instead.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }
    /**
     * The null checks in these setters let them be called before bindViews has looked up the
     * views.
     */
    public void setErrorTipVisiable(int visiable){
        if(errorTipView!=null){
            errorTipView.setVisibility(visiable);
        }
    }
    public void setMiracastVisiable(int visiable){
        if(miracastButton!=null){
            miracastButton.setVisibility(visiable);
        }
    }
    public void setSwitchSizeVisiable(int visiable){
        if(switchSizeButton!=null){
            switchSizeButton.setVisibility(visiable);
        }
    }
    public void setRotateVisiable(int visiable){
        if(rotateButton!=null){
            rotateButton.setVisibility(visiable);
        }
    }
    public void setTransformVisiable(int visiable){
        if(transformButton!=null){
            transformButton.setVisibility(visiable);
        }
    }
    public void setSpeedVisiable(int visiable){
        if(speedButton!=null){
            speedButton.setVisibility(visiable);
        }
    }
    public void setScaleVisiable(int visiable){
        if(scaleButton!=null){
            scaleButton.setVisibility(visiable);
        }
    }
    /**
     * Stores the listener the cast button forwards to; passing null makes that button's clicks do
     * nothing.
     */
    public void setLeLinkListener(MiracastClickListener listener) {
        this.clickListener = listener;
    }
}
