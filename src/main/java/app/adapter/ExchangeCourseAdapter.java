/*
 * Binds redeemed-course rows. Header rows show an activation code and activation time, and the
 * course rows below them show cover, name, expiry and a study or expired state. Rows of any other
 * type bind nothing.
 */
package app.adapter;

import app.entity.ChapterItem;
import app.entity.VideoItem;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.ExchangeCourse;

import java.util.List;

/**
 * Redeemed courses. Type 10 is the activation-code header (a ChapterItem), and type 20 is a
 * course under it (a VideoItem).
 */
public class ExchangeCourseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ExchangeCourseAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_fragment_exchange_course_top);
        addItemType(20, R.layout.item_fragment_exchange_course_bottom);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        if (item.getItemType() == 20) {
            VideoItem<Course> data = (VideoItem<Course>) item;

            // The courses under a header form one card: the last course gets the rounded-bottom
            // background and the others get the middle piece.
            if(!data.getData().isLast()){
                holder.setBackgroundRes(R.id.llItem, R.drawable.bg_radius_white_center);
            }else{
                holder.setBackgroundRes(R.id.llItem, R.drawable.bg_radius_white_bottom);
            }
            ImageView ivIcon = (ImageView) holder.getView(R.id.ivIcon);

            // The live label is visible only for goods type 6.
            holder.setGone(R.id.tvLiveLable , data.getData().getGoodsType() == 6);
            Glide.with(mContext)
                    .load(data.getData().getCoverImg())
                    .apply(RequestOptions.centerCropTransform()
                            .placeholder(com.th.kjjl.R.mipmap.ic_default_course)
                            .error(com.th.kjjl.R.mipmap.ic_default_course))
                    .into(ivIcon);
            // Only the text before the first space of the expiry description is shown, so "A B"
            // shows "A".
            holder.setText(R.id.tvName, data.getData().getName())
                    .setText(R.id.tvDate, "有效期:" + data.getData().getExpireTimeDesc().split(" ")[0]);
            // Expire status 0 means the course is still valid and shows a red study button with
            // white text; any other status shows grey expired text.
            if (data.getData().getExpireStatus() == 0) {
                holder.setText(R.id.tvState, "去学习")
                        .setBackgroundRes(R.id.tvState, R.drawable.bg_radius_red);
                holder.setTextColor(R.id.tvState, mContext.getColor(R.color.white));
            } else {
                holder.setText(R.id.tvState, "已过期")
                        .setBackgroundRes(R.id.tvState, R.drawable.bg_radius_gray);
                holder.setTextColor(R.id.tvState, mContext.getColor(R.color.gray_9));
            }

        }else if (item.getItemType() == 10) {
            // Header rows carry a ChapterItem, not a VideoItem, so this cast depends on the type
            // check above.
            ChapterItem<ExchangeCourse> data = (ChapterItem<ExchangeCourse>) item;
            holder.setText(R.id.tvCDKey, "激活码:" + data.getData().getCode());
            holder.setText(R.id.tvDate, "激活时间:" + data.getData().getActiveTime());
        }
    }
}
