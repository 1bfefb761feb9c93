/*
 * Binds icon-and-title rows from InkBean, with an optional tag image and an optional bottom margin
 * shared by all rows. setMarginBottom must be called before rows are bound, since convert reads
 * the margin on each bind.
 */
package com.th.kjjl.ui.common.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.databinding.ItemInkBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.InkBean;

import java.util.List;

public class InkAdapter extends BaseAdapter<ItemInkBinding, InkBean> {





    int marginBottom;

    public InkAdapter(Context context, List<InkBean> data) {
        super(context, data);

    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    @Override
    public void convert(ItemInkBinding vb, InkBean inkBean, int pos) {


        // Only a positive margin is applied; 0 leaves the layout's own bottom margin untouched.
        if(marginBottom> 0){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) vb.getRoot().getLayoutParams();
            layoutParams.bottomMargin=marginBottom;
            vb.getRoot().setLayoutParams(layoutParams);
        }


        vb.ivIcon.setImageResource(inkBean.getRes());
        vb.tvContent.setText(inkBean.getTitle());

        if(inkBean.getTagRes()>0){
            vb.ivTag.setImageResource(inkBean.getTagRes());
            vb.ivTag.setVisibility(View.VISIBLE);
        }else{
            // The tag is hidden explicitly so that a recycled row does not keep a previous item's
            // tag.
            vb.ivTag.setVisibility(View.GONE);
        }



    }

}
