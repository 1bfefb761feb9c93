/*
 * Binds an expandable course tree with four row kinds: course, chapter and video nodes show a name
 * with an arrow, and note rows show a creation time and content. Each row object is cast straight
 * to its model class by view type, so a row's getItemType must match its class. The arrow points
 * up while a node is expanded and down while it is collapsed.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.ChapterInfo;
import com.zx.zxjy.bean.Course;
import com.renvenia.zhongxinvideo.bean.Node;
import com.renvenia.zhongxinvideo.bean.VideoNode;

import java.util.List;

public class ChapterTreeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public ChapterTreeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_node_list_course);
        addItemType(20, R.layout.item_node_list_chapter);
        addItemType(30, R.layout.item_node_list_video);
        addItemType(40, R.layout.item_node_list);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 10:
                final Course course = (Course) item;
                holder.setText(R.id.tvText, course.getName());
                holder.setImageResource(R.id.ivArrow, course.isExpanded() ? R.drawable.picture_icon_arrow_up : R.drawable.picture_icon_arrow_down);
                // The arrow shows only when getSubItems() has entries; an empty list hides it, and
                // a null list makes size() throw.
                holder.setGone(R.id.ivArrow, course.getSubItems().size() > 0);
                break;
            case 20:
                final ChapterInfo chapterInfo = (ChapterInfo) item;
                holder.setText(R.id.tvText, chapterInfo.getName());
                holder.setImageResource(R.id.ivArrow, chapterInfo.isExpanded() ? R.drawable.picture_icon_arrow_up : R.drawable.picture_icon_arrow_down);
                holder.setGone(R.id.ivArrow, chapterInfo.getSubItems().size() > 0);
                break;
            case 30:
                final VideoNode videoNode = (VideoNode) item;

                holder.setText(R.id.tvText, videoNode.getName());
                holder.setImageResource(R.id.ivArrow, videoNode.isExpanded() ? R.drawable.picture_icon_arrow_up : R.drawable.picture_icon_arrow_down);
                holder.setGone(R.id.ivArrow, videoNode.getSubItems().size() > 0);
                break;
            case 40:
                final Node node = (Node) item;
                // Note rows use their own layout with tvDate and tvContent and have no arrow. The
                // creation time is shown as given, with no parsing.
                holder.setText(R.id.tvDate, node.getNoteCreateTime()).setText(R.id.tvContent, node.getNoteContent());
                break;
        }
    }
}
