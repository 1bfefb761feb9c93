/*
 * Binds an answer card grid with two row types. Type 1 rows show a heading text, and type 2 rows
 * show a question number in a round badge whose colors follow the item's status.
 */
package com.renvenia.zhongxinvideo.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;

import java.util.List;

public class AnswerCoardAadapter extends BaseMultiItemQuickAdapter<AswerCoardMultipleItem, BaseViewHolder> {
    public AnswerCoardAadapter(List<AswerCoardMultipleItem> data) {
        super(data);
        addItemType(1,R.layout.item_acitem1);
        addItemType(2,R.layout.item_acitem2);
    }



    @Override
    protected void convert(BaseViewHolder helper, AswerCoardMultipleItem item) {
        switch (helper.getItemViewType()){
            case 1:
                helper.setText(R.id.content,item.getTitle());
                break;
            case 2:
                TextView vc = helper.getView(R.id.classname);
                helper.setText(R.id.classname, item.getXh());
                // Status "0" gives white text on the blue circle and "1" white text on the red
                // circle. Any other value gives the fragmenta_txt2 color on the shape_cricl_grad
                // background. getStatus must not return null, since equals is called on it.
                if (item.getStatus().equals("0")){
                    vc.setTextColor(mContext.getResources().getColor(R.color.qmui_config_color_white));
                    vc.setBackgroundResource(R.drawable.shape_cricl_blue_s);
                }else if (item.getStatus().equals("1")){
                    vc.setTextColor(mContext.getResources().getColor(R.color.qmui_config_color_white));
                    vc.setBackgroundResource(R.drawable.shape_cricl_red_s);
                }else {
                    vc.setTextColor(mContext.getResources().getColor(R.color.fragmenta_txt2));
                    vc.setBackgroundResource(R.drawable.shape_cricl_grad);
                }
                break;
        }
    }



}
