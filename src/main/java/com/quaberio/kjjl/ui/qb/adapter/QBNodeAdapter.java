/*
 * Binds chapter nodes with their title and answered and total counts. Tapping a node's buy icon
 * opens QBExamLxActivity with a PARAM_TYPE taken from qbType when isBuyed is true.
 */
package com.quaberio.kjjl.ui.qb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quaberio.kjjl.databinding.ItemQbChapterNodeBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.order.model.ProductBean;
import com.th.kjjl.ui.qb.QBExamLxActivity;
import com.th.kjjl.ui.qb.config.QBType;
import com.th.kjjl.ui.qb.model.QBNodeBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class QBNodeAdapter extends BaseAdapter<ItemQbChapterNodeBinding, QBNodeBean> {
    /**
     * Has no default here, so it must be set through setQBType before a purchased node is tapped;
     * a switch on a null enum throws NullPointerException.
     */
    public QBType qbType;

    public void setQBType(QBType qbType) {
        this.qbType = qbType;
    }

    public boolean isBuyed;

    public QBNodeAdapter(Context context, List<QBNodeBean> list, boolean isBuyed) {
        super(context, list);

        this.isBuyed = isBuyed;
    }

    @Override
    public void convert(ItemQbChapterNodeBinding binding, QBNodeBean item, int position) {
        binding.tvTitle.setText(item.getName());
        binding.tvDoCounts.setText("" + item.getAnwserCount());
        binding.tvAllCounts.setText("/" + item.getTotalCount());
        // Only the buy icon is clickable in this row, not the whole row.
        RxView.clicks(binding.ivBuy, v -> onNodeClick(item, v));
    }

    private void onNodeClick(QBNodeBean item, View view) {
        if (isBuyed) {
            Intent intent = new Intent(mContext, QBExamLxActivity.class);
            // Maps NORMAL to 0, FAVORITE to 1 and ERROR_BOOK to 2; any other constant adds no
            // PARAM_TYPE extra.
            switch (qbType) {
                case NORMAL:
                    intent.putExtra("PARAM_TYPE", 0);
                    break;
                case FAVORITE:
                    intent.putExtra("PARAM_TYPE", 1);
                    break;
                case ERROR_BOOK:
                    intent.putExtra("PARAM_TYPE", 2);
                    break;
            }

            intent.putExtra("PARAM_ID", item.getSubjectId());
            intent.putExtra("PARAM_ID2", item.getChildExamId());
            mContext.startActivity(intent);
        } else {
            List<ProductBean> list = new ArrayList<>();
            ProductBean productBean = new ProductBean();
            productBean.setProType(2);
            productBean.setCoverImg("");
            productBean.setGoodsName("");
            list.add(productBean);
        }
    }
}
