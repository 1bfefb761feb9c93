/*
 * A GSY standard player that inflates its own layout and exposes that layout's close view to a
 * caller-supplied click listener. It keeps the superclass's fullscreen move handling but turns off
 * gesture seeking, volume and brightness.
 */
package com.renvenia.zhongxinvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.quaberio.kjjl.R;

public class EmptyControlVideo extends StandardGSYVideoPlayer {

    /**
     * Field initializers run after the superclass constructor returns, so this lookup sees the
     * views that constructor set up.
     */
    public ImageView closeButton = findViewById(R.id.close);

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyControlVideo(Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    public void setCloseListener(View.OnClickListener clickListener){
        closeButton.setOnClickListener(clickListener);
    }



    /**
     * The flags are cleared after the superclass call, so whatever it set during this move is
     * overridden; clearing them first would let the call turn them back on.
     */
    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }
}
