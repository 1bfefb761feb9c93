/*
 * Lists exchanged courses grouped under their redemption codes. Type 10 rows show a code and its
 * activation time from an ExchangeCourse, and type 20 rows show one Course under it. Each course
 * row takes a center or bottom rounded background from isLast, so a code's rows read as one card
 * closed off by its last course.
 */
package com.renvenia.zhongxinvideo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.ExchangeCourse;
import app.entity.ChapterItem;
import app.entity.VideoItem;

import java.util.List;

public class AdapterMyExchangeCourse extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public AdapterMyExchangeCourse(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_fragment_exchange_course_top);
        addItemType(20, R.layout.item_fragment_exchange_course_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == 20) {
            VideoItem expandSub = (VideoItem) item;
            if (!((Course) expandSub.getData()).isLast()) {
                helper.setBackgroundRes(R.id.llItem, R.drawable.bg_radius_white_center);
            } else {
                helper.setBackgroundRes(R.id.llItem, R.drawable.bg_radius_white_bottom);
            }
            ImageView ivIcon = helper.getView(R.id.ivIcon);
            // The tvLiveLable view shows only when getGoodsType returns 6, and is gone for any
            // other value.
            helper.setGone(R.id.tvLiveLable, ((Course) expandSub.getData()).getGoodsType() == 6);
            Glide.with(mContext).load(((Course) expandSub.getData()).getCoverImg()).apply(RequestOptions.centerCropTransform().placeholder(R.mipmap.ic_default_course).error(R.mipmap.ic_default_course)).into(ivIcon);
            // Only the text before the first space of the expire time is shown, e.g. "a b" shows
            // "a". With no space, the whole string is kept.
            helper.setText(R.id.tvName, ((Course) expandSub.getData()).getName()).setText(R.id.tvDate, "有效期:" + ((Course) expandSub.getData()).getExpireTime().split(" ")[0]);
            // An expire status of 0 gives a red button reading 去学习; any other value gives a gray
            // one reading 已过期.
            if (((Course) expandSub.getData()).getExpireStatus() == 0) {
                helper.setText(R.id.tvState, "去学习").setBackgroundRes(R.id.tvState, R.drawable.bg_radius_red);
            } else {
                helper.setText(R.id.tvState, "已过期").setBackgroundRes(R.id.tvState, R.drawable.bg_radius_gray);
            }

        } else if (item.getItemType() == 10) {
            ChapterItem ep = (ChapterItem) item;
            helper.setText(R.id.tvCDKey, "激活码:" + ((ExchangeCourse) ep.getData()).getCode());
            helper.setText(R.id.tvDate, "激活时间:" + ((ExchangeCourse) ep.getData()).getActiveTime());
        }
    }


}
