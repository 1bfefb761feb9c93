/*
 * Serves the picture picker's ImageEngine by handing every load to Glide, with the context
 * deciding the request's lifecycle. One instance is created lazily and shared by getInstance and
 * its two aliases. Previews show the picture as it is, while folder covers and grid cells are
 * center-cropped to fill their view.
 */
package downloadui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image engine that the picture picker and its previews load pictures with (through Glide).
 * One shared instance, which the screens ask for under several names.
 */
public class FileUtils2 implements ImageEngine {

    private static FileUtils2 instance;

    /**
     * The method is synchronized so two threads asking at once cannot create two engines.
     */
    public static synchronized FileUtils2 getInstance() {
        if (instance == null) {
            instance = new FileUtils2();
        }
        return instance;
    }

    public static FileUtils2 getImageEngine() {
        return getInstance();
    }

    public static FileUtils2 create() {
        return getInstance();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The long-image view and the completion callback are not used here. The picture goes into
        // imageView just as in the short form, and the callback is not invoked.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Center-crop scales the picture to cover the whole view and trims what overflows.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
