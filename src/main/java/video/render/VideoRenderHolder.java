/*
 * Wraps one render view for a video player, choosing a surface, GL or texture implementation from
 * GSYVideoType's render type when createRenderView runs. Most other methods forward to that view
 * and do nothing, or return null or 0, while renderView is still null, so createRenderView must
 * come first. The two static helpers size a view from GSYVideoType's show type and center it in a
 * RelativeLayout or FrameLayout parent.
 */
package video.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import video.gl.GLRenderer;
import video.callback.VideoPlayerCallback;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

import video.listener.FrameSaveCallback;
import video.listener.VideoSource;

/**
 * <p> 视频渲染 </p>
 */
public class VideoRenderHolder {
    /**
     * Null until createRenderView assigns it, and replaced on each later call.
     */
    public com.shuyu.gsyvideoplayer.render.view.a_2 renderView;

    public static int getLayoutSize() {
        // Show type 0 yields MATCH_PARENT; any other show type yields WRAP_CONTENT, used for both
        // width and height.
        boolean wrapContent = GSYVideoType.getShowType() != 0;
        return wrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public static void addCentered(ViewGroup parent, View view) {
        int size = getLayoutSize();
        // Only RelativeLayout and FrameLayout parents are handled; any other ViewGroup leaves the
        // view unattached, with no error.
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent.addView(view,params);
        } else if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(size, size);
            params.gravity = Gravity.CENTER;
            parent.addView(view,params);
        }
    }

    public View getRenderView() {
        return renderView != null ? renderView.getRenderView() : null;
    }

    /**
     * Returns the result of renderView.a(), or null when no render view has been created.
     */
    public Bitmap captureBitmap() {
        if (renderView != null) {
            return renderView.a();
        }
        return null;
    }

    public void createRenderView(Context context, ViewGroup parent, int index, VideoPlayerCallback callback, MeasureHelper.MeasureFormVideoParamsListener paramsListener, GSYVideoGLView.c_2 shaderInterface, float[] mMatrix, GLRenderer GLRenderer, int degree) {
        // Render type 1 selects GSYSurfaceView, 2 selects GSYVideoGLView, and every other value, 0
        // included, selects GSYTextureView.
        if (GSYVideoType.getRenderType() == 1) {
            //使用surfaceView
            renderView = GSYSurfaceView.e(context, parent, index, callback, paramsListener);
        } else if (GSYVideoType.getRenderType() == 2) {
            //使用GLSurfaceView
            renderView = GSYVideoGLView.e(context, parent, index, callback, paramsListener, shaderInterface, mMatrix, GLRenderer, degree);
        } else {
            //使用textureView
            renderView = GSYTextureView.e(context, parent, index, callback, paramsListener);
        }
    }

    public void saveFrame(File file, boolean high, FrameSaveCallback callback) {
        // Without a render view this returns at once and the callback is never invoked.
        if (renderView != null) renderView.c(file, high, callback);
    }

    public void setRenderMode(int mode) {
        if (renderView != null) renderView.setRenderMode(mode);
    }

    public void releaseRender() {
        if (renderView != null) renderView.d();
    }

    public void invalidateRender(){
        // Acts on the Android View from getRenderView(), as do the rotation, layout params and
        // requestLayout methods, not on the wrapper itself.
        if (renderView != null) renderView.getRenderView().invalidate();
    }

    public void setVideoSource(VideoSource source, boolean mapHeadData) {
        if (renderView != null) renderView.b(source, mapHeadData);
    }

    public void setRotation2(float rotation) {
        if (renderView != null) renderView.getRenderView().setRotation(rotation);
    }

    public void setLayoutParams2(ViewGroup.LayoutParams params) {
        if (renderView != null) renderView.getRenderView().setLayoutParams(params);
    }

    public void setEffectFilter(GSYVideoGLView.c_2 effectFilter) {
        if (renderView != null) renderView.setGLEffectFilter(effectFilter);
    }

    public void setMvpMatrix(float[] mvpMatrix) {
        if (renderView != null) renderView.setGLMVPMatrix(mvpMatrix);
    }

    public void setGLRenderer(GLRenderer glRenderer) {
        if (renderView != null) renderView.setGLRenderer(glRenderer);
    }

    public void requestLayoutRender() {
        if (renderView != null) renderView.getRenderView().requestLayout();
    }

    public void setRenderTransform(Matrix transform) {
        if (renderView != null) renderView.setRenderTransform(transform);
    }

    /**
     * Unlike the setters, this and getLayoutParams2 have no null check, so calling them before
     * createRenderView throws NullPointerException.
     */
    public float getRotation2() {
        return renderView.getRenderView().getRotation();
    }

    public ViewGroup.LayoutParams getLayoutParams2() {
        return renderView.getRenderView().getLayoutParams();
    }

    /**
     * Returns 0 without a render view and also before the view is laid out, so a 0 here does not
     * prove renderView is null.
     */
    public int getRenderWidth() {
        return renderView != null ? renderView.getRenderView().getWidth() : 0;
    }

    public int getRenderHeight() {
        return renderView != null ? renderView.getRenderView().getHeight() : 0;
    }
}
