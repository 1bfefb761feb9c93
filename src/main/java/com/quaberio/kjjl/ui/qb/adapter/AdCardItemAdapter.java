/*
 * Builds the horizontal row of ad cards. Each row is a RoundImageView created in code rather than
 * inflated, sized in density-independent units, and the item count follows the list.
 */
package com.quaberio.kjjl.ui.qb.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;
import com.th.kjjl.ui.qb.model.AdCardBean;
import com.th.kjjl.widget.RoundImageView;

import java.util.List;

/**
 * The horizontal strip of ad cards on the question-bank home: one rounded banner card per item.
 */
public class AdCardItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The context is held for reading display density and for creating card views.
     */
    private final Context mContext;
    private final List<AdCardBean> listData;

    public AdCardItemAdapter(Context context, List<AdCardBean> list) {
        this.mContext = context;
        this.listData = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Turns dp into pixels, e.g. at density 2.0 a card is 280 by 140 px with a 20 px right
        // gap.
        float density = mContext.getResources().getDisplayMetrics().density;
        RoundImageView card = new RoundImageView(mContext);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams((int) (140 * density), (int) (70 * density));
        // Only the right margin is set, so cards sit 10 dp apart and the last card keeps its gap
        // at the end.
        lp.rightMargin = (int) (10 * density);
        card.setLayoutParams(lp);
        card.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the card view.
        return new RecyclerView.ViewHolder(card) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(R.mipmap.banner);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the row shows no cards instead of throwing.
        return listData == null ? 0 : listData.size();
    }
}
