package com.quaberio.kjjl.utils;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.th.kjjl.ui.common.model.FileSelectBean;
import com.th.kjjl.utils.File10Utils;

import java.util.ArrayList;
import java.util.List;

import app.callback.OnResultListener2;
import downloadui.FileUtils2;

/**
 * Picking pictures (for a question, a post or a chat) with the picture selector, and showing the
 * chosen ones. The multi-picture pick comes back to the activity's onActivityResult with
 * PictureConfig.CHOOSE_REQUEST (188).
 */
public class FileSelectUtil {
    /**
     * At most this many pictures go with a question or a post.
     */
    public static final int MAX_IMAGES = 9;

    /**
     * Opens the gallery with the pictures already chosen ticked; the new choice replaces them.
     */
    public static void selectImage(Activity activity, List<FileSelectBean> selected) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(FileUtils2.getImageEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(MAX_IMAGES)
                .isCamera(true)
                .isPreviewImage(true)
                .selectionData(toMedia(selected))
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * One picture, back to the activity's onActivityResult.
     */
    public static void selectSingleImage(Context context) {
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(FileUtils2.getImageEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * One picture, handed to the listener.
     */
    public static void selectSingleImage(Context context, OnResultListener2<LocalMedia> listener) {
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(FileUtils2.getImageEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        listener.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }
                });
    }

    /**
     * Shows the chosen pictures full screen, starting at position.
     */
    public static void gallery(Context context, List<FileSelectBean> selected, int position) {
        PictureSelector.create((Activity) context)
                .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                .imageEngine(FileUtils2.getImageEngine())
                .openExternalPreview(position, toMedia(selected));
    }

    /**
     * Shows pictures (e.g. a question's or a post's images) full screen, starting at position.
     */
    public static void previewImages(Context context, List<LocalMedia> images, int position) {
        PictureSelector.create((Activity) context)
                .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                .imageEngine(FileUtils2.getImageEngine())
                .openExternalPreview(position, images);
    }

    private static List<LocalMedia> toMedia(List<FileSelectBean> selected) {
        List<LocalMedia> media = new ArrayList<>();
        if (selected != null) {
            for (FileSelectBean bean : selected) {
                LocalMedia item = new LocalMedia();
                item.setPath(File10Utils.isVersionGreaterThanQ() && bean.getPathQ() != null ? bean.getPathQ() : bean.getPath());
                media.add(item);
            }
        }
        return media;
    }
}
