/*
 * Binds a download catalog of chapter headers on a light gray background and video rows that show
 * each video's name and download status.
 */
package com.renvenia.zhongxinvideo.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.VideoInfo;
import app.entity.ChapterItem;
import app.entity.VideoItem;

import java.util.List;

public class AdapterCourseDownLoadCatelog extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public AdapterCourseDownLoadCatelog(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.simple_left_text);
        addItemType(20, R.layout.item_activity_course_download_catalog_sub);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        if (holder.getItemViewType() == 10) {
            ChapterItem parent = (ChapterItem) item;
            holder.setText(R.id.tvText, parent.getTitle());
            holder.itemView.setBackgroundColor(Color.parseColor("#f9f9f9"));
        } else {
            VideoItem sub = (VideoItem) item;
            TextView tvText = ((TextView) holder.getView(R.id.tvText));
            tvText.setText(((VideoInfo) sub.getData()).getName());
            // Asks Aria on every bind whether a download task exists for the video URL. The status
            // reads "added" if one does and "not downloaded" otherwise, and it changes only when
            // the row is bound again.
            holder.setText(R.id.tvDownLoadState, Aria.download(holder.itemView.getContext()).getFirstDownloadEntity(((VideoInfo) sub.getData()).getVideoUrl()) != null ? "已添加" : "未下载");
        }
    }
}
