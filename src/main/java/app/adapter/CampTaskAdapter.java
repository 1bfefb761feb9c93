/*
 * Binds a camp schedule list that mixes day title rows with five kinds of task rows, and the
 * constructor maps each row type to its own layout. convert reads the holder's view type and
 * unwraps the row's VideoItem into a CampTask for title rows or a CampTaskContent for task rows.
 * It then fills in names, progress, type tags, lock and play icons and status badges. Title rows
 * compare their parsed live begin and end times with the current clock to pick a badge. Any
 * exception stops that row's binding part-way and is only printed.
 */
package app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.CampTask;
import com.zx.zxjy.bean.CampTaskContent;
import com.zx.zxjy.common.CourseType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.entity.VideoItem;

public class CampTaskAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public int type;
    /**
     * Each row's getItemType must return one of these six codes. Its VideoItem data must be a
     * CampTask for code 10 and a CampTaskContent for the others, to match the casts in convert.
     */
    public CampTaskAdapter(int type, List<MultiItemEntity> data) {
        super(data);
        this.type=type;
        addItemType(10, R.layout.item_fragment_camp_info_title);
        addItemType(20, R.layout.item_fragment_camp_info_group_task);
        addItemType(30, R.layout.item_fragment_camp_info_single_task_video);
        addItemType(40, R.layout.item_fragment_camp_info_single_task_videotxt);
        addItemType(50, R.layout.item_fragment_camp_info_single_task_exam);
        addItemType(60, R.layout.item_fragment_camp_info_single_task_practice);
    }

    /**
     * Maps a 0-based day, counted from Sunday, to its short Chinese name. Negative values clamp to
     * 0 (周日), and the index must stay below 7 or the array lookup throws.
     */
    public String weekdayName(int day){
        if(day < 0) day = 0;
        String[] weekdays = {"周日","周一","周二","周三","周四","周五","周六"};
        return weekdays[day];
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        try{
            CampTask campTask;
            // The library takes the holder's view type from the item's getItemType, so a code with
            // no case here leaves the row unbound.
            switch (helper.getItemViewType()) {
                case 10:
                    campTask = (CampTask) ((VideoItem)item).getData();
                    Calendar calendar=null;
                    // calendar stays null when the title has no live begin time. That null later
                    // hides tvDate and rules out the not-started badge.
                    if (!TextUtils.isEmpty(campTask.getLiveBeginTime())){
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        calendar= Calendar.getInstance();
                        // Making Monday the first day of the week does not shift DAY_OF_WEEK,
                        // which still runs from 1 for Sunday to 7 for Saturday. So weekday - 1
                        // gives the 0–6 index that weekdayName expects.
                        calendar.setFirstDayOfWeek(Calendar.MONDAY);
                        // A begin time that does not match the pattern throws ParseException,
                        // which is caught below, so tvDay and the badge stay unset for this row.
                        calendar.setTime(dateFormat.parse(campTask.getLiveBeginTime()));
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
                        // Month and day are zero-padded to two digits, so month 3 becomes 03 while
                        // 11 stays 11, and the weekday name follows in full-width brackets.
                        helper.setText(R.id.tvDate,
                                String.format("%s-%s（%s）",
                                        month < 10 ? "0" + month : month + "",
                                        day < 10 ? "0" + day : day + "",
                                        weekdayName(weekday - 1)
                                ));
                    }
                    // setGone shows tvDate only when a begin time was parsed, and hides it
                    // otherwise.
                    helper.setText(R.id.tvDay, campTask.getName())
                            .setGone(R.id.tvDate,calendar!=null);
                    // Locked titles hide the badge. An unlocked title gets one of three badges:
                    // gray 未开始 (not started) for a future begin time, red 补课 (make-up) for a past
                    // end time, or green 进行中 (in progress) for an end time still ahead.
                    if(campTask.isLock()){
                        helper.setGone(R.id.btnStaus, false);
                    }else {
                        // If the begin time is absent or already past and the end time is empty,
                        // no branch runs, and the badge keeps whatever a recycled row showed last.
                        if(calendar!=null && calendar.getTimeInMillis() > System.currentTimeMillis()) {
                            helper.setGone(R.id.btnStaus, true)
                                    .setBackgroundRes(R.id.btnStaus, R.drawable.bg_radius_drak_gray)
                                    .setText(R.id.btnStaus,"未开始");
                        }else if(!TextUtils.isEmpty(campTask.getLiveEndTime())){
                            Calendar calendar1= Calendar.getInstance();
                            // The end time is parsed with the same pattern and the default time
                            // zone. A mismatched string throws and skips the badge.
                            calendar1.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(campTask.getLiveEndTime()));
                            if (calendar1.getTimeInMillis()<System.currentTimeMillis()) {
                                helper.setGone(R.id.btnStaus, true)
                                        .setBackgroundRes(R.id.btnStaus, R.drawable.bg_radius_red)
                                        .setText(R.id.btnStaus,"补课");
                            }else {
                                helper.setGone(R.id.btnStaus, true)
                                        .setBackgroundRes(R.id.btnStaus, R.drawable.bg_radius_green)
                                        .setText(R.id.btnStaus,"进行中");
                            }
                        }
                    }
                    break;
                case 60:
                    // Practice rows keep tvStaus hidden in both states, and only the lock icon
                    // changes: it is shown when the task is locked and hidden otherwise.
                    CampTaskContent practiceTask = (CampTaskContent) ((VideoItem)item).getData();
                    // intValue() turns the progress into a whole number, and %d%% prints it with a
                    // percent sign, so 45 becomes 已学: 45% .
                    helper.setText(R.id.tvName, practiceTask.getName())
                            .setText(R.id.tvProgress, String.format("已学: %d%% ", practiceTask.getProgressTime().intValue()));
                    if(practiceTask.isLock()){
                        helper.setGone(R.id.tvStaus,false)
                                .setGone(R.id.ivStaus,true)
                                .setImageResource(R.id.ivStaus,R.mipmap.ic_camp_lock);
                    }else{
                        helper.setGone(R.id.tvStaus,false)
                                .setGone(R.id.ivStaus,false);
                    }
                    break;
                case 40:
                    CampTaskContent videoTxtTask = (CampTaskContent) ((VideoItem)item).getData();
                    helper.setText(R.id.tvName, videoTxtTask.getName())
                            .setText(R.id.tvProgress, String.format("已学: %d%% ", videoTxtTask.getProgressTime().intValue()));
                    // Unlocked video-text rows replace the lock icon with a text status: 未看完 (not
                    // finished watching) until isFinished is true, then 已看完.
                    if(videoTxtTask.isLock()){
                        helper.setGone(R.id.ivStaus,true)
                                .setImageResource(R.id.ivStaus,R.mipmap.ic_camp_lock)
                                .setGone(R.id.tvStaus,false);
                    }else{
                        helper.setGone(R.id.ivStaus,false)
                                .setGone(R.id.tvStaus,true)
                                .setText(R.id.tvStaus,  !videoTxtTask.isFinished()?"未看完":"已看完");
                    }
                    break;
                case 50:
                    CampTaskContent examTask = (CampTaskContent) ((VideoItem)item).getData();
                    helper.setText(R.id.tvName, examTask.getName())
                            .setText(R.id.tvProgress, String.format("已学: %d%% ", examTask.getProgressTime().intValue()));
                    // Exam rows follow the same lock rule, and their unlocked status reads 未完成 or
                    // 已完成 (not done or done).
                    if(examTask.isLock()){
                        helper.setGone(R.id.ivStaus,true)
                                .setImageResource(R.id.ivStaus,R.mipmap.ic_camp_lock)
                                .setGone(R.id.tvStaus,false);
                    }else{
                        helper.setGone(R.id.ivStaus,false)
                                .setGone(R.id.tvStaus,true)
                                .setText(R.id.tvStaus,  !examTask.isFinished()?"未完成":"已完成");
                    }
                    break;
                case 30:
                    CampTaskContent videoTask = (CampTaskContent) ((VideoItem)item).getData();
                    // A proType equal to CourseType.VIDEO gets a blue 视频 (video) tag and no time.
                    // Any other value is treated as live (直播) and gets a red tag and a time range.
                    if (videoTask.getProType() == CourseType.VIDEO.getValue()) {
                        helper.setText(R.id.tvType, "视频")
                                .setTextColor(R.id.tvType, mContext.getResources().getColor(R.color.text_blue));
                        helper.setBackgroundRes(R.id.tvType, R.drawable.bg_radius_5_red_blue)
                                .setGone(R.id.tvTime, false);
                    } else {
                        helper.setText(R.id.tvType, "直播")
                                .setTextColor(R.id.tvType, mContext.getResources().getColor(R.color.text_red));
                        // For strings in the yyyy-MM-dd HH:mm:ss layout, substring(5, 16) is MM-dd
                        // HH:mm and substring(11, 16) is HH:mm, which gives MM-dd HH:mm-HH:mm. A
                        // shorter or null string throws and is caught below.
                        helper.setBackgroundRes(R.id.tvType, R.drawable.bg_radius_5_red_border)
                                .setGone(R.id.tvTime, true)
                                .setText(R.id.tvTime, videoTask.getLiveBeginTime().substring(5, 16) + "-" + videoTask.getLiveEndTime().substring(11, 16));
                    }
                    helper.setText(R.id.tvName, videoTask.getName())
                            .setText(R.id.tvProgress, String.format("已学: %d%% ", videoTask.getProgressTime().intValue()));
                    // Locked rows hide bvStart and show the lock icon. Unlocked rows show bvStart
                    // only when getLiveState() is 1 and show the play icon otherwise, so exactly
                    // one of the two is visible.
                    if(videoTask.isLock()){
                        helper.setGone(R.id.bvStart,false)
                                .setGone(R.id.ivStaus,true)
                                .setImageResource(R.id.ivStaus,R.mipmap.ic_camp_lock);
                }else {
                        helper.setGone(R.id.bvStart,videoTask.getLiveState() == 1)
                                .setGone(R.id.ivStaus, videoTask.getLiveState() == 1 ? false : true)
                                .setImageResource(R.id.ivStaus,R.mipmap.ic_camp_play);
                    }
                    break;
                case 20:
                    CampTaskContent groupTask = (CampTaskContent) ((VideoItem)item).getData();
                    // tvTime appears only when proType is 9. Its text is empty without a begin
                    // time and drops the end part without an end time, using the same substring
                    // ranges as the video rows. The three button ids are registered so that their
                    // taps reach the adapter's child-click listener.
                    helper.setText(R.id.tvName, groupTask.getName())
                            .setGone(R.id.tvTime, groupTask.getProType() == 9)
                            .setText(R.id.tvTime, TextUtils.isEmpty(groupTask.getLiveBeginTime()) ? "" : groupTask.getLiveBeginTime().substring(5, 16) + (TextUtils.isEmpty(groupTask.getLiveEndTime()) ? "" : "-" + groupTask.getLiveEndTime().substring(11, 16)))
                            .setText(R.id.tvProgress, String.format("已学: %d%% ", groupTask.getProgressTime().intValue()))
                            .addOnClickListener(R.id.btnPreview)
                            .addOnClickListener(R.id.btnHomeWork)
                            .addOnClickListener(R.id.btnLearnReport)
                    ;
                    // Uses the same lock and live-state rule as the single video rows.
                    if(groupTask.isLock()){
                        helper.setGone(R.id.bvStart,false)
                                .setGone(R.id.ivStaus,true)
                                .setImageResource(R.id.ivStaus,R.mipmap.ic_camp_lock);

                    }else {
                        helper.setGone(R.id.bvStart,groupTask.getLiveState() == 1)
                                .setGone(R.id.ivStaus, groupTask.getLiveState() == 1 ? false : true)
                                .setImageResource(R.id.ivStaus,R.mipmap.ic_camp_play);
                    }

                    // tvTestingFinished shows a green 已做 (done) or gray 未做 (not done) tag from
                    // isFinished, whatever the lock state.
                    if(groupTask.isFinished()) {
                        helper.setBackgroundRes(R.id.tvTestingFinished, R.drawable.bg_radius_green)
                                .setText(R.id.tvTestingFinished, "已做");
                    }else {
                        helper.setBackgroundRes(R.id.tvTestingFinished, R.drawable.bg_radius_drak_gray)
                                .setText(R.id.tvTestingFinished, "未做");
                    }
                    break;
            }
        }catch (ParseException e){
            // ParseException can only come from parsing the title row's times. The second handler
            // catches runtime failures such as a bad cast, a null progress or a short time string.
            // Views set before the failure keep their new values, and later views keep their
            // recycled content.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
