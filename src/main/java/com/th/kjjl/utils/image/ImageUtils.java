/*
 * Loads remote images into ImageView widgets through Glide, and saves bitmaps to storage and asks
 * the media scanner to index them. Each view loader picks its own placeholder, error drawable,
 * transform and caching. Most loaders check in the same order: a null view, then an empty url,
 * then a context that must be an Activity that is not finishing. After those checks, a url ending
 * in "gif" or "GIF" is loaded with disk caching off. getBitmap hands a decoded bitmap to a
 * caller-supplied listener once Glide delivers it.
 */
package com.th.kjjl.utils.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.th.kjjl.R;
import com.th.kjjl.utils.File10Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 加载图片
 */
public class ImageUtils {
    public static void showImage(Context context, String url, ImageView imageView) {
        if (imageView == null)
            return;
        // An empty url shows the bundled default icon at once without touching Glide. This happens
        // even when the context is not a live Activity, because the context check comes after it.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.icon_img_default);
            return;
        }
        // Any context that is not an Activity, such as an application context, makes the call
        // return with nothing loaded. A finishing Activity is also skipped, so no request starts
        // for a screen that is closing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing())
            return;
        // The suffix match is case-sensitive and covers only two spellings: "a.gif" and "a.GIF"
        // take this branch, while "a.Gif" falls to the static branch.
        if (url.endsWith("gif") || url.endsWith("GIF")) {
            RequestBuilder<Drawable> builder = Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            builder.into(imageView);
        } else {
            RequestBuilder<Drawable> rbuilder = Glide.with(context)
                    .load(url);
            // The colour placeholder shows while loading, and dontAnimate turns off Glide's
            // default transition when the image arrives.
            rbuilder.apply(RequestOptions.placeholderOf(R.color.def_bg_img)
                    .dontAnimate()
            ).into(imageView);
        }
    }

    public static void showRoundImage(Context context, String url, ImageView imageView, int radio) {
        if (imageView == null)
            return;

        // An empty or null url becomes "", so the suffix checks below cannot hit a null, and the
        // empty request is still sent to Glide.
        if (TextUtils.isEmpty(url))
            url = "";

        if (!(context instanceof Activity) || ((Activity) context).isFinishing())
            return;
        if (url.endsWith("gif") || url.endsWith("GIF")) {
            RequestBuilder<Drawable> builder =
                    Glide.with(context)
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
            builder.into(imageView);
        } else {
            // The radius is passed straight to RoundedCorners, which takes it in pixels. The gif
            // branch above gets no rounding.
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions
                            .bitmapTransform(new RoundedCorners(radio))
                    ).into(imageView);
        }
    }

    public static void showProviderLogo(Context context, String url, ImageView imageView) {
        // Unlike the other loaders, this one has no view, url or Activity check, so any context
        // goes straight to Glide.with.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions
                        .placeholderOf(R.color.colorAccent)
                        .dontAnimate()
                ).into(imageView);
    }

    public static void showAvatar(Context context, String url, ImageView imageView) {
        if (imageView == null)
            return;
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        if (!(context instanceof Activity) || ((Activity) context).isFinishing())
            return;

        if (url.endsWith("gif") || url.endsWith("GIF")) {
            RequestBuilder<Drawable> builder = Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            // Both branches crop to a circle with the default head drawable as placeholder. Only
            // the static branch also turns off the transition.
            builder.apply(
                    RequestOptions.circleCropTransform()
                            .placeholder(R.drawable.default_head))
                    .into(imageView);
        } else {
            RequestBuilder<Drawable> rbuilder = Glide.with(context).load(url);
            rbuilder.apply(
                    RequestOptions.circleCropTransform()
                            .placeholder(R.drawable.default_head)
                            .dontAnimate()
                    ).into(imageView);
        }
    }

    /**
     * This matches showImage except that an empty url is still requested and the non-gif branch
     * asks for errorOf instead of placeholderOf.
     */
    public static void loadFolderImg(Context context, String url, ImageView imageView) {
        if (imageView == null)
            return;
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        if (!(context instanceof Activity) || ((Activity) context).isFinishing())
            return;
        if (url.endsWith("gif") || url.endsWith("GIF")) {
            RequestBuilder<Drawable> builder = Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            builder.into(imageView);
        } else {
            RequestBuilder<Drawable> rbuilder = Glide.with(context).load(url);
            rbuilder.apply(RequestOptions
                    .errorOf(R.color.def_bg_img)
                    .dontAnimate()
            ).into(imageView);
        }
    }

    //浏览图片
    public static void previewImage(Context context, String url, ImageView imageView){
        if (imageView == null)
            return;
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        if (!(context instanceof Activity) || ((Activity) context).isFinishing())
            return;
        if (url.endsWith("gif") || url.endsWith("GIF")) {
            RequestBuilder<Drawable> builder = Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            builder.into(imageView);
        } else {
            RequestBuilder<Drawable> rbuilder = Glide.with(context).load(url);
            // A transparent placeholder leaves the view blank while the full image loads.
            rbuilder.apply(RequestOptions
                    .placeholderOf(android.R.color.transparent)
                    .dontAnimate()
            ).into(imageView);
        }
    }

    public static void scanAblum(Context context, String file) {
        // Wraps the path in a file Uri and broadcasts a media-scanner request so the file gets
        // indexed. scanAlbum below builds and sends the same broadcast.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(file);
        Uri contentUri = Uri.fromFile(f);
        intent.setData(contentUri);
        context.sendBroadcast(intent);
    }
    public static void scanAlbum(Context context, String file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(file);
        Uri contentUri = Uri.fromFile(f);
        intent.setData(contentUri);
        context.sendBroadcast(intent);
    }
    //保存图片到相册
    public static void saveBitmap(Context context, Bitmap bitmap, int userId) {
        String fileName;
        // The target directory depends on the version check in File10Utils. The file name is the
        // MD5 of the user id text, so saving twice for the same user writes to one file.
        if (File10Utils.isVersionGreaterThanQ()) {
            fileName = File10Utils.getImageDirPath(context)
                    + File10Utils.MD5(userId + "") + ".png";
        } else {
            fileName = File10Utils.FILE_IMAGE + File10Utils.MD5(userId + "") + ".png";
        }
        File file = new File(fileName);
        try (FileOutputStream fout = new FileOutputStream(file)) {
            // Encodes as JPEG at quality 100. The scan request is sent only if opening and writing
            // the stream raised no IOException.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            scanAlbum(context, fileName);
        } catch (IOException e) {
            // A write error is only printed here, and no scan is requested.
            e.printStackTrace();
        }
    }

    public static void getBitmap(Context context, String imgUrl, OnGetBitmapListener onGetBitmapListener) {
        // An empty url returns without calling the listener. A failed load also calls nothing,
        // since only onResourceReady is overridden.
        if (TextUtils.isEmpty(imgUrl))
            return;
        Glide.with(context).asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        onGetBitmapListener.onGetBitmap(resource);
                    }
                });
    }

    /**
     * Callback for getBitmap, invoked with the loaded bitmap only on success.
     */
    public interface OnGetBitmapListener{
        void onGetBitmap(Bitmap bitmap);
    }
}
