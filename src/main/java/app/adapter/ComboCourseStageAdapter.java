/*
 * Renders a flat list of stage headers and courses, colouring each header by its stage id and
 * labelling each course as recorded or live. The showCourseState flag, fixed at construction,
 * gates the course-state badge and the live start time.
 */
package app.adapter;

import app.entity.VideoItem;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.CourseStage;

import java.util.List;

/**
 * Lists course stages with their courses. View type 10 is a stage title and type 20 is a course,
 * and each row's item is cast to the matching VideoItem by that type.
 */
public class ComboCourseStageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * When false, llCourseState and tvLiveTime stay hidden for every course.
     */
    public boolean showCourseState;

    public ComboCourseStageAdapter(List<MultiItemEntity> data, boolean showCourseState) {
        super(data);
        addItemType(10, R.layout.item_fragment_combo_course_subject_stage_title);
        addItemType(20, R.layout.item_fragment_combo_course_subject_stage_content);
        this.showCourseState = showCourseState;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == 10) {
            // The top connector line is hidden on the first row only, since setGone(id, true)
            // keeps a view visible.
            helper.setGone(R.id.lineTop, helper.getAbsoluteAdapterPosition() != 0);
            VideoItem<CourseStage> data = (VideoItem<CourseStage>) item;
            helper.setText(R.id.tvName, data.getData().getName())
                    .setText(com.th.kjjl.R.id.tvDesc, data.getData().getIntro());
            // Stage id "0" is drawn with a blue marker and blue name; any other id gets a red
            // marker and red name.
            if (!data.getData().getCourseStageId().equals("0")) {
                helper.setImageResource(R.id.ivFlag, R.mipmap.ic_red_circle)
                        .setTextColor(R.id.tvName, Color.parseColor("#ff3c44"));
            } else {
                helper.setImageResource(R.id.ivFlag, R.mipmap.ic_blue_circle)
                        .setTextColor(R.id.tvName, Color.parseColor("#0384fc"));
            }
        } else{
            // Any view type other than 10 is treated as a course. The bottom line is made
            // invisible, not gone, on the last row, so the row keeps its height.
            helper.setVisible(R.id.lineButtom, helper.getAbsoluteAdapterPosition() != getItemCount() - 1);
            VideoItem<Course> data = (VideoItem<Course>) item;
            // A non-empty short name gives "<year>年 【<short name>】", otherwise the full name is
            // used. tvTime shows only when there is a last-learn time, llAuditioned shows for top
            // courses, and llCourseState shows when the flag is on and the course has 0 chapters.
            helper.setText(R.id.tvName, !TextUtils.isEmpty(data.getData().getShortName()) ?
                    String.format("%s年 【%s】",
                            data.getData().getNumberYear(),
                            data.getData().getShortName())
                    : data.getData().getName())
                    .setText(R.id.tvTeacher, String.format("主讲：%s", data.getData().getTeacherName()))
                    .setGone(R.id.tvTime, !TextUtils.isEmpty(data.getData().getLastLearnTime()))
                    .setText(R.id.tvTime, String.format("上次学习：%s", data.getData().getLastLearnTime()))
                    .setGone(R.id.llAuditioned, data.getData().isTop())
                    .setGone(R.id.llCourseState, showCourseState && data.getData().getChapters() == 0);
            // Only goods types 1 (recorded) and 6 (live) restyle the type label. Other types clear
            // the label and hide the live time.
            if (data.getData().getGoodsType() == 1) {
                helper.setText(R.id.tvType, "录播")
                        .setBackgroundRes(R.id.tvType, R.drawable.bg_video_type)
                        .setTextColor(R.id.tvType, Color.parseColor("#ff307ef4"))
                        .setVisible(R.id.tvLiveTime, false);
            } else if (data.getData().getGoodsType() == 6) {
                helper.setText(R.id.tvType, "直播")
                        .setBackgroundRes(R.id.tvType, R.drawable.bg_live_type)
                        .setTextColor(R.id.tvType, Color.parseColor("#00A86B"))
                        .setVisible(R.id.tvLiveTime, showCourseState && !TextUtils.isEmpty(data.getData().getKaikeTime()))
                        .setText(R.id.tvLiveTime, String.format("开课时间: %s", data.getData().getKaikeTime()));
            } else {
                helper.setText(R.id.tvType, "")
                        .setBackgroundColor(R.id.tvType, Color.TRANSPARENT)
                        .setVisible(R.id.tvLiveTime, false);
            }
        }
    }
}
