/*
 * Binds order goods rows. Combo goods (type 10) show a cover and a nested, non-scrolling list of
 * their sub-items, while single courses (type 20) show only cover and name. A divider separates
 * every row except the last.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.view.NoScrollRecyclerView;
import com.zx.zxjy.bean.OrderGoods;

import java.util.List;

public class OrderGoodsAdapter2 extends BaseMultiItemQuickAdapter<OrderGoods, BaseViewHolder> {
    public OrderGoodsAdapter2(List<OrderGoods> data) {
        super(data);
        addItemType(10, R.layout.item_fragment_order_list_combocourse);
        addItemType(20, R.layout.item_fragment_order_list_course);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderGoods item) {
        if (holder.getItemViewType() == 10) {
            // With sub-items, a new layout manager and inner adapter are created on every bind,
            // replacing any left on a recycled holder; with none, the nested list is hidden.
            if (item.getSubItems().size() > 0) {
                holder.setGone(R.id.rvDesc, true);
                RecyclerView rvDesc = (NoScrollRecyclerView) holder.getView(R.id.rvDesc);
                rvDesc.setLayoutManager(new LinearLayoutManager(mContext));
                rvDesc.setAdapter(new BaseQuickAdapter<OrderGoods, BaseViewHolder>(R.layout.item_order_goods, item.getSubItems()) {
                    @Override
                    public void convert(BaseViewHolder holder, OrderGoods item) {
                        // Each sub-item title is cut at its first comma, so "A,B,C" shows "A", and
                        // a title without a comma is shown whole.
                        holder.setText(R.id.tvTitle, item.getComboSkuSkuTitle().contains(",") ? item.getComboSkuSkuTitle().substring(0, item.getComboSkuSkuTitle().indexOf(",")) : item.getComboSkuSkuTitle())
                                .setText(R.id.tvPrice, "¥ " + item.getPrice());
                    }
                });
            } else {
                holder.setGone(R.id.rvDesc, false);
            }

            holder.setText(R.id.tvName, item.getGoodsName());
            ImageView ivIcon = holder.getView(R.id.ivIcon);
            // Glide is tied to the row view's context rather than mContext; the combo placeholder
            // differs from the course one below.
            Glide.with(holder.itemView.getContext())
                    .load(item.getCoverImg())
                    .apply(RequestOptions.centerCropTransform().error(com.th.kjjl.R.mipmap.ic_default_combo_course)
                            .placeholder(com.th.kjjl.R.mipmap.ic_default_combo_course))
                    .into(ivIcon);
        } else {
            holder.setText(R.id.tvName, item.getGoodsName());
            ImageView ivIcon = holder.getView(R.id.ivIcon);
            Glide.with(holder.itemView.getContext())
                    .load(item.getCoverImg())
                    .apply(RequestOptions.centerCropTransform().error(com.th.kjjl.R.mipmap.ic_default_course)
                            .placeholder(com.th.kjjl.R.mipmap.ic_default_course))
                    .into(ivIcon);
        }
        // line1 stays visible on every row except the last, since setGone(id, true) keeps a view
        // shown.
        holder.setGone(butterknife.R.id.line1, holder.getAdapterPosition()!=getData().size()-1);
    }
}
