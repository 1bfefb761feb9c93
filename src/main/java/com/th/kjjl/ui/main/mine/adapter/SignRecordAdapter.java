/*
 * Binds daily sign-in records for a horizontal list in which seven items fill the screen width
 * less 30dp. Each item shows its date string and a status circle. The circle is chosen by whether
 * DateUtils.beforeToady accepts the day and whether that day was signed.
 */
package com.th.kjjl.ui.main.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;
import com.quaberio.kjjl.databinding.ItemSignRecordBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.main.mine.model.SignRecordBean;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.SysUtils;

import java.util.List;

public class SignRecordAdapter extends BaseAdapter<ItemSignRecordBinding, SignRecordBean> {


    int itemWidth;

    public SignRecordAdapter(Context mContext, List<SignRecordBean> list) {
        super(mContext, list);

        // Example: a 1080px screen at density 3 gives (1080 - 90) / 7 = 141px per item; integer
        // division drops the remainder.
        itemWidth=(SysUtils.getScreenWidth(mContext)-SysUtils.Dp2Px(mContext,30))/7;
    }


    @Override
    public void convert(ItemSignRecordBinding bd, SignRecordBean data, int position) {

        // Layout params are set on every bind, so each recycled item view gets the fixed width.
        bd.getRoot().setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Past days sit on the light circle and read signed in grey or unsigned in red.
        if (DateUtils.beforeToady(data.getSignDay())) {

            bd.tvSignStatus.setBackgroundResource(R.drawable.bg_circle_fff4f1);

            if (data.isSign()) {
                bd.tvSignStatus.setText("已签");
                bd.tvSignStatus.setTextColor(mContext.getResources().getColor(R.color.gray_9));
            } else {
                bd.tvSignStatus.setText("未签");
                bd.tvSignStatus.setTextColor(mContext.getResources().getColor(R.color.text_red));
            }

        } else {

            // For other days, a signed day looks like a past signed one. An unsigned day shows the
            // credits on offer as "+n" in white on the gradient circle.
            if (data.isSign()) {
                bd.tvSignStatus.setBackgroundResource(R.drawable.bg_circle_fff4f1);
                bd.tvSignStatus.setText("已签");
                bd.tvSignStatus.setTextColor(mContext.getResources().getColor(R.color.gray_9));
            } else {
                bd.tvSignStatus.setBackgroundResource(R.drawable.bg_grad_circle_ffa516_ffd25a);
                bd.tvSignStatus.setText("+" + data.getCredits());
                bd.tvSignStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            }

        }

        bd.tvDate.setText(data.getSignDayStr());
    }



}
