/*
 * Lists question-bank chapters as expandable rows, each embedding a QBNodeAdapter for its child
 * nodes. Tapping a chapter with children flips its select flag and rebinds the row to show or hide
 * the node list. Tapping a childless chapter, or the buy/do icon, opens QBExamLxActivity when
 * isBuyed is true and otherwise calls toSettle. qbType and isBuyed are passed down to each nested
 * node adapter at bind time.
 */
package com.quaberio.kjjl.ui.qb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ItemQbChapterBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.order.model.ProductBean;
import com.th.kjjl.ui.qb.QBExamLxActivity;
import com.th.kjjl.ui.qb.config.QBType;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class QBChapterAdapter extends BaseAdapter<ItemQbChapterBinding, QBChapterBean> {

    /**
     * Copied into each nested QBNodeAdapter when a row is bound, so a change reaches only rows
     * bound afterwards.
     */
    public QBType qbType = QBType.NORMAL;

    public void setQBType(QBType qbType) {
        this.qbType = qbType;
    }

    public interface OnAddCartListener {
        void onAddCart();
    }

    /**
     * Defaults to true with the two-argument constructor. When true, the buy icon is hidden for
     * chapters with children and turned into a "do" icon for childless ones.
     */
    public boolean isBuyed = true;

    public QBChapterAdapter(Context context, List<QBChapterBean> list) {
        super(context, list);
    }

    public QBChapterAdapter(Context context, List<QBChapterBean> list, boolean isBuyed) {
        super(context, list);

        this.isBuyed = isBuyed;
    }

    @Override
    public void convert(ItemQbChapterBinding binding, QBChapterBean item, int position) {
        // The icon is reset on every bind because a recycled view may still carry the "do" icon
        // set for a childless chapter further down.
        binding.ivBuy.setImageResource(R.mipmap.icon_qb_chapter_buy);
        if (isBuyed){
            binding.ivBuy.setVisibility(View.GONE);
        }else {
            binding.ivBuy.setVisibility(View.VISIBLE);
        }
        if (item.isSelect()){
            binding.llNodeList.setVisibility(View.VISIBLE);
            binding.ivExpand.setImageResource(R.mipmap.icon_qb_chapter_list_close);
        }else{
            binding.ivExpand.setImageResource(R.mipmap.icon_qb_chapter_list_expand);
            binding.llNodeList.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(item.getName());
        binding.tvDoCounts.setText(""+item.getAnwserCount());
        binding.tvAllCounts.setText("/"+item.getTotalCount());

        if (item.getChildren() != null && item.getChildren().size() > 0){
            // The expand arrow becomes INVISIBLE here, keeping its space, while childless rows use
            // GONE. A fresh QBNodeAdapter and layout manager are created on every bind of this
            // row, including rebinds after notifyItemChanged.
            binding.ivExpand.setVisibility(View.INVISIBLE);
            QBNodeAdapter adapter = new QBNodeAdapter(mContext, item.getChildren(), isBuyed);
            adapter.setQBType(qbType);
            binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            binding.mRecyclerView.setAdapter(adapter);
        }else {
            binding.ivExpand.setVisibility(View.GONE);
            if (isBuyed){
                binding.ivBuy.setVisibility(View.VISIBLE);
                binding.ivBuy.setImageResource(R.mipmap.icon_qb_chapter_do);
            }
        }

        RxView.clicks(binding.llChapter, v -> onChapterClick(item, position, v));
        RxView.clicks(binding.ivBuy, v -> onBuyClick(item, v));
    }

    private void onBuyClick(QBChapterBean item, View view) {
        if (isBuyed) {
            Intent intent = new Intent(mContext, QBExamLxActivity.class);
            intent.putExtra("PARAM_ID", item.getSubjectId());
            intent.putExtra("PARAM_ID2", item.getChildExamId());
            mContext.startActivity(intent);
        } else {
            toSettle();
        }
    }

    public void toSettle() {
        List<ProductBean> list = new ArrayList<>();
        ProductBean productBean = new ProductBean();
        productBean.setProType(2);
        productBean.setCoverImg("");
        productBean.setGoodsName("");
        list.add(productBean);
    }

    private void onChapterClick(QBChapterBean item, int position, View view) {
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            // Toggles the bean at the bound position in listData rather than item, which relies on
            // position still matching item's index. notifyItemChanged then reruns convert to show
            // or hide llNodeList.
            listData.get(position).setSelect(!listData.get(position).isSelect());
            notifyItemChanged(position);
        } else {
            if (isBuyed) {
                Intent intent = new Intent(mContext, QBExamLxActivity.class);
                intent.putExtra("PARAM_ID", item.getSubjectId());
                intent.putExtra("PARAM_ID2", item.getChildExamId());
                mContext.startActivity(intent);
            } else {
                toSettle();
            }
        }
    }
}
