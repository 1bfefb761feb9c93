/*
 * Binds a single delegate row that holds a nested horizontal RecyclerView of ad cards, using the
 * layout that createView returns. The inner adapter and its layout manager are built on the first
 * convert call and kept for every later bind.
 */
package com.quaberio.kjjl.ui.qb.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.base.BaseSingleDelegateAdapter;
import com.quaberio.kjjl.ui.base.RecyclerHolder;
import com.th.kjjl.ui.qb.model.AdCardBean;

import java.util.ArrayList;
import java.util.List;

public class AdCardDelegateAdapter extends BaseSingleDelegateAdapter {

    /**
     * Stays null until the first convert. Once it is set, later binds skip all setup, so the inner
     * list stays at the five placeholder beans created then.
     */
    public AdCardItemAdapter adCardItemAdapter = null;

    public AdCardDelegateAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(RecyclerHolder holder, int position) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);

        if (adCardItemAdapter == null){
            List<AdCardBean> listData = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                AdCardBean adCardBean = new AdCardBean();
                listData.add(adCardBean);
            }

            adCardItemAdapter = new AdCardItemAdapter(mContext, listData);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adCardItemAdapter);
        }
    }

    @Override
    public int createView() {
        return R.layout.item_qb_delegate_ad_card;
    }
}
