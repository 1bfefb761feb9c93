/*
 * Binds a mixed list of course, chapter, video and note rows, each item type mapped to its own
 * layout. The three tree levels show a name and an arrow that points up when expanded and down
 * when collapsed. Note rows show their creation time and content.
 */
package com.renvenia.zhongxinvideo.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.ChapterInfo;
import com.zx.zxjy.bean.Course;
import com.renvenia.zhongxinvideo.bean.Node;
import com.renvenia.zhongxinvideo.bean.VideoNode;

import java.util.List;

public class AdapterActivityNodeList extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public AdapterActivityNodeList(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_node_list_course);
        addItemType(20, R.layout.item_node_list_chapter);
        addItemType(30, R.layout.item_node_list_video);
        addItemType(40, R.layout.item_node_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multi) {
        // Each cast relies on the item's getItemType returning the code registered for its class:
        // a mismatch throws ClassCastException, and an unregistered code binds nothing.
        switch (helper.getItemViewType()) {
            case 10:
                Course course = (Course) multi;
                helper.setText(R.id.tvText, course.getName());
                helper.setImageResource(R.id.ivArrow, course.isExpanded() ? R.drawable.picture_icon_arrow_up : R.drawable.picture_icon_arrow_down);
                // The arrow is visible only when the node has children, so leaf entries show just
                // their name.
                helper.setGone(R.id.ivArrow, course.getSubItems().size() > 0);
                break;
            case 20:
                ChapterInfo chapter = (ChapterInfo) multi;
                helper.setText(R.id.tvText, chapter.getName());
                helper.setImageResource(R.id.ivArrow, chapter.isExpanded() ? R.drawable.picture_icon_arrow_up : R.drawable.picture_icon_arrow_down);
                helper.setGone(R.id.ivArrow, chapter.getSubItems().size() > 0);
                break;
            case 30:
                VideoNode video = (VideoNode) multi;
                helper.setText(R.id.tvText, video.getName());
                helper.setImageResource(R.id.ivArrow, video.isExpanded() ? R.drawable.picture_icon_arrow_up : R.drawable.picture_icon_arrow_down);
                helper.setGone(R.id.ivArrow, video.getSubItems().size() > 0);
                break;
            case 40:
                Node node = (Node) multi;
                // Note rows have no arrow and are filled from the note's own time and content.
                helper.setText(R.id.tvDate, node.getNoteCreateTime())
                        .setText(R.id.tvContent, node.getNoteContent());
                break;
        }

    }
}
