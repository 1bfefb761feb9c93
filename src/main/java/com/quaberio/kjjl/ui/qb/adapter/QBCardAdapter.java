/*
 * Binds the answer-sheet grid of numbered question circles, each cell sized to one sixth of the
 * screen width and colored by its ExamBean's answered and wrong flags; setType switches between
 * two coloring rules.
 */
package com.quaberio.kjjl.ui.qb.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;
import com.th.kjjl.databinding.ItemQbDoQuestionCardBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.utils.SysUtils;

import java.util.List;

public class QBCardAdapter extends BaseAdapter<ItemQbDoQuestionCardBinding, ExamBean> {

    /**
     * When 1, answered questions are red if wrong and green otherwise; any other value paints
     * every answered question red.
     */
    public int type;
    public int w;
    public QBCardAdapter(Context context, List<ExamBean> list) {
        super(context, list);

        // Computed once at construction; for example, a 1080-pixel-wide screen gives cells 180
        // pixels wide.
        w = SysUtils.getScreenWidth(context) / 6;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(ItemQbDoQuestionCardBinding binding, ExamBean item, int position) {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT));

        binding.tvContent.setText(""+item.getNumber());
        if (item.isAnwsered()){
            binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
            if (type == 1){

                if (item.isWrong()){
                    binding.tvContent.setBackgroundResource(R.drawable.bg_circle_red);
                }else{
                    binding.tvContent.setBackgroundResource(R.drawable.bg_circle_green);
                }

            }else{
                binding.tvContent.setBackgroundResource(R.drawable.bg_circle_red);

            }
        }else{
            // Unanswered cells get gray text on an outlined circle whatever the type.
            binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.gray_6));
            binding.tvContent.setBackgroundResource(R.drawable.bg_circle_line_ff);
        }
    }
}
