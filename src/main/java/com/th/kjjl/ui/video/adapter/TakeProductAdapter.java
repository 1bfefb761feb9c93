/*
 * Binds product rows that show a cover, a 1-based position, the name and the price. A product
 * whose active value is 2 gets a flash-sale label and, when its market price is positive, a
 * struck-through original price; other products show a plain currency label with the old price
 * hidden. The action button reads differently for teachers and for others. Taps on the row body
 * and on the button go to separate listener callbacks.
 */
package com.th.kjjl.ui.video.adapter;

import android.content.Context;
import android.view.View;

import com.th.kjjl.databinding.ItemCourseSendBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.TakeProductBean;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class TakeProductAdapter extends BaseAdapter<ItemCourseSendBinding, TakeProductBean> {

    /**
     * This must be set before any row is tapped, because both click handlers call it directly.
     */
    OnSelectItemListener onSelectItemListener;
    boolean isTeacher;

    public TakeProductAdapter(Context context, List<TakeProductBean> items) {
        super(context, items);
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    @Override
    public void convert(ItemCourseSendBinding holder, TakeProductBean data, int pos) {
        ImageUtils.showImage(mContext, data.getProductImage(), holder.ivCover);
        // Positions are shown from 1, so the first row reads "1".
        holder.tvSort.setText((pos + 1) + "");
        holder.tvTitle.setText(data.getProductName());
        holder.tvPrice.setText("" + data.getProductPrice());
        // Both branches set tvOldPrice visibility, so a recycled row never keeps a stale struck
        // price.
        if (data.getActive() == 2) {
            //秒杀价格
            holder.tvActive.setText("秒杀价 ￥");
            if (data.getProductMarketPrice() > 0) {
                holder.tvOldPrice.setText("￥" + data.getProductMarketPrice());
                TextUtil.addDelLine(holder.tvOldPrice);
                holder.tvOldPrice.setVisibility(View.VISIBLE);
            } else {
                holder.tvOldPrice.setVisibility(View.GONE);
            }
        } else {
            holder.tvActive.setText(" ￥ ");
            holder.tvOldPrice.setVisibility(View.GONE);
        }

        // setTeacher only stores the flag, so rows bound before it is called keep their old label
        // until they are rebound.
        holder.tvBuy.setText(isTeacher ? "弹出" : "购买");
        RxView.clicks(holder.llContent, new RxView.OnceClickListener() {
            @Override
            public void onOnceClick(View v) {
                onSelectItemListener.onClickItem(data);
            }
        });
        RxView.clicks(holder.tvBuy, new RxView.OnceClickListener() {
            @Override
            public void onOnceClick(View v) {
                onSelectItemListener.onSelectItem(data);
            }
        });
    }

    /**
     * onClickItem is fired from the row body and onSelectItem from the buy button.
     */
    public interface OnSelectItemListener {
        void onClickItem(TakeProductBean item);

        void onSelectItem(TakeProductBean item);
    }

}
