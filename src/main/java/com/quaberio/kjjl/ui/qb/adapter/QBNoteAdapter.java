/*
 * Binds question notes with the author's avatar, name, like count and content, and routes two
 * kinds of tap. The like icon reports its position to an OnPraiseListener, and the row opens
 * QBNoteWriteActivity for the note unless disableClick was called.
 */
package com.quaberio.kjjl.ui.qb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ItemQbNotesBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.qb.QBNoteWriteActivity;
import com.quaberio.kjjl.ui.qb.model.QBNoteBean;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class QBNoteAdapter extends BaseAdapter<ItemQbNotesBinding, QBNoteBean> {

    /**
     * A one-way switch: disableClick sets it and nothing here clears it, so once it is set, row
     * taps do nothing for the life of the adapter.
     */
    public boolean disableClick;


    public void disableClick(){
        disableClick = true;
    }

    public QBNoteAdapter(Context context, List<QBNoteBean> list) {
        super(context, list);
    }

    public OnPraiseListener onPraiseListener;
    public void setOnPraiseListener(OnPraiseListener onPraiseListener) {
        this.onPraiseListener = onPraiseListener;
    }

    @Override
    public void convert(ItemQbNotesBinding binding, QBNoteBean item, int position) {
        ImageUtils.showImage(mContext, item.getAccountAvatar(), binding.ivAvatar);
        binding.tvUsername.setText(item.getAccountName());
        binding.tvZanCounts.setText("" + item.getZanNum());
        binding.tvContent.setText("" + item.getContent());

        if (item.isPraise()){
            binding.ivZan.setImageResource(R.mipmap.icon_zan_large_selected);
        }else {
            binding.ivZan.setImageResource(R.mipmap.icon_zan_large);
        }

        // The like handler passes only the bound position, so the listener must look the note up
        // in its own list. Any change to isPraise or to the count has to happen there, since this
        // adapter only forwards the position.
        RxView.clicks(binding.ivZan, v -> onPraiseClick(position, v));
        RxView.clicks(binding.getRoot(), v -> onNoteClick(item, v));
    }

    private void onPraiseClick(int position, View view) {
        if (onPraiseListener != null) {
            onPraiseListener.onPraise(position);
        }
    }

    private void onNoteClick(QBNoteBean item, View view) {
        if (disableClick){
            return;
        }

        Intent intent = new Intent(mContext, QBNoteWriteActivity.class);
        intent.putExtra("PARAM_ID", item.getId());
        // The question id travels under the PARAM_CONTENT key, alongside the note id.
        intent.putExtra("PARAM_CONTENT", item.getQuestionId());
        mContext.startActivity(intent);
    }

    public interface OnPraiseListener {
        void onPraise(int position);
    }
}
