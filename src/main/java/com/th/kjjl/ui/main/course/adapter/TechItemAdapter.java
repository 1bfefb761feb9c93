/*
 * Binds the second level of the course material tree. Each row shows a title, coloured by its
 * select flag, above a list of TechItemView entries, one for each child, built by hand inside
 * llFileList. A tap on a child's button passes that child ResBean to the OnClickTechItemListener
 * that TechAdapter supplied.
 */
package com.th.kjjl.ui.main.course.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemVideoTechItemBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.main.course.listener.OnClickTechItemListener;
import com.th.kjjl.ui.main.course.model.ResBean;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.widget.TechItemView;

import java.util.List;

public class TechItemAdapter extends BaseAdapter<ItemVideoTechItemBinding, ResBean>{


    OnClickTechItemListener onClickTechItemListener;
    /**
     * A single params instance, full width and wrap height, is shared by every child view this
     * adapter creates.
     */
    LinearLayout.LayoutParams layoutParams;

    public TechItemAdapter(Context context, List<ResBean> datas) {
        super(context, datas);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }


    public void setOnClickTechItemListener(OnClickTechItemListener onClickTechItemListener) {
        this.onClickTechItemListener = onClickTechItemListener;
    }



    @Override
    public void convert(ItemVideoTechItemBinding binding, final ResBean item, final int position) {

        binding.tvTitle.setText(item.getTitle());
        if (item.isSelect()) {
            binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        } else {
            binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray_3));
        }
        // Holders are recycled, so the old child views are removed first; without this, entries
        // from earlier binds would pile up.
        binding.llFileList.removeAllViews();
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            for (int i = 0; i < item.getChildren().size(); i++) {
                TechItemView techItemView = new TechItemView(mContext);
                // Copied to a final local so that each click lambda captures its own child.
                final ResBean bean = item.getChildren().get(i);
                techItemView.setContent(bean.getTitle());
                RxView.clicks(techItemView.getBtn(), v -> {
                    // The listener is called without a null check, so it must be set before the
                    // user can tap.
                    onClickTechItemListener.onClick(bean);
                });
                binding.llFileList.addView(techItemView);
                // The params are applied after addView and replace the ones the LinearLayout
                // assigned when the view was added.
                techItemView.setLayoutParams(layoutParams);
            }
        }

    }





}
