/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which no registry serves:
 * the view the picture is drawn on (a TextureView here; nothing is drawn) and its surface
 * callbacks.
 */
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class GSYRenderView {
    protected TextureView mShowView;

    public void addView(Context context, ViewGroup textureViewContainer, int rotate, IGSYSurfaceListener listener) {
        // Always a TextureView: GSYVideoType.getRenderType() is never read here, whereas the
        // library builds a SurfaceView or GL view for the SUFRACE and GLSURFACE types.
        TextureView view = new TextureView(context);
        TextureView.SurfaceTextureListener callbacks = new TextureView.SurfaceTextureListener() {
            private Surface surface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                listener.onSurfaceAvailable(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                listener.onSurfaceSizeChanged(surface, width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                listener.onSurfaceDestroyed(surface);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                listener.onSurfaceUpdated(surface);
            }
        };
        view.setSurfaceTextureListener(callbacks);
        // no frame is drawn: the player's black shows through
        view.setOpaque(false);
        view.setRotation(rotate);
        mShowView = view;
        addToParent(textureViewContainer, view);
        // off a device no SurfaceTexture comes and nothing is decoded: once on screen the view
        // makes its own and reports it and a first frame, as a playing decoder would
        view.post(() -> {
            if (!view.isAvailable()) {
                SurfaceTexture texture = new SurfaceTexture(false);
                callbacks.onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
                callbacks.onSurfaceTextureUpdated(texture);
            }
        });
    }

    public static void addToParent(ViewGroup textureViewContainer, View render) {
        int params = getTextureParams();
        if (textureViewContainer instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(params, params);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            textureViewContainer.addView(render, layoutParams);
        } else if (textureViewContainer instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(params, params);
            layoutParams.gravity = Gravity.CENTER;
            textureViewContainer.addView(render, layoutParams);
        }
    }

    public static int getTextureParams() {
        boolean typeChanged = GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT;
        return typeChanged ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public View getShowView() {
        return mShowView;
    }

    public void requestLayout() {
        if (mShowView != null) {
            mShowView.requestLayout();
        }
    }

    public void invalidate() {
        if (mShowView != null) {
            mShowView.invalidate();
        }
    }

    public float getRotation() {
        return mShowView.getRotation();
    }

    public void setRotation(float rotation) {
        if (mShowView != null) {
            mShowView.setRotation(rotation);
        }
    }

    public int getWidth() {
        return mShowView != null ? mShowView.getWidth() : 0;
    }

    public int getHeight() {
        return mShowView != null ? mShowView.getHeight() : 0;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return mShowView.getLayoutParams();
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (mShowView != null) {
            mShowView.setLayoutParams(layoutParams);
        }
    }

    public void setTransform(Matrix transform) {
        if (mShowView != null) {
            mShowView.setTransform(transform);
        }
    }
}
