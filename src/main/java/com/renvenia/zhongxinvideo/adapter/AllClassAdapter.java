/*
 * Shows one row per category, writing the type name into item_name and passing the image URL and
 * the item_icon view to CommTools.showImg. The layout passed to the constructor must contain both
 * ids.
 */
package com.renvenia.zhongxinvideo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.AllClassBean;
import com.renvenia.zhongxinvideo.tools.CommTools;

import java.util.List;

public class AllClassAdapter extends BaseQuickAdapter<AllClassBean.DataBean, BaseViewHolder> {

    public AllClassAdapter(int layoutResId, List<AllClassBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllClassBean.DataBean item) {
        helper.setText(R.id.item_name, item.getTypeName());
        ImageView imageView = helper.getView(R.id.item_icon);
        CommTools.showImg(mContext, item.getImgUrl(), imageView, 0);
    }

}
