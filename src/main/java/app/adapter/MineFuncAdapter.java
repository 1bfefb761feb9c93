/*
 * Lays out a menu in which title rows (type 10) and entry rows (type 20) both carry a MineFunc,
 * using its name for titles and its name and icon for entries.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.MineFunc;

import java.util.List;

public class MineFuncAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public MineFuncAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_main_func_title);
        addItemType(20, R.layout.item_main_func);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Title and entry rows alike must be VideoItem<MineFunc>.
        app.entity.VideoItem<MineFunc> data = (app.entity.VideoItem<MineFunc>) item;
        if (holder.getItemViewType() == 10) {
            // A title row's position decides its dividers: the first row hides the top spacer and
            // line, and shows the bottom spacer and the title.
            if (holder.getAdapterPosition() == 0) {
                holder.setGone(R.id.viewTop, false)
                        .setGone(R.id.viewLine, false)
                        .setGone(R.id.viewBottom, true)
                        .setGone(R.id.tvTitle, true);
            }else if(holder.getAdapterPosition() == getData().size()-1){
                // A title at the very end of the list hides the line, bottom spacer and title,
                // leaving only the top spacer; titles in the middle show all four.
                holder.setGone(R.id.viewTop, true)
                        .setGone(R.id.viewLine, false)
                        .setGone(R.id.viewBottom, false)
                        .setGone(R.id.tvTitle, false);
            } else {
                holder.setGone(R.id.viewTop, true)
                        .setGone(R.id.viewLine, true)
                        .setGone(R.id.viewBottom, true)
                        .setGone(R.id.tvTitle, true);
            }
            holder.setText(R.id.tvTitle, data.getData().getName());
        } else {
            // Entry rows take their icon as a drawable resource id from MineFunc.
            holder.setText(R.id.tvText, data.getData().getName());
            holder.setImageResource(R.id.ivIcon, data.getData().getIconRes());
        }
    }
}
