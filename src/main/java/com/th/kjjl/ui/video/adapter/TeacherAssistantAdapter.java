/*
 * Shows selectable assistant avatars, each with the nickname followed by the Chinese word for
 * teacher and a mark on the selected one. Tapping a row moves the selection to it within listData,
 * redraws the whole list and reports the chosen account id to the listener.
 */
package com.th.kjjl.ui.video.adapter;

import android.content.Context;
import android.view.View;

import com.quaberio.kjjl.databinding.ItemTeacherRewardBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.TeacherAssistantBean;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class TeacherAssistantAdapter extends BaseAdapter<ItemTeacherRewardBinding, TeacherAssistantBean> {

    OnSelectItemListener onSelectItemListener;

    public TeacherAssistantAdapter(Context context, List<TeacherAssistantBean> items) {
        super(context, items);
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public void convert(ItemTeacherRewardBinding holder, TeacherAssistantBean data, int pos) {
        reLayoutItemWrap(holder.getRoot());

        ImageUtils.showImage(mContext, data.getAvatar(), holder.ivAvatar);
        // Both branches set visibility, so recycled rows show the right mark.
        if (data.isSelected()) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }
        holder.tvTeacherName.setText(data.getNickName() + "老师");
        RxView.clicks(holder.llContent, new RxView.OnceClickListener() {
            @Override
            public void onOnceClick(View v) {
                // The loop clears only the first selected item, which keeps a single selection as
                // long as no more than one started out selected.
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isSelected()) {
                        listData.get(i).setSelected(false);
                        break;
                    }
                }
                // pos is the position captured at bind time, and notifyDataSetChanged rebinds
                // every row so the marks follow the new state.
                listData.get(pos).setSelected(true);
                notifyDataSetChanged();
                // The listener must be set before the first tap, since it is called directly.
                onSelectItemListener.onSelectItem(data.getAccountId());
            }
        });
    }

    public interface OnSelectItemListener {
        void onSelectItem(int accountId);
    }
}
