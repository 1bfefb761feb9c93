/*
 * Binds a course list in two layouts: type 10 for combo courses and every other type for standard
 * courses. Both kinds load the cover into ivIcon with Glide, using a default image while loading
 * and on error, and both show the enrolment count and name. Combo rows add a subject and an
 * expiry; standard rows show the teacher instead. A goods-type label is then applied to both
 * kinds.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.Course;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CourseAdapter extends BaseMultiItemQuickAdapter<Course, BaseViewHolder> {

    public CourseAdapter(List<Course> data) {
        super(data);
        addItemType(10, R.layout.item_activity_my_course_combo);
        addItemType(20, R.layout.item_activity_my_course_standard);
    }

    @Override
    public void convert(BaseViewHolder helper, Course item) {
        if(helper.getItemViewType() == 10) {
            // override(470, 270) asks Glide to decode the cover at that pixel size. AUTOMATIC lets
            // Glide choose which form of the image to keep in its disk cache.
            Glide.with(helper.itemView.getContext()).load(item.getCoverImg())
                    .apply(RequestOptions.noTransformation().error(R.mipmap.ic_default_combo_course).placeholder(R.mipmap.ic_default_combo_course).override(470, 270).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into((ImageView) helper.getView(R.id.ivIcon));
            // tvDesc shows only for a positive subject id, and its visibility is set with the same
            // condition both before and after the text. tvFeature keeps the expiry text up to its
            // first space, so X Y shows X; a null description throws.
            helper.setText(R.id.tvLearnCount, String.format("%d人报名", item.getLearnNumber()))
                    .setText(R.id.tvName, item.getName())
                    .setGone(R.id.tvDesc,item.getSubjectId() > 0)
                    .setText(R.id.tvDesc, String.format("科目: %s", item.getSubjectName()))
                    .setGone(R.id.tvDesc,item.getSubjectId() > 0)
                    .setText(R.id.tvFeature, "有效期: " + item.getExpireTimeDesc().split(" ")[0]);
        }else{
            Glide.with(helper.itemView.getContext()).load(item.getCoverImg())
                    .apply(RequestOptions.noTransformation().error(R.mipmap.ic_default_course).placeholder(R.mipmap.ic_default_course).override(470, 270).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into((ImageView) helper.getView(R.id.ivIcon));
            // Standard rows always hide tvDesc.
            helper.setText(R.id.tvLearnCount, String.format("%d人报名", item.getLearnNumber()))
                    .setText(R.id.tvName, item.getName())
                    .setGone(R.id.tvDesc,false)
                    .setText(R.id.tvFeature, "主讲: " + item.getTeacherName());

        }
        // Goods types 6, 1 and 5 set tvLiveLable; other types clear it. Only 6 and 1 touch tvType,
        // and only 6 changes its colour and background. For other types, a reused row keeps
        // whatever was bound to tvType before.
        if (item.getGoodsType() == 6) {
            helper.setText(R.id.tvLiveLable, "直播")
                    .setText(R.id.tvType, "直播")
                    .setTextColor(R.id.tvType, mContext.getResources().getColor(R.color.text_red))
                    .setBackgroundRes(R.id.tvType, R.drawable.bg_live_tag);
        } else if (item.getGoodsType() == 1) {
            helper.setText(R.id.tvLiveLable, "录播")
                    .setText(R.id.tvType, "录播");
        }else if(item.getGoodsType() == 5) {
            helper.setText(R.id.tvLiveLable, "系统班");
        } else {
            helper.setText(R.id.tvLiveLable, "");
        }
    }
}
