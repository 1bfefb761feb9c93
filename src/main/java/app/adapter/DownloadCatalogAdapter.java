/*
 * Renders a downloadable course catalog made of chapter headers (type 10) and video rows (type
 * 20). Chapter rows show their title on a light grey background. Each video row asks Aria for a
 * download record keyed by the video URL and labels itself from the result.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.VideoInfo;

import java.util.List;

import app.entity.ChapterItem;
import app.entity.VideoItem;

public class DownloadCatalogAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public DownloadCatalogAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.simple_left_text);
        addItemType(20, R.layout.item_activity_course_download_catalog_sub);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == 10) {
            ChapterItem chapterItem = (ChapterItem) item;
            helper.setText(R.id.tvText, chapterItem.getTitle());
            helper.itemView.setBackgroundColor(Color.parseColor("#f9f9f9"));
        } else {
            VideoItem videoItem = (VideoItem) item;
            TextView tvText = (TextView) helper.getView(R.id.tvText);
            tvText.setText(((VideoInfo) videoItem.getData()).getName());
            // The lookup runs on every bind, so a row's label changes only when that row is
            // rebound after a download is added.
            DownloadEntity entity = Aria.download(helper.itemView.getContext())
                    .getFirstDownloadEntity(((VideoInfo) videoItem.getData()).getVideoUrl());
            // Any record at all, whatever its progress or state, yields 已添加; only a missing record
            // shows 未下载.
            String text = "未下载";
            if (entity != null) {
                text = "已添加";
            }
            helper.setText(R.id.tvDownLoadState, text);
        }
    }
}
