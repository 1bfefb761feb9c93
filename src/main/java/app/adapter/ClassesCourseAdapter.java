/*
 * Lists class courses grouped under phase headers. Type 10 rows carry a ClassesPhases and show its
 * stage name and remark. Type 20 rows carry a ClassesCourse and show the teacher, rounded
 * progress, cover image and a name with an optional kind label. The label is appended to the short
 * name and styled with a GradientSpan. Its badge view stays visible only for the two product types
 * the code recognises.
 */
package app.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.ClassesCourse;
import com.zx.zxjy.bean.ClassesPhases;

import java.math.BigDecimal;
import java.util.List;

import app.entity.ChapterItem;
import app.entity.VideoItem;
import downloadui.GradientSpan;

/**
 * 描述：班级课程列表
 */
public class ClassesCourseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ClassesCourseAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_fragment_classes_course_title);
        addItemType(20, R.layout.item_fragment_classes_course_content);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == 10) {
            ChapterItem chapterItem = (ChapterItem) item;
            helper.setText(R.id.tvTitle, ((ClassesPhases) chapterItem.getData()).getStageName());
            helper.setText(R.id.tvRemark, ((ClassesPhases) chapterItem.getData()).getStageRemrk());
        } else {
            ClassesCourse course = (ClassesCourse) ((VideoItem) item).getData();
            helper.setText(R.id.tvTeacher, "主讲:" + course.getTeacherName());
            // The progress is rounded HALF_EVEN to one place and its trailing zeros stripped.
            // 33.35 becomes 33.4, and 50.00 becomes 50, because toPlainString avoids the 5E+1 form
            // that stripping produces.
            helper.setText(R.id.tvProgress, String.format("已学:%s%%", course.getLearnProgress()
                    .setScale(1, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros().toPlainString()));
            Glide.with(mContext).load(course.getCoverImg())
                    .error(com.th.kjjl.R.mipmap.ic_default_course)
                    .placeholder(com.th.kjjl.R.mipmap.ic_default_course)
                    .into((ImageView) helper.getView(R.id.ivIcon));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(course.getShortName());
            // The badge is shown by default, and only the fallback branch below hides it.
            helper.setGone(R.id.tvType, true);
            if (course.getProType() == 1) {
                builder.append(" 录播");
                // The span runs from length minus 2 to length, which covers exactly the two label
                // characters and leaves the space and the name unstyled.
                builder.setSpan(new GradientSpan(0, Color.parseColor("#FF3D45"), Color.parseColor("#FF3D45"), SizeUtils.dp2px(3.0F)), builder.length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (course.getProType() == 6) {
                builder.append(" 直播");
                builder.setSpan(new GradientSpan(0, Color.parseColor("#33C590"), Color.parseColor("#33C590"), SizeUtils.dp2px(3.0F)), builder.length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                helper.setGone(R.id.tvType, false);
            }
            helper.setText(R.id.tvName, builder);
        }
    }
}
