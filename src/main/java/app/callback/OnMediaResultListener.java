/*
 * Reports a media pick: event code, success flag, saved size, file URL and selected items.
 */
package app.callback;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface OnMediaResultListener {
    void onMediaPicked(int event, boolean isSuccess, long savedFileSize, String fileUrl, List<LocalMedia> selectedList);
}
