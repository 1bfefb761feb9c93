/*
 * Binds activated-course entries, choosing among four row layouts by item type 0 to 3. Status 0
 * puts a right arrow on the course name and hides the state label. Any other status removes the
 * drawables and shows the state label.
 */
package com.renvenia.zhongxinvideo.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.ActivedCourse;

import java.util.List;

public class AdapterActivatedCourse extends BaseMultiItemQuickAdapter<ActivedCourse, BaseViewHolder> {
    public AdapterActivatedCourse(List<ActivedCourse> data) {
        super(data);
        addItemType(0, R.layout.item_activity_course_cdkey_single);
        addItemType(1, R.layout.item_activity_course_cdkey_top);
        addItemType(2, R.layout.item_activity_course_cdkey_center);
        addItemType(3, R.layout.item_activity_course_cdkey_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivedCourse item) {
        TextView tvCourseName = ((TextView) helper.getView(R.id.tvCourseName));
        tvCourseName.setText(item.getProductName());
        if (item.getStatus() == 0) {
            tvCourseName.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_arrow_right), null);
            helper.setGone(R.id.tvState, false);
        } else {
            tvCourseName.setCompoundDrawables(null, null, null, null);
            helper.setGone(R.id.tvState, true);
        }
        int type = item.getItemType();
        // Only item types 0 and 1 get the activation code and expiry text; rows of types 2 and 3
        // skip these views.
        if (type == 0 || type == 1) {
            helper.setText(R.id.tvCDKey, "激活码: " + item.getCode())
                    .setText(R.id.tvDate, "有效期至:" + item.getExpiredTime());
        }
    }
}
