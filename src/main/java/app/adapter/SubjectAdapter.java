/*
 * Binds a subject picker made of heading rows and selectable sub-rows, both of which show a
 * Subject title. Heading data comes wrapped in a ChapterItem and sub-row data in a VideoItem.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.Subject;

import java.util.List;

import app.entity.ChapterItem;
import app.entity.VideoItem;

public class SubjectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Adapter position of the highlighted sub-row, or -1 for none. convert reads it only while
     * binding, so after changing it the caller must refresh the affected rows.
     */
    public int selectedPosition = -1;
    public SubjectAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_activity_subject_parent);
        addItemType(20, R.layout.item_activity_subject_sub);
    }



    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        if(helper.getItemViewType() == 10) {
            helper.setText(R.id.tvText, ((Subject)((ChapterItem)item).getData()).getTitle());
        }else  if(helper.getItemViewType() == 20) {
            helper.setText(R.id.tvText, ((Subject)((VideoItem)item).getData()).getTitle());
            if(selectedPosition == helper.getAdapterPosition()) {
                helper.setBackgroundRes(R.id.tvText, R.drawable.bg_radius_gray);
            }else {
                helper.setBackgroundRes(R.id.tvText, R.drawable.bg_radius_white_with_border_base);
            }
        }
    }
}
