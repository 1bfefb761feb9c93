/*
 * Binds one order-preview good per row. It joins the good's non-empty SKU titles, hides the SKU
 * and teacher lines when they have nothing to show, and loads the cover with a default course
 * image both while loading and on failure.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.ComboCorseSubjectPrice;
import com.zx.zxjy.bean.OrderPreviewGood;

import java.util.List;

/**
 * The goods of an order preview: cover, name, the chosen SKUs of a combo (subject × term
 * titles), teacher, price and count.
 */
public class OrderPreviewSkuAdapter extends BaseQuickAdapter<OrderPreviewGood, BaseViewHolder> {

    public OrderPreviewSkuAdapter(List<OrderPreviewGood> data) {
        super(R.layout.item_order_preview_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPreviewGood item) {
        StringBuilder skus = new StringBuilder();
        // Empty titles are skipped and the separator goes only between kept titles: "A", "", "B"
        // gives "A、B".
        for (ComboCorseSubjectPrice price : item.getComboCorseSubjectPrices()) {
            if (!TextUtils.isEmpty(price.getSkuTitle())) {
                if (skus.length() > 0) {
                    skus.append("、");
                }
                skus.append(price.getSkuTitle());
            }
        }
        // setGone with true keeps a view visible and with false removes it from the layout, so an
        // empty SKU text or a missing teacher takes no space.
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvSku, skus)
                .setGone(R.id.tvSku, skus.length() > 0)
                .setText(R.id.tvTeacher, TextUtils.isEmpty(item.getTeacherName()) ? "" : "老师: " + item.getTeacherName())
                .setGone(R.id.tvTeacher, !TextUtils.isEmpty(item.getTeacherName()))
                .setText(R.id.tvPrice, "¥ " + item.getPrice())
                .setText(R.id.tvCount, "x" + item.getGoodsCount());
        Glide.with(helper.itemView.getContext())
                .load(item.getCoverImg())
                .apply(new RequestOptions().placeholder(com.th.kjjl.R.mipmap.ic_default_course).error(com.th.kjjl.R.mipmap.ic_default_course))
                .into((ImageView) helper.getView(R.id.ivIcon));
    }
}
