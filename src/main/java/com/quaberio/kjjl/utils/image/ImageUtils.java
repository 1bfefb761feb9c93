/*
 * Loads images into ImageViews through Glide with options chosen per use, and writes bitmaps to
 * storage before asking the media scanner to index them. The loader methods, except
 * showProviderLogo, return when the view is null. They load only for an Activity that is not
 * finishing. They give paths ending in "gif" or "GIF" DiskCacheStrategy.ALL and other paths their
 * own placeholder, error or transform options. getBitmap decodes a path and hands the result to an
 * OnGetBitmapListener, while saveBitmap builds a file name from an id, writes the bitmap and then
 * calls scanAlbum.
 */
package com.quaberio.kjjl.utils.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.quaberio.kjjl.R;
import com.th.kjjl.utils.File10Utils;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageUtils {

    /**
     * 加载本地文件夹中的图片
     * */
    public static void loadFolderImg(Context mainContext, String path, ImageView imageView) {
        // A null view returns at once, before any Glide request is built.
        if (imageView == null) {
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so a null path becomes "" and the
        // endsWith calls below cannot throw NullPointerException.
        if (TextUtils.isEmpty(path)) {
            path = "";
        }
        // Any Context that is not an Activity, or an Activity that is finishing, leaves the view
        // untouched with no load started.
        if (mainContext instanceof Activity && (!((Activity)mainContext).isFinishing())) {
            // The suffix test is case-sensitive and has no dot: "a.gif" and "a.GIF" match, while
            // "a.Gif" falls through to the static branch.
            if (path.endsWith("gif") || path.endsWith("GIF")) {
                Glide.with(mainContext)
                        .load(path)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            } else {
                // The colour shows while loading, and dontAnimate drops Glide's default transition
                // when the image arrives.
                Glide.with(mainContext)
                        .load(path)
                        .apply(RequestOptions.placeholderOf(R.color.def_bg_img).dontAnimate())
                        .into(imageView);
            }
        }
    }

    public static void showImage(Context context, String ossUrl, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // An empty url shows the default mipmap and returns before the context check, so it
        // applies even for a finishing activity.
        if (TextUtils.isEmpty(ossUrl)) {
            imageView.setImageResource(R.mipmap.icon_img_default);
            return;
        }
        if (context instanceof Activity && (!((Activity) context).isFinishing())) {
            if (ossUrl.endsWith("gif") || ossUrl.endsWith("GIF")) {
                Glide.with(context)
                        .load(ossUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            } else {
                // errorOf shows the colour only when the load fails; nothing is shown while
                // loading.
                Glide.with(context)
                        .load(ossUrl)
                        .apply(RequestOptions.errorOf(R.color.def_bg_img).dontAnimate())
                        .into(imageView);
            }
        }
    }

    public static void previewImage(Context context, String ossUrl, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(ossUrl)) {
            ossUrl = "";
        }
        if (context instanceof Activity && (!((Activity) context).isFinishing())) {
            if (ossUrl.endsWith("gif") || ossUrl.endsWith("GIF")) {
                Glide.with(context)
                        .load(ossUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            } else {
                // A transparent error drawable means a failed preview leaves the view blank.
                Glide.with(context)
                        .load(ossUrl)
                        .apply(RequestOptions.errorOf(android.R.color.transparent).dontAnimate())
                        .into(imageView);
            }
        }
    }

    /**
     * 头像显示
     */
    public static void showAvatar(Context context, String ossUrl, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(ossUrl)) {
            ossUrl = "";
        }
        if (context instanceof Activity && (!((Activity) context).isFinishing())) {
            if (ossUrl.endsWith("gif") || ossUrl.endsWith("GIF")) {
                // Both branches use centerCrop with the default head as placeholder and error;
                // only this branch caches all, and only the other adds dontAnimate.
                RequestOptions options = RequestOptions.centerCropTransform().placeholder(R.drawable.default_head);
                Glide.with(context)
                        .load(ossUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(options.error(R.drawable.default_head))
                        .into(imageView);
            } else {
                RequestOptions options = RequestOptions.centerCropTransform().placeholder(R.drawable.default_head);
                Glide.with(context)
                        .load(ossUrl)
                        .apply(options.error(R.drawable.default_head).dontAnimate())
                        .into(imageView);
            }
        }
    }

    public static void showRoundImage(Context context, String ossUrl, ImageView imageView, int rouding) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(ossUrl)) {
            ossUrl = "";
        }
        if (context instanceof Activity && (!((Activity) context).isFinishing())) {
            // Animated images skip the rounding, so rouding affects only the static branch.
            if (ossUrl.endsWith("gif") || ossUrl.endsWith("GIF")) {
                Glide.with(context)
                        .load(ossUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            } else {
                // RoundedCorners takes a radius in pixels, so rouding 8 gives corners of 8 px.
                Glide.with(context)
                        .load(ossUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(rouding)))
                        .into(imageView);
            }
        }
    }

    public static void showProviderLogo(Context context, String ossUrl, ImageView imageView) {
        // This method runs no view, url or activity-state checks and passes its arguments to Glide
        // as they are.
        Glide.with(context)
                .load(ossUrl)
                .apply(RequestOptions.errorOf(R.color.colorAccent).dontAnimate())
                .into(imageView);
    }



    //保存文件到指定路径
    public static void saveBitmap(Context context, Bitmap bm, int id) {
        String fileName;
        // The name is the MD5 of the id's decimal string plus ".png", so saving twice with the
        // same id writes the same path again.
        if (File10Utils.isVersionGreaterThanQ()) {
            fileName = File10Utils.getImageDirPath(context) + File10Utils.MD5(id + "") + ".png";
        } else {
            fileName = File10Utils.FILE_IMAGE + File10Utils.MD5(id + "") + ".png";
        }

        File f = new File(fileName);
        // try-with-resources closes the stream even if compress or scanAlbum throws; when opening
        // fails, the IOException is printed and no scan is sent.
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Quality 100 is the highest JPEG setting.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            scanAlbum(context, fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void getBitmap(Context context, String imagePath, final OnGetBitmapListener onGetBitmapListener){
        // An empty path returns without calling the listener, so the caller gets no callback at
        // all.
        if (TextUtils.isEmpty(imagePath)){
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(imagePath)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> b) {
                        // Only a successful load reaches here; a failed load never calls the
                        // listener.
                        onGetBitmapListener.onGetBitmap(bitmap);
                    }
                });
    }
    /**
     * Receives the bitmap decoded by getBitmap.
     */
    public interface  OnGetBitmapListener{
        void onGetBitmap(Bitmap bitmap);
    }

    public static void scanAblum(Context context, String path) {
        // ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI asks the media scanner to add that file
        // to the media store.
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri BitmapUri = Uri.fromFile(new File(path));
        scannerIntent.setData(BitmapUri);
        context.sendBroadcast(scannerIntent);
    }
    /**
     * Same steps as scanAblum; saveBitmap calls this one after writing the file.
     */
    public static void scanAlbum(Context context, String path) {
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri BitmapUri = Uri.fromFile(new File(path));
        scannerIntent.setData(BitmapUri);
        context.sendBroadcast(scannerIntent);

    }
}
