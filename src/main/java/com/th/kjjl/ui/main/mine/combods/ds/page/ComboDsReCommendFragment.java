/*
 * Shows a combo's recommended courses in a two-column grid. initRecyclerView builds the list and
 * adapter. lazyLoadData queries by comboId and classId and appends a non-empty result, and the
 * retry button repeats lazyLoadData. Tapping a card opens goods detail for its proId and proType.
 */
package com.th.kjjl.ui.main.mine.combods.ds.page;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.th.kjjl.databinding.ItemCourseRecommendCartBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsCourseBean;
import com.th.kjjl.ui.main.utils.ComboDsSubUtil;
import com.th.kjjl.utils.JumpUtils;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;

import java.util.ArrayList;
import java.util.List;

public class ComboDsReCommendFragment extends BaseFragment<FragmentListBinding> {
    MyAdapter adapter;
    List<ComboDsCourseBean> listBean;
    int comboId;
    int classId;

    /**
     * Stores the ids under PARAM_ID and PARAM_ID2 for initView to read back.
     */
    public static ComboDsReCommendFragment getInstance(int comboId, int classId) {
        ComboDsReCommendFragment fragment = new ComboDsReCommendFragment();
        Bundle args = new Bundle();
        args.putInt("PARAM_ID", comboId);
        args.putInt("PARAM_ID2", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), v -> lazyLoadData());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new MyAdapter(mContext, listBean);
        // Two columns, matching the half-screen item width computed in MyAdapter.
        vb.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        vb.refreshLayout.setEnableLoadMore(false);
        vb.refreshLayout.setEnableRefresh(false);

        // Needs the arguments set by getInstance; a missing key reads as 0.
        comboId = getArguments().getInt("PARAM_ID");
        classId = getArguments().getInt("PARAM_ID2");
    }

    @Override
    public void lazyLoadData() {
        ComboDsSubUtil.QueryComboRecommendForDS(mContext, comboId, classId, (list, errMsg) -> {
            // Failure, null and empty results all hide the list, show the no-data view and leave the list as it is.
            if (errMsg || list == null || list.isEmpty()) {
                vb.recyclerView.setVisibility(View.GONE);
                vb.mNoDataView.setVisibility(View.VISIBLE);
                return;
            }
            vb.mNoDataView.setVisibility(View.GONE);
            vb.recyclerView.setVisibility(View.VISIBLE);
            // Appends to the list the adapter was built over, then notifies it to rebind.
            listBean.addAll(list);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Non-static, so each instance holds a reference to the enclosing fragment.
     */
    public class MyAdapter extends BaseAdapter<ItemCourseRecommendCartBinding, ComboDsCourseBean> {
        int itemWidth;

        public MyAdapter(Context ctx, List<ComboDsCourseBean> list) {
            super(ctx, list);
            // Half the screen width after subtracting 10 dp, with integer division. For example, a
            // 1080 px screen where 10 dp is 30 px gives (1080 - 30) / 2 = 525 px per card.
            itemWidth = (SysUtils.getScreenWidth(mContext) - SysUtils.Dp2Px(mContext, 10.0F)) / 2;
        }

        @Override
        public void convert(ItemCourseRecommendCartBinding binding, ComboDsCourseBean bean, int position) {
            // Each bind sets this fixed width so two cards fill one row; the height follows the
            // content.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.getRoot().setLayoutParams(layoutParams);

            ImageUtils.showImage(mContext, bean.coverImg, binding.ivCover);
            binding.tvTitle.setText(bean.name);
            // price is an int shown after a currency sign, so 199 becomes ¥199 with no decimals.
            binding.tvPrice.setText("¥" + bean.price);

            RxView.clicks(binding.llContent, v -> {
                // proId must be a decimal integer string because it is parsed before the jump.
                JumpUtils.toGoodsDetail(mContext, Integer.parseInt(bean.proId), bean.proType);
            });
        }
    }
}
