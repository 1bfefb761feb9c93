/*
 * Shows the user's class questions with avatar, nickname, date, a one-line question preview and an
 * answered or unanswered badge. Tapping the question area passes the question id to a screen
 * chosen by reply state. Unanswered questions open the chat screen and answered ones open the
 * answer detail.
 */
package com.th.kjjl.ui.myclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemClassQAndA2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.qa.ChatQuestionActivity;
import com.quaberio.kjjl.ui.qa.QADetailActivity;
import com.th.kjjl.ui.qa.model.QABean;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class ClassQaAdapter extends BaseAdapter<ItemClassQAndA2Binding, QABean> {


    public ClassQaAdapter(Context context, List<QABean> mList) {
        super(context, mList);
    }

    @Override
    public void convert(ItemClassQAndA2Binding binding, QABean item, int position) {
        // Every field below comes from this nested question info, so each item must carry a
        // non-null one.
        QuestionInfoBean info = item.getQuestionInfo();
        ImageUtils.showImage(mContext, info.getUserHeadImg(), binding.ivAvatar);
        binding.tvUsername.setText(info.getNickName());
        binding.tvDate.setText(DateUtils.getDateYearMonth(info.getCreateTime()));
        // Carriage returns, newlines and HTML break tags are stripped to keep the preview on one
        // line, e.g. "a\r\nb<br />c" becomes "abc". Empty or null content shows an ellipsis
        // instead.
        if (!TextUtils.isEmpty(info.getContents()))
            binding.tvAsk.setText(info.getContents().replace("\r", "").replace("\n", "").replace("<br />", ""));
        else
            binding.tvAsk.setText("...");

        RxView.clicks(binding.llQa, aVoid -> {
            Intent intent;
            if (!info.isIsReply()) {
                intent = new Intent(mContext, ChatQuestionActivity.class);
            } else {
                intent = new Intent(mContext, QADetailActivity.class);
            }
            intent.putExtra("PARAM_CONTENT", info.getQuestionId());
            mContext.startActivity(intent);
        });

        // Text, colour and background are all set in both branches, so a recycled row does not
        // keep the previous badge style.
        if (info.isIsReply()) {
            binding.tvReplay.setText("已答");
            binding.tvReplay.setTextColor(mContext.getResources().getColor(R.color.text_green));
            binding.tvReplay.setBackgroundResource( R.drawable.bg_line_green_3);
        } else {
            binding.tvReplay.setText("未答");
            binding.tvReplay.setTextColor(mContext.getResources().getColor(R.color.text_red));
            binding.tvReplay.setBackgroundResource( R.drawable.bg_line_red_3);
        }
    }

}
