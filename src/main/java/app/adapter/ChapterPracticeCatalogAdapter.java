/*
 * Binds a chapter-practice catalog of up to three levels: top chapters (type 10), second-level
 * entries (type 20) and leaf exercises (type 30). A type 20 entry that has sub items is drawn as
 * an expandable header. One without sub items is drawn as an exercise, using its own
 * ChapterPractice data. Exercise rows show the name, how many people are studying and
 * answered-out-of-total counts. Expansion icons follow isExpanded only at bind time, so a change
 * appears once the row is rebound.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.ChapterPractice;

import java.util.List;

import app.entity.ChapterItem;
import app.entity.VideoItem;

/**
 * 描述：章节目录展开适配器
 */
public class ChapterPracticeCatalogAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ChapterPracticeCatalogAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_adapter_chapter_pratice_catelog_parent);
        addItemType(20, R.layout.item_adapter_chapter_pratice_catelog);
        addItemType(30, R.layout.item_adapter_chapter_pratice_catelog_sub2);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 10:
                ChapterItem chapterItem = (ChapterItem) item;
                helper.setText(R.id.tvText, chapterItem.getTitle());
                // icon_zk2 marks an expanded chapter and icon_zk1 a collapsed one.
                helper.setImageResource(R.id.ivIcon, chapterItem.isExpanded() ? R.mipmap.icon_zk2 : R.mipmap.icon_zk1);
                break;
            case 20:
                ChapterItem chapterItem2 = (ChapterItem) item;
                // A null or empty sub-item list makes this entry a leaf: the same row hides its
                // header block and shows its exercise block instead.
                if (chapterItem2.getSubItems() != null && chapterItem2.getSubItems().size() > 0) {
                    helper.setText(R.id.tvParentText, chapterItem2.getTitle());
                    helper.setImageResource(R.id.ivParentIcon, chapterItem2.isExpanded() ? R.mipmap.icon_zk2 : R.mipmap.icon_zk1);
                    helper.setGone(R.id.llSub, false);
                    helper.setGone(R.id.llParent, true);
                } else {
                    // 没有子项时按普通练习项显示
                    ChapterPractice practice = (ChapterPractice) chapterItem2.getData();
                    helper.setGone(R.id.llSub, true);
                    helper.setGone(R.id.llParent, false);
                    // With 15 learners and 3 of 20 questions answered, this reads " 15人在学习" and
                    // "3/20".
                    helper.setText(R.id.tvSubText, practice.getName())
                            .setText(R.id.tvSubContent, String.format(" %d人在学习", practice.getDoExerciseCount()))
                            .setText(R.id.tvStatistics, String.format("%d/%d", practice.getAnwserCount(), practice.getTotalCount()));
                }
                break;
            case 30:
                // Type 30 rows are VideoItem wrappers whose data is a ChapterPractice, not a
                // video.
                VideoItem childItem = (VideoItem) item;
                ChapterPractice childPractice = (ChapterPractice) childItem.getData();
                helper.setText(R.id.tvText, childPractice.getName())
                        .setText(R.id.tvContent, String.format(" %d人在学习", childPractice.getDoExerciseCount()))
                        .setText(R.id.tvStatistics, String.format("%d/%d", childPractice.getAnwserCount(), childPractice.getTotalCount()));
                break;
        }
    }
}
