/*
 * Lists pull-down options, coloring selected entries with text_red and the rest with gray_6.
 */
package com.th.kjjl.ui.common.adapter;

import android.content.Context;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemPopPullDownBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.common.model.SelectBean;

import java.util.List;

public class SelectPullDownAdapter extends BaseAdapter<ItemPopPullDownBinding, SelectBean> {


    public SelectPullDownAdapter(Context context, List<SelectBean> data) {
        super(context, data);

    }


    @Override
    public void convert(ItemPopPullDownBinding vb, SelectBean selectBean, int pos) {
        vb.tvContent.setText(selectBean.getTitle());

        // Both branches set a color, so a recycled row never keeps the previous item's highlight.
        if (selectBean.isSelected()) {
            vb.tvContent.setTextColor(mContext.getResources().getColor(R.color.text_red));
        } else {
            vb.tvContent.setTextColor(mContext.getResources().getColor(R.color.gray_6));
        }


    }

}
