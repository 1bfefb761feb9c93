/*
 * Lists recorded lessons grouped by chapter. Type 10 rows carry a ChapterInfo and show its name
 * and rounded progress. Type 20 rows carry a VideoInfo and show its name, length in minutes,
 * progress and a homework button. The button appears only for videos with an exam id, and its
 * clicks go to the adapter's child-click listener.
 */
package app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.ChapterInfo;
import com.renvenia.zhongxinvideo.bean.VideoInfo;

import java.math.BigDecimal;
import java.util.List;

import app.entity.ChapterItem;
import app.entity.VideoItem;

/**
 * 描述：录播课
 */
public class RecordedLessonAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public RecordedLessonAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_fragment_classes_recorded_lesson_title);
        addItemType(20, R.layout.item_fragment_classes_recorded_lesson);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == 10) {
            ChapterItem chapterItem = (ChapterItem) item;
            helper.setText(R.id.tvTitle, ((ChapterInfo) chapterItem.getData()).getName());
            // The progress is rounded HALF_EVEN to two places and its trailing zeros trimmed, so
            // 12.345 shows as 12.34 and 60.00 as 60.
            helper.setText(R.id.tvProgress, String.format("已学：%s%%", ((ChapterInfo) chapterItem.getData()).getLearnPercent().setScale(2, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros().toPlainString()));
        } else {
            VideoItem course = (VideoItem) item;
            VideoInfo video = (VideoInfo) course.getData();
            helper.setText(R.id.tvTitle, video.getName());
            // The 0 passed to divide is the ROUND_UP rounding mode at totalTime's own scale. At
            // scale 0, 125 seconds is 2.08 minutes, which rounds up to 3, so any partial minute
            // counts as a whole one.
            helper.setText(R.id.tvTime, String.format("时长: %d分", video.getTotalTime().divide(new BigDecimal(60), 0).intValue()));
            helper.setText(R.id.tvProgress, String.format("已学: %s%%", video.getLearnPercent()));
            // The button is shown only when examId is non-empty, and its clicks are left to the
            // child-click listener.
            helper.setGone(R.id.btnHomeWork, !TextUtils.isEmpty(video.getExamId()))
                    .addOnClickListener(R.id.btnHomeWork);
        }
    }
}
