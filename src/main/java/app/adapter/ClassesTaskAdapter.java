/*
 * Builds a class task feed from VideoItem wrappers in seven row types. Three are structural: a
 * dated header (10), a remark block (60) and a bottom row (70) with nothing bound. The other four
 * are task rows carrying a ClassesTaskItem: files (20), recorded courses (30), live sessions (40)
 * and exams (50). Headers adjust their top spacing by whether they start the list. A task row
 * hides its divider when it is second-to-last or sits directly above a bottom row. File rows check
 * Aria's download records to offer open or download, and the file and exam buttons pass their
 * clicks to the adapter's child-click listener.
 */
package app.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.ClassesTask;
import com.zx.zxjy.bean.ClassesTaskItem;

import java.io.File;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import app.entity.VideoItem;
import downloadui.GradientSpan;

/**
 * The row type decides both the layout and the cast applied to the item data: ClassesTask for type
 * 10, String for 60 and ClassesTaskItem for 20 to 50.
 */
public class ClassesTaskAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ClassesTaskAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_fragment_classes_task_title);
        addItemType(20, R.layout.item_fragment_classes_task_file);
        addItemType(30, R.layout.item_fragment_classes_task_course);
        addItemType(40, R.layout.item_fragment_classes_task_live);
        addItemType(50, R.layout.item_fragment_classes_task_exam);
        addItemType(60, R.layout.item_fragment_classes_task_title2);
        addItemType(70, R.layout.item_fragment_classes_task_bottom);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == 10) {
            String date = ((ClassesTask) ((VideoItem) item).getData()).getScheduleDate();
            helper.setText(R.id.tvDate, "发布日期: " + date);
            TextView tvDate = (TextView) helper.getView(R.id.tvDate);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDate.getLayoutParams();
            // Every header after the first shows the top separator and gets a 20dp top margin; the
            // first header hides the separator and uses 11dp.
            if (helper.getAbsoluteAdapterPosition() != 0) {
                helper.setGone(R.id.viewTop, true);
                params.setMargins(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(20.0F), 0, SizeUtils.dp2px(11.0F));
            } else {
                params.setMargins(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(11.0F), 0, SizeUtils.dp2px(11.0F));
                helper.setGone(R.id.viewTop, false);
            }
            // The margins were changed on the existing params object, and assigning it back makes
            // the view lay out again with them.
            tvDate.setLayoutParams(params);
        } else if (helper.getItemViewType() == 60) {
            String remark = ((String) ((VideoItem) item).getData());
            helper.setGone(R.id.showView, !TextUtils.isEmpty(remark));
            helper.setText(R.id.tvRemark, remark);
        } else if (helper.getItemViewType() != 70) {
            // 下一项是底部项时不显示分隔线
            int count = getItemCount() - 1;
            helper.setGone(R.id.tvLine, count != helper.getAbsoluteAdapterPosition() + 1
                    && getItemViewType(helper.getAbsoluteAdapterPosition() + 1) != 70);
            ClassesTaskItem taskItem = (ClassesTaskItem) ((VideoItem) item).getData();
            if (helper.getItemViewType() == 20) {
                helper.setText(R.id.tvTitle, taskItem.getScheduleContent());
                // viewContent depends on fileName, which is also the download key, while the
                // visible label uses trueFileName, so either can show without the other.
                helper.setGone(R.id.viewContent, !TextUtils.isEmpty(taskItem.getFileName()));
                helper.setGone(R.id.tvFileName, !TextUtils.isEmpty(taskItem.getTrueFileName()))
                        .setText(R.id.tvFileName, "附件: " + taskItem.getTrueFileName());
                // fileName is the Aria lookup key. The button reads 打开 only when a record exists,
                // its state is 1 and the file at its path is still on disk; otherwise it reads 下载.
                DownloadEntity entity = Aria.download(mContext).getFirstDownloadEntity(taskItem.getFileName());
                if (entity != null && entity.getState() == 1 && new File(entity.getFilePath()).exists()) {
                    helper.setText(R.id.btnAction, "打开");
                } else {
                    helper.setText(R.id.btnAction, "下载");
                }
                // Button clicks reach the adapter's child-click listener instead of being handled
                // in this class.
                helper.addOnClickListener(R.id.btnAction);
            } else if (helper.getItemViewType() == 30) {
                Glide.with(mContext).load(taskItem.getTeacherAvatar())
                        .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.head_img).error(R.mipmap.head_img))
                        .into((ImageView) helper.getView(R.id.ivIcon));
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(taskItem.getShortName() + " 录播");
                // The span covers the two label characters appended after the short name.
                builder.setSpan(new GradientSpan(Color.parseColor("#FF3D45"), -1, SizeUtils.dp2px(5.0F)), builder.length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tvTitle, builder);
                helper.setText(R.id.tvRemark, taskItem.getCourseVideoName());
                helper.setText(R.id.tvTeacher, "主讲: " + taskItem.getTeacherName());
            } else if (helper.getItemViewType() == 40) {
                Glide.with(mContext).load(taskItem.getTeacherAvatar())
                        .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.head_img).error(R.mipmap.head_img))
                        .into((ImageView) helper.getView(R.id.ivIcon));
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(taskItem.getShortName() + " 直播");
                builder.setSpan(new GradientSpan(Color.parseColor("#33C590"), -1, SizeUtils.dp2px(5.0F)), builder.length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tvTitle, builder);
                helper.setText(R.id.tvRemark, taskItem.getCourseVideoName());
                helper.setText(R.id.tvTeacher, "主讲: " + taskItem.getTeacherName());
                // Characters 5 through 15 of the begin time are kept, so the string needs at least
                // 16 characters or substring throws StringIndexOutOfBoundsException.
                helper.setText(R.id.tvDate, taskItem.getBeginTime().substring(5, 16));
            } else if (helper.getItemViewType() == 50) {
                helper.setText(R.id.tvFileName, taskItem.getProName());
                // The exam button, like the file button, reports clicks through the child-click
                // listener.
                helper.addOnClickListener(R.id.btnDoExam);
            }
        }
    }
}
