/*
 * Binds a two-level course catalog in which chapter rows (type 10) expand and collapse to reveal
 * video rows (type 20). Tapping a chapter calls the library's expand or collapse at that row's
 * current adapter position. Video rows read the shared selectedPosition and unlockAll fields to
 * pick the title colour, the live marker and the lock icon. Each video row also records its video
 * id's position in videoPositions as it binds. Callers change the selection through
 * setSelectedPosition so that both affected rows are redrawn.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.entity.ChapterItem;
import app.entity.VideoItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.VideoInfo;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：章节目录展开适配器
 */
public class ChapterCatalogAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Adapter position of the highlighted video row; convert compares it with each holder's
     * adapter position while binding.
     */
    public int selectedPosition = -1;
    public boolean unlockAll = false;
    /**
     * convert fills this map from video id to adapter position for each video row it binds. Each
     * entry holds the position the row had when it was last bound, so rows that shift after an
     * expand or collapse keep their old entry until they are bound again.
     */
    public HashMap<String, Integer> videoPositions = new HashMap<>();

    public ChapterCatalogAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.simple_left_text);
        addItemType(20, R.layout.item_fragment_course_catalog_sub);
    }

    private void toggleExpand(ChapterItem item, BaseViewHolder holder, View v) {
        // The position is read from the holder at click time rather than captured at bind time, so
        // the toggle still targets this chapter after earlier rows were inserted or removed.
        if (item.isExpanded()) {
            collapse(holder.getAdapterPosition());
        } else {
            expand(holder.getAdapterPosition());
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setUnlockAll(boolean unlockAll) {
        this.unlockAll = unlockAll;
    }

    public void setSelectedPosition(int position) {
        // The old row is redrawn first to clear its highlight, then the new one to apply it;
        // passing the current position again does nothing.
        if (selectedPosition != position) {
            notifyItemChanged(selectedPosition);
            this.selectedPosition = position;
            notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == 10) {
            ChapterItem chapterItem = (ChapterItem) item;
            helper.setText(R.id.tvText, chapterItem.getTitle());
            helper.itemView.setBackgroundColor(Color.parseColor("#f9f9f9"));
            helper.itemView.setOnClickListener(v -> {
                toggleExpand(chapterItem, helper, v);
            });
        } else {
            VideoItem videoItem = (VideoItem) item;
            videoPositions.put(((VideoInfo) videoItem.getData()).getVideoId(), helper.getAdapterPosition());
            helper.itemView.setBackgroundColor(Color.WHITE);
            // %% prints a literal percent sign, so a learn percent of 45 shows as 已学:45%.
            helper.setText(R.id.tvProgress, String.format("已学:%s%%", ((VideoInfo) videoItem.getData()).getLearnPercent()));
            TextView tvText = (TextView) helper.getView(R.id.tvText);
            tvText.setText(((VideoInfo) videoItem.getData()).getName());
            // A selected row gets an orange title, shows the live marker and hides the lock.
            // Otherwise the lock is hidden for every row when unlockAll is set, or per video when
            // it is free.
            if (selectedPosition == helper.getAdapterPosition()) {
                tvText.setTextColor(mContext.getResources().getColor(com.th.kjjl.R.color.darkorange));
                helper.setGone(R.id.evInLive, true);
                helper.setGone(R.id.ivLock, false);
            } else {
                tvText.setTextColor(mContext.getResources().getColor(com.th.kjjl.R.color.text_dimgray));
                helper.setGone(R.id.evInLive, false);
                if (unlockAll) {
                    helper.setGone(R.id.ivLock, false);
                } else {
                    //试学课程不加密
                    helper.setGone(R.id.ivLock, !((VideoInfo) videoItem.getData()).isFree());
                }
            }
        }
    }
}
