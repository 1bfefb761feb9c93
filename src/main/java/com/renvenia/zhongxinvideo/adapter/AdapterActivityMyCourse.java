/*
 * Binds purchased courses into two row layouts: item type 10 uses the combo layout with its own
 * default cover and a class-kind label, and type 20 uses the standard layout. Both load the cover
 * through Glide, scaled to fit 470 by 270 pixels, and fill the enrollment count, name, intro and
 * expiry date.
 */
package com.renvenia.zhongxinvideo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.Course;

import java.util.List;

public class AdapterActivityMyCourse extends BaseMultiItemQuickAdapter<Course, BaseViewHolder> {
    public AdapterActivityMyCourse(List<Course> data) {
        super(data);
        addItemType(10, R.layout.item_activity_my_course_combo);
        addItemType(20, R.layout.item_activity_my_course_standard);
    }

    @Override
    protected void convert(BaseViewHolder helper, Course item) {
        // The row's view type comes from the item's getItemType, so this branch matches the layout
        // that was inflated for the row.
        if (helper.getItemViewType() == 10) {
            // The default image is the placeholder while loading and the fallback if loading
            // fails; AUTOMATIC lets Glide choose what to cache on disk.
            Glide.with(helper.itemView.getContext())
                    .load(item.getCoverImg())
                    .apply(RequestOptions.fitCenterTransform()
                            .error(R.mipmap.ic_default_combo_course)
                            .placeholder(R.mipmap.ic_default_combo_course)
                            .override(470, 270)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(((ImageView) helper.getView(R.id.ivIcon)));
            // The expiry text keeps only the part before the first space, so a value like "day
            // time" shows just "day"; the count reads as "N people enrolled".
            helper.setText(R.id.tvLearnCount, String.format("%d人报名", item.getLearnNumber()))
                    .setText(R.id.tvName, item.getName())
                    .setText(R.id.tvDesc, item.getIntro())
                    .setText(R.id.tvFeature, "有效期: " + item.getExpireTime().split(" ")[0]);
            // Goods types 6, 1 and 5 get the live, video and system-class labels. Any other value
            // clears the label text.
            if (item.getGoodsType() == 6) {
                helper.setText(R.id.tvLiveLable, "直播课");
            } else if (item.getGoodsType() == 1) {
                helper.setText(R.id.tvLiveLable, "视频课");
            } else if (item.getGoodsType() == 5) {
                helper.setText(R.id.tvLiveLable, "系统班");
            } else {
                helper.setText(R.id.tvLiveLable, "");
            }
        } else {
            // Standard rows repeat the combo binding with the standard default image and set no
            // class-kind label.
            Glide.with(helper.itemView.getContext())
                    .load(item.getCoverImg())
                    .apply(RequestOptions.fitCenterTransform()
                            .error(R.mipmap.ic_default_course)
                            .placeholder(R.mipmap.ic_default_course)
                            .override(470, 270)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(((ImageView) helper.getView(R.id.ivIcon)));
            helper.setText(R.id.tvLearnCount, String.format("%d人报名", item.getLearnNumber()))
                    .setText(R.id.tvName, item.getName())
                    .setText(R.id.tvDesc, item.getIntro())
                    .setText(R.id.tvFeature, "有效期: " + item.getExpireTime().split(" ")[0]);
        }
    }
}
