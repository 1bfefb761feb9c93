/*
 * Binds a course catalog of chapter headers (type 10) on a light gray background and video rows
 * (type 20) on white. The video at playerIndex is shown in orange with a live marker. Other videos
 * are gray and show a lock unless the user has permission or the video is free. During binding,
 * indexMap records the row position of each video id for callers to look up.
 */
package com.renvenia.zhongxinvideo.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.VideoInfo;
import app.entity.ChapterItem;
import app.entity.VideoItem;

import java.util.HashMap;
import java.util.List;

public class AdapterCourseCatelog extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Row position of the highlighted video; -1 means none.
     */
    int playerIndex = -1;
    boolean hasPremission = false;
    HashMap<String, Integer> indexMap = new HashMap<>();

    public void setHasPremission(boolean hasPremission) {
        this.hasPremission = hasPremission;
    }

    public int getPlayerIndex() {
        return playerIndex;
    }

    public HashMap<String, Integer> getIndexMap() {
        return indexMap;
    }

    /**
     * Rebinds the old row before overwriting the index, then the new row, so the old row turns
     * gray and the new one orange. For example, moving from 3 to 7 rebinds rows 3 and 7. Setting
     * the same index does nothing.
     */
    public void setPlayerIndex(int playerIndex) {
        if (this.playerIndex != playerIndex) {
            notifyItemChanged(this.playerIndex);
            this.playerIndex = playerIndex;
            notifyItemChanged(this.playerIndex);
        }
    }

    public AdapterCourseCatelog(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.simple_left_text);
        addItemType(20, R.layout.item_fragment_course_catalog_sub);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        if (holder.getItemViewType() == 10) {
            ChapterItem parent = (ChapterItem) item;
            holder.setText(R.id.tvText, parent.getTitle());
            holder.itemView.setBackgroundColor(Color.parseColor("#f9f9f9"));
        } else {
            VideoItem sub = (VideoItem) item;
            // Only rows that have been bound appear in the map, and an entry is refreshed each
            // time its row is bound again.
            indexMap.put(((VideoInfo) sub.getData()).getVideoId(), holder.getAdapterPosition());
            holder.itemView.setBackgroundColor(Color.WHITE);
            TextView tvText = ((TextView) holder.getView(R.id.tvText));
            tvText.setText(((VideoInfo) sub.getData()).getName());
            if (playerIndex == holder.getAdapterPosition()) {
                tvText.setTextColor(mContext.getResources().getColor(R.color.darkorange));
                holder.setGone(R.id.evInLive, true);
                holder.setGone(R.id.ivLock, false);
            } else {
                tvText.setTextColor(mContext.getResources().getColor(R.color.text_dimgray));
                holder.setGone(R.id.evInLive, false);
                // When hasPremission is true, every lock is hidden; otherwise the lock shows
                // exactly when the video is not free.
                holder.setGone(R.id.ivLock, hasPremission ? false : !((VideoInfo) sub.getData()).isFree());
            }
        }
    }
}
